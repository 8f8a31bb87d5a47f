// Stand-in for i7.g0_2, the parent component type of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package i7;

/** The parent component an activity graph is created under; the graph only keeps it. */
public class g0_2 {
}
