// Stands in for Play Core's binder-death handler of a ServiceConnector.
package playcore.internal;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import tasks.ErrorListener;

/**
 * Linked to the service binder on connect. When the service process dies, the connector's listener
 * is told; with no listener, every waiting task fails with a RemoteException and the queue is
 * emptied.
 */
public final class DeathRecipient implements IBinder.DeathRecipient {
    public final ServiceConnector<?> connector;

    public DeathRecipient(ServiceConnector<?> connector) {
        this.connector = connector;
    }

    @Override
    public void binderDied() {
        connector.logger.log(Log.INFO, "reportBinderDeath");
        ConnectionListener listener = connector.listener.get();
        if (listener != null) {
            connector.logger.log(Log.INFO, "calling onBinderDied");
            listener.onBinderDied();
            return;
        }
        connector.logger.log(Log.INFO, "%s : Binder has died.", connector.name);
        for (Object task : connector.pendingTasks) {
            ErrorListener callback = ((TaskWithCallback) task).callback;
            if (callback != null) {
                callback.onFailure(new RemoteException(connector.name + " : Binder has died."));
            }
        }
        connector.pendingTasks.clear();
    }
}
