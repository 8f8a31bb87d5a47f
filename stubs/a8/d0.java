// Stand-in for a8.d0, a value class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a8;

/** A value the graph builds; it keeps the dependencies it was built from. */
public class d0 {

    public final Object[] parts;

    public d0(Object... parts) {
        this.parts = parts;
    }
}
