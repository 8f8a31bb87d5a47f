// Stand-in for a8.b0, a value class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a8;

/** A value the graph builds; it keeps the dependencies it was built from. */
public class b0 {

    public final Object[] parts;

    public b0(Object... parts) {
        this.parts = parts;
    }
}
