// Stand-in for i7.j_2, the activity module of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package i7;

/** The activity module: the flags its factories (b0, c0, d0, e0, f0_2) read; all off by default. */
public class j_2 {

    public boolean hiltEnabled;

    public boolean fetchEnabled;

    public boolean dataEnabled;

    public boolean buildEnabled;

    public boolean createEnabled;
}
