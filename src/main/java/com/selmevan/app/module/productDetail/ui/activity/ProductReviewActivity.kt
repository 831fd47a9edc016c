/*
 * Shows one product's reviews as a paged list that grows as the user scrolls to its end. The
 * intent's Review seeds the list, and without reviews in it the first page is requested instead.
 * Requests go through loadReviews to ReviewViewModel2, and the observed reviewData comes back
 * through onReviews. onReviews either replaces or appends rows depending on isLoadingMore, then
 * decides from review_all_count whether more pages remain. A tap on a review photo opens those
 * photos in ZoomImageDialogFragment.
 */
package com.selmevan.app.module.productDetail.ui.activity

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.ReviewListBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Review
import com.selmevan.app.productdetail.adapter.ReviewAdapter2
import com.selmevan.app.productdetail.zoom.ZoomImageDialogFragment
import com.selmevan.app.request.ProductRecommendRequest
import com.selmevan.app.review.viewmodel.ReviewViewModel2

/**
 * The full review list of one product, opened from the product page's "more reviews" button with
 * EXTRA_PRODUCT_ID, EXTRA_PRODUCT_RATING_AVG and the first page of reviews in EXTRA_REVIEW.
 */
class ProductReviewActivity : BaseActivity<ReviewListBinding>() {

    /**
     * Created on first access, which is the setListModel call in onCreate, after injection has
     * run.
     */
    private val viewModel: ReviewViewModel2 by lazy { getViewModel(ReviewViewModel2::class.java) }
    private lateinit var reviewAdapter: ReviewAdapter2
    /**
     * Holds the list and counts of the last full load; its review_all_count is the total that
     * decides whether more pages can be loaded.
     */
    private var review = Review()
    /**
     * Stays 0 when the intent has no EXTRA_PRODUCT_ID, and every request is then sent with
     * product_id 0.
     */
    private var productId = 0
    /**
     * True while a request with a non-zero offset is pending; it tells onReviews to append instead
     * of replace, and it keeps the scroll listener from sending the same page twice.
     */
    private var isLoadingMore = false

    override fun getLayoutId2(): Int = R.layout.activity_product_review

    override fun getScreenGroupPrefix(): String = "app::productReview"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        binding.setListModel(viewModel)
        configureToolbar(binding.toolbar, getString(R.string.product_detail_customers_review), true)
        // The same id is reused for every page request, including retries.
        productId = intent.getIntExtra("EXTRA_PRODUCT_ID", 0)
        (intent.extras?.get("EXTRA_REVIEW") as? Review)?.let { review = it }
        // No sort labels are in the resources, so the header's sort spinner starts empty.
        reviewAdapter = ReviewAdapter2(intent.getFloatExtra("EXTRA_PRODUCT_RATING_AVG", 0f),
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item), review)
        // Reviews whose images carry no large URL add nothing to the zoom list, and null images
        // give an empty list; the tapped position is passed on as it is.
        reviewAdapter.onPhotoClick = { images, position ->
            ZoomImageDialogFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("productImageList", ArrayList(images.orEmpty().mapNotNull { it.large }))
                    putInt("productImagePosition", position)
                }
            }.show(supportFragmentManager, "zoom")
        }
        // The list is vertical, so canScrollVertically(1) in the listener below means the end of
        // the list has been reached.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = reviewAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the last row is in view.
                if (!recyclerView.canScrollVertically(1) && reviewAdapter.loadMoreVisible && !isLoadingMore) {
                    // The offset is the number of rows already shown; with 20 rows the request
                    // asks for result_start 20 and result_limit 10.
                    loadReviews(reviewAdapter.items.size)
                }
            }
        })
        // Retrying after a network error always reloads from the first page and replaces the list.
        binding.networkErrorView.onRetryButtonClickListener = { loadReviews(0) }
        // Tied to the activity's lifecycle, so results that arrive while the activity is stopped
        // are held back until it is visible again.
        viewModel.reviewData.observe(this, Observer { onReviews(it) })
        // The page opens on the reviews it was given; without them the first page is loaded.
        if (review.review.isEmpty()) {
            loadReviews(0)
        } else {
            reviewAdapter.replaceReviews(review.review)
            // With 10 reviews given out of 35 in total, 10 < 35 shows the load-more row.
            reviewAdapter.loadMoreVisible = review.review.size < review.review_all_count
        }
    }

    /**
     * Start 0 means a fresh load that replaces the list, and any larger start appends; each page
     * holds up to 10 reviews.
     */
    private fun loadReviews(start: Int) {
        isLoadingMore = start > 0
        viewModel.submitReview(ProductRecommendRequest(product_id = productId, result_start = start, result_limit = 10), false)
    }

    /**
     * Loading and any other status leave the list and the flag untouched, so only SUCCESS or ERROR
     * ends a pending load.
     */
    private fun onReviews(result: ApiResult<Review>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> result.data?.let {
                if (isLoadingMore) {
                    reviewAdapter.addReviews(it.review)
                } else {
                    // Only full loads update the held review, so the total used below stays the
                    // server's latest; appended pages only reach the adapter.
                    review.review = it.review
                    review.review_all_count = it.review_all_count
                    review.review_image_count = it.review_image_count
                    reviewAdapter.replaceReviews(it.review)
                }
                // After 30 of 35 rows the load-more row stays; once 35 are shown it goes and the
                // scroll listener stops asking.
                reviewAdapter.loadMoreVisible = reviewAdapter.items.size < review.review_all_count
                isLoadingMore = false
            }
            ResultStatus.ERROR -> {
                // Cleared before the error is handled, so the next scroll to the end can try the
                // page again.
                isLoadingMore = false
                handleError(result.error!!, result.isSuccess, retryAction = { loadReviews(0) })
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-down transition is applied after super finishes the activity.
        applySlideDownTransition()
    }
}
