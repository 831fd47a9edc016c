/*
 * Stores the cart returned by the order success view model in the activity's ShoppingCartHolder.
 * An ERROR goes to handleError, and any other status that is not SUCCESS, or a null result, goes
 * to reportError.
 */
package com.selmevan.app.module.order.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.ShoppingCart

internal class ShoppingCartObserver(
    private val activity: BaseActivity<*>,
    private val onRetry: (() -> Unit)? = null, private val orderSuccessActivity: OrderSuccessActivity
) : Observer<ApiResult<ShoppingCart>> {

    override fun onChanged(apiResult: ApiResult<ShoppingCart>?) {
        when (apiResult?.status) {
            ResultStatus.ERROR -> activity.handleError(
                apiResult.error!!,
                apiResult.isSuccess,
                null,
                onRetry
            )
            ResultStatus.SUCCESS -> {
                // ShippingListObserver reads this cart when it recalculates shipping progress, and
                // the holder is reset after a successful order or back navigation.
                apiResult.data?.let { shoppingCart -> orderSuccessActivity.mCurrentShoppingCart.shoppingCart = shoppingCart }
            }
            else -> activity.reportError(apiResult?.error!!)
        }
    }
}
