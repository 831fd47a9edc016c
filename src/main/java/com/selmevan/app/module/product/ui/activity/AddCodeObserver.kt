/*
 * Reacts to the result of submitting a promotion code. On success it marks the host
 * PromotionActivity as having an applied code and confirms with a snack bar. On error it passes
 * the failure and the optional onError and retry callbacks to the activity's handleError.
 */
package com.selmevan.app.module.product.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class AddCodeObserver(private val activity: BaseActivity<*>, private val onError: ((Any?, Any?, Any?) -> Unit)? = null, private val retry: (() -> Unit)? = null, private val promotionActivity: PromotionActivity) : Observer<ApiResult<Boolean>> {
    override fun onChanged(result: ApiResult<Boolean>) {
        when (result.status) {
            ResultStatus.SUCCESS -> {
                // PromotionActivity.onBackPressed reads this flag, together with is_staff_sales,
                // to decide whether to go to MainActivity.
                promotionActivity.hasAutoAppliedCode = true
                promotionActivity.showSnackBarMessage(promotionActivity.getString(R.string.promotion_page_successful_added_promotion_code), actionName = promotionActivity.getString(R.string.register_snack_action))
            }
            ResultStatus.ERROR -> {
                val error = result.error!!
                activity.handleError(error, result.isSuccess, onError, retry)
            }
            else -> activity.reportError(result.error!!)
        }
    }
}
