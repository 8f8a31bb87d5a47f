// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): a stored user property.
package app.measurement;

public class RecordItem {
    public final String name;
    public final Object value;

    public RecordItem(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
