/*
 * Each click reads the stored "DevMode" flag, which is false when absent, stores its inverse and
 * shows a toast with the new state. commit writes synchronously, so the flag is saved before the
 * toast appears.
 */
package settings

import android.view.View
import android.widget.Toast
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.ui.st.SettingFragment

/**
 * Developer mode row: flips "DevMode", which picks the browser's developer options dialog.
 */
class AboutClickListener(val settingFragment: SettingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val devMode = !Data.pref.getBoolean("DevMode", false)
        Data.pref.edit().putBoolean("DevMode", devMode).commit()
        Toast.makeText(settingFragment.requireContext(), settingFragment.getString(if (devMode) R.string.dev_mode_on else R.string.dev_mode_off), Toast.LENGTH_SHORT).show()
    }
}
