// Stand-in for app.di.g_2, the service graph interface of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package app.di;

/** Marker of a service graph. */
public interface g_2 {
}
