// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the install-referrer service connection.
package app.measurement;

public class InstallReferrerConnection {
    public final InstallReferrerHelper helper;
    public final String packageName;

    public InstallReferrerConnection(InstallReferrerHelper helper, String packageName) {
        this.helper = helper;
        this.packageName = packageName;
    }
}
