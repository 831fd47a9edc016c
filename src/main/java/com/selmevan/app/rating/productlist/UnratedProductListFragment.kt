/*
 * Shows a paged list of unrated products in ProductRatingActivity, sharing the activity's
 * OrderRatingViewModel and opening the review screen when an item's rating action fires. Loading
 * flags from the view model are copied into fields, and the unratedList LiveData is handled by
 * UnratedProductListObserver, which feeds pages back through submitRatings and advances
 * loadedCount. Scrolling down to the end posts requestMoreRatings, which pages from loadedCount
 * while the activity's unrated count is larger. Unlike the rated list, the total is read from the
 * activity at each check rather than kept in a field.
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
import com.selmevan.app.databinding.CategoryListBinding
import com.selmevan.app.request.RatedPageParams
import com.selmevan.app.model2.RatingProduct
import com.selmevan.app.module.rating.ui.activity.ProductRatingActivity
import com.selmevan.app.module.rating.ui.activity.ProductRatingReviewActivity
import com.selmevan.app.product.rating.adapter.ProductRatingAdapter
import com.selmevan.app.ui.review.viewmodel.OrderRatingViewModel

class UnratedProductListFragment : BaseBindingFragment<CategoryListBinding>() {

    companion object {

        fun newInstance() =
                UnratedProductListFragment()
    }

    /**
     * Overrides the base fragment's basePath with this screen's path string.
     */
    override var basePath = "/user/orders/product(unrated_product_list)"

    override fun getLayoutId(): Int {
      return R.layout.fragment_unrated_product_list
    }

    var isLoading = true
    var hasMore = true
    var isEmpty = false
    var isLoadingMore = false
    /**
     * Offset for the next page; the observer adds pageSize after each successful page.
     */
    var loadedCount = 0
    var pageSize = 10
    var unratedProducts = listOf<RatingProduct>()
    var ratingAdapter = ProductRatingAdapter()
    lateinit var productRatingViewModel: OrderRatingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host must be ProductRatingActivity, and the shared view model must be set before the
        // binding and the observers below use it.
        productRatingViewModel = (context as ProductRatingActivity).ratingViewModel
        binding.setCategory(productRatingViewModel)
        setupRecyclerView()
        observeViewModel()
        binding.executePendingBindings()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects dependencies when the fragment attaches, before onActivityCreated runs.
        getFragmentComponent().inject(this)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = ratingAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // The tapped product and its order serial go to ProductRatingReviewActivity as extras.
        ratingAdapter.setOnRatingAction { ratingProduct: RatingProduct, orderSn: String, _: View ->
            val reviewIntent = Intent(mContext, ProductRatingReviewActivity::class.java)
            reviewIntent.putExtra("EXTRA_RATING_PRODUCT", ratingProduct)
            reviewIntent.putExtra("EXTRA_ORDER_SN", orderSn)
            // Unlike the rated list, this passes 10002 as a second argument to slideUpActivity.
            slideUpActivity(reviewIntent, 10002)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
              super.onScrolled(recyclerView, dx, dy)
              // Only downward scrolls can trigger paging.
              if (dy > 0) {
                val visibleItemCount =
                    (recyclerView.layoutManager as LinearLayoutManager?)!!.childCount
                val totalItemCount =
                    (recyclerView.layoutManager as LinearLayoutManager?)!!.itemCount
                val pastVisibleItems =
                    (recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                // True when the visible rows reach the end, e.g. first position 16 plus 4 children
                // with 20 items gives 20 >= 20.
                hasMore = visibleItemCount + pastVisibleItems >= totalItemCount
                // The unrated total is read from the activity on every scroll event; while it is 0
                // no page is requested.
                if (!isLoading && (activity as ProductRatingActivity).getUnratedCount() != 0 && !isEmpty && hasMore && !isLoadingMore) {
                  isLoadingMore = true
                  // Posted so the request runs after the scroll callback; isLoadingMore blocks
                  // repeats until requestMoreRatings clears it.
                  binding.recyclerView.post { requestMoreRatings() }
                }
              }
            }
        })
    }

    // Appends to the current list when paging, otherwise replaces it
    fun submitRatings(ratings: List<RatingProduct>, shouldUpdateBottomSheetState: Boolean, isRefreshing: Boolean) {
        // Appends only when the first flag is true and isRefreshing is false; otherwise the stored
        // list and the adapter contents are replaced.
        if (shouldUpdateBottomSheetState && !isRefreshing) {
            (unratedProducts as MutableList<RatingProduct>).addAll(ratings)
            ratingAdapter.addRatings(ratings)
        } else {
            unratedProducts = ratings
            ratingAdapter.setRatings(ratings)
        }
    }

    private fun observeViewModel() {
        productRatingViewModel.unratedLoading.observe(viewLifecycleOwner, Observer<Boolean?> { loading ->
            isEmpty = loading!!
            ratingAdapter.setShowRatingImages(isEmpty)
        })

        productRatingViewModel.summaryLoading.observe(viewLifecycleOwner, Observer<Boolean?> { loading ->
            isLoading = loading!!
        })
        // The observer gets this fragment so it can call submitRatings and update loadedCount.
        productRatingViewModel.unratedList.observe(
                viewLifecycleOwner,
                UnratedProductListObserver(
                        activity as BaseActivity<*>, null, CallbackAction(this), this
                )
        )
    }

    private fun requestMoreRatings() {
        // Example: with 15 unrated and loadedCount 10 this requests offset 10, size 10; the
        // observer then sets loadedCount to 20 and paging stops.
        if (unratedProducts.isNotEmpty() && (activity as ProductRatingActivity).getUnratedCount() > loadedCount) {
            productRatingViewModel.loadUnratedList(RatedPageParams(loadedCount, pageSize))
        }
        // Cleared whether or not a request went out, so a later scroll can retry.
        isLoadingMore = false
    }
}
