/*
 * Handler-thread task run after onServiceDisconnected. It unlinks the death recipient from the
 * current service's binder, then clears the service and the binding flag, so the next bind starts
 * a new connection.
 */
package playcore.internal;

import android.util.Log;

public final class ServiceDisconnectedTask extends TaskWithCallback {
    public final ServiceConnectionImpl connection;

    public ServiceDisconnectedTask(final ServiceConnectionImpl connection) {
        this.connection = connection;
    }

    @Override
    public final void doWork() {
        this.connection.connector.logger.log(Log.INFO, "unlinkToDeath");
        this.connection.connector.service.asBinder().unlinkToDeath(this.connection.connector.deathRecipient, 0);
        this.connection.connector.service = null;
        this.connection.connector.isBinding = false;
    }
}
