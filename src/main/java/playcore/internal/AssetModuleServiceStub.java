/*
 * Abstract receiving side for IAssetModuleService, built on StubBase with a null descriptor.
 */
package playcore.internal;

public abstract class AssetModuleServiceStub extends StubBase implements IAssetModuleService {
    public static final int DEFAULT_CODE = 0;

    protected AssetModuleServiceStub() {
        super(null);
    }
}
