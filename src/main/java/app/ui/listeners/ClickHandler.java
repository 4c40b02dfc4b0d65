/*
 * One click listener shared by two fragment types, where kind picks both the action and the
 * owner's type. Kind 0 toggles quick mode on a NewsFragment. Any other kind sets the show-full-ad
 * flag, blanks the web view and navigates up.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalsalor.news.india.gujrati.newspaper.dt.Data;
import com.zalsalor.news.india.gujrati.newspaper.ui.nw.NewsFragment;
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ClickHandler(int kind, Fragment owner) {
        this.kind = kind;
        this.fragment = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if the owner does not match the kind, and the
                // Kotlin check throws if it is null.
                NewsFragment newsFragment = (NewsFragment) fragment;
                Intrinsics.checkNotNullParameter(newsFragment, "this$0");
                newsFragment.toggleQuickMode();
                break;
            default:
                wbf wbf = (wbf) fragment;
                Intrinsics.checkNotNullParameter(wbf, "this$0");
                Data.Companion.setShowFullAd(true);
                wbf.getBinding().webView.loadData("", "text/html", "utf-8");
                NavHostFragment.findNavController(wbf).navigateUp();
                break;
        }
    }
}
