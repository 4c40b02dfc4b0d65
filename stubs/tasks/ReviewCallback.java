// Stand-in for Play Core's internal task-completion source, used by app.review; it is the gms TaskCompletionSource.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ReviewCallback extends TaskCompletionSource<Object> {
}
