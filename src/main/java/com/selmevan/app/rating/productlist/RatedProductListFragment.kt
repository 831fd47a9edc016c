/*
 * Shows a paged, scrollable list of rated products inside ProductRatingActivity and opens a review
 * screen when an item's rating action fires. The fragment borrows the activity's
 * OrderRatingViewModel and copies its loading and summary LiveData into plain fields. It hands the
 * ratedList LiveData to RatedProductListObserver, which pushes pages back through submitRatings
 * and advances loadedCount. Scrolling down to the end of the list posts requestMoreRatings, which
 * asks the view model for the page starting at loadedCount, and isLoadingMore keeps a second
 * request from being posted while one is queued.
 */
package com.selmevan.app.rating.productlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.databinding.SectionRecyclerBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.request.RatedPageParams
import com.selmevan.app.model2.ProductRatingCount
import com.selmevan.app.model2.RatingProduct
import com.selmevan.app.module.rating.ui.activity.ProductRatingActivity
import com.selmevan.app.module.rating.ui.activity.ProductRatingReviewActivity
import com.selmevan.app.product.rating.adapter.ProductRatingAdapter
import com.selmevan.app.ui.review.viewmodel.OrderRatingViewModel

class RatedProductListFragment : BaseBindingFragment<SectionRecyclerBinding>() {
    override fun getLayoutId(): Int {
      return R.layout.fragment_rated_product_list
    }
    companion object {

        fun newInstance() =
            RatedProductListFragment()
    }

    /**
     * Overrides the base fragment's basePath with this screen's path string.
     */
    override var basePath = "/user/orders/product(rated_product_list)"
    var isLoading = true
    var hasMore = true
    var isEmpty = false
    var isLoadingMore = false
    /**
     * Set from the summary's total_rated; while it is 0 the scroll listener never pages.
     */
    var totalRated = 0
    /**
     * Offset for the next page request. RatedProductListObserver adds pageSize after each
     * successful page, so this counts requested slots, not rows received.
     */
    var loadedCount = 0
    var pageSize = 10
    var ratedProducts = listOf<RatingProduct>()
    var ratingAdapter = ProductRatingAdapter()
    lateinit var productRatingViewModel: OrderRatingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Casts the host, so this fragment works only when attached to ProductRatingActivity; the
        // view model is the activity's own instance. It must be set before the binding and the
        // observers below use it.
        productRatingViewModel = (context as ProductRatingActivity).ratingViewModel
        binding.setSectionState(productRatingViewModel)
        setupRecyclerView()
        observeViewModel()
        // Flushes the binding so the view model state is applied right away instead of on the next
        // frame.
        binding.executePendingBindings()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects dependencies when the fragment attaches, which happens before onActivityCreated.
        getFragmentComponent().inject(this)
    }

    private fun setupRecyclerView() {
        // Hides the adapter's empty view for this list.
        ratingAdapter.setEmptyVisible(false)
        binding.recyclerView.apply {
            adapter = ratingAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // The adapter passes the tapped product and its order serial, and both go to
        // ProductRatingReviewActivity as extras.
        ratingAdapter.setOnRatingAction { ratingProduct: RatingProduct, orderSn: String, _: View ->
            val reviewIntent = Intent(mContext, ProductRatingReviewActivity::class.java)
            reviewIntent.putExtra("EXTRA_RATING_PRODUCT", ratingProduct)
            reviewIntent.putExtra("EXTRA_ORDER_SN", orderSn)
            slideUpActivity(reviewIntent)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    val visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    val pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // True once the visible rows reach the end of the data, e.g. 4 children from
                    // first position 6 with 10 items gives 10 >= 10.
                    hasMore = visibleItemCount + pastVisibleItems >= totalItemCount
                    if (!isLoading && totalRated != 0 && !isEmpty && hasMore && !isLoadingMore) {
                        isLoadingMore = true
                        // Posting defers the request until after the scroll callback;
                        // isLoadingMore stays true until requestMoreRatings clears it.
                        binding.recyclerView.post { requestMoreRatings() }
                    }
                }
            }
        })
    }

    // Appends to the current list when paging, otherwise replaces it
    fun submitRatings(ratings: List<RatingProduct>, shouldUpdateBottomSheetState: Boolean, isRefreshing: Boolean) {
        // Appends only when the first flag is true and isRefreshing is false; any other
        // combination replaces both the stored list and the adapter contents.
        if (shouldUpdateBottomSheetState && !isRefreshing) {
            (ratedProducts as MutableList<RatingProduct>).addAll(ratings)
            ratingAdapter.addRatings(ratings)
        } else {
            ratedProducts = ratings
            ratingAdapter.setRatings(ratings)
        }
    }

    private fun observeViewModel() {
        productRatingViewModel.ratedLoading.observe(viewLifecycleOwner, Observer<Boolean?> { loading ->
            isEmpty = loading!!
            ratingAdapter.setShowRatingImages(isEmpty)
        })
        productRatingViewModel.summaryLoading.observe(viewLifecycleOwner, Observer<Boolean?> { loading ->
            isLoading = loading!!
        })
        productRatingViewModel.summary.observe(viewLifecycleOwner, Observer<ApiResult<ProductRatingCount>?>{ apiResult ->
            apiResult?.data?.let {
                // Only a result carrying data updates the total; a result without data keeps the
                // previous value.
                totalRated = it.total_rated
            }
        })
        // The observer receives this fragment so it can call submitRatings and update loadedCount.
        productRatingViewModel.ratedList.observe(
                viewLifecycleOwner,
                RatedProductListObserver(
                        activity as BaseActivity<*>, null, CallbackAction(this), this
                )
        )
    }

    private fun requestMoreRatings() {
        // Example: with totalRated 25 and loadedCount 20 this asks for offset 20, size 10; after
        // that page loadedCount becomes 30 and no further request is made. Nothing is requested
        // while the list is still empty.
        if (ratedProducts.isNotEmpty() && totalRated > loadedCount) {
            productRatingViewModel.loadRatedList(RatedPageParams(loadedCount, pageSize))
        }
        // Cleared whether or not a request went out, so a later scroll can try again.
        isLoadingMore = false
    }
}
