/*
 * Takes the promotion code result, stores it as the fragment's vendor and binds it, then calls
 * refreshShippingMethod, which builds the locker screen from it. A null payload is stored as null.
 * ERROR results go to handleError, and other statuses to reportError.
 */
package com.selmevan.app.checkout.combine

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.PromotionCode

class VendorObserver(private val activity: BaseActivity<*>, private val errorAction: ((Any?, Any?, Any?) -> Unit)?, val retryAction: () -> Unit, val fragment: LockerDeliveryFragment) : Observer<ApiResult<PromotionCode>> {
    override fun onChanged(t: ApiResult<PromotionCode>?) {
        when (t?.status) {
            ResultStatus.SUCCESS -> {
                fragment.vendor = t.data
                fragment.binding.setProduct(fragment.vendor)
                fragment.refreshShippingMethod()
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
