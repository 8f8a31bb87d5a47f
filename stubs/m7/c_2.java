// Stand-in for m7.c_2, a value class of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package m7;

/** A value the graph builds; it keeps the dependencies it was built from. */
public class c_2 {

    public final Object[] parts;

    public c_2(Object... parts) {
        this.parts = parts;
    }
}
