/*
 * Shows the rate-us dialog over a NewspaperFragment. It inflates the rate_us_dialog layout with
 * data binding and places it in a titleless, cancelable Dialog with a transparent window
 * background. It then wires titleView to DismissDialogClickListener, which dismisses the dialog
 * and saves ShowRateAfterTime, and actionButton to RateAppClickListener, which opens the store
 * page. Both listeners hold the same Dialog instance, so either one can close it.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.zalsalor.news.india.gujrati.newspaper.R;
import com.zalsalor.news.india.gujrati.newspaper.ui.np.NewspaperFragment;

import app.databinding.ButtonTitleBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RateUsClickListener implements View.OnClickListener {
    public final NewspaperFragment fragment;

    @Override
    public final void onClick(View view) {
        NewspaperFragment newspaperFragment = this.fragment;
        Intrinsics.checkNotNullParameter(newspaperFragment, "this$0");
        LayoutInflater layoutInflater = newspaperFragment.getLayoutInflater();
        // It is inflated with no parent and attachToRoot false, because setContentView later gives
        // the root to the dialog.
        ButtonTitleBinding buttonTitleBinding = DataBindingUtil.inflate(layoutInflater, R.layout.rate_us_dialog, null, false);
        Intrinsics.checkNotNullExpressionValue(buttonTitleBinding, "inflate(layoutInflater)");
        Dialog dialog = new Dialog(newspaperFragment.requireActivity());
        // requestWindowFeature must run before setContentView, or Android throws
        // AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(buttonTitleBinding.getRoot());
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        buttonTitleBinding.titleView.setOnClickListener(new DismissDialogClickListener(dialog));
        buttonTitleBinding.actionButton.setOnClickListener(new RateAppClickListener(newspaperFragment, dialog));
        // The dialog is built again on every click, so each tap shows a new instance with new
        // listeners.
        dialog.show();
    }

    public RateUsClickListener(NewspaperFragment newspaperFragment) {
        this.fragment = newspaperFragment;
    }
}
