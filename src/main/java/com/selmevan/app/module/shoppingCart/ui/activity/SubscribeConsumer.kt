/*
 * Reports the result of subscribing to a product notice, or of cancelling one, from the
 * saved-for-later list. isSubscribe tells which request ran, and status tells whether it
 * succeeded. On failure, the fragment's item selection is set to the opposite of the requested
 * state. Busy is set to false on every outcome.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import com.selmevan.app.R
import com.selmevan.app.cart.NoticeProductResult
import io.reactivex.functions.Consumer

class SubscribeConsumer internal constructor(private val shoppingCartActivity: ShoppingCartActivity) : Consumer<NoticeProductResult> {

    override fun accept(productResult: NoticeProductResult) {
        if (productResult.isSubscribe) {
            if (productResult.status) {
                // A successful subscribe may prompt for push-notification permission, given the
                // list's current scroll offset, before the confirmation snackbar appears.
                shoppingCartActivity.requestPushNotiPopupHelper.maybePromptForPermission(shoppingCartActivity.getCurrentListScrollY())
                val baseActivity = shoppingCartActivity
                baseActivity.showSnackBarMessage(
                    shoppingCartActivity.getString(R.string.product_detail_subscribed_notice),
                    actionName = shoppingCartActivity.getString(R.string.snack_bar_action_close)
                )
            } else {
                // A non-empty errorMessage takes priority over the exception, so handleError runs
                // only when the message is empty.
                if (productResult.errorMessage != "") {
                    shoppingCartActivity.showSnackBarMessage(productResult.errorMessage,
                        actionName = shoppingCartActivity.getString(R.string.snack_bar_action_close)
                    )
                } else if (productResult.exception != null) {
                    shoppingCartActivity.handleError(productResult.exception!!, false)
                }
                shoppingCartActivity.savedForLaterFragment.setItemSelected(productResult.productId, !productResult.isSubscribe)
            }
        } else {
            if (productResult.status) {
                // After a cancel, the snackbar action calls subscribeProduct with isSubscribe
                // negated, which is true, to subscribe again.
                shoppingCartActivity.showSnackBarMessage(
                    shoppingCartActivity.getString(R.string.product_detail_cancelled_notice),
                    actionName = shoppingCartActivity.getString(R.string.snack_bar_action_resume_notice)
                ) { shoppingCartActivity.subscribeProduct(productResult.productId, !productResult.isSubscribe) }
            } else {
                if (productResult.exception != null) {
                    shoppingCartActivity.handleError(productResult.exception!!, false)
                }
                shoppingCartActivity.savedForLaterFragment.setItemSelected(productResult.productId, !productResult.isSubscribe)
            }
        }
        shoppingCartActivity.viewModel.busy.setValue(false)
    }
}
