/*
 * Builds a mailto: ACTION_SENDTO intent, which only mail apps handle, and starts it from the
 * fragment.
 */
package settings

import android.content.Intent
import android.net.Uri
import android.view.View
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.ui.st.SettingFragment

/**
 * Email us row: opens a mail app addressed to R.string.email_address, subject the app's name.
 * Without a mail app nothing happens.
 */
class ShareClickListener(val settingFragment: SettingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + settingFragment.getString(R.string.email_address)))
            intent.putExtra(Intent.EXTRA_SUBJECT, settingFragment.getString(R.string.app_name))
            settingFragment.startActivity(intent)
        } catch (e: Exception) { e.printStackTrace() }
    }
}
