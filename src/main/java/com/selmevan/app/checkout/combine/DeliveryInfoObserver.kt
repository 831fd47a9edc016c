/*
 * Passes the delivery options from a successful result to the fragment's bindDeliveryState, and a
 * success with null data binds nothing. ERROR results go to the activity's handleError with the
 * retry callback, and any other status, such as loading, goes to reportError.
 */
package com.selmevan.app.checkout.combine

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.DeliveryOptions

class DeliveryInfoObserver(
    private val activity: BaseActivity<*>,
    private val onError: ((Any?, Any?, Any?) -> Unit)?,
    private val onRetry: () -> Unit,
    private val fragment: HomeDeliveryFragment
) : Observer<ApiResult<DeliveryOptions>> {

    override fun onChanged(t: ApiResult<DeliveryOptions>?) {
        when (t?.status) {
            ResultStatus.ERROR -> {
                activity.handleError(t.error!!, t.isSuccess, onError, onRetry)
            }
            ResultStatus.SUCCESS -> {
                t.data?.let {
                    fragment.bindDeliveryState(it)
                }
            }
            else -> {
                activity.reportError(t?.error!!)
            }
        }
    }
}
