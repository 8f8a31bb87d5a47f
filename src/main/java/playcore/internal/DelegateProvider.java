/*
 * Provider whose target is assigned after construction; get throws IllegalStateException until
 * delegate is set.
 */
package playcore.internal;

public final class DelegateProvider<T> implements Provider<T> {
    public Provider<T> delegate;

    @Override
    public T get() {
        if (this.delegate == null) {
            throw new IllegalStateException();
        }
        return this.delegate.get();
    }
}
