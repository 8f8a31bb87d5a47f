package playcore.internal;

import tasks.ErrorListener;

/**
 * Runs a task once the service is connected, binding first if needed.
 */
public final class BindServiceTask extends TaskWithCallback {
    public final ServiceConnector connection;
    public final TaskWithCallback task;

    public BindServiceTask(final ServiceConnector connection, final ErrorListener errorListener, final TaskWithCallback task) {
        super(errorListener);
        this.connection = connection;
        this.task = task;
    }

    @Override
    public final void doWork() {
        // No service and no bind in progress: this task starts the bind and waits in the queue.
        if (this.connection.service == null && !this.connection.isBound) {
            this.connection.logger.log(4, "Initiate binding to the service.", new Object[0]);
            this.connection.pendingTasks.add(this.task);
            this.connection.serviceConnection = new ServiceConnectionImpl(this.connection);
            // Marked bound before bindService so tasks posted meanwhile queue instead of binding
            // again.
            this.connection.isBound = true;
            // Flag 1 is BIND_AUTO_CREATE.
            if (!this.connection.context.bindService(this.connection.bindIntent, this.connection.serviceConnection, 1)) {
                this.connection.logger.log(4, "Failed to bind to the service.", new Object[0]);
                // Cleared so a later task can try binding again.
                this.connection.isBound = false;
                // Fail every task that was waiting for the connection
                for (int i = 0; i < this.connection.pendingTasks.size(); ++i) {
                    // Tasks without a callback are dropped with no notice.
                    final ErrorListener callback = ((TaskWithCallback) this.connection.pendingTasks.get(i)).callback;
                    if (callback != null) {
                        final ErrorListener errorListener = callback;
                        final BindFailedException obj = new BindFailedException();
                        errorListener.onFailure(obj);
                    }
                }
                this.connection.pendingTasks.clear();
            }
        }
        else if (this.connection.isBound) {
            this.connection.logger.log(4, "Waiting to bind to the service.", new Object[0]);
            this.connection.pendingTasks.add(this.task);
        }
        else {
            // Service already connected: run now on this handler thread.
            this.task.run();
        }
    }
}
