/*
 * Creates the ListBinding for one inflated layout. mapBindings fills a 4-slot array using the ID
 * table, and the private constructor casts the slots into the four fields. No variables are
 * accepted and no fields are observed, so mDirtyFlags, read and written under the instance lock,
 * only records whether a binding pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

public final class ListBindingImpl extends ListBinding  {

    /**
     * R.id.progressbar, R.id.swipe and R.id.list take slots 1, 2 and 3; for example slot 3 becomes
     * listView.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progressbar, 1);
        viewIds.put(R.id.swipe, 2);
        viewIds.put(R.id.list, 3);
    }
    public long mDirtyFlags = -1L;

    public ListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: index 0 is passed as rootLayout below, and indices 1 to 3 come from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Clears the tag on rootLayout, the view cast from slot 0, before this binding is stored
        // on root.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Sets one pending bit before requestRebind(). hasPendingBindings() reports true until executeBindings() resets the flags to
                // 0.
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
        // Returns false for every variable ID, because the layout declares none to set.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
