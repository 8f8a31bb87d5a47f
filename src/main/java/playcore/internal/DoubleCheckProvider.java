/*
 * Caches the first value from a wrapped Provider and returns it on every later get. A volatile
 * field plus a lock keep concurrent callers from both running the provider. A unique sentinel
 * object marks the empty state, so a null result is cached like any other value. The lazy and of
 * factories avoid wrapping a provider that is already wrapped.
 */
package playcore.internal;

import java.util.Objects;

public final class DoubleCheckProvider<T> implements Provider, Lazy {
    public static final Object UNINITIALIZED;
    public volatile Object instance;
    public volatile Provider<T> provider;

    static {
        UNINITIALIZED = new Object();
    }

    public static <P extends Provider<T>, T> Lazy<T> lazy(final P provider) {
        // A provider that is already Lazy is returned unchanged; any other provider must be
        // non-null and gets wrapped.
        return provider instanceof Lazy ? ((Lazy)provider) : new DoubleCheckProvider<T>(Objects.requireNonNull(provider));
    }

    public static <P extends Provider<T>, T> Provider<T> of(final P provider) {
        return provider instanceof DoubleCheckProvider ? provider : new DoubleCheckProvider<T>(provider);
    }

    public DoubleCheckProvider(final Provider<T> provider) {
        this.instance = DoubleCheckProvider.UNINITIALIZED;
        this.provider = provider;
    }

    // Double-checked lazy initialization; the provider is released once a value is stored
    @Override
    public T get() {
        Object o = this.instance;
        if (o == DoubleCheckProvider.UNINITIALIZED) {
            synchronized (this) {
                o = this.instance;
                if (o == DoubleCheckProvider.UNINITIALIZED) {
                    o = this.provider.get();
                    // Re-reads instance because provider.get may call get on this same object.
                    // Through the reentrant lock, that inner call can store a value first, and a
                    // result that differs from it is rejected.
                    final Object instance = this.instance;
                    if (instance != DoubleCheckProvider.UNINITIALIZED && instance != o) {
                        final String value = String.valueOf(instance);
                        final String value2 = String.valueOf(o);
                        throw new IllegalStateException(new StringBuilder(value.length() + 118 + value2.length()).append("Scoped provider was invoked recursively returning different results: ").append(value).append(" & ").append(value2).append(". This is likely due to a circular dependency.").toString());
                    }
                    this.instance = o;
                    this.provider = null;
                }
            }
        }
        return (T)o;
    }
}
