/*
 * Reacts to a promotion-code lookup result and decides whether to post true to the view model's
 * paymentOk. While the activity's isPaymentPending flag is set, the new code is compared with the
 * stored promotionCode. PromotionCodeObserver sets that flag after a code is applied. Every
 * success then clears the flag and stores the new result as promotionCode. Errors go to the
 * activity's handleError with the retry callback, and any other status goes to reportError.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class CartObserver internal constructor(
    private val activity: BaseActivity<*>,
    private val errorCallback: ((Any?, Any?, Any?) -> Unit)?,
    private val retry: () -> Unit,
    private val shoppingCartActivity: ShoppingCartActivity
) : Observer<ApiResult<PromotionCode>> {

    override fun onChanged(preview: ApiResult<PromotionCode>?) {
        when (preview?.status) {
            ResultStatus.SUCCESS -> {
                val data = preview.data
                if (shoppingCartActivity.isPaymentPending) {
                    // A null result posts true only when nothing was stored or the stored code was
                    // staff sales; the early returns clear and store exactly as the end of the
                    // branch does.
                    if (data == null) {
                        if (shoppingCartActivity.promotionCode == null) {
                            shoppingCartActivity.viewModel.paymentOk.postValue(true)
                            shoppingCartActivity.isPaymentPending = false
                            shoppingCartActivity.promotionCode = data
                            return
                        }
                        if (shoppingCartActivity.promotionCode?.is_staff_sales == true) {
                            shoppingCartActivity.viewModel.paymentOk.postValue(true)
                            shoppingCartActivity.isPaymentPending = false
                            shoppingCartActivity.promotionCode = data
                            return
                        }
                    }
                    // Example: stored id 5 without staff sales and new id 7 with is_staff_sales
                    // true posts true through the id check; stored id 7 and new id 7, both staff
                    // sales, post nothing.
                    if (shoppingCartActivity.promotionCode == null && data != null && data.is_staff_sales == true) {
                        shoppingCartActivity.viewModel.paymentOk.postValue(true)
                    } else if (shoppingCartActivity.promotionCode?.id != data?.id && data?.is_staff_sales == true) {
                        shoppingCartActivity.viewModel.paymentOk.postValue(true)
                    }
                }
                shoppingCartActivity.isPaymentPending = false
                shoppingCartActivity.promotionCode = data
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
