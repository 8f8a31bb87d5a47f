package app.di;

import java.util.Objects;

/**
 * One class serving two bindings; switchId picks which three-provider recipe get runs, and any id
 * other than 0 takes the client branch.
 */
public final class SwitchingProvider implements ab.a_2 {

  public final int switchId;

  public final ab.a_2 firstProvider;

  public final ab.a_2 secondProvider;

  public final ab.a_2 thirdProvider;

  public SwitchingProvider(
          ab.a_2 firstProvider,
          ab.a_2 secondProvider,
          ab.a_2 thirdProvider,
          int switchId
  ) {
    this.switchId = switchId;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object get() {
    int switchingId = switchId;
    ab.a_2 thirdProvider = this.thirdProvider;
    ab.a_2 secondProvider = this.secondProvider;
    ab.a_2 firstProvider = this.firstProvider;
    switch (switchingId) {
      case 0:
        {
          boolean isEnabled = (Boolean) firstProvider.get();
          m9.i_2 configProp = (m9.i_2) secondProvider.get();
          m9.f_2 mediaProp = (m9.f_2) thirdProvider.get();
          // When disabled, an empty m9.e_2 is returned, and the config and media providers are
          // still called first.
          return isEnabled ? new m9.a_2(configProp, mediaProp) : new m9.e_2();
        }
      default:
        {
          Object uninitialized = za.b_2.e;
          // The first provider is reused as-is when it is already lazy; otherwise it is wrapped so
          // c8.c_2 receives it lazily.
          ya.a_2 lazySource = firstProvider instanceof ya.a_2 ? (ya.a_2) firstProvider : new za.b_2<>(Objects.requireNonNull(firstProvider));
          boolean firstFlag = (Boolean) secondProvider.get();
          boolean secondFlag = (Boolean) thirdProvider.get();
          return new c8.c_2(lazySource, firstFlag, secondFlag);
        }
    }
  }
}
