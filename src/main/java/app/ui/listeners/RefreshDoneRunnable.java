/*
 * Ends a pull-to-refresh on the news list by stopping the spinner and showing a long toast that
 * the news was updated.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.zalsalor.news.india.gujrati.newspaper.R;

import app.databinding.ListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshDoneRunnable implements Runnable {
    public final NewsListFragment fragment;

    public RefreshDoneRunnable(NewsListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ListBinding binding = fragment.binding;
        // If the fragment has no binding yet, Kotlin's UninitializedPropertyAccessException is
        // thrown before anything on screen changes.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.swipeRefresh.setRefreshing(false);
        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.news_updated), Toast.LENGTH_LONG).show();
    }
}
