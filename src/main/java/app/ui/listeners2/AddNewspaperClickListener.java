/*
 * Handles a click by navigating one step up the navigation stack from a fragment, picking the
 * fragment type by the kind given to the constructor. Kind 0 treats the fragment as an
 * AddNewspaperFragment. Every other kind treats it as a NewsDetailFragment and first sets the
 * full-ad flag in Data.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.newsdetail.NewsDetailFragment;
import com.zalsalor.news.india.gujrati.newspaper.dt.Data;
import com.zalsalor.news.india.gujrati.newspaper.ui.np.AddNewspaperFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AddNewspaperClickListener implements View.OnClickListener {
    public final int kind;

    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        // The cast in each branch must match the kind. Kind 0 with a NewsDetailFragment, or any
        // other kind with an AddNewspaperFragment, throws ClassCastException on click.
        switch (this.kind) {
            case 0: {
                AddNewspaperFragment addNewspaperFragment = (AddNewspaperFragment) this.fragment;
                Intrinsics.checkNotNullParameter(addNewspaperFragment, "this$0");
                NavHostFragment.findNavController(addNewspaperFragment).navigateUp();
                return;
            }
            default: {
                NewsDetailFragment newsDetailFragment = (NewsDetailFragment) this.fragment;
                Intrinsics.checkNotNullParameter(newsDetailFragment, "this$0");
                // The flag is set before navigating, so it is true even when navigateUp has
                // nothing to pop.
                Data.Companion.setShowFullAd(true);
                NavHostFragment.findNavController(newsDetailFragment).navigateUp();
            }
        }
    }

    public AddNewspaperClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
