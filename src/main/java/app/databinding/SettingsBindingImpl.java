/*
 * Creates the SettingsBinding for one inflated layout. A static table gives twelve view IDs slots
 * 1 to 12, mapBindings gathers the views into a 13-slot array, and the private constructor casts
 * seven of the slots into the LinearLayout fields. No variables or observed fields exist, so the
 * only state is mDirtyFlags, guarded by the instance lock: set at construction and by
 * invalidateAll(), cleared by executeBindings(), and read by hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsalor.news.india.gujrati.newspaper.R;

public class SettingsBindingImpl extends SettingsBinding  {

    /**
     * Slot numbers differ from the field order of SettingsBinding; for example R.id.darkMode is
     * slot 5 and R.id.devMode is slot 12.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBarLayout, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.ll1, 4);
        viewIds.put(R.id.darkMode, 5);
        viewIds.put(R.id.slowInternet, 6);
        viewIds.put(R.id.shareApp, 7);
        viewIds.put(R.id.rateUs, 8);
        viewIds.put(R.id.otherApp, 9);
        viewIds.put(R.id.ll2, 10);
        viewIds.put(R.id.sendEmailUs, 11);
        viewIds.put(R.id.devMode, 12);
    }
    public long mDirtyFlags = -1L;

    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 is read below as the root RelativeLayout, and 1 to 12 come from the
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the SettingsBinding parameter order, not slot order: the second,
        // devModeLayout, is bindings[12] and the last, slowInternetLayout, is bindings[6], so any
        // change to the table must keep each slot paired with its argument.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the library can return
        // it for that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Marks one pending change before requestRebind() is called.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            // True while any flag bit is set. executeBindings() clears them all at once.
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
        // Returns false for any variable ID, because this binding declares no variables.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
