// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): a value supplier.
package app.measurement;

public interface ValueSupplier {
    Object get();
}
