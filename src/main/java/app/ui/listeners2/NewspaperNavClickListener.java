/*
 * On click, opens the addNewspaperFragment2 destination from the NewspaperFragment through its
 * NavController, with no arguments and no navigation options.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.zalsalor.news.india.gujrati.newspaper.R;
import com.zalsalor.news.india.gujrati.newspaper.ui.np.NewspaperFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NewspaperNavClickListener implements View.OnClickListener {
    public final NewspaperFragment fragment;

    @Override
    public final void onClick(View view) {
        NewspaperFragment newspaperFragment = this.fragment;
        // Throws before navigating if no fragment was supplied.
        Intrinsics.checkNotNullParameter(newspaperFragment, "this$0");
        // findNavController throws IllegalStateException when no NavHostFragment is among the
        // fragment's ancestors, so this works only while the fragment is attached.
        NavHostFragment.findNavController(newspaperFragment).navigate(R.id.addNewspaperFragment2, null, null);
    }

    public NewspaperNavClickListener(NewspaperFragment newspaperFragment) {
        this.fragment = newspaperFragment;
    }
}
