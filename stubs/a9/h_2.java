// Stand-in for a9.h_2, a value class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a9;

/** A value the graph builds; it keeps the dependencies it was built from. */
public class h_2 {

    public final Object[] parts;

    public h_2(Object... parts) {
        this.parts = parts;
    }
}
