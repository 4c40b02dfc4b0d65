/*
 * Builds the AddNewspaperBinding for one inflated layout. A static table maps view IDs to slots,
 * mapBindings fills a slot array from the view tree, and the private constructor casts chosen
 * slots into the typed fields. setVariable accepts nothing and no fields are observed, so the only
 * state is mDirtyFlags, guarded by the instance lock. The constructor and invalidateAll() set it
 * and call requestRebind(), executeBindings() clears it, and hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

public final class AddNewspaperBindingImpl extends AddNewspaperBinding  {

    /**
     * Maps each view ID to its slot in the array mapBindings returns; for example
     * R.id.addNewspaper goes to slot 8, which the constructor casts to FloatingActionButton and
     * passes as addButton.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBarLayout, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.close, 4);
        viewIds.put(R.id.rating, 5);
        viewIds.put(R.id.share, 6);
        viewIds.put(R.id.list, 7);
        viewIds.put(R.id.addNewspaper, 8);
    }
    /**
     * This initializer runs only after super(...) returns, and the constructor body then replaces
     * -1 with 0x1 before any rebind is requested.
     */
    public long mDirtyFlags = -1L;

    public AddNewspaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, indices 0 to 8: index 0 is read below as the root RelativeLayout,
        // and 1 to 8 come from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }
    private AddNewspaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library finds it again for that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Sets a single pending bit. hasPendingBindings() stays true until executeBindings() sets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
