/*
 * Stores the banner list from a successful result on the cart activity. Errors are handed to the
 * base activity's handler together with the given callback and retry.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer

import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Banner
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

internal class CartItemsObserver(
    private val activity: BaseActivity<*>,
    private val callback: (Any?, Any?, Any?) -> Unit,
    private val retry: () -> Unit,
    private val cartActivity: ShoppingCartActivity
) : Observer<ApiResult<List<Banner>>> {

    override fun onChanged(result: ApiResult<List<Banner>>?) {
        val status = result?.status
        when (if (result != null) status else null) {
            // Null data is stored as an empty list, so bannerList is never set to null here.
            ResultStatus.SUCCESS -> cartActivity.bannerList = result!!.data?.let { it } ?: emptyList()
            ResultStatus.ERROR -> activity.handleError(result!!.error!!, result.isSuccess, callback, retry)
            else -> {
                activity.reportError(result?.error!!)
                result!!.status
            }
        }
    }
}
