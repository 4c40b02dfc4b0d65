/*
 * Handles the rate button of the rate dialog. It records the rated flag in preferences, opens the
 * app's Play Store page in the Play Store app, then dismisses the dialog. Any failure while saving
 * or launching is only printed, so the dialog still closes.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalsalor.news.india.gujrati.newspaper.dt.Data;
import com.zalsalor.news.india.gujrati.newspaper.ui.np.NewspaperFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RateAppClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final NewspaperFragment fragment;

    @Override
    public final void onClick(View view) {
        NewspaperFragment newspaperFragment = this.fragment;
        Intrinsics.checkNotNullParameter(newspaperFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        try {
            // The flag is written before launching, so it stays true even if the store page fails
            // to open.
            Data.Companion.getPref().edit().putBoolean("rated", true).apply();
            Intent intent = new Intent("android.intent.action.VIEW");
            StringBuilder sb = new StringBuilder("https://play.google.com/store/apps/details?id=");
            sb.append(newspaperFragment.requireActivity().getPackageName());
            intent.setData(Uri.parse(sb.toString()));
            // Pinning the target package means devices without the Play Store app throw
            // ActivityNotFoundException, which the catch below absorbs.
            intent.setPackage("com.android.vending");
            newspaperFragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the dialog is dismissed on success and on failure alike.
        dialog.dismiss();
    }

    public RateAppClickListener(NewspaperFragment newspaperFragment, Dialog dialog) {
        this.fragment = newspaperFragment;
        this.dialog = dialog;
    }
}
