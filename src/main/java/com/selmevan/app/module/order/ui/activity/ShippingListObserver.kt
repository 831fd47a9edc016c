/*
 * Receives the shipping options for the order success screen and stores them on the activity's
 * ShippingManager. It then recomputes the current shipping selection and the progress from them.
 * This list is combined with the combine-shipping list and cart kept by CombineShippingObserver
 * and ShoppingCartObserver, so whatever those have stored by then feeds the calculation.
 */
package com.selmevan.app.module.order.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.ShippingOption

internal class ShippingListObserver(
    private val activity: BaseActivity<*>,
    private val onRetry: (() -> Unit)? = null, private val orderSuccessActivity: OrderSuccessActivity
) : Observer<ApiResult<List<ShippingOption>>> {

    override fun onChanged(apiResult: ApiResult<List<ShippingOption>>?) {
        when (apiResult?.status) {
            // Errors and statuses other than SUCCESS are routed the same way as in the other
            // observers of this screen.
            ResultStatus.ERROR -> activity.handleError(
                apiResult.error!!,
                apiResult.isSuccess,
                null,
                onRetry
            )
            ResultStatus.SUCCESS -> {
                apiResult.data?.let { shippingList ->
                    // set data to shipping manager
                    orderSuccessActivity.mCurrentShipping.shippingList = shippingList
                    // setCurrentShippingList runs before calculateProgress, which reads
                    // selectedShippingMethod from the same ShippingManager.
                    orderSuccessActivity.mCurrentShipping.setCurrentShippingList(
                        orderSuccessActivity.mCurrentShipping.shippingList,
                        orderSuccessActivity.mCurrentShipping.combineShippingList,
                        orderSuccessActivity.mCurrentShoppingCart.shoppingCart
                    )
                    orderSuccessActivity.calculateProgress(
                        shoppingCart = orderSuccessActivity.mCurrentShoppingCart.shoppingCart,
                        selectedShipping = orderSuccessActivity.mCurrentShipping.selectedShippingMethod
                    )
                }
            }
            else -> activity.reportError(apiResult?.error!!)
        }
    }
}
