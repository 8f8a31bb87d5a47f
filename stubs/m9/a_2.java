// Stand-in for m9.a_2, the enabled media repository of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package m9;

/** The enabled media repository: the (possibly null) config and the media value. */
public class a_2 implements h_2 {

    public final i_2 config;

    public final f_2 media;

    public a_2(i_2 config, f_2 media) {
        this.config = config;
        this.media = media;
    }
}
