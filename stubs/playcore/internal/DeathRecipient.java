// Stands in for Play Core's binder-death handler of a ServiceConnector.
package playcore.internal;

import android.os.IBinder;
import android.os.RemoteException;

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
        ServiceConnector<?> connector = this.connector;
        connector.logger.log(4, "reportBinderDeath", new Object[0]);
        ConnectionListener listener = connector.listener.get();
        if (listener != null) {
            connector.logger.log(4, "calling onBinderDied", new Object[0]);
            listener.onBinderDied();
            return;
        }
        connector.logger.log(4, "%s : Binder has died.", new Object[]{connector.name});
        for (Object task : connector.pendingTasks) {
            ErrorListener callback = ((TaskWithCallback) task).callback;
            if (callback != null) {
                callback.onFailure(new RemoteException(connector.name + " : Binder has died."));
            }
        }
        connector.pendingTasks.clear();
    }
}
