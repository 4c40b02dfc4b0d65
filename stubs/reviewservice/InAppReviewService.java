// Stand-in for Play Core's internal IInAppReviewService interface, named by app.review.ReviewServiceFactory only.
package reviewservice;

import android.os.IInterface;

public interface InAppReviewService extends IInterface {
}
