/*
 * Abstract receiving side for IReviewService with a null StubBase descriptor.
 */
package playcore.internal;

public abstract class ReviewServiceBase extends StubBase implements IReviewService {
    public static final int DEFAULT_CODE = 0;

    protected ReviewServiceBase() {
        super(null);
    }
}
