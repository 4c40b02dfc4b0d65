/*
 * One listener class serves several option rows, told apart by kind. Only kind 1 does work of its
 * own. Every kind ends by closing the dialog, so the dialog also closes after a copy.
 */
package options

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.zalsalor.news.india.gujrati.newspaper.R
import com.zalsalor.news.india.gujrati.newspaper.dt.Data
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf

/**
 * kind 1: copies the page's link to the clipboard. Every kind dismisses the dialog.
 */
class DialogOptionListener(val kind: Int, val wbf: wbf, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) {
            // Falls back to Data.wbUrl while the WebView has no current url, for example before
            // the first page has started.
            val url = wbf.binding.webView.url ?: Data.wbUrl
            val clipboard = wbf.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "url" is only the clip's label; the clip's text is the address.
            clipboard.setPrimaryClip(ClipData.newPlainText("url", url))
            Toast.makeText(wbf.requireContext(), wbf.getString(R.string.link_copied), Toast.LENGTH_SHORT).show()
        }
        dialog.dismiss()
    }
}
