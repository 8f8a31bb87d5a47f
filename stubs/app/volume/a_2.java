// Stand-in for the OMID SDK (R8-renamed, not served by any registry): the device-volume listener type.
package app.volume;

public interface a_2 {
}
