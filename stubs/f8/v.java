// Stand-in for f8.v, a value class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package f8;

/** A value the graph builds; it keeps the dependencies it was built from. */
public class v {

    public final Object[] parts;

    public v(Object... parts) {
        this.parts = parts;
    }
}
