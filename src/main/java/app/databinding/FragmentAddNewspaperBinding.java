/*
 * Turns the inflated add-newspaper layout into typed view fields in one pass. The public
 * constructor has mapBindings fill a five-slot array, with viewIds putting each id in its slot;
 * the private constructor casts slots 1 to 4 into the fields and slot 0 to the RelativeLayout
 * root. With no variables or observables, the dirty flag is the only state and a rebind just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

/**
 * Binds layout/fragment_add_newspaper: the toolbar, its back and add-by-link buttons, and the list of all newspapers.
 */
public final class FragmentAddNewspaperBinding extends ViewDataBinding  {

    /**
     * Slot 0 is the root; slots 1 to 4 follow the ids listed here.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.backButton, 2);
        viewIds.put(R.id.addLinkButton, 3);
        viewIds.put(R.id.list, 4);
    }
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.LinearLayout addLinkButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    public long mDirtyFlags = -1L;

    public FragmentAddNewspaperBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids whose highest slot is 4; adding an id means raising
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private FragmentAddNewspaperBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        this.toolbar = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.backButton = (android.widget.ImageView) bindings[2];
        this.addLinkButton = (android.widget.LinearLayout) bindings[3];
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, which runs executeBindings later.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; only clears the pending flag
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings clears the flag, including straight after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
