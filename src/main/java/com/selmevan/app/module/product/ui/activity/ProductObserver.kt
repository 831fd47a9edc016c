package com.selmevan.app.module.product.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Promotion

class ProductObserver(private val activity: BaseActivity<*>, private val onError: ((Any?, Any?, Any?) -> Unit)? = null, private val retry: (() -> Unit)? = null, private val promotionActivity: PromotionActivity) : Observer<ApiResult<Promotion>> {
    override fun onChanged(it: ApiResult<Promotion>) {
        when (it.status) {
            // A success without data leaves the screen unchanged.
            ResultStatus.SUCCESS -> when (it.data) {
                null -> Unit
                else -> {
                    promotionActivity.promotion = it.data
                    promotionActivity.binding.setProduct(promotionActivity.promotion)
                    promotionActivity.promotionFragment?.titleResId = promotionActivity.promotion?.id
                    // Shows the same fragment instance again once its title is set. That instance
                    // must already exist from setupViews.
                    promotionActivity.showFragment(promotionActivity.promotionFragment!!)
                }
            }
            // onError and retry are both null as PromotionActivity constructs this observer, so
            // only the error itself reaches handleError.
            ResultStatus.ERROR -> {
                val error = it.error!!
                activity.handleError(error, it.isSuccess, onError, retry)
            }
            else -> activity.reportError(it.error!!)
        }
    }
}
