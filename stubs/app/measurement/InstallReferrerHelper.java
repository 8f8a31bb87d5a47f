// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the install-referrer helper.
package app.measurement;

public class InstallReferrerHelper {
    public final ServiceContainer container;

    public InstallReferrerHelper(ServiceContainer container) {
        this.container = container;
    }
}
