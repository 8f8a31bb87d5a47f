/*
 * Converts the raw IBinder delivered by a service connection into the typed interface.
 */
package playcore.internal;

import android.os.IBinder;

public interface BinderConverter<T> {
    T asInterface(IBinder binder);
}
