/*
 * Creates the TitleCardBinding for one inflated layout. mapBindings fills a 2-slot array using a
 * one-entry ID table, and the private constructor casts slot 0 to the CardView and slot 1 to the
 * TextView. The binding takes no variables and watches no fields, so mDirtyFlags, read and written
 * under the instance lock, only marks whether a binding pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

public final class TitleCardBindingImplA extends TitleCardBinding  {

    /**
     * R.id.title takes slot 1, which becomes titleView.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 1);
    }
    public long mDirtyFlags = -1L;

    public TitleCardBindingImplA(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2: slot 0 is cast to CardView and slot 1 comes from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }
    private TitleCardBindingImplA(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // cardView came from slot 0; its tag is cleared before this binding is stored on root.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // One set bit is enough, since hasPendingBindings() only tests for non-zero.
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
