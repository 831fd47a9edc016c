/*
 * Handles the promotion code over-quota check. When the code is over quota it shows a snack bar
 * message with a confirm button; otherwise it goes ahead and updates the shipping method from the
 * activity's current selection. The message lands on the shipping method panel when its slide-up
 * is visible, and on the activity otherwise. Errors go to the base activity's handler with the
 * supplied callback and retry.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer

import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.PromotionCodeOverQuota
import com.selmevan.app.request.ShippingRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

internal class OverQuotaObserver(
    private val activity: BaseActivity<*>,
    private val callback: (Any?, Any?, Any?) -> Unit,
    private val retry: () -> Unit,
    private val cartActivity: ShoppingCartActivity
) : Observer<ApiResult<PromotionCodeOverQuota>> {

    override fun onChanged(result: ApiResult<PromotionCodeOverQuota>?) {
        val status = result?.status
        when (if (result != null) status else null) {
            ResultStatus.SUCCESS -> {
                // A success with null data does nothing: no message is shown and no shipping
                // update is sent.
                result!!.data?.let { overQuota ->
                    if (overQuota.is_over_quota) {
                        cartActivity.binding.run {
                            // Show the message on the shipping method panel when it is open
                            if (shippingMethodSelectionView.slideUp.isVisible()) {
                                // A null message or sub message becomes an empty string, so the
                                // snack bar is still shown, with blank text.
                                shippingMethodSelectionView.showSnackBar(
                                    overQuota.over_quota_message ?: "",
                                    overQuota.over_quota_sub_message ?: "",
                                    cartActivity.getString(R.string.confirm)
                                )
                            } else {
                                cartActivity.showSnackBarMessage(
                                    overQuota.over_quota_message ?: "",
                                    overQuota.over_quota_sub_message ?: "",
                                    cartActivity.getString(R.string.confirm)
                                )
                            }
                        }
                    } else {
                        cartActivity.run {
                            // Builds the request from the id and combineOrderId of
                            // mCurrentShipping's selected shipping method, passing false as the
                            // second argument.
                            viewModel.updateShippingMethod(ShippingRequest(mCurrentShipping.selectedShippingMethod.id, mCurrentShipping.selectedShippingMethod.combineOrderId), false)
                        }
                    }
                }
            }
            ResultStatus.ERROR -> activity.handleError(result!!.error!!, result.isSuccess, callback, retry)
            else -> {
                activity.reportError(result?.error!!)
                result!!.status
            }
        }
    }
}
