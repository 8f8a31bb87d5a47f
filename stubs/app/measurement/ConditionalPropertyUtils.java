// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): conditional-property helpers: bundles for the callback, internal names.
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.measurement.internal.zzac;

import java.util.ArrayList;
import java.util.List;

public class ConditionalPropertyUtils {
    private final ServiceContainer container;

    public ConditionalPropertyUtils(ServiceContainer container) {
        this.container = container;
    }

    /** One bundle per conditional property; a null list gives an empty one. */
    public static ArrayList<Bundle> toResultList(List list) {
        ArrayList<Bundle> result = new ArrayList<>();
        if (list == null) return result;
        for (Object o : list) {
            zzac property = (zzac) o;
            Bundle bundle = new Bundle();
            bundle.putString("app_id", property.c);
            if (property.e != null) bundle.putString("name", property.e.c);
            result.add(bundle);
        }
        return result;
    }

    /** Names of the SDK's own properties start with an underscore. */
    public static boolean isInternalName(String name) {
        return !TextUtils.isEmpty(name) && name.startsWith("_");
    }

    public void sendConditionalProperties(a1_2 callback, ArrayList list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("r", list);
        try {
            callback.a(bundle);
        } catch (RemoteException e) {
            container.logger.error.logWithArg(e, "Error returning bundle list to service");
        }
    }
}
