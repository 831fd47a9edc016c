/*
 * Runnable posted from onActivityResult that shows the redeemed message as a snackbar.
 */
package com.selmevan.app.module.account.ui.activity

internal class ShowRedeemMessageRunnable(private val message: String,private val  redeemActivity: RedeemProductActivity): Runnable {

    override fun run() {
        redeemActivity.showSnackBarMessage(message)
    }
}
