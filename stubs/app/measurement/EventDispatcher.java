// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the event dispatcher (a plain analytics stand-in: it keeps what it was given).
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    public final ServiceContainer container;
    public EventRecord current;
    public final List<EventRecord> dispatched = new ArrayList<>();

    public EventDispatcher(ServiceContainer container) {
        this.container = container;
    }

    public void applyRecord(EventRecord record) {
        current = record;
    }

    public static void dispatch(EventDispatcher dispatcher, EventRecord record, int source, long timestamp, boolean force, boolean changed) {
        dispatcher.dispatched.add(record);
    }

    public static void dispatchChanges(EventDispatcher dispatcher, EventRecord record, EventRecord previous) {
        if (previous != null && previous != record) dispatcher.dispatched.add(record);
    }
}
