// Stand-in for g7.b_2, a value class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package g7;

/** A value the graph builds; it keeps the dependencies it was built from. */
public class b_2 {

    public final Object[] parts;

    public b_2(Object... parts) {
        this.parts = parts;
    }
}
