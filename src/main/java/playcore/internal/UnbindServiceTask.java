/*
 * Handler-thread task that unbinds only when a service is present, then clears the service, the
 * connection and the binding flag; with no service, it does nothing.
 */
package playcore.internal;

import android.util.Log;

public final class UnbindServiceTask extends TaskWithCallback {
    public final ServiceConnector connector;

    public UnbindServiceTask(final ServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void doWork() {
        if (this.connector.service != null) {
            this.connector.logger.log(Log.INFO, "Unbind from service.");
            this.connector.context.unbindService(this.connector.serviceConnection);
            this.connector.isBinding = false;
            this.connector.service = null;
            this.connector.serviceConnection = null;
        }
    }
}
