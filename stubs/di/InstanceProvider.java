// Stands in for the UI library's dependency-injection provider.
package di;

public interface InstanceProvider<T> {
    T get();
}
