/*
 * Provider that wraps each z8.a_2 from its source in a new z7.b_2.
 */
package app.di;

import playcore.internal.Provider;

public final class WrappedProvider implements Provider {

  public final Provider<z8.a_2> source;

  public WrappedProvider(
          Provider<z8.a_2> source
  ) {
    this.source = source;
  }

  @Override
  public final Object get() {
    z8.a_2 value = source.get();
    return new z7.b_2(value);
  }
}
