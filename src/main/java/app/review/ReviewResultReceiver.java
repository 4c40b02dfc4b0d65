/*
 * Completes a review task when a result arrives on the given handler; the callback gets a null
 * result whatever the code or bundle.
 */
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.ReviewCallback;

public final class ReviewResultReceiver extends ResultReceiver {
    public final ReviewCallback callback;
    public ReviewResultReceiver(Handler handler, ReviewCallback callback) {
        super(handler);
        this.callback = callback;
    }
    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        callback.setResult(null);
    }
}
