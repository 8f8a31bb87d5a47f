/*
 * Holds device facts computed once at initialization, the local time-zone offset in minutes and a
 * lowercase language-country tag. Their getters require the component to be initialized.
 * Account-related fields also live here; of these, only lastAccountCheck has a getter, and it must
 * be called on the worker thread.
 */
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
        Calendar calendar = Calendar.getInstance();
        // zone offset plus daylight-saving offset, converted to minutes
        this.timezoneOffsetMinutes = TimeUnit.MINUTES.convert(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Both parts are lowercased with the English locale so the default locale's case rules do
        // not change the result: en_US gives en-us, and a locale with no country gives a trailing
        // hyphen, as in fr-.
        this.localeTag = language.toLowerCase(Locale.ENGLISH) + "-" + locale.getCountry().toLowerCase(Locale.ENGLISH);
        return false;
    }

    @WorkerThread
    public final long getLastAccountCheck() {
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
