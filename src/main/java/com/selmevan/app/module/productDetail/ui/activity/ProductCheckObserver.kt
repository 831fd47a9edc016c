/*
 * Observer that reacts to a Boolean check result by requesting reviews for the current product.
 * Only a successful result whose data is true builds a ProductRecommendRequest and passes it to
 * the review view model's submitReview. The request uses the activity's product id, sku,
 * image-only flag, category, brand and sort order. False or null data does nothing.
 */
package com.selmevan.app.module.productDetail.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.request.ProductRecommendRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class ProductCheckObserver(
    private val activity: BaseActivity<*>,
    private val errorCallback: Function3<Any?, Any?, Any?, Unit>?,
    private val retryAction: Function0<Unit>?,
    private val productDetailActivity: ProductDetailActivity
): Observer<ApiResult<Boolean>> {
    override fun onChanged(result: ApiResult<Boolean>?) {
        result?.status?.let { status ->
            when (status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        if (it == true) {
                            val productRecommendRequest = ProductRecommendRequest(product_id = productDetailActivity.productId, sku = productDetailActivity.sku, filter_image = productDetailActivity.isImageOnly, category_id = productDetailActivity.categoryId, brand_id = productDetailActivity.brandId, sort = productDetailActivity.sortOrder)
                            productDetailActivity.getReviewViewModel().submitReview(productRecommendRequest)
                        }
                    }
                    return
                }
                ResultStatus.ERROR -> {
                    // Both callbacks may be null and are passed through unchanged for the activity
                    // to use.
                    activity.handleError(result.error!!, result.isSuccess, errorCallback, retryAction)
                    return
                }
                else -> {}
            }
        }
        // Reached only for a null result or status, or a status other than SUCCESS or ERROR.
        activity.reportError(result?.error!!)
    }
}
