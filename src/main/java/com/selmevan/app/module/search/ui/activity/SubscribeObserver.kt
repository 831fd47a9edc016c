/*
 * Handles NoticeProductResult events from SearchActivity's bus subscription. isSubscribe tells
 * which action was tried, subscribe or cancel, and status tells whether it worked. On success a
 * snack bar is shown, and a successful subscribe may first prompt for push permission. On failure
 * the server message or error is shown, and the product in the result fragment is set back to its
 * state before the attempt.
 */
package com.selmevan.app.module.search.ui.activity

import com.selmevan.app.R
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.cart.SubscribeProductEvent
import io.reactivex.functions.Consumer

class SubscribeObserver<T>(private val searchActivity: SearchActivity) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(subscribeProductResult: T)
    {
        // The cast needs every item to be a NoticeProductResult. SearchActivity subscribes this
        // only to that event stream; any other type would throw.
        val eventData = subscribeProductResult as NoticeProductResult
        if(eventData.isSubscribe){
            if (eventData.status) {//subscribe
                // Passes element 1 of the result list's scrolled offset, or 0 when no fragment,
                // binding or list exists.
                searchActivity.requestPushNotiPopupHelper.maybePromptForPermission(searchActivity.searchResultFragment?.binding?.itemList?.getScrolledOffset()?.get(1) ?: 0)
                searchActivity.showSnackBarMessage(searchActivity.getString(R.string.product_detail_subscribed_notice),
                    actionName = searchActivity.getString(R.string.snack_bar_action_close))
            }else{
                // A non-empty server message takes precedence. The error code and exception are
                // checked only when it is empty.
                if(eventData.errorMessage != ""){
                    searchActivity.showSnackBarMessage(eventData.errorMessage, actionName = searchActivity.getString(R.string.snack_bar_action_close))
                }else{
                    if(eventData.errorCode == 10003) { // OnBoard notice alert
                        searchActivity.showOnBoardingDialog()
                    } else if (eventData.exception != null) {
                        searchActivity.handleError(eventData.exception!!, false)
                    }
                }
                // After a failed subscribe, setProductQuantity gets false, the unsubscribed state.
                searchActivity.searchResultFragment?.setProductQuantity(eventData.productId , !eventData.isSubscribe)
            }
        }else{
            if (eventData.status) {// Success
                searchActivity.showSnackBarMessage(searchActivity.getString(R.string.product_detail_cancelled_notice),
                    actionName = searchActivity.getString(R.string.snack_bar_action_resume_notice)) {
                    // The snack bar action sends a new event with isSubscribe true, subscribing
                    // again after the cancel.
                    searchActivity.productActionsHelper.subscribeProduct(SubscribeProductEvent(eventData.productId, !eventData.isSubscribe))
                }
            }else{
                if (eventData.exception != null) {
                    searchActivity.handleError(eventData.exception!!, false)
                }
                // After a failed cancel, setProductQuantity gets true, restoring the subscribed
                // state.
                searchActivity.searchResultFragment?.setProductQuantity(eventData.productId , !eventData.isSubscribe)
            }
        }
    }

}
