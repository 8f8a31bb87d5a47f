// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): a value supplier; implementers name the call get() or createConfig().
package app.measurement;

public interface Supplier {
    default Object get() {
        return null;
    }

    default Object createConfig() {
        return null;
    }
}
