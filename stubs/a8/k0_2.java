// Stand-in for a8.k0_2, a value class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a8;

/** A value the graph builds; it keeps the dependencies it was built from. */
public class k0_2 {

    public final Object[] parts;

    public k0_2(Object... parts) {
        this.parts = parts;
    }
}
