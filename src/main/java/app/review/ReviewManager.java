/*
 * Holds the app's package name. Only when the store's review service is available on the device
 * does it also hold a connection manager bound to that service through an explicit intent.
 */
package app.review;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import reviewservice.PackageChecker;
import reviewservice.ServiceConnectionManager;
import reviewservice.TagLogger;

@SuppressLint("RestrictedApi")
public final class ReviewManager {
    public static final TagLogger LOGGER = new TagLogger("ReviewService");
    public final String packageName;
    public ServiceConnectionManager connection;

    public ReviewManager(Context context) {
        this.packageName = context.getPackageName();
        // When this check fails, connection stays null.
        if (PackageChecker.isAvailable(context)) {
            Intent serviceIntent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
            // The shared resultHandler instance of ReviewServiceFactory goes to the connection
            // along with the service class name and intent.
            this.connection = new ServiceConnectionManager(context, LOGGER, "com.google.android.finsky.inappreviewservice.InAppReviewService", serviceIntent, ReviewServiceFactory.resultHandler);
        }
    }
}
