/*
 * On success, the fragment's promo is marked invalid when the promotion code is flagged as a
 * private product, and a missing flag counts as false. setupArguments and then bindShippingFee run
 * even when the data is null. ERROR results go to handleError, and any other status goes to
 * reportError.
 */
package com.selmevan.app.checkout.combine

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.PromotionCode

class ProductPrivacyObserver(
    private val activity: BaseActivity<*>,
    private val onError: ((Any?, Any?, Any?) -> Unit)?,
    private val onRetry: () -> Unit,
    private val fragment: HomeDeliveryFragment
) : Observer<ApiResult<PromotionCode>> {

    override fun onChanged(t: ApiResult<PromotionCode>?) {
        when (t?.status) {
            ResultStatus.ERROR -> {
                activity.handleError(t.error!!, t.isSuccess, onError, onRetry)
            }
            ResultStatus.SUCCESS -> {
                t.data?.let {
                    fragment.promoInvalid = it.is_private_spu ?: false
                }
                fragment.setupArguments()
                fragment.bindShippingFee()
            }
            else -> {
                activity.reportError(t?.error!!)
            }
        }
    }
}
