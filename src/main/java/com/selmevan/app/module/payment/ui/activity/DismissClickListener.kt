/*
 * A dialog button listener that only closes its dialog; it serves as the delete dialog's cancel
 * button.
 */
package com.selmevan.app.module.payment.ui.activity

import android.content.DialogInterface

class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
