/*
 * Binds one inflated news card. The constructor resolves ten ids into an eleven-slot view array,
 * passes nine of those views to the shared card base class, then flags itself dirty and requests a
 * rebind. Because it declares no variables and observes no fields, executeBindings only clears the
 * flag that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

public final class NewsCardAltBinding extends NewsCardBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
		sViewsWithIds.put(R.id.card, 1);
		sViewsWithIds.put(R.id.img_2, 2);
		sViewsWithIds.put(R.id.img_1, 3);
		sViewsWithIds.put(R.id.sourceName, 4);
		sViewsWithIds.put(R.id.title, 5);
		sViewsWithIds.put(R.id.tvDateTime, 6);
		sViewsWithIds.put(R.id.button, 7);
		sViewsWithIds.put(R.id.bookmark, 8);
		sViewsWithIds.put(R.id.share, 9);
		sViewsWithIds.put(R.id.view_1, 10);
    }

    public long dirtyFlags = -1;

    public NewsCardAltBinding(DataBindingComponent parentComponent, View root) {
    	Object[] views = ViewDataBinding.mapBindings(parentComponent, root, 11, null, sViewsWithIds);
    	// Arguments follow the base constructor's order, not slot order: bookmark is slot 8, card
    	// is 1, img_1 is slot 3 and img_2 is slot 2. Editing either the table or this list alone
    	// puts the wrong view in a field or fails the cast.
    	super(
    			parentComponent, 
    			root, 
    			(android.widget.ImageView) views[8], 
    			(android.widget.RelativeLayout) views[1], 
    			(com.google.android.material.imageview.ShapeableImageView) views[3], 
    			(com.google.android.material.imageview.ShapeableImageView) views[2], 
    			(android.widget.ImageView) views[9], 
    			(android.widget.TextView) views[4], 
    			(android.widget.TextView) views[5], 
    			(android.widget.TextView) views[6], 
    			(android.view.View) views[10]
    		);

		((RelativeLayout) views[0]).setTag(null);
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
        // Returns false for every variable id, so setting any variable on this binding reports it
        // as not handled.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
