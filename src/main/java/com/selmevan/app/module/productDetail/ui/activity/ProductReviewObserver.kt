/*
 * Observer that applies a successful review result to the product page. It stores the review via
 * setReviewResponse and copies its counts into the review view model. It then writes the review
 * count into the review tab on both tab bars, fills the review adapter and decides whether the
 * more-reviews button shows. When a logged-in user has a pending guest action for the full review
 * list, it then opens ProductReviewActivity. Errors go to handleError; a null result or status, or
 * any other status, reaches reportError.
 */
package com.selmevan.app.module.productDetail.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Review
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils

class ProductReviewObserver(
    private val activity: BaseActivity<*>,
    private val errorCallback: Function3<Any?, Any?, Any?, Unit>?,
    private val retryAction: Function0<Unit>?,
    private val productDetailActivity: ProductDetailActivity
): Observer<ApiResult<Review>> {
    override fun onChanged(result: ApiResult<Review>?) {
        result?.status?.let { status ->
            when (status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        productDetailActivity.setReviewResponse(it)
                        // Values are read back through getReviewResponse() after the store above.
                        // totalCount takes review_all_count, currentPage takes review_image_count,
                        // and totalPages takes the size of the review list.
                        productDetailActivity.getReviewViewModel().totalCount.value = productDetailActivity.getReviewResponse().review_all_count
                        productDetailActivity.getReviewViewModel().currentPage.value = productDetailActivity.getReviewResponse().review_image_count
                        productDetailActivity.getReviewViewModel().totalPages.value = productDetailActivity.getReviewResponse().review.size
                        // The tab reads the label, a space and the count in parentheses, so a
                        // count of 12 gives "label (12)". When AppUtils.isNotEmptyValue rejects
                        // the count, only the label and a trailing space remain.
                        productDetailActivity.binding.tabs.getTabAt(productDetailActivity.reviewTabIndex)?.text = productDetailActivity.getString(R.string.product_detail_customers_review) + " " + if (AppUtils.isNotEmptyValue(productDetailActivity.getReviewResponse().review_all_count)) """(${productDetailActivity.getReviewResponse().review_all_count})""" else ""
                        productDetailActivity.binding.tabsSecondary.getTabAt(productDetailActivity.reviewTabIndex)?.text = productDetailActivity.getString(R.string.product_detail_customers_review) + " " + if (AppUtils.isNotEmptyValue(productDetailActivity.getReviewResponse().review_all_count)) """(${productDetailActivity.getReviewResponse().review_all_count})""" else ""
                        productDetailActivity.reviewAdapter.setData(productDetailActivity.getReviewResponse().review)
                        // The button threshold uses the image-review count when the image-only
                        // filter is on and the total count otherwise. A count of 6 shows the
                        // button; 5 or fewer hides it.
                        if (productDetailActivity.isImageOnly){
                            if (productDetailActivity.getReviewResponse().review_image_count > 5) productDetailActivity.binding.reviewButton.visibility = View.VISIBLE else productDetailActivity.binding.reviewButton.visibility = View.GONE
                        }else{
                            if (productDetailActivity.getReviewResponse().review_all_count > 5) productDetailActivity.binding.reviewButton.visibility = View.VISIBLE else productDetailActivity.binding.reviewButton.visibility = View.GONE
                        }
                        // Resume the guest action that asked for the full review list
                        if (AppPreferences.isLogin && productDetailActivity.guestModeState.guestModeAction.page == "PRODUCT_DETAIL_MORE_REVIEW") {
                            val review = productDetailActivity.getReviewResponse()
                            // The product id, its average rating and the whole review response
                            // travel as extras to the slide-up review screen.
                            val intent = Intent(productDetailActivity.context, ProductReviewActivity::class.java)
                            intent.putExtra("EXTRA_PRODUCT_ID", productDetailActivity.productId)
                            intent.putExtra("EXTRA_PRODUCT_RATING_AVG", productDetailActivity.getProduct().rating_avg)
                            intent.putExtra("EXTRA_REVIEW", review)
                            productDetailActivity.startSlideUpActivity(intent)
                        }
                    }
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
