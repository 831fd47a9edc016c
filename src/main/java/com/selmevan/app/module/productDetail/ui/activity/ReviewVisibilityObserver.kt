/*
 * Observer that decides from a Boolean result whether the review section is shown. True data makes
 * the review list and the review tab on both tab bars visible, then asks the review view model for
 * reviews. False or null data calls hideReviewSection instead. Errors go to handleError; a null
 * result or status, or any other status, reaches reportError.
 */
package com.selmevan.app.module.productDetail.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.request.ProductRecommendRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class ReviewVisibilityObserver (
    private val activity: BaseActivity<*>,
    private val errorCallback: Function3<Any?, Any?, Any?, Unit>?,
    private val retryAction: Function0<Unit>?,
    private val productDetailActivity: ProductDetailActivity
): Observer<ApiResult<Boolean>> {
    override fun onChanged(result: ApiResult<Boolean>?) {
        result?.status?.let { status ->
            when (status) {
                ResultStatus.SUCCESS -> {
                    if (result.data == true) {
                        productDetailActivity.binding.reviewList.visibility =
                            View.VISIBLE
                        // getTabAt returns null for an index out of range, and tabs without a view
                        // are skipped, so a missing tab is simply left alone.
                        productDetailActivity.binding.tabs.getTabAt(productDetailActivity.reviewTabIndex)?.run { if (this.view != null) this.view.visibility = View.VISIBLE }
                        productDetailActivity.binding.tabsSecondary.getTabAt(productDetailActivity.reviewTabIndex)?.run { if (this.view != null) this.view.visibility = View.VISIBLE }
                        val productRecommendRequest = ProductRecommendRequest(product_id = productDetailActivity.productId, sku = productDetailActivity.sku, filter_image = productDetailActivity.isImageOnly, category_id = productDetailActivity.categoryId, brand_id = productDetailActivity.brandId, sort = productDetailActivity.sortOrder)
                        // The extra true argument is what sets this request apart from the one
                        // made by ProductCheckObserver.
                        productDetailActivity.getReviewViewModel().submitReview(productRecommendRequest, true)
                        return
                    }
                    productDetailActivity.hideReviewSection()
                    return
                }
                ResultStatus.ERROR -> {
                    activity.handleError(result.error!!, result.isSuccess, errorCallback, retryAction)
                    return
                }
                else -> {}
            }
        }
        activity.reportError(result?.error!!)
    }
}
