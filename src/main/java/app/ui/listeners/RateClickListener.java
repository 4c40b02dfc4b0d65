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
        // action 0 requires a NewsFragment and any other value a wbf. A mismatch throws
        // ClassCastException.
        switch (action) {
            case 0:
                NewsFragment _newsFragment = (NewsFragment) fragment;
                Dialog _dialog = dialog;
                int i = NewsFragment.ZERO;
                Intrinsics.checkNotNullParameter(_newsFragment, "this$0");
                Intrinsics.checkNotNullParameter(_dialog, "$dialog");
                // Failures are printed and swallowed, so the dialog is still dismissed below.
                try {
                    // "rated" is saved before launching, so it stays set even if the launch fails.
                    Data.Companion.getPref().edit().putBoolean("rated", true).apply();
                    Intent it = new Intent("android.intent.action.VIEW");
                    it.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + _newsFragment.requireActivity().getPackageName()));
                    // Restricts the intent to the Play Store app instead of any handler of the
                    // link.
                    it.setPackage("com.android.vending");
                    _newsFragment.startActivity(it);
                } catch (Exception ex_) {
                    ex_.printStackTrace();
                }
                _dialog.dismiss();
                break;
            default:
                wbf _wbfFragment = (wbf) fragment;
                Dialog _dialogw = dialog;
                int j = wbf.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(_wbfFragment, "this$0");
                Intrinsics.checkNotNullParameter(_dialogw, "$dialog");
                _wbfFragment.onDialogConfirm();
                _dialogw.dismiss();
        }
    }
}
