// Stand-in for Play Core's internal IInAppReviewService stub, read by app.review.ReviewServiceFactory only.
package reviewservice;

import android.os.Binder;

public abstract class InAppReviewServiceStub extends Binder implements InAppReviewService {
    /**
     * Set in a static block, so reading it initializes this class.
     */
    public static final int STUB_CODE;

    static {
        STUB_CODE = 0;
    }
}
