// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): a screen/event record.
package app.measurement;

public class EventRecord {
}
