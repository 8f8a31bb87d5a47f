// Stand-in for i7.o0_2, the application module of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package i7;

/** The application module; its factories (p0_2, q0_2, r0_2, s0_2, nj1) read from it. */
public class o0_2 {
}
