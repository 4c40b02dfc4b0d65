/*
 * Fills an eight-slot array from the inflated browser layout and passes slots 1 to 7 to
 * WebViewBinding, whose constructor stores them as typed fields. The root in slot 0 is a
 * RelativeLayout whose tag is cleared before this binding is attached to it. With no variables or
 * observed fields, invalidateAll and executeBindings only set and clear a single flag under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

/**
 * Binds layout/fragment_web_view: the browser page, progress bar, video container and buttons.
 */
public final class FragmentWebViewBinding extends WebViewBinding  {

    /**
     * Slot 0 is the root; slots 1 to 7 follow the ids listed here.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.webView, 1);
        viewIds.put(R.id.progressBar, 2);
        viewIds.put(R.id.customViewContainer, 3);
        viewIds.put(R.id.clickButton, 4);
        viewIds.put(R.id.fragmentButton, 5);
        viewIds.put(R.id.handlerButton, 6);
        viewIds.put(R.id.dialogButton, 7);
    }
    public long mDirtyFlags = -1L;

    public FragmentWebViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root and seven ids; the count must stay one above the highest slot
        // number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    private FragmentWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 7 are all ImageViews, so their order here alone decides which becomes
        // clickButton, fragmentButton, handlerButton and dialogButton.
        super(bindingComponent, root
            , (android.webkit.WebView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; only clears the pending flag
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings false until invalidateAll runs again.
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
