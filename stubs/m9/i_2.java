// Stand-in for m9.i_2, the media config of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package m9;

/** The media config built from its b_2 settings. */
public class i_2 {

    public final b_2 settings;

    public i_2(b_2 settings) {
        this.settings = settings;
    }

    /** Settings read from a module; they keep what they were built from. */
    public static class b_2 {

        public final Object[] parts;

        public b_2(Object... parts) {
            this.parts = parts;
        }
    }
}
