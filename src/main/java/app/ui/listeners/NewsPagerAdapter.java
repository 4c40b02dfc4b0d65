/*
 * Supplies a two-page pager whose pages are both news list fragments, differing only in the news
 * type passed as an argument.
 */
package app.ui.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NewsPagerAdapter extends FragmentStateAdapter {
    public NewsPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Every page gets "pid" 0. Position 0 adds "ty" 1 and position 1 adds "ty" 2, so page 1
        // lists type 2. Any other position returns a list fragment with no arguments.
        Bundle args = new Bundle();
        args.putInt("pid", 0);
        Fragment frag = new NewsListFragment();
        if (position < 2) {
            switch (position) {
                case 0:
                    frag = new NewsListFragment();
                    args.putInt("ty", 1);
                    break;
                case 1:
                    frag = new NewsListFragment();
                    args.putInt("ty", 2);
                    break;
                default:
                    return frag;
            }
            frag.setArguments(args);
        }
        return frag;
    }
}
