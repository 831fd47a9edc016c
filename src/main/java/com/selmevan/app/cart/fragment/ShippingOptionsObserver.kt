/*
 * Distributes the last shipping info per group to the fragment. Locker and pickup entries fill the
 * matching consignee details, while delivery and dropshipping entries go through
 * applyVendorAddresses. Any group that is null is skipped. Errors go to handleError with retry and
 * cancel, and other statuses go to reportError.
 */
package com.selmevan.app.cart.fragment

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.LastShippingInfoByGroup

class ShippingOptionsObserver(private val activity: BaseActivity<*>, private val retry: ((Any?, Any?, Any?) -> Unit)?, private val cancel: () -> Unit, private val fragment: ShoppingCartFragment) : Observer<ApiResult<LastShippingInfoByGroup?>> {
    override fun onChanged(result: ApiResult<LastShippingInfoByGroup?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                val data = result.data
                if (data != null) {
                    data.LOCKER?.let(fragment::applyLockerConsignee)
                    data.PICKUP?.let(fragment::applySelfPickupConsignee)
                    data.DELIVERY?.let { fragment.applyVendorAddresses(it) }
                    // DELIVERY calls the one-argument form, while DROPSHIPPING passes true as the
                    // second argument.
                    data.DROPSHIPPING?.let { dropShipping -> fragment.applyVendorAddresses(dropShipping, true) }
                }
            }
            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, retry, cancel)
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }
}
