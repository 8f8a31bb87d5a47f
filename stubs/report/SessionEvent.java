// Stands in for the crash reporter's session event model: when it happened and of what type.
package report;

public class SessionEvent {
    public final long timestamp;
    public final String type;

    public SessionEvent(long timestamp, String type) {
        this.timestamp = timestamp;
        this.type = type;
    }
}
