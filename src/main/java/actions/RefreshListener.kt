/*
 * Reloads the current WebView page and dismisses the dialog; the reload itself continues
 * asynchronously after the dialog closes.
 */
package actions

import android.app.Dialog
import android.view.View
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf

/**
 * Developer options dialog: reloads the page.
 */
class RefreshListener(val wbf: wbf, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        wbf.binding.webView.reload()
        dialog.dismiss()
    }
}
