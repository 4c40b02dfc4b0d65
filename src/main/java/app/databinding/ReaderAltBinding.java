/*
 * Binds the full reader layout into ReaderBindingBase. Eleven ids are resolved into a twelve-slot
 * array; slot 0 becomes the base class's root RelativeLayout, and nine LinearLayout slots fill the
 * other fields. The binding then flags itself dirty and requests a rebind, which only clears the
 * flag since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

public final class ReaderAltBinding extends ReaderBindingBase {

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

    public ReaderAltBinding(DataBindingComponent parentComponent, View root) {
    	Object[] views = ViewDataBinding.mapBindings(parentComponent, root, 12, null, sViewsWithIds);
    	// Argument order follows the base constructor: chorme is slot 11, delete 8, root 0,
    	// dislike 10, fontzoomin 3, fontzoomout 6, img 4, like 9, refresh 7 and update 5.
    	super(
    			parentComponent, 
    			root, 
    			(android.widget.LinearLayout) views[11], 
    			(android.widget.LinearLayout) views[8], 
    			(android.widget.RelativeLayout) views[0], 
    			(android.widget.LinearLayout) views[10], 
    			(android.widget.LinearLayout) views[3], 
    			(android.widget.LinearLayout) views[6], 
    			(android.widget.LinearLayout) views[4], 
    			(android.widget.LinearLayout) views[9], 
    			(android.widget.LinearLayout) views[7], 
    			(android.widget.LinearLayout) views[5]
    		);

		// this.root is the base field holding slot 0, while plain root on the next line is the
		// constructor's View parameter.
		this.root.setTag(null);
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
