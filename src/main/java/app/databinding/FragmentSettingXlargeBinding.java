/*
 * Passes both arguments straight to the SettingsBindingImpl constructor, adding no fields, slots
 * or behaviour of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds layout-xlarge/fragment_setting: the same views and slots as SettingsBindingImpl. */
public final class FragmentSettingXlargeBinding extends SettingsBindingImpl {
    public FragmentSettingXlargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
