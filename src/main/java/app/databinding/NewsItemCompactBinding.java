/*
 * Binds the compact news item layout into BookmarkBinding, using the same id table and slot order
 * as NewsItemBinding. Construction maps the views, forwards eight of them, clears the root
 * layout's tag, stores this binding on the root and flags a rebind. executeBindings then only
 * resets the dirty flag, because there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

public final class NewsItemCompactBinding extends BookmarkBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
		sViewsWithIds.put(R.id.card, 1);
		sViewsWithIds.put(R.id.img, 2);
		sViewsWithIds.put(R.id.sourceName, 3);
		sViewsWithIds.put(R.id.title, 4);
		sViewsWithIds.put(R.id.tvDateTime, 5);
		sViewsWithIds.put(R.id.button, 6);
		sViewsWithIds.put(R.id.del, 7);
		sViewsWithIds.put(R.id.share, 8);
		sViewsWithIds.put(R.id.view_1, 9);
    }

    public long dirtyFlags = -1;

    public NewsItemCompactBinding(DataBindingComponent parentComponent, View root) {
    	// The count 10 covers indices 0 through 9.
    	Object[] views = ViewDataBinding.mapBindings(parentComponent, root, 10, null, sViewsWithIds);
    	super(
    			parentComponent, 
    			root, 
    			(android.widget.RelativeLayout) views[1], 
    			(android.widget.ImageView) views[7], 
    			(com.google.android.material.imageview.ShapeableImageView) views[2], 
    			(android.widget.ImageView) views[8], 
    			(android.widget.TextView) views[3], 
    			(android.widget.TextView) views[4], 
    			(android.widget.TextView) views[5], 
    			(android.view.View) views[9]
    		);

		((RelativeLayout) views[0]).setTag(null);
		// Registering this binding under R.id.dataBinding on the root is what lets
		// DataBindingUtil.getBinding return it for that view.
		root.setTag(R.id.dataBinding, this);
		synchronized(this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Clearing the flag under the same lock that hasPendingBindings uses means a reader sees
        // either 1 or 0, not a half-written long.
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
        // Every variable id is rejected with false.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
