/*
 * Maps the dialog layout into a three-slot array and hands its button and text to
 * ButtonTitleBinding. In viewIds titleView is slot 1 and actionButton slot 2, but the super call
 * passes slot 2 first, following the base constructor's parameter order rather than slot order.
 * The LinearLayout root in slot 0 is untagged and then linked to this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

/**
 * Binds layout/rate_us_dialog: the later text and the rate button.
 */
public final class RateUsDialogBinding extends ButtonTitleBinding  {

    /**
     * Slot 0 is the root; slots 1 to 2 follow the ids listed here.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titleView, 1);
        viewIds.put(R.id.actionButton, 2);
    }
    public long mDirtyFlags = -1L;

    public RateUsDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private RateUsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's type: slot 2 must be an AppCompatButton and slot 1 a TextView,
        // or construction throws.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and asks for a rebind, which only clears it.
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
