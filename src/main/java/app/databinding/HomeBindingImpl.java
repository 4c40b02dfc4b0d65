/*
 * Creates the HomeBinding for one inflated layout. A static table gives ten view IDs slots 1 to
 * 10, mapBindings gathers matching views into an 11-slot array, and the private constructor casts
 * five of them into the typed fields. setVariable accepts nothing, so the remaining code only
 * tracks a pending flag under the instance lock: set at construction and by invalidateAll(),
 * cleared by executeBindings(), and read by hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

public final class HomeBindingImpl extends HomeBinding  {

    /**
     * For example R.id.qimg lands in slot 8, which the constructor casts to ImageView for
     * qimageView, and R.id.news_mode lands in slot 6 for newsModeLayout.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBarLayout, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.button, 4);
        viewIds.put(R.id.rating, 5);
        viewIds.put(R.id.news_mode, 6);
        viewIds.put(R.id.quick, 7);
        viewIds.put(R.id.qimg, 8);
        viewIds.put(R.id.tabLayout, 9);
        viewIds.put(R.id.viewPager, 10);
    }
    public long mDirtyFlags = -1L;

    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers index 0, read below as the root CoordinatorLayout, plus indices 1 to 10 from
        // the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the library can return
        // it for that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Marks one pending change before requestRebind() runs.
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
        // Returns false for every variable ID, because this binding holds no variables.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
