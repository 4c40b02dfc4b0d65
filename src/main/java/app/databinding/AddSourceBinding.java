/*
 * Binds an inflated add-source screen: the constructor looks up its views by id, hands five of
 * them to the base class, then marks the binding dirty and asks for a rebind. The binding has no
 * variables and no observed fields, so executeBindings only clears the dirty flag, and
 * hasPendingBindings reports whether that has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

public final class AddSourceBinding extends AddSourceBindingBase {

    /**
     * Maps each view id to a slot in the array that mapBindings returns; the constructor reads
     * slots 2, 4, 5, 6 and 8 from that array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
		sViewsWithIds.put(R.id.appBarLayout, 1);
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.tvTitle, 3);
		sViewsWithIds.put(R.id.done, 4);
		sViewsWithIds.put(R.id.edt_txt_name, 5);
		sViewsWithIds.put(R.id.google_btn, 6);
		sViewsWithIds.put(R.id.btn, 7);
		sViewsWithIds.put(R.id.edt_txt_url, 8);
    }

    /**
     * A nonzero value means a rebind is pending. The constructor and invalidateAll set it to 1,
     * and executeBindings sets it back to 0.
     */
    public long dirtyFlags = -1;

    public AddSourceBinding(DataBindingComponent parentComponent, View root) {
    	// The count 9 covers indices 0 through 8. A new entry at index 9
    	// would need this count raised.
    	Object[] views = ViewDataBinding.mapBindings(parentComponent, root, 9, null, sViewsWithIds);
    	super(
    			parentComponent, 
    			root, 
    			(android.widget.LinearLayout) views[4], 
    			(android.widget.EditText) views[5], 
    			(android.widget.EditText) views[8], 
    			(android.widget.LinearLayout) views[6], 
    			(com.google.android.material.appbar.MaterialToolbar) views[2]
    		);

		((ConstraintLayout) views[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0x0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
