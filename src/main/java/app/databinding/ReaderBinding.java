/*
 * Binds the reader layout into the smaller ReaderToolbarBindingBase. It maps the same eleven ids
 * as ReaderAltBinding into twelve slots but forwards only the root and four LinearLayouts.
 * Afterwards it clears the root tag, stores itself on the view and flags a rebind; lacking
 * variables and observed fields, it treats each rebind as a flag reset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

public final class ReaderBinding extends ReaderToolbarBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
		sViewsWithIds.put(R.id.close, 1);
		sViewsWithIds.put(R.id.cardView, 2);
		sViewsWithIds.put(R.id.fontzoomin, 3);
		sViewsWithIds.put(R.id.img, 4);
		sViewsWithIds.put(R.id.update, 5);
		sViewsWithIds.put(R.id.fontzoomout, 6);
		sViewsWithIds.put(R.id.refresh, 7);
		sViewsWithIds.put(R.id.delete, 8);
		sViewsWithIds.put(R.id.like, 9);
		sViewsWithIds.put(R.id.dislike, 10);
		sViewsWithIds.put(R.id.chorme, 11);
    }

    public long dirtyFlags = -1;

    public ReaderBinding(DataBindingComponent parentComponent, View root) {
    	Object[] views = ViewDataBinding.mapBindings(parentComponent, root, 12, null, sViewsWithIds);
    	// The base takes root (slot 0), fontzoomin (3), fontzoomout (6), img (4) and refresh (7),
    	// in that order. A wrong slot here shows up as a ClassCastException or a swapped control.
    	super(
    			parentComponent, 
    			root, 
    			(android.widget.RelativeLayout) views[0], 
    			(android.widget.LinearLayout) views[3], 
    			(android.widget.LinearLayout) views[6], 
    			(android.widget.LinearLayout) views[4], 
    			(android.widget.LinearLayout) views[7]
    		);

		this.root.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		// requestRebind leaves the call to executeBindings to the base class's scheduling, so
		// dirtyFlags stays at 1 until that pass runs.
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
