/*
 * Android ServiceConnection for one connector that does no work on the thread that delivers
 * connection events. Each event is logged and posted to the connector's handler thread as a task.
 * Connector state therefore changes only there, in order with the bind and unbind tasks.
 */
package playcore.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceConnector connector;

    public ServiceConnectionImpl(final ServiceConnector connector) {
        this.connector = connector;
    }

    public void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        this.connector.logger.log(Log.INFO, "ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        this.connector.postToHandler(new ServiceConnectedTask(this, binder));
    }

    public void onServiceDisconnected(final ComponentName componentName) {
        this.connector.logger.log(Log.INFO, "ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        this.connector.postToHandler(new ServiceDisconnectedTask(this));
    }
}
