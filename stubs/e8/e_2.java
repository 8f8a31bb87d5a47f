// Stand-in for e8.e_2, a value class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package e8;

/** A value the graph builds; it keeps the dependencies it was built from. */
public class e_2 {

    public final Object[] parts;

    public e_2(Object... parts) {
        this.parts = parts;
    }
}
