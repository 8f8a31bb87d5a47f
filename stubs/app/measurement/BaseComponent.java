// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): the base of the container components: initialized once, on the worker thread.
package app.measurement;

public abstract class BaseComponent {
    protected final ServiceContainer container;
    private boolean initialized;

    protected BaseComponent(ServiceContainer container) {
        this.container = container;
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        if (initialized) throw new IllegalStateException("Can't initialize twice");
        onInitialize();
        initialized = true;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final void checkInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }

    public final void checkOnWorkerThread() {
        container.scheduler.checkOnWorkerThread();
    }
}
