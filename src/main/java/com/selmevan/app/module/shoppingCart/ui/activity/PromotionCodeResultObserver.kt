/*
 * Turns a successful promotion code result into an activity result. It packs the added code and
 * the cart fragment's current promo code into an Intent, then calls the cart activity's
 * onActivityResult directly with request code 10011 and RESULT_OK. Errors go to the base
 * activity's handler with the given callback and retry.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.Observer

import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.AddedPromotionCode
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

internal class PromotionCodeResultObserver(
    private val activity: BaseActivity<*>,
    private val callback: (Any?, Any?, Any?) -> Unit,
    private val retry: () -> Unit,
    private val cartActivity: ShoppingCartActivity
) : Observer<ApiResult<AddedPromotionCode>> {

    override fun onChanged(result: ApiResult<AddedPromotionCode>?) {
        val status = result?.status
        when (if (result != null) status else null) {
            ResultStatus.SUCCESS -> {
                // Data may be null here and is put into the Intent as is, with no check.
                val addedPromotionCode: AddedPromotionCode? = result!!.data
                val intent = Intent()
                intent.putExtra("EXTRA_ADDED_PROMOTION_CODE", addedPromotionCode)
                intent.putExtra("EXTRA_SELECTED_COUPON_CODE",
                    cartActivity.shoppingCartFragment.promoCode
                )
                cartActivity.onActivityResult(10011, Activity.RESULT_OK, intent)
            }
            ResultStatus.ERROR -> activity.handleError(result!!.error!!, result.isSuccess, callback, retry)
            else -> {
                activity.reportError(result?.error!!)
                result!!.status
            }
        }
    }
}
