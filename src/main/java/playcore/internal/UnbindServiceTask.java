package playcore.internal;

/**
 * Unbinds and resets connection state so the next task binds again.
 */
public final class UnbindServiceTask extends TaskWithCallback {
    public final ServiceConnector connection;

    public UnbindServiceTask(final ServiceConnector connection) {
        this.connection = connection;
    }

    @Override
    public final void doWork() {
        // With no connected service, nothing is unbound.
        if (this.connection.service != null) {
            this.connection.logger.log(4, "Unbind from service.", new Object[0]);
            this.connection.context.unbindService(this.connection.serviceConnection);
            this.connection.isBound = false;
            this.connection.service = null;
            this.connection.serviceConnection = null;
        }
    }
}
