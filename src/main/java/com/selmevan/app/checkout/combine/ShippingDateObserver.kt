/*
 * Receives the estimated delivery date string from LockerViewModel and keeps it on the fragment as
 * deliveryDate. It then formats the date into the estimated-delivery message shown as the value of
 * the locker address block. Null data leaves both unchanged. ERROR results go to handleError with
 * the retry action, and other non-success results to reportError.
 */
package com.selmevan.app.checkout.combine

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class ShippingDateObserver(private val activity: BaseActivity<*>, private val errorAction: ((Any?, Any?, Any?) -> Unit)?, val retryAction: () -> Unit, val fragment: LockerDeliveryFragment) : Observer<ApiResult<String>> {
    override fun onChanged(t: ApiResult<String>?) {
        when (t?.status) {
            ResultStatus.SUCCESS -> {
                val data = t.data
                if (data != null)  {
                    fragment.deliveryDate = data

                    fragment.deliveryDate?.let {
                        // The raw date string is inserted as the format argument of the string
                        // resource.
                        fragment.binding.lockerAddress.setValue(String.format(fragment.getString(R.string.shipping_estimated_delivery_date_msg), it))
                    }
                }
            }
            else -> {
                if (t?.status == ResultStatus.ERROR) {
                    activity.handleError(t.error!!, t.isSuccess, errorAction, retryAction)
                } else {
                    activity.reportError(t?.error!!)
                }
            }
        }


    }
}
