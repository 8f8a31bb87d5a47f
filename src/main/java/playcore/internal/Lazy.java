/*
 * Interface for a value fetched on demand; DoubleCheckProvider implements it.
 */
package playcore.internal;

public interface Lazy<T> {
    T get();
}
