// Stand-in for m9.f_2, a value class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package m9;

/** A value the graph builds; it keeps the dependencies it was built from. */
public class f_2 {

    public final Object[] parts;

    public f_2(Object... parts) {
        this.parts = parts;
    }
}
