/*
 * Closes the rating dialog and postpones the next prompt by saving a future time in milliseconds
 * under "ShowRateAfterTime". For example, at a current time of 1,000,000 ms the stored value is
 * 173,800,000.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.zalsalor.news.india.gujrati.newspaper.dt.Data;

import kotlin.jvm.internal.Intrinsics;

public final class RateLaterListener implements View.OnClickListener {
    public final Dialog dialog;

    public RateLaterListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
        // Ask again in 48 hours.
        Data.Companion.getPref().edit().putLong("ShowRateAfterTime", System.currentTimeMillis() + 172800000L).apply();
    }
}
