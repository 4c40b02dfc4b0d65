/*
 * Binds one news page by filling a twelve-slot array and handing slots 1 to 11 to
 * NewsDetailBinding in the order its constructor lists them. Slot 0 is the RelativeLayout root; it
 * loses its tag and gains this binding. The class is not final, so the large and xlarge variants
 * reuse its constructor, viewIds and flag handling unchanged. executeBindings binds nothing; the
 * flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

/**
 * Binds layout/fragment_show_news_detail: one news page.
 */
public class FragmentShowNewsDetailBinding extends NewsDetailBinding  {

    /**
     * Slot 0 is the root; slots 1 to 11 follow the ids listed here.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titleText, 1);
        viewIds.put(R.id.descriptionText, 2);
        viewIds.put(R.id.timeText, 3);
        viewIds.put(R.id.urlText, 4);
        viewIds.put(R.id.newsImage, 5);
        viewIds.put(R.id.openButton, 6);
        viewIds.put(R.id.bookmarksButton, 7);
        viewIds.put(R.id.bookmarkButton, 8);
        viewIds.put(R.id.playButton, 9);
        viewIds.put(R.id.shareButton, 10);
        viewIds.put(R.id.addNewspaperButton, 11);
    }
    public long mDirtyFlags = -1L;

    public FragmentShowNewsDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven ids, the highest being 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }
    private FragmentShowNewsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow NewsDetailBinding's parameters: slot 6 becomes openButton,
        // slot 8 bookmarkButton and slot 11 addNewspaperButton. Seven arguments are ImageViews, so
        // a misordered slot would compile and wire the wrong button.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings reports true until the first rebind runs.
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
