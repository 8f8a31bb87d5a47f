// Stand-in for the OMID SDK (R8-renamed, not served by any registry): the volume converter: the stream volume as a fraction of its maximum.
package g;

public class a_2 {
    public float a(int current, int max) {
        if (max <= 0 || current <= 0) return 0f;
        float volume = (float) current / (float) max;
        return volume > 1f ? 1f : volume;
    }
}
