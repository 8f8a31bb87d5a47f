// Stand-in for v7.i_2, a value class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package v7;

/** A value the graph builds; it keeps the dependencies it was built from. */
public class i_2 {

    public final Object[] parts;

    public i_2(Object... parts) {
        this.parts = parts;
    }
}
