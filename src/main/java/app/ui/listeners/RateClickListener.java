/*
 * Click listener for a rating dialog shown by two fragment types. Action 0 on a NewsFragment opens
 * the app's store page. Any other action calls onDialogConfirm on the other fragment type. Both
 * paths dismiss the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalsalor.news.india.gujrati.newspaper.dt.Data;
import com.zalsalor.news.india.gujrati.newspaper.ui.nw.NewsFragment;
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf;

import kotlin.jvm.internal.Intrinsics;

public final class RateClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;
    public final Dialog dialog;

    public RateClickListener(Fragment fragment, Dialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                NewsFragment newsFragment = (NewsFragment) fragment;
                Intrinsics.checkNotNullParameter(newsFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                try {
                    // The rated flag is saved before the launch, so it stays set even if the
                    // launch fails and the exception is only printed.
                    Data.Companion.getPref().edit().putBoolean("rated", true).apply();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + newsFragment.requireActivity().getPackageName()));
                    // With the intent restricted to the store app's package, startActivity throws
                    // when that app is missing, and the catch below absorbs it.
                    intent.setPackage("com.android.vending");
                    newsFragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                break;
            default:
                wbf wbf = (wbf) fragment;
                Intrinsics.checkNotNullParameter(wbf, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                wbf.onDialogConfirm();
                dialog.dismiss();
        }
    }
}
