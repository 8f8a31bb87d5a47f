/*
 * Runs one of two jobs picked by the type set in its constructor. Type 0 passes a bundle naming
 * one package to a referrer service on the measurement worker thread. Any other type reaches the
 * default branch, which works with asset-pack storage and posts a follow-up when that check
 * returns true. The three Object fields hold each job's arguments and are cast back to concrete
 * types in run, so each constructor and its branch must agree on what each slot holds.
 */
package app.measurement;

import android.content.ServiceConnection;
import android.os.Bundle;

import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.my;
import com.google.android.play.core.assetpacks.AssetPackState;

public final class BoundTaskRunnable implements Runnable {
    /**
     * 0 selects the referrer branch and 1 the asset-pack branch; the two constructors set only
     * these values.
     */
    public final int type;
    public final Object subject;
    public final Object primary;
    public final Object secondary;

    public BoundTaskRunnable(InstallReferrerConnection referrerConnection, com.google.android.gms.internal.measurement.p0_2 referrerService, ServiceConnection connection) {
        type = 0;
        subject = referrerConnection;
        primary = referrerService;
        secondary = connection;
    }

    /**
     * Parameter names match the fields they fill: primary holds the asset-pack service, secondary
     * the Bundle, and subject the value that run casts to AssetPackState.
     */
    public BoundTaskRunnable(com.google.android.play.core.assetpacks.s_2 primary, Bundle secondary, com.google.android.play.core.assetpacks.a0_2 subject) {
        type = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.subject = subject;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object primary = this.primary;
        Object subject = this.subject;
        switch (type) {
            case 0: {
                InstallReferrerConnection referrerConnection = (InstallReferrerConnection) subject;
                InstallReferrerHelper helper = referrerConnection.helper;
                com.google.android.gms.internal.measurement.p0_2 referrerService = (com.google.android.gms.internal.measurement.p0_2) primary;
                ServiceContainer container = helper.container;
                Scheduler scheduler = container.scheduler;
                ServiceLogger logger = container.logger;
                // The scheduler must be initialized and the call must be made on its worker
                // thread, and both checks happen before the bundle is built.
                ServiceContainer.requireInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", referrerConnection.packageName);
                // A failed or null referrer response is only logged.
                try {
                    if (referrerService.j0(bundle) == null) {
                        ServiceContainer.requireInitialized(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception exception) {
                    ServiceContainer.requireInitialized(logger);
                    String message = exception.getMessage();
                    logger.error.logWithArg(message, "Exception occurred while retrieving the Install Referrer");
                }
                // The scheduler is read from the container again and checked a second time after
                // the call, whether the call returned or threw.
                Scheduler currentScheduler = container.scheduler;
                ServiceContainer.requireInitialized(currentScheduler);
                currentScheduler.checkOnWorkerThread();
                return;
            }
            default: {
                com.google.android.play.core.assetpacks.s_2 assetPackService = (com.google.android.play.core.assetpacks.s_2) primary;
                Bundle bundle = (Bundle) this.secondary;
                AssetPackState state = (AssetPackState) subject;
                com.google.android.play.core.assetpacks.w0_2 packStorage = assetPackService.g;
                // The result of packStorage.a is unboxed as a Boolean, so a null result would
                // throw NullPointerException here. Only on true is my posted to o, and only after
                // that is i.a().a() called.
                if ((Boolean) packStorage.a(new de(packStorage, bundle))) {
                    assetPackService.o.post(new my(2, assetPackService, state));
                    assetPackService.i.a().a();
                }
                return;
            }
        }
    }
}
