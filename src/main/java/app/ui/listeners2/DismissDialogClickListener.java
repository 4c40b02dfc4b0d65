/*
 * Dismisses the given dialog, then writes to the preferences from Data a ShowRateAfterTime value
 * equal to the current epoch milliseconds plus 172800000.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.zalsalor.news.india.gujrati.newspaper.dt.Data;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Throws if the dialog is null, before anything is dismissed or saved.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Dismissing first means the dialog closes even though the preference write below is
        // queued asynchronously by apply.
        dialog.dismiss();
        // ask again after two days
        Data.Companion.getPref().edit().putLong("ShowRateAfterTime", System.currentTimeMillis() + 172800000).apply();
    }

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
