/*
 * One Provider class serving two wiring sites, selected by switchId: 0 builds an m9 value from a
 * flag, a config and a media provider, and any other value builds a c8.c_2 from a lazily held
 * first provider and two Boolean flags.
 */
package app.di;

import java.util.Objects;

import playcore.internal.DoubleCheckProvider;
import playcore.internal.Lazy;
import playcore.internal.Provider;

public final class SwitchingProvider implements Provider {

  public final int switchId;

  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public SwitchingProvider(
          Provider firstProvider,
          Provider secondProvider,
          Provider thirdProvider,
          int switchId
  ) {
    this.switchId = switchId;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object get() {
    switch (switchId) {
      case 0:
        {
          // Case 0 reads all three providers on every call, even the media value when the flag is
          // false and m9.e_2 is returned.
          boolean isEnabled = (Boolean) firstProvider.get();
          m9.i_2 configProp = (m9.i_2) secondProvider.get();
          m9.f_2 mediaProp = (m9.f_2) thirdProvider.get();
          return isEnabled ? new m9.a_2(configProp, mediaProp) : new m9.e_2();
        }
      default:
        {
          // The first provider is not resolved here: a Lazy is passed as it is, anything else is
          // wrapped in a new DoubleCheckProvider, and a null first provider fails in
          // requireNonNull.
          Lazy lazySource = firstProvider instanceof Lazy ? (Lazy) firstProvider : new DoubleCheckProvider<>(Objects.requireNonNull(firstProvider));
          boolean firstFlag = (Boolean) secondProvider.get();
          boolean secondFlag = (Boolean) thirdProvider.get();
          return new c8.c_2(lazySource, firstFlag, secondFlag);
        }
    }
  }
}
