// Stand-in for za.c_2, the instance factory of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package za;

import playcore.internal.Provider;

/** A provider that always hands back the instance it was created with. */
public final class c_2<T> implements Provider<T> {

    public final T instance;

    private c_2(T instance) {
        this.instance = instance;
    }

    public static <T> c_2<T> a(T instance) {
        return new c_2<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
