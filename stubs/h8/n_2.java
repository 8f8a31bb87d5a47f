// Stand-in for h8.n_2, a value class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package h8;

/** A value the graph builds; it keeps the dependencies it was built from. */
public class n_2 {

    public final Object[] parts;

    public n_2(Object... parts) {
        this.parts = parts;
    }
}
