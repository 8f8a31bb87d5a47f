// Stand-in for app.di.b_2, the activity graph interface of the DivKit dependency graph (app/di); R8 name, not on Maven Central.
package app.di;

/** What an activity graph offers. */
public interface b_2 {

    a8.m1_2 getDataSource();

    a8.w_2 getAuthSession();

    v7.a_2 getPlayerController();
}
