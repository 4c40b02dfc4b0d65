/*
 * Raises the shared text zoom by 10 before calling applyTextZoom, so it sees the new value; for
 * example 100 becomes 110.
 */
package actions

import android.app.Dialog
import android.view.View
import com.zalsalor.news.india.gujrati.newspaper.ui.wb.wbf
import shared.SharedState

/**
 * Developer options dialog: larger text (10 percent points). applyTextZoom applies and saves it.
 */
class TextSizeListener(val wbf: wbf, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        SharedState.textZoom += 10
        wbf.applyTextZoom()
        dialog.dismiss()
    }
}
