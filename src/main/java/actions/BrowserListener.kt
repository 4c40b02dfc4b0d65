/*
 * Sends an ACTION_VIEW intent for the current page to another app, then closes the dialog.
 */
package actions

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf

/**
 * Opens the page in the device's browser. Failures (no browser) are printed only.
 */
class BrowserListener(val wbf: wbf, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            // The WebView reports a null URL before any page has loaded; Data.wbUrl is used then.
            val url = wbf.binding.webView.url ?: Data.wbUrl
            wbf.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) { e.printStackTrace() }
        // Outside the try, so the dialog closes whether or not an app accepted the intent.
        dialog.dismiss()
    }
}
