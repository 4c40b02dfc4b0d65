/*
 * Handles the result of requesting review info for the settings screen. If the request succeeded
 * and the fragment still holds a review manager, that manager launches the review flow with the
 * returned info. Otherwise the store page for the activity's own package is opened. Both paths
 * need the fragment to still be attached to an activity.
 */
package app.review;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import com.zalsalor.news.india.gujrati.newspaper.dt.Data;
import com.zalsalor.news.india.gujrati.newspaper.ui.st.SettingFragment;

/**
 * Completes the settings screen's in-app review request. On success the review flow is launched;
 * on failure (e.g. no Play Store) the store page is opened instead, as the other rate buttons do.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final SettingFragment settingFragment;

    public ReviewFlowListener(SettingFragment settingFragment) {
        this.settingFragment = settingFragment;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        FragmentActivity activity = settingFragment.getActivity();
        // The screen may be gone by the time the request completes.
        if (activity == null) return;
        // A null reviewManager takes the store-page path even when the task succeeded.
        if (task.isSuccessful() && settingFragment.reviewManager != null) {
            settingFragment.reviewManager.launchReviewFlow(activity, task.getResult());
            return;
        }
        try {
            // The "rated" flag is stored before the store page is tried, so it stays set even if
            // no app can open the page.
            Data.Companion.getPref().edit().putBoolean("rated", true).apply();
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            // Pinning the package limits the VIEW intent to that store app; if the app is missing,
            // startActivity throws and the catch below only logs it.
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
