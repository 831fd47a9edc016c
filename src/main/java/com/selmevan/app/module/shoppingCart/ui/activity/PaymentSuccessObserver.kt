/*
 * Completes a payment on the client side. When the request returns an order, its order_sn is
 * passed to onPaymentSuccess on a WebAppInterface bound to the shopping cart activity. A
 * successful result with no order does nothing, and error results go to the base activity's
 * handleError with the retry and cancel callbacks.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Order3
import com.selmevan.app.helper.WebAppInterface
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class PaymentSuccessObserver(private val activity: BaseActivity<*>,
                             private val retryAction: (Any?, Any?, Any?) -> Unit,
                             private val cancelAction: () -> Unit,
                             private val shoppingCartActivity: ShoppingCartActivity): Observer<ApiResult<Order3?>> {
    override fun onChanged(result: ApiResult<Order3?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                val order = result.data
                if (order != null) {
                    // A new WebAppInterface is built for each successful result, so nothing is
                    // kept between calls.
                    WebAppInterface(shoppingCartActivity).onPaymentSuccess(order.order_sn)
                }
            }
            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, retryAction, cancelAction)
            }
            else -> {
                activity.reportError(result?.error!!)
                result?.status
            }
        }
    }
}
