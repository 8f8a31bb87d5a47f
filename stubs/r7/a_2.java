// Stand-in for r7.a_2, a value class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package r7;

/** A value the graph builds; it keeps the dependencies it was built from. */
public class a_2 {

    public final Object[] parts;

    public a_2(Object... parts) {
        this.parts = parts;
    }
}
