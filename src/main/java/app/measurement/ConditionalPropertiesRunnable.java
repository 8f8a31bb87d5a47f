/*
 * Fetches conditional user properties for a prefix and name from the measurement service held by a
 * PropertyOwner and hands them to a callback through ConditionalPropertyUtils. A missing service
 * or a RemoteException is logged and leaves the list empty. The owner's service and container are
 * read when the task runs, not when it is built.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

public final class ConditionalPropertiesRunnable implements Runnable {
    public final PropertyOwner owner;
    public final String prefix;
    public final String name;
    public final zzq app;
    public final com.google.android.gms.internal.measurement.a1_2 callback;

    public ConditionalPropertiesRunnable(PropertyOwner owner, String prefix, String name, zzq app, com.google.android.gms.internal.measurement.a1_2 callback) {
        this.owner = owner;
        this.prefix = prefix;
        this.name = name;
        this.app = app;
        this.callback = callback;
    }

    @Override
    public final void run() {
        zzq app = this.app;
        String name = this.name;
        String prefix = this.prefix;
        com.google.android.gms.internal.measurement.a1_2 callback = this.callback;
        PropertyOwner owner = this.owner;
        // The list starts empty so that the finally block has a list to send when no lookup
        // succeeds.
        ArrayList list = new ArrayList<>();
        try {
            MeasurementServiceInterface service = owner.service;
            ServiceContainer container = owner.container;
            if (service == null) {
                ServiceLogger logger = container.logger;
                ServiceContainer.requireInitialized(logger);
                logger.error.logWithTwoArgs(prefix, name, "Failed to get conditional properties; not connected to service");
            } else {
                // A null app throws NullPointerException, which the catch does not handle; the
                // finally block still sends the empty list before that exception propagates.
                Preconditions.checkNotNull(app);
                list = ConditionalPropertyUtils.toResultList(service.getConditionalUserProperties(prefix, name, app));
                // onServiceUsed is reached only after the fetch and the conversion both succeed.
                owner.onServiceUsed();
            }
        } catch (RemoteException exception) {
            ServiceLogger logger = owner.container.logger;
            ServiceContainer.requireInitialized(logger);
            logger.error.logWithThreeArgs(prefix, "Failed to get conditional properties; remote exception", name, exception);
        } finally {
            // the callback always receives the list, empty when the lookup failed
            ConditionalPropertyUtils utils = owner.container.utils;
            // utils must have been created before sending, and this check also runs on the failure
            // paths.
            ServiceContainer.requireCreated(utils);
            utils.sendConditionalProperties(callback, list);
        }
    }
}
