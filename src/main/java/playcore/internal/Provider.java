/*
 * Source of values through get; wrapped by DelegateProvider and DoubleCheckProvider.
 */
package playcore.internal;

public interface Provider<T> {
    T get();
}
