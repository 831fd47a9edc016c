/*
 * Updates the cart's order info after a promotion code is applied. Success clears the order-info
 * error message and both promotion-code click flags and marks the code as added. It also sets
 * isPaymentPending, which CartObserver checks when the next promotion-code result arrives. Errors
 * go to handleError with the retry callback, and other statuses go to reportError.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.AddedPromotionCode
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class PromotionCodeObserver internal constructor(
    private val activity: BaseActivity<*>,
    private val errorCallback: ((Any?, Any?, Any?) -> Unit)?,
    private val retry: () -> Unit,
    private val shoppingCartActivity: ShoppingCartActivity
) : Observer<ApiResult<AddedPromotionCode>> {

    override fun onChanged(preview: ApiResult<AddedPromotionCode>?) {
        when (preview?.status) {
            ResultStatus.SUCCESS -> {
                val addedPromotionCode = preview.data
                shoppingCartActivity.orderInfoState.errorMessage = ""
                shoppingCartActivity.orderInfoState.isClickedPromotionCode = false
                shoppingCartActivity.orderInfoState.isClickedPromotionCodeWarning = false
                shoppingCartActivity.promotionCodeAdded = true
                shoppingCartActivity.isPaymentPending = true
                // A non-empty snackbar_message turns promotionCodeAdded back to false and is shown
                // with a close action; a null or empty message leaves the code marked as added.
                addedPromotionCode?.snackbar_message?.let {
                    if (it != "") {
                        shoppingCartActivity.promotionCodeAdded = false
                        shoppingCartActivity.showSnackBarMessage(it, actionName = shoppingCartActivity.getString(R.string.snack_bar_action_close))
                    }
                }
                // The email state is reset on every success, with or without a message.
                shoppingCartActivity.printedReceiptView?.showEmailError(true)
            }
            ResultStatus.ERROR -> {
                activity.handleError(preview.error!!, preview.isSuccess, errorCallback, retry)
            }
            else -> {
                activity.reportError(preview?.error!!)
            }
        }
    }
}
