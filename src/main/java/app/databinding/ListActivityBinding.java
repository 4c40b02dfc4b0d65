/*
 * Binds an inflated list screen. The ids in the table are resolved into a five-slot view array,
 * and the RecyclerView in slot 4 goes to the base class. The binding is then flagged dirty and
 * queued for a rebind; with no variables or observed fields, a rebind does nothing but reset the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

public final class ListActivityBinding extends ListActivityBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
		sViewsWithIds.put(R.id.appBarLayout, 1);
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.tvTitle, 3);
		sViewsWithIds.put(R.id.list, 4);
    }

    public long dirtyFlags = -1;

    public ListActivityBinding(DataBindingComponent parentComponent, View root) {
    	// Five slots cover indices 0 through 4. Index 0 is the root RelativeLayout, which the id
    	// table does not list.
    	Object[] views = ViewDataBinding.mapBindings(parentComponent, root, 5, null, sViewsWithIds);
    	super(
    			parentComponent, 
    			root, 
    			(androidx.recyclerview.widget.RecyclerView) views[4]
    		);

		((RelativeLayout) views[0]).setTag(null);
		// Stores this binding on the root under the dataBinding tag, which is where
		// DataBindingUtil.getBinding looks it up.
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
