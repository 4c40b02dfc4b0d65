/*
 * Builds a plain-text ACTION_SEND intent from wbf's title and current URL and always shows it
 * through a chooser.
 */
package actions

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf

/**
 * Shares the page's title and link through the app chooser.
 */
class ShareListener(val wbf: wbf, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val url = wbf.binding.webView.url ?: Data.wbUrl
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, wbf.metaTitle)
        // With an empty metaTitle, trim drops the leading newline and only the URL is sent.
        intent.putExtra(Intent.EXTRA_TEXT, (wbf.metaTitle + "\n" + url).trim())
        // requireContext throws when the fragment is detached; the dialog then stays open.
        wbf.requireContext().startActivity(Intent.createChooser(intent, "choose one"))
        dialog.dismiss()
    }
}
