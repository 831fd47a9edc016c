/*
 * Receives combine-shipping results from the order success view model and keeps the list on the
 * activity's injected ShippingManager. An ERROR status goes to handleError, and any other status
 * that is not SUCCESS, including a null result, goes to reportError. A SUCCESS without data
 * changes nothing.
 */
package com.selmevan.app.module.order.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.CombineShipping

internal class CombineShippingObserver(
    private val activity: BaseActivity<*>,
    private val onRetry: (() -> Unit)? = null, private val orderSuccessActivity: OrderSuccessActivity
) : Observer<ApiResult<List<CombineShipping>>> {

    override fun onChanged(apiResult: ApiResult<List<CombineShipping>>?) {
        when (apiResult?.status) {
            ResultStatus.ERROR -> activity.handleError(
                apiResult.error!!,
                apiResult.isSuccess,
                null,
                onRetry
            )
            ResultStatus.SUCCESS -> {
                // The stored list is read later by ShippingListObserver, which passes it into
                // setCurrentShippingList.
                apiResult.data?.let { combineShippingList ->
                    // set data to shipping manager
                    orderSuccessActivity.mCurrentShipping.combineShippingList = combineShippingList
                }
            }
            else -> activity.reportError(apiResult?.error!!)
        }
    }
}
