// Stand-in for a8.i_2, the service intent type of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package a8;

/** The intent a service graph is created for; the graph wraps it with za.c_2. */
public class i_2 {
}
