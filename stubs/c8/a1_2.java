// Stand-in for c8.a1_2, a value class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package c8;

/** A value the graph builds; it keeps the dependencies it was built from. */
public class a1_2 {

    public final Object[] parts;

    public a1_2(Object... parts) {
        this.parts = parts;
    }
}
