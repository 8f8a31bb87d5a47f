// Stands in for the UI library's expression: a value worked out against an ExpressionResolver.
package expressions;

public interface Expression<T> {
    T evaluate(ExpressionResolver resolver);
}
