/*
 * Consumes notice subscription results from an Rx stream and turns them into snackbars and UI
 * updates. Each item is cast to NoticeProductResult and then split by isSubscribe and status. A
 * successful subscribe may prompt for push permission and confirms the subscription. A successful
 * unsubscribe offers a resume action that posts a new subscribe event. A failure reports the
 * problem and calls setProductQuantity on the search result fragment, if one exists.
 */
package com.selmevan.app.module.category.ui.activity

import com.selmevan.app.R
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.cart.SubscribeProductEvent
import io.reactivex.functions.Consumer

class SubscriptionObserver<T>(private val categoryActivity: CategoryActivity): Consumer<T>{

    override fun accept(t: T) {
       // Any item that is not a NoticeProductResult makes this cast throw.
       t as NoticeProductResult
        if(t.isSubscribe) {
            if(t.status) {
                // The permission prompt gets the activity's current scrollOffset.
                categoryActivity.requestPushNotiPopupHelper.maybePromptForPermission(categoryActivity.scrollOffset)
                categoryActivity.showSnackBarMessage(categoryActivity.getString(R.string.product_detail_subscribed_notice), actionName = categoryActivity.getString(R.string.snack_bar_action_close))
            }else {
                // At most one branch runs, in this order: a non-empty message, then errorCode
                // 10003, then an exception.
                if(t.errorMessage != ""){
                    categoryActivity.showSnackBarMessage(t.errorMessage, actionName = categoryActivity.getString(R.string.snack_bar_action_close))
                }else if(t.errorCode == 10003){
                    categoryActivity.showOnBoardingDialog()
                }else if(t.exception != null){
                    categoryActivity.handleError(t.exception!!, false)
                }
                // On this branch isSubscribe is true, so setProductQuantity receives false.
                categoryActivity.searchResultFragment?.setProductQuantity(t.productId, !t.isSubscribe)
            }
        }else{
            if(t.status) {
                // The resume action posts a SubscribeProductEvent with !isSubscribe, which is true
                // here.
                categoryActivity.showSnackBarMessage(categoryActivity.getString(R.string.product_detail_cancelled_notice), actionName = categoryActivity.getString(R.string.snack_bar_action_resume_notice), onAction = {
                    categoryActivity.productActionsHelper.post(SubscribeProductEvent(t.productId, !t.isSubscribe))
                })
            }else{
                if(t.exception != null){
                    categoryActivity.handleError(t.exception!!, false)
                }
                // On this branch isSubscribe is false, so setProductQuantity receives true.
                categoryActivity.searchResultFragment?.setProductQuantity(t.productId, !t.isSubscribe)
            }
        }
    }
}
