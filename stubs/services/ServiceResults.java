// Stand-in for Play Core's internal service-results registry, read by app.review.ReviewServiceFactory only.
package services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceResults {
    /** The results recorded so far; it starts empty. */
    public static final List<Object> ENTRIES = Collections.synchronizedList(new ArrayList<>());

    private ServiceResults() {
    }
}
