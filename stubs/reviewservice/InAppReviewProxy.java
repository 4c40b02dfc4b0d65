// Stand-in for Play Core's internal IInAppReviewService proxy, created by app.review.ReviewServiceFactory only.
package reviewservice;

import android.os.IBinder;

/**
 * The review service behind a remote binder.
 */
public final class InAppReviewProxy implements InAppReviewService {
    private final IBinder binder;

    public InAppReviewProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
