// Stand-in for the OMID SDK (R8-renamed, not served by any registry): the registry of active ad sessions.
package m6;

import java.util.ArrayList;
import java.util.List;

import k6.n_2;

public class c_2 {
    public static final c_2 c = new c_2();
    public final List<n_2> sessions = new ArrayList<>();

    public Iterable<n_2> a() {
        return new ArrayList<>(sessions);
    }
}
