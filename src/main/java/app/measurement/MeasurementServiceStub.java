/*
 * Server side of the IMeasurementService binder interface. j receives a transaction code with
 * request and reply parcels and reads the arguments in the order MeasurementServiceClient writes
 * them. It then calls the matching method on this object cast to MeasurementService, and writes
 * the no-exception marker and any result to reply. Codes 5, 7 and 13 are handled inline: 5 and 13
 * check the caller and hand work to scheduleTask, while 7 waits on a scheduler lookup. Returning
 * true marks a code as handled.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public abstract class MeasurementServiceStub extends l0_2 implements MeasurementServiceInterface {
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean j(int code, Parcel parcel, Parcel reply) throws RemoteException {
        switch (code) {
            case 1: {
                zzaw event = (zzaw) m0_2.a(parcel, zzaw.CREATOR);
                zzq app = (zzq) m0_2.a(parcel, zzq.CREATOR);
                m0_2.b(parcel);
                ((MeasurementService) this).logEvent(event, app);
                reply.writeNoException();
                return true;
            }
            case 2: {
                zzlc property = (zzlc) m0_2.a(parcel, zzlc.CREATOR);
                zzq app = (zzq) m0_2.a(parcel, zzq.CREATOR);
                m0_2.b(parcel);
                ((MeasurementService) this).setUserProperty(property, app);
                reply.writeNoException();
                return true;
            }
            case 4: {
                zzq app = (zzq) m0_2.a(parcel, zzq.CREATOR);
                m0_2.b(parcel);
                ((MeasurementService) this).onAppLaunch(app);
                reply.writeNoException();
                return true;
            }
            case 5: {
                zzaw event = (zzaw) m0_2.a(parcel, zzaw.CREATOR);
                String packageName = parcel.readString();
                // A second string follows the package name; it is read only to move past it and
                // then discarded.
                parcel.readString();
                m0_2.b(parcel);
                MeasurementService service = (MeasurementService) this;
                // Preconditions throws on a null event or a null or empty package name, so such a
                // request reaches neither verifyCaller nor the task queue.
                Preconditions.checkNotNull(event);
                Preconditions.checkNotEmpty(packageName);
                service.verifyCaller(packageName, true);
                // The event is handed to scheduleTask as a LogEventRunnable instead of being
                // logged within this call.
                service.scheduleTask(new LogEventRunnable(service, event, packageName));
                reply.writeNoException();
                return true;
            }
            case 6: {
                zzq app = (zzq) m0_2.a(parcel, zzq.CREATOR);
                m0_2.b(parcel);
                ((MeasurementService) this).onAppDataReset(app);
                reply.writeNoException();
                return true;
            }
            case 7: {
                zzq app = (zzq) m0_2.a(parcel, zzq.CREATOR);
                // Any nonzero int reads as true, which matches the client's 1-or-0 encoding.
                boolean includeInternal = parcel.readInt() != 0;
                m0_2.b(parcel);
                MeasurementService service = (MeasurementService) this;
                // validateApp runs before app.c is read as the app id, and that id must be
                // non-null.
                service.validateApp(app);
                String appId = app.c;
                Preconditions.checkNotNull(appId);
                AppMeasurementContainer container = service.container;
                // The load runs as a LookupCallable on the container's scheduler, and task.get()
                // blocks this binder thread until the load finishes.
                FutureTask task = container.getScheduler().submit(new LookupCallable(service, appId));
                ArrayList<zzlc> list;
                try {
                    List<RecordItem> records = (List<RecordItem>) task.get();
                    // With three stored records, one of them with an internal name,
                    // includeInternal false gives a two-item list and true keeps all three.
                    list = new ArrayList<>(records.size());
                    for (RecordItem record : records) {
                        if (!includeInternal && ConditionalPropertyUtils.isInternalName(record.name)) {
                            continue;
                        }
                        list.add(new zzlc(record));
                    }
                } catch (InterruptedException | ExecutionException e) {
                    ServiceLogger logger = container.getLogger();
                    AppIdLogValue loggedAppId = ServiceLogger.wrapAppId(appId);
                    logger.error.logWithTwoArgs(loggedAppId, e, "Failed to get user properties. appId");
                    // On interruption or a failed load, the error is logged with the wrapped app
                    // id and a null list is written, not an empty one.
                    list = null;
                }
                // The no-exception marker is always written before any result; every handled case
                // follows this order.
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 9: {
                zzaw event = (zzaw) m0_2.a(parcel, zzaw.CREATOR);
                String packageName = parcel.readString();
                m0_2.b(parcel);
                byte[] bytes = ((MeasurementService) this).getEventBundleBytes(event, packageName);
                reply.writeNoException();
                reply.writeByteArray(bytes);
                return true;
            }
            case 10: {
                long timestamp = parcel.readLong();
                String screenName = parcel.readString();
                String screenClass = parcel.readString();
                String packageName = parcel.readString();
                m0_2.b(parcel);
                ((MeasurementService) this).setCurrentScreen(timestamp, screenName, screenClass, packageName);
                reply.writeNoException();
                return true;
            }
            case 11: {
                zzq app = (zzq) m0_2.a(parcel, zzq.CREATOR);
                m0_2.b(parcel);
                String appInstanceId = ((MeasurementService) this).getAppInstanceId(app);
                reply.writeNoException();
                reply.writeString(appInstanceId);
                return true;
            }
            case 12: {
                zzac property = (zzac) m0_2.a(parcel, zzac.CREATOR);
                zzq app = (zzq) m0_2.a(parcel, zzq.CREATOR);
                m0_2.b(parcel);
                ((MeasurementService) this).setConditionalUserProperty(property, app);
                reply.writeNoException();
                return true;
            }
            case 13: {
                zzac property = (zzac) m0_2.a(parcel, zzac.CREATOR);
                m0_2.b(parcel);
                MeasurementService service = (MeasurementService) this;
                Preconditions.checkNotNull(property);
                // property.e must be non-null and property.c must be a non-empty string; c is then
                // the package that verifyCaller checks.
                Preconditions.checkNotNull(property.e);
                Preconditions.checkNotEmpty(property.c);
                service.verifyCaller(property.c, true);
                // A new zzac is built from the received one, and that new instance is what goes
                // into MultiTaskRunnable.
                zzac propertyCopy = new zzac(property);
                service.scheduleTask(new tasks.MultiTaskRunnable(1, service, propertyCopy));
                reply.writeNoException();
                return true;
            }
            case 14: {
                String prefix = parcel.readString();
                String name = parcel.readString();
                boolean includeInternal = parcel.readInt() != 0;
                zzq app = (zzq) m0_2.a(parcel, zzq.CREATOR);
                m0_2.b(parcel);
                List list = ((MeasurementService) this).getUserProperties(prefix, name, includeInternal, app);
                reply.writeNoException();
                // writeTypedList accepts a null list, which the client's createTypedArrayList
                // reads back as null.
                reply.writeTypedList(list);
                return true;
            }
            case 15: {
                String packageName = parcel.readString();
                String prefix = parcel.readString();
                String name = parcel.readString();
                boolean includeInternal = parcel.readInt() != 0;
                m0_2.b(parcel);
                List list = ((MeasurementService) this).getUserPropertiesForApp(packageName, prefix, name, includeInternal);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 16: {
                String prefix = parcel.readString();
                String name = parcel.readString();
                zzq app = (zzq) m0_2.a(parcel, zzq.CREATOR);
                m0_2.b(parcel);
                List list = ((MeasurementService) this).getConditionalUserProperties(prefix, name, app);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 17: {
                String packageName = parcel.readString();
                String prefix = parcel.readString();
                String name = parcel.readString();
                m0_2.b(parcel);
                List list = ((MeasurementService) this).getConditionalUserPropertiesForApp(packageName, prefix, name);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 18: {
                zzq app = (zzq) m0_2.a(parcel, zzq.CREATOR);
                m0_2.b(parcel);
                ((MeasurementService) this).onAppUpdated(app);
                reply.writeNoException();
                return true;
            }
            case 19: {
                Bundle bundle = (Bundle) m0_2.a(parcel, Bundle.CREATOR);
                zzq app = (zzq) m0_2.a(parcel, zzq.CREATOR);
                m0_2.b(parcel);
                ((MeasurementService) this).setDefaultEventParameters(bundle, app);
                reply.writeNoException();
                return true;
            }
            case 20: {
                zzq app = (zzq) m0_2.a(parcel, zzq.CREATOR);
                m0_2.b(parcel);
                ((MeasurementService) this).clearDataForApp(app);
                reply.writeNoException();
                return true;
            }
            // Codes with no case, such as 3 and 8, return false so that the transaction is
            // reported as unhandled.
            default:
                return false;
        }
    }
}
