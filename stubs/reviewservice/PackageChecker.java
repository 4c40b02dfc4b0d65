// Stand-in for Play Core's internal Play Store presence check, called by app.review.ReviewManager only.
package reviewservice;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageChecker {
    private PackageChecker() {
    }

    /**
     * True when the Play Store package (com.android.vending) is installed and enabled.
     */
    public static boolean isAvailable(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo("com.android.vending", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
