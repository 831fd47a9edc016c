/*
 * Applies a fetched promotion to the screen. A non-null result is stored on the activity, bound
 * into the header layout, its id passed to the search fragment as titleResId, and the fragment
 * shown again. A successful result with null data is ignored, and errors go to the activity's
 * handleError with the optional callbacks.
 */
package com.selmevan.app.module.product.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Promotion

class ProductObserver(private val activity: BaseActivity<*>, private val onError: ((Any?, Any?, Any?) -> Unit)? = null, private val retry: (() -> Unit)? = null, private val promotionActivity: PromotionActivity) : Observer<ApiResult<Promotion>> {
    override fun onChanged(result: ApiResult<Promotion>) {
        when (result.status) {
            ResultStatus.SUCCESS -> when (result.data) {
                null -> Unit
                else -> {
                    // Stored first so the binding below and later click handlers (code submit,
                    // banner, back navigation) all read this same promotion.
                    promotionActivity.promotion = result.data
                    promotionActivity.binding.setProduct(promotionActivity.promotion)
                    promotionActivity.promotionFragment?.titleResId = promotionActivity.promotion?.id
                    // Relies on setupViews having created promotionFragment, which onCreate runs
                    // before observeViewModel and loadPromotion.
                    promotionActivity.showFragment(promotionActivity.promotionFragment!!)
                }
            }
            ResultStatus.ERROR -> {
                val error = result.error!!
                activity.handleError(error, result.isSuccess, onError, retry)
            }
            else -> activity.reportError(result.error!!)
        }
    }
}
