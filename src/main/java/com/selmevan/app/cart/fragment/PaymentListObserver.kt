/*
 * Observes the payment method list result and reconciles the stored payment choice in
 * AppPreferences.currentCookie with it before handing the list to the cart adapter. On success it
 * keeps the stored code and card token when an enabled matching entry exists, else falls back to
 * the enabled default entry, else clears both. Errors go to the activity's handleError with the
 * given callbacks.
 */
package com.selmevan.app.cart.fragment

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.PaymentMethod
import com.selmevan.app.util.AppPreferences

class PaymentListObserver(
    private val activity: BaseActivity<*>,
    private val errorCallback: ((Any?, Any?, Any?) -> Unit)?,
    private val retryCallback: () -> Unit,
    private val fragment: ShoppingCartFragment
): Observer<ApiResult<PaymentMethod?>> {

    override fun onChanged(result: ApiResult<PaymentMethod?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let {
                    // The selection is reconciled only when the stored method is empty or not
                    // NEW_CREDIT_CARD; for NEW_CREDIT_CARD only the card token is cleared, further
                    // down.
                    AppPreferences.currentCookie.takeIf { cookie ->
                        cookie.selectPaymentMethod.isEmpty() ||
                        cookie.selectPaymentMethod != "NEW_CREDIT_CARD"
                    }?.also { currentCookie ->
                        it.payment_list.find { payment ->
                            !payment.is_disabled &&
                            payment.code == AppPreferences.currentCookie.selectPaymentMethod &&
                            payment.card_token == AppPreferences.currentCookie.cardToken
                        }?.let { rightPayment ->
                            currentCookie.set(
                                selectPaymentMethod = rightPayment.code,
                                cardToken = rightPayment.card_token
                            )
                        } ?: run {
                            // Example: the stored code matches an entry whose card_token differs,
                            // so the first search fails and the enabled is_default entry, if any,
                            // is stored instead.
                            it.payment_list.find { payment ->
                                !payment.is_disabled && payment.is_default
                            }?.let { rightPayment ->
                                currentCookie.set(
                                    selectPaymentMethod = rightPayment.code,
                                    cardToken = rightPayment.card_token
                                )
                            } ?: run {
                                currentCookie.set(
                                    selectPaymentMethod = "",
                                    cardToken = ""
                                )
                            }
                        }
                    } ?: run {
                        AppPreferences.currentCookie.set(
                            cardToken = ""
                        )
                    }
                }

                // The adapter is refreshed even when data is null, in which case it receives null
                // payment options.
                fragment.mShoppingCartAdapter.apply {
                    setPaymentOptions(result.data)
                    notifyDataSetChanged()
                }
            }
            ResultStatus.ERROR -> {
                result.error!!.also { error ->
                    activity.handleError(error, result.isSuccess, errorCallback, retryCallback)
                }
            }
            else -> activity.reportError(result?.error!!)
        }
    }
}
