/*
 * Handles the outcome of subscribing to, or cancelling, a product notice. A successful subscribe
 * may prompt for push permission, passing the list's scrolled offset at index 1 (0 when any part
 * is null), then confirms with a snack bar. A successful cancel offers an action that reposts a
 * subscribe event. Failures show the server message, the onboarding dialog or the exception, then
 * set the product in the fragment to the opposite of the requested flag.
 */
package com.selmevan.app.module.product.ui.activity

import com.selmevan.app.R
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.common.getScrolledOffset
import io.reactivex.functions.Consumer

class SubscribeObserver(private val promotionActivity: PromotionActivity) : Consumer<NoticeProductResult> {

    override fun accept(result: NoticeProductResult) {
        if (result.isSubscribe) {
            if (result.status) {
                // Any null in the chain, such as no fragment, binding or list yet, falls back to
                // an offset of 0.
                promotionActivity.requestPushNotiPopupHelper.maybePromptForPermission(promotionActivity.promotionFragment?.binding?.itemList?.getScrolledOffset()?.get(1) ?: 0)

                promotionActivity.showSnackBarMessage(promotionActivity.getString(R.string.product_detail_subscribed_notice), actionName = promotionActivity.getString(R.string.snack_bar_action_close))
            }
            else {
                // A non-empty server message takes priority; the error code is only checked when
                // the message is empty.
                if (result.errorMessage != "")
                    promotionActivity.showSnackBarMessage(result.errorMessage, actionName = promotionActivity.getString(R.string.snack_bar_action_close))
                else {
                    // 10003: the user has to go through the onboarding first
                    when (result.errorCode) {
                        10003 -> promotionActivity.showOnBoardingDialog()
                        else -> if (result.exception != null) promotionActivity.handleError(result.exception!!, false)
                    }
                }
                // Example: a failed subscribe with isSubscribe true sets the product back to false
                // in the list.
                promotionActivity.promotionFragment?.setProductQuantity(result.productId, !result.isSubscribe)
            }
        } else {
            if (result.status) {
                promotionActivity.showSnackBarMessage(promotionActivity.getString(R.string.product_detail_cancelled_notice), actionName = promotionActivity.getString(R.string.snack_bar_action_resume_notice), onAction = fun () {
                    // This branch only runs when isSubscribe was false, so the reposted event asks
                    // to subscribe again.
                    promotionActivity.productActionsHelper.post(SubscribeProductEvent(result.productId, !result.isSubscribe))
                })
            } else {
                result.exception?.let {
                    promotionActivity.handleError(it, false)
                }
                // A failed cancel with isSubscribe false sets the product back to subscribed, even
                // when there is no exception to show.
                promotionActivity.promotionFragment?.setProductQuantity(result.productId, !result.isSubscribe)
            }
        }
    }
}
