/*
 * Provider that yields a new m9.i_2, or null, as chosen by a Boolean provider.
 */
package app.di;

import androidx.annotation.Nullable;

import i7.e0;
import i7.v;

import playcore.internal.Provider;

public final class NullableProvider implements Provider {

  public final Provider<Boolean> enabledProvider;

  public final Provider<m9.i_2.b_2> configProvider;

  public NullableProvider(
          e0 enabledProvider,
          v configProvider
  ) {
    this.enabledProvider = enabledProvider;
    this.configProvider = configProvider;
  }

  @Override
  @Nullable
  public final Object get() {
    // Both providers are read on every call, even when the flag is false and the config is
    // discarded; a null Boolean throws on unboxing.
    boolean isEnabled = this.enabledProvider.get().booleanValue();
    m9.i_2.b_2 config = this.configProvider.get();
    return isEnabled ? new m9.i_2(config) : null;
  }
}
