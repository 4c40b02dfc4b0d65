/*
 * Inherits everything from FragmentShowNewsDetailBinding, including its viewIds table and
 * twelve-slot mapping, so the large layout must keep the same ids and view types.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds layout-large/fragment_show_news_detail: the same views and slots as FragmentShowNewsDetailBinding. */
public final class FragmentShowNewsDetailLargeBinding extends FragmentShowNewsDetailBinding {
    public FragmentShowNewsDetailLargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
