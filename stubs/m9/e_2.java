// Stand-in for m9.e_2, the empty media repository of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package m9;

/** The empty media repository, used when the flag is off. */
public class e_2 implements h_2 {
}
