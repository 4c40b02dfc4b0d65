/*
 * Uploads the page's meta through wbf.repo in a coroutine on wbf.scope; the dialog closes without
 * waiting, and a null repo means no upload.
 */
package actions

import android.app.Dialog
import android.view.View
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf
import kotlinx.coroutines.launch

/**
 * Reports the page: uploads its meta (url, title, description, image, keywords) to the server.
 */
class ReportListener(val wbf: wbf, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        // An empty metaUrl falls back to the WebView URL, and then to an empty string when none is
        // loaded.
        val url = wbf.metaUrl.ifEmpty { wbf.binding.webView.url ?: "" }
        wbf.scope.launch {
            // The meta fields are read when the coroutine runs, not at the tap.
            wbf.repo?.uploadNwx(0, url, wbf.metaTitle, wbf.metaDescription, wbf.metaImage, wbf.metaKeywords)
        }
        dialog.dismiss()
    }
}
