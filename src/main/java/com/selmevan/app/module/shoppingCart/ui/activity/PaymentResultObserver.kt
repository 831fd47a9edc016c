/*
 * Turns the order returned by a checkout request into the start of an outside payment. On success
 * it first stores the order's order_sn on the activity as webViewPath. It then branches on
 * payment_code: ALIPAY, ATOME and WECHATPAY each need their own payload. When that payload is
 * present, the choice is logged with CheckoutTracker before the payment starts; otherwise
 * handlePaymentFailure runs. A successful result with null data does nothing, and error results go
 * to the base activity's handleError with the injected retry and cancel callbacks.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer
import atome.sdk.payment.launcher.AtomePayment
import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Order3
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class PaymentResultObserver(private val activity: BaseActivity<*>,
                            private val retryAction: (Any?, Any?, Any?) -> Unit,
                            private val cancelAction: () -> Unit,
                            private val shoppingCartActivity: ShoppingCartActivity): Observer<ApiResult<Order3?>> {
    override fun onChanged(result: ApiResult<Order3?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                val order = result.data

                if (order != null) {
                    // webViewPath is set before the payment code is checked, so it holds this
                    // order_sn even when a branch below ends in handlePaymentFailure.
                    shoppingCartActivity.webViewPath = order.order_sn
                    val pCode = order.payment_code
                    // a missing or unknown payment code ends in the checkout error
                    when (pCode) {
                        "ALIPAY" -> {
                            if (order.pay_info != null) {
                                CheckoutTracker.openOtherPaymentMethods(
                                    "ALIPAY"
                                )
                                // pay_info was checked for null just above, so only pay_string can
                                // be missing here; a null pay_string becomes an empty string, and
                                // Alipay is still started.
                                val payString = order.pay_info?.pay_string.orEmpty()
                                shoppingCartActivity.startAlipay(
                                    payString
                                )
                            } else {
                                shoppingCartActivity.handlePaymentFailure()
                            }
                        }
                        "ATOME" -> {
                            // Atome needs the app payment URL. Without it, nothing is tracked or
                            // opened and the checkout error is shown.
                            if (order.return_urls?.appPaymentUrl != null) {
                                CheckoutTracker.openOtherPaymentMethods(
                                    "ATOME"
                                )
                                // The !! relies on the null check of the same property a few lines
                                // up.
                                AtomePayment.openPaymentUrl(order.return_urls?.appPaymentUrl!!)
                            } else {
                                shoppingCartActivity.handlePaymentFailure()
                            }
                        }
                        "WECHATPAY" -> {
                            // pay_info is read once into a local, so the value checked for null is
                            // the same value passed to startWeChatPay.
                            val payInfo = order.pay_info
                            // WeChat Pay without pay_info likewise ends with no tracking or launch,
                            // and with the checkout error.
                            if (payInfo != null) {
                                CheckoutTracker.openOtherPaymentMethods(
                                    "WECHATPAY"
                                )
                                shoppingCartActivity.startWeChatPay(payInfo)
                            } else {
                                shoppingCartActivity.handlePaymentFailure()
                            }
                        }
                        else -> {
                            shoppingCartActivity.handlePaymentFailure()
                        }
                    }
                }
            }
            ResultStatus.ERROR -> {
                // An ERROR status must carry a non-null error here, because the !! throws
                // otherwise.
                activity.handleError(result.error!!, result.isSuccess, retryAction, cancelAction)
            }
            else -> {
                activity.reportError(result?.error!!)
                result?.status
            }
        }
    }
}
