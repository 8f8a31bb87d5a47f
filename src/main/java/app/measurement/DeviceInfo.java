package app.measurement;

import android.accounts.AccountManager;

import androidx.annotation.WorkerThread;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceInfo extends BaseComponent {
    public long timezoneOffsetMinutes;
    public String localeTag;
    public AccountManager accountManager;
    public Boolean accountsPermissionGranted;
    public long lastAccountCheck;

    public DeviceInfo(ServiceContainer container) {
        super(container);
    }

    @Override
    public final boolean onInitialize() {
        // Offsets are read once, at initialization, so later time zone changes are not reflected.
        Calendar instance = Calendar.getInstance();
        // zone offset (15) plus daylight-saving offset (16), converted to minutes
        this.timezoneOffsetMinutes = TimeUnit.MINUTES.convert(instance.get(15) + instance.get(16), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale locale2 = Locale.ENGLISH;
        // Both parts are lowercased using the English locale, so the result does not depend on the
        // device locale. Example: en-us.
        this.localeTag = language.toLowerCase(locale2) + "-" + locale.getCountry().toLowerCase(locale2);
        // Returning false from onInitialize is what this component reports as its result.
        return false;
    }

    @WorkerThread
    public final long getLastValue() {
        checkOnWorkerThread();
        return this.lastAccountCheck;
    }

    public final long getTimezoneOffsetMinutes() {
        checkInitialized();
        return this.timezoneOffsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }
}
