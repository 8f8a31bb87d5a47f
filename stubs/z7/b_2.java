// Stand-in for z7.b_2, the wrapper value of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package z7;

/** Wraps one value of the wrapped provider. */
public class b_2 {

    public final z8.a_2 value;

    public b_2(z8.a_2 value) {
        this.value = value;
    }
}
