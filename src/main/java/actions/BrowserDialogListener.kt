/*
 * Forwards a tap to a new BrowserListener with the same wbf and dialog, which does the work and
 * dismisses.
 */
package actions

import android.app.Dialog
import android.view.View
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf

/**
 * Options dialog: opens the page in the device's browser.
 */
class BrowserDialogListener(val wbf: wbf, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        BrowserListener(wbf, dialog).onClick(view)
    }
}
