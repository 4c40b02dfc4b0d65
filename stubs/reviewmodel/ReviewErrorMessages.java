// Stand-in for Play Core's internal table of review error codes (model.ReviewErrorCode), read by app.review.ReviewException only.
package reviewmodel;

import java.util.HashMap;
import java.util.Map;

public final class ReviewErrorMessages {
    /** Error code to its explanation. */
    public static final Map<Integer, String> messages = new HashMap<>();
    /** Error code to its ReviewErrorCode constant name (the anchor in the reference page). */
    public static final Map<Integer, String> codeNames = new HashMap<>();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        messages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        messages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        codeNames.put(-1, "PLAY_STORE_NOT_FOUND");
        codeNames.put(-2, "INVALID_REQUEST");
        codeNames.put(-100, "INTERNAL_ERROR");
    }

    private ReviewErrorMessages() {
    }
}
