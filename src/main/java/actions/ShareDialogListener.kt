/*
 * Forwards a tap to a new ShareListener holding the same wbf and dialog, which builds the share
 * intent and dismisses.
 */
package actions

import android.app.Dialog
import android.view.View
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf

/**
 * Options dialog: shares the page, as the developer dialog's share button does.
 */
class ShareDialogListener(val wbf: wbf, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        ShareListener(wbf, dialog).onClick(view)
    }
}
