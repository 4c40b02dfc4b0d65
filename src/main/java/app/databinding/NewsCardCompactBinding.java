/*
 * Binds the compact news card variant. Its id table and slot layout are the same as the other card
 * bindings, so all three fill NewsCardBindingBase the same way. The constructor maps the views,
 * forwards nine of them, tags the root with this binding and queues a rebind; the rebind only
 * clears the dirty flag because there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

public final class NewsCardCompactBinding extends NewsCardBindingBase {

    /**
     * Each value is the array slot that mapBindings fills for that id. Slot 0 is absent because
     * the constructor reads it as the root layout.
     */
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

    public NewsCardCompactBinding(DataBindingComponent parentComponent, View root) {
    	Object[] views = ViewDataBinding.mapBindings(parentComponent, root, 11, null, sViewsWithIds);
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
        // Sets the flag back to 1 before requesting the rebind, so hasPendingBindings turns true
        // at once and stays true until executeBindings clears it.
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
