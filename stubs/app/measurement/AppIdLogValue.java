// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): an app id wrapped for logging.
package app.measurement;

public final class AppIdLogValue {
    public final String appId;

    public AppIdLogValue(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return appId;
    }
}
