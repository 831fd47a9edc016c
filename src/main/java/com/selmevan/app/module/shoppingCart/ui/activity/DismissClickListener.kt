/*
 * Click handler for a reminder dialog that runs the confirm listener, if one was given, and then
 * dismisses the dialog.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import android.view.View

import com.selmevan.app.checkout.reminder.ReminderDialog

internal class DismissClickListener(
    private val dialog: ReminderDialog,
    private val confirmListener: (() -> Unit)?,
    private val cancelListener: (() -> Unit)?
) : (View) -> Unit {

    override fun invoke(it: View) {
        confirmListener?.invoke()
        dialog.dismiss()
    }
}
