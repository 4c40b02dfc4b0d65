/*
 * Maps the inflated activity layout into fixed slots once, keeps the bottom navigation in a final
 * field and tracks one dirty flag. The public constructor has ViewDataBinding.mapBindings fill a
 * two-slot array from viewIds, and the private one casts each slot to its view type. With no
 * variables or observed fields, a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

/**
 * Binds layout/activity_main: the NavHostFragment container and the bottom navigation.
 */
public final class ActivityMainBinding extends ViewDataBinding  {

    /**
     * Slot 0 is the root; slot 1 is the id listed here.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bottomNav, 1);
    }
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;

    /**
     * Starts at -1 so every bit reads dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root and the one mapped id; null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }
    private ActivityMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bottomNav = (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false gives an unattached root whose layout params
        // come from no container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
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
