// Stand-in for h8.d, a value class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package h8;

/** A value the graph builds; it keeps the dependencies it was built from. */
public class d {

    public final Object[] parts;

    public d(Object... parts) {
        this.parts = parts;
    }
}
