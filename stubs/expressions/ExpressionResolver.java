// Stands in for the UI library's expression resolver: the context an Expression is evaluated in.
package expressions;

public class ExpressionResolver {
}
