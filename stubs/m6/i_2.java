// Stand-in for the OMID SDK (R8-renamed, not served by any registry): the device-volume holder: the last volume and the session registry.
package m6;

import app.volume.a_2;

public class i_2 implements a_2 {
    public float a;
    public c_2 e;
}
