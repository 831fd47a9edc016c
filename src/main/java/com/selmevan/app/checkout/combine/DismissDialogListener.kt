/*
 * Shared click listener that only dismisses the dialog, whichever button was pressed.
 */
package com.selmevan.app.checkout.combine

import android.content.DialogInterface

object DismissDialogListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
