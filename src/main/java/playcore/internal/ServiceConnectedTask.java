/*
 * Runs on the connector's handler thread after onServiceConnected. It converts the binder into the
 * typed service and links the connector's death recipient to it. It then clears the binding flag
 * and runs every task queued during the bind.
 */
package playcore.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.util.Iterator;

public final class ServiceConnectedTask extends TaskWithCallback {
    public final IBinder binder;
    public final ServiceConnectionImpl connection;

    public ServiceConnectedTask(final ServiceConnectionImpl connection, final IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void doWork() {
        this.connection.connector.service = (IInterface) this.connection.connector.binderConverter.asInterface(this.binder);
        this.connection.connector.logger.log(Log.INFO, "linkToDeath");
        // A linkToDeath failure is only logged; the service stays set and the queued tasks still
        // run.
        try {
            this.connection.connector.service.asBinder().linkToDeath(this.connection.connector.deathRecipient, 0);
        }
        catch (RemoteException remoteException) {
            this.connection.connector.logger.logError(remoteException, "linkToDeath failed");
        }
        this.connection.connector.isBinding = false;
        // Run the tasks that were queued while binding
        final Iterator<Runnable> iterator = this.connection.connector.pendingTasks.iterator();
        while (iterator.hasNext()) {
            iterator.next().run();
        }
        // Queued tasks run synchronously, one after another, before the list is cleared, and each
        // one catches its own exceptions in TaskWithCallback.run.
        this.connection.connector.pendingTasks.clear();
    }
}
