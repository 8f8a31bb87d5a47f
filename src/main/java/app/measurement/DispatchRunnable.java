/*
 * Applies an event record to its EventDispatcher and dispatches it from a queued task. When the
 * DISPATCH_CHANGES_FLAG config flag is on, it then dispatches changes relative to the previous
 * record.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zb_2;

public final class DispatchRunnable implements Runnable {
    public final EventDispatcher dispatcher;
    public final EventRecord record;
    public final int source;
    public final long timestamp;
    public final boolean changed;
    public final EventRecord previousRecord;

    public DispatchRunnable(EventDispatcher dispatcher, EventRecord record, int source, long timestamp, boolean changed, EventRecord previousRecord) {
        this.dispatcher = dispatcher;
        this.record = record;
        this.source = source;
        this.timestamp = timestamp;
        this.changed = changed;
        this.previousRecord = previousRecord;
    }

    @Override
    public final void run() {
        EventDispatcher dispatcher = this.dispatcher;
        EventRecord record = this.record;
        // The record is applied before it is dispatched; this task always passes false as the
        // fifth dispatch argument and passes changed through unchanged.
        dispatcher.applyRecord(record);
        EventDispatcher.dispatch(this.dispatcher, this.record, source, timestamp, false, changed);
        zb_2.a();
        // The flag is read when the task runs, not when it is built, with null as the first
        // argument.
        if (dispatcher.container.config.isEnabled(null, ConstantsHolder.DISPATCH_CHANGES_FLAG)) {
            EventDispatcher.dispatchChanges(dispatcher, record, previousRecord);
        }
    }
}
