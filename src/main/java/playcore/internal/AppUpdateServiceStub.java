/*
 * Abstract receiving side for IAppUpdateService that passes a null descriptor to StubBase.
 */
package playcore.internal;

public abstract class AppUpdateServiceStub extends StubBase implements IAppUpdateService {
    public static final int DEFAULT_CODE = 0;

    protected AppUpdateServiceStub() {
        super(null);
    }
}
