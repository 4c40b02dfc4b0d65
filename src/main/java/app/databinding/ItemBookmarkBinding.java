/*
 * Forwards both arguments to the NewsItemBinding constructor and adds no fields, so every view it
 * exposes comes from that class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds layout/item_bookmark: the same views and slots as NewsItemBinding. */
public final class ItemBookmarkBinding extends NewsItemBinding {
    public ItemBookmarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
