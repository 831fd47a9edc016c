/*
 * Counts the products in a successful next-product result and stores the number as the cart
 * activity's wish list count. Errors go to the base activity's handler along with the given
 * callback and retry.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer

import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.NextProduct
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

internal class ProductCountObserver(
    private val activity: BaseActivity<*>,
    private val callback: (Any?, Any?, Any?) -> Unit,
    private val retry: () -> Unit,
    private val cartActivity: ShoppingCartActivity
) : Observer<ApiResult<NextProduct>> {

    override fun onChanged(result: ApiResult<NextProduct>?) {
        val status = result?.status
        when (if (result != null) status else null) {
            ResultStatus.SUCCESS -> {
                // Null data or a null products list both give 0, so the count is always set on
                // success.
                val count = result!!.data?.products?.size ?: 0
                cartActivity.wishListCount = count
            }
            ResultStatus.ERROR -> activity.handleError(result!!.error!!, result.isSuccess, callback, retry)
            else -> {
                activity.reportError(result?.error!!)
                result!!.status
            }
        }
    }
}
