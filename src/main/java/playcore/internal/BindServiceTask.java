/*
 * Handler-thread task that gets a waiting task to a bound service. With no service and no bind
 * under way, it starts binding. While a bind is in progress, it queues the task. Once a service is
 * present and binding has finished, it runs the task directly. ServiceConnectedTask later drains
 * the queued tasks; if bindService returns false, they are failed here with BindFailedException
 * instead.
 */
package playcore.internal;

import android.content.Context;
import android.util.Log;

import tasks.ErrorListener;

public final class BindServiceTask extends TaskWithCallback {
    public final ServiceConnector connector;
    public final TaskWithCallback task;

    public BindServiceTask(final ServiceConnector connector, final ErrorListener errorListener, final TaskWithCallback task) {
        super(errorListener);
        this.connector = connector;
        this.task = task;
    }

    @Override
    public final void doWork() {
        if (this.connector.service == null && !this.connector.isBinding) {
            this.connector.logger.log(Log.INFO, "Initiate binding to the service.");
            // The task is queued before bindService is called, so it is drained together with any
            // later arrivals once the connection comes in.
            this.connector.pendingTasks.add(this.task);
            this.connector.serviceConnection = new ServiceConnectionImpl(this.connector);
            // Marked as binding before bindService so tasks posted meanwhile queue instead of
            // binding again.
            this.connector.isBinding = true;
            if (!this.connector.context.bindService(this.connector.bindIntent, this.connector.serviceConnection, Context.BIND_AUTO_CREATE)) {
                this.connector.logger.log(Log.INFO, "Failed to bind to the service.");
                this.connector.isBinding = false;
                // Fail every task that was waiting for the connection
                for (int i = 0; i < this.connector.pendingTasks.size(); ++i) {
                    // The task queued just above is among those failed here; a task with a null
                    // callback has its failure dropped.
                    final ErrorListener callback = ((TaskWithCallback) this.connector.pendingTasks.get(i)).callback;
                    if (callback != null) {
                        callback.onFailure(new BindFailedException());
                    }
                }
                this.connector.pendingTasks.clear();
            }
        }
        else if (this.connector.isBinding) {
            this.connector.logger.log(Log.INFO, "Waiting to bind to the service.");
            this.connector.pendingTasks.add(this.task);
        }
        else {
            this.task.run();
        }
    }
}
