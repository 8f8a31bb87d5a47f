/*
 * Builds a themed Context on each get from a wrapper, a theme id, and a Boolean that picks u7.b_2
 * or a plain ContextThemeWrapper.
 */
package app.di;

import android.view.ContextThemeWrapper;

import i7.b0;

import playcore.internal.Provider;

public final class ThemedContextProvider implements Provider {

  public final Provider<ContextThemeWrapper> contextProvider;

  public final Provider<Integer> themeIdProvider;

  public final Provider<Boolean> hiltEnabledProvider;

  public ThemedContextProvider(
          Provider contextProvider,
          za.c_2 themeIdProvider,
          b0 hiltEnabledProvider
  ) {
    this.contextProvider = contextProvider;
    this.themeIdProvider = themeIdProvider;
    this.hiltEnabledProvider = hiltEnabledProvider;
  }

  @Override
  public final Object get() {
    // All three providers are read on every call; a null theme id or flag throws
    // NullPointerException on unboxing.
    ContextThemeWrapper context = contextProvider.get();
    int themeId = themeIdProvider.get();
    boolean hiltEnabled = hiltEnabledProvider.get();
    return hiltEnabled ? new u7.b_2(context, themeId)
        : new ContextThemeWrapper(context, themeId);
  }
}
