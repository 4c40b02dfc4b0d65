package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.review.ReviewFlowListener;
import app.state.SharedState;
import com.zalsalor.news.india.gujrati.newspaper.ui.np.AddUrlLinkNewspaperFragment;
import com.zalsalor.news.india.gujrati.newspaper.ui.st.SettingFragment;
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wg1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 requires an AddUrlLinkNewspaperFragment and any other value a SettingFragment. Other
 * fragment types fail the cast when clicked.
 */
public final class RateReviewClickListener implements View.OnClickListener {
    public final int kind;

    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AddUrlLinkNewspaperFragment addUrlLinkNewspaperFragment = (AddUrlLinkNewspaperFragment) this.fragment;
                int i = AddUrlLinkNewspaperFragment.requestCode;
                Intrinsics.checkNotNullParameter(addUrlLinkNewspaperFragment, "this$0");
                // The title is cleared and pageUrl is replaced with the typed URL before
                // launching, so no title from an earlier call carries into this launch.
                SharedState.pageTitle = "";
                SharedState.pageUrl = "";
                SharedState.pageUrl = addUrlLinkNewspaperFragment.getBinding().urlInput.getText().toString();
                Intent intent = new Intent(addUrlLinkNewspaperFragment.e(), wg1.class);
                addUrlLinkNewspaperFragment.launcher.launch(intent);
                return;
            }
            default: {
                SettingFragment settingFragment = (SettingFragment) this.fragment;
                int i2 = SettingFragment.requestCode;
                Intrinsics.checkNotNullParameter(settingFragment, "this$0");
                Context context = settingFragment.N();
                Context applicationContext = context.getApplicationContext();
                // The application context is preferred, with the fragment's context as the
                // fallback when getApplicationContext returns null.
                Context reviewContext = applicationContext != null ? applicationContext : context;
                // The new helper is stored on the fragment as reviewHelper before the request
                // starts.
                a7.h_2 reviewClient = (settingFragment.reviewHelper = new a7.e_2(new a7.h_2(reviewContext))).a;
                y6.e_2 logger = a7.h_2.c;
                logger.d("requestInAppReview (%s)", reviewClient.b);
                // Without the Play Store the review flow task fails right away.
                d7.n_2 requestReviewFlow;
                if (reviewClient.a == null) {
                    logger.b("Play Store app is either not installed or not the official version");
                    a7.a_2 reviewError = new a7.a_2();
                    requestReviewFlow = new d7.n_2<>();
                    // Completion is checked and set under the lock. A second attempt to complete
                    // the same task throws IllegalStateException.
                    synchronized (requestReviewFlow.a) {
                        if (requestReviewFlow.c) {
                            throw new IllegalStateException("Task is already complete");
                        }
                        requestReviewFlow.c = true;
                        requestReviewFlow.e = reviewError;
                    }
                    // Notification happens after the lock is released, so callbacks never run
                    // while it is held.
                    requestReviewFlow.b.b(requestReviewFlow);
                } else {
                    d7.j_2 taskSource = new d7.j_2();
                    reviewClient.a.b(new v6.j_2(reviewClient, taskSource, taskSource, 1), taskSource);
                    requestReviewFlow = taskSource.a;
                }
                Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "reviewManager!!.requestReviewFlow()");
                // Both branches meet here with a task. The listener is attached the same way
                // whether that task has already failed or is still pending.
                ReviewFlowListener listener = new ReviewFlowListener(settingFragment);
                d7.m_2 executor = d7.e_2.a;
                requestReviewFlow.b.a(new d7.f_2(executor, listener));
                requestReviewFlow.c();
            }
        }
    }

    public RateReviewClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }
}
