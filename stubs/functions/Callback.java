// Stands in for the UI library's one-argument function type.
package functions;

public interface Callback<P, R> {
    R invoke(P value);
}
