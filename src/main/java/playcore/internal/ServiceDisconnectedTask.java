package playcore.internal;

/**
 * Resets state on disconnect so the next task binds again.
 */
public final class ServiceDisconnectedTask extends TaskWithCallback {
    public final ServiceConnectionImpl connection;

    public ServiceDisconnectedTask(final ServiceConnectionImpl connection) {
        this.connection = connection;
    }

    @Override
    public final void doWork() {
        this.connection.service.logger.log(4, "unlinkToDeath", new Object[0]);
        // Unlinks first; the service reference is needed here and is cleared right after.
        this.connection.service.service.asBinder().unlinkToDeath(this.connection.service.deathRecipient, 0);
        this.connection.service.service = null;
        this.connection.service.isBound = false;
    }
}
