/*
 * Shows a single-choice dialog whose preselected item is the stored night mode mapped through
 * modes. The refs come from the caller, so the caller sees the last pick and whether it changed.
 * Picking an item closes the dialog. Only a different item writes the pref and calls
 * setDefaultNightMode, which applies the mode to running activities.
 */
package settings

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.ui.st.SettingFragment
import kotlin.jvm.internal.Ref

/**
 * Dark mode row: a choice of light, dark or follow the system. checked holds the chosen item,
 * changed whether the last pick differs from the stored one. The choice is saved under
 * "night_mode" and applied.
 */
class ThemeClickListener(val checked: Ref.IntRef, val changed: Ref.BooleanRef, val settingFragment: SettingFragment) : View.OnClickListener {

    // Item order of R.array.theme_choices.
    private val modes = intArrayOf(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    override fun onClick(view: View) {
        // Example: a stored MODE_NIGHT_YES gives index 1. A value not in modes gives -1, and the
        // dialog then shows no item checked.
        checked.element = modes.indexOf(Data.pref.getInt("night_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM))
        changed.element = false
        AlertDialog.Builder(settingFragment.requireActivity())
            .setSingleChoiceItems(R.array.theme_choices, checked.element) { dialog, which ->
                changed.element = which != checked.element
                checked.element = which
                dialog.dismiss()
                if (changed.element) {
                    // The stored value is the AppCompatDelegate constant, not the item's index.
                    Data.pref.edit().putInt("night_mode", modes[which]).commit()
                    AppCompatDelegate.setDefaultNightMode(modes[which])
                }
            }
            .show()
    }
}
