/*
 * Click handler shared by two screens and chosen by the kind given to the constructor. Kind 0
 * reads the URL typed into an AddUrlLinkNewspaperFragment, stores it in SharedState and starts the
 * wg1 activity through the fragment's result launcher. Any other kind, on a SettingFragment,
 * creates a Play in-app review manager, asks it for a review flow and passes the asynchronous
 * result to a ReviewFlowListener.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.review.ReviewFlowListener;
import shared.SharedState;
import com.zalsalor.news.india.gujrati.newspaper.ui.np.AddUrlLinkNewspaperFragment;
import com.zalsalor.news.india.gujrati.newspaper.ui.st.SettingFragment;
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wg1;
import kotlin.jvm.internal.Intrinsics;

public final class RateReviewClickListener implements View.OnClickListener {
    public final int kind;

    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        // A fragment that does not match the kind makes the cast below throw ClassCastException.
        switch (this.kind) {
            case 0: {
                AddUrlLinkNewspaperFragment addUrlLinkNewspaperFragment = (AddUrlLinkNewspaperFragment) this.fragment;
                Intrinsics.checkNotNullParameter(addUrlLinkNewspaperFragment, "this$0");
                // The title is blanked so no title from an earlier page stays in SharedState.
                // pageUrl is blanked and then overwritten with the input text.
                SharedState.pageTitle = "";
                SharedState.pageUrl = "";
                SharedState.pageUrl = addUrlLinkNewspaperFragment.getBinding().urlInput.getText().toString();
                Intent intent = new Intent(addUrlLinkNewspaperFragment.getActivity(), wg1.class);
                // SharedState has to be filled before launching, because the intent itself carries
                // no URL.
                addUrlLinkNewspaperFragment.launcher.launch(intent);
                return;
            }
            default: {
                SettingFragment settingFragment = (SettingFragment) this.fragment;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                Context context = settingFragment.requireActivity();
                Context applicationContext = context.getApplicationContext();
                // The application context is used when available, with the activity as a fallback
                // if it is null.
                Context reviewContext = applicationContext != null ? applicationContext : context;
                // The new helper is stored on the fragment as reviewManager before the request
                // starts.
                settingFragment.reviewManager = ReviewManagerFactory.create(reviewContext);
                // Without the Play Store the review flow task fails right away.
                Task<ReviewInfo> requestReviewFlow = settingFragment.reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "reviewManager!!.requestReviewFlow()");
                // The listener gets the fragment and is called once the task completes, whether
                // the request succeeded or failed.
                ReviewFlowListener listener = new ReviewFlowListener(settingFragment);
                requestReviewFlow.addOnCompleteListener(listener);
            }
        }
    }

    public RateReviewClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
