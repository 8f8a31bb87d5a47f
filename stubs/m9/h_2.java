// Stand-in for m9.h_2, the media repository type of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package m9;

/** The media repository type; a_2 (enabled) and e_2 (empty) implement it. */
public interface h_2 {
}
