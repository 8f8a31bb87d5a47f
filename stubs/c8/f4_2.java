// Stand-in for c8.f4_2, a value class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package c8;

/** A value the graph builds; it keeps the dependencies it was built from. */
public class f4_2 {

    public final Object[] parts;

    public f4_2(Object... parts) {
        this.parts = parts;
    }
}
