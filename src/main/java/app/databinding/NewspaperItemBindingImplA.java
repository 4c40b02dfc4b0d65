/*
 * Creates a SourceItemBindingBase for one inflated item layout. mapBindings fills a 3-slot array,
 * and the private constructor hands a CardView, an ImageView and a TextView from slots 0, 1 and 2
 * to the base class. No variables or observed fields exist, so the only state is mDirtyFlags: the
 * constructor and invalidateAll() set it before requestRebind(), and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

public final class NewspaperItemBindingImplA extends SourceItemBindingBase  {

    /**
     * R.id.tickImg goes to slot 1, which is cast to ImageView, and R.id.title goes to slot 2,
     * which is cast to TextView.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tickImg, 1);
        viewIds.put(R.id.title, 2);
    }
    public long mDirtyFlags = -1L;

    public NewspaperItemBindingImplA(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: slot 0 is read as the CardView and slots 1 and 2 come from the
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private NewspaperItemBindingImplA(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the inherited cardView field before this binding is stored on root.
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
