/*
 * A click listener that only dismisses the dialog it was built with and keeps no other state.
 */
package dialogs

import android.app.Dialog
import android.view.View

/**
 * The options dialogs' close button.
 */
class CloseDialogListener(val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
