/*
 * Shows a two-tab screen of products still to rate and products already rated, swapping one list
 * fragment in a frame as tabs change. onCreate reads the intent extras, wires the toolbar, tab
 * listener and retry button, asks the view model for the rating summary, selects the starting tab
 * and then observes the summary. The nested observer writes the unrated and rated totals into the
 * tab titles and into the view model. On a deep link the review screen opens at once for the
 * passed product, and an OK result with data reloads the summary and shows a success message.
 */
package com.selmevan.app.module.rating.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.removeFragments
import com.selmevan.app.common.switchFragment
import com.selmevan.app.model2.ProductRatingCount
import com.selmevan.app.model2.RatingProduct
import com.selmevan.app.databinding.TabbedToolbarBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.rating.productlist.RatedProductListFragment
import com.selmevan.app.rating.productlist.UnratedProductListFragment
import com.selmevan.app.ui.review.viewmodel.OrderRatingViewModel

class ProductRatingActivity : BaseActivity<TabbedToolbarBinding>() {

    val ratingViewModel: OrderRatingViewModel by lazy { getViewModel(OrderRatingViewModel::class.java) }

    /**
     * Latest unrated total from the summary, exposed through getUnratedCount; stays 0 until the
     * first successful load.
     */
    private var unratedCount = 0
    private var isDeepLink = false
    /**
     * Only set when the intent carries the product extra, and setupViews reads it on a deep link,
     * so a deep-link launch must include that extra or the read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderProduct: RatingProduct
    /**
     * 0 starts on the unrated tab and 1 on the rated tab; any other value selects no fragment
     * until the user taps a tab.
     */
    private var listType = 0
    /**
     * Fragment now in the frame, handed to switchFragment as the one to swap out; null before the
     * first selection.
     */
    private var currentFragment: Fragment? = null
    private var pageRoute = "/user/orders/product"

    private var orderSn: String = ""
    /**
     * Both list fragments are created once per activity instance and reused on every tab switch.
     */
    private var unratedFragment = UnratedProductListFragment.newInstance()
    private var ratedFragment = RatedProductListFragment.newInstance()

    override fun getLayoutId2(): Int = R.layout.activity_product_rating

    override fun getScreenGroupPrefix(): String = pageRoute

    fun getUnratedCount() = unratedCount

    override fun onQueueDismissed() {
        ratingViewModel.summaryError.value = true
    }

    fun setUnratedCount(count: Int) {
        unratedCount = count
    }

    fun setRatedCount(count: Int) {}

    /**
     * Observed with this activity as lifecycle owner, so callbacks only arrive while it is
     * started; LiveData hands over the latest value on activation, so a summary loaded before this
     * call still reaches the observer.
     */
    fun observeRatingCounts() {
        ratingViewModel.summary.observe(this, ProductRatingLoadObserver(this, this))
    }

    /**
     * Takes the activity twice: as BaseActivity for error handling and as ProductRatingActivity
     * for the tabs and counts.
     */
    class ProductRatingLoadObserver(private val activity: BaseActivity<*>, private val productRatingActivity: ProductRatingActivity) : Observer<ApiResult<ProductRatingCount>> {

        override fun onChanged(result: ApiResult<ProductRatingCount>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        // Tab 0 is unrated and tab 1 rated, the same order used by
                        // selectInitialTab and the tab listener; with total_unrated 3, the unrated
                        // tab's format string is filled with 3.
                        productRatingActivity.binding.tabLayout.getTabAt(0)?.let { tab ->
                            tab.text = String.format(productRatingActivity.resources.getString(R.string.product_rating_unrated_count, it.total_unrated))
                        }

                        productRatingActivity.binding.tabLayout.getTabAt(1)?.let { tab ->
                            tab.text = String.format(productRatingActivity.resources.getString(R.string.product_rating_rated_count, it.total_rated))
                        }

                        productRatingActivity.ratingViewModel.ratingCount.value = it.total_rated
                        productRatingActivity.setUnratedCount(it.total_unrated)
                        productRatingActivity.ratingViewModel.unratedCount.value = it.total_unrated
                        productRatingActivity.setRatedCount(it.total_rated)
                    }
                }

                // Errors go to the base handleError; any other status is passed to reportError.
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, null, null)

                else -> {
                    activity.reportError(result?.error!!)
                }
            }
        }
    }

    private fun readIntentExtras() {
        // The view model is bound to the layout before the extras are read and views set up.
        binding.setViewItem(ratingViewModel)

        // With no extras the screen starts on the unrated tab and is not treated as a deep link.
        listType = intent.getIntExtra("EXTRA_RATING_PRODUCT_LIST_TYPE", 0)
        isDeepLink = intent.getBooleanExtra("EXTRA_IS_PRODUCT_RATING_DEEP_LINK", false)
        intent.getParcelableExtra<RatingProduct>("EXTRA_RATING_PRODUCT")?.let {
            orderProduct = it
        }

        intent.getStringExtra("EXTRA_ORDER_SN")?.let {
            orderSn = it
        }
    }

    /**
     * Only starts the load; counts arrive through the summary observer. Also used by the error
     * view's retry button.
     */
    private fun refreshRatings() {
        ratingViewModel.loadSummary()
    }

    /**
     * The tab listener is already attached, so select() may also run onTabSelected for the same
     * fragment; the explicit replaceFragment fills the frame even when the listener does not fire.
     */
    private fun selectInitialTab() {
        when (listType) {
            0 -> {
                val tab = binding.tabLayout.getTabAt(0)
                tab?.select()
                replaceFragment(unratedFragment)
            }
            1 -> {
                val tab = binding.tabLayout.getTabAt(1)
                tab?.select()
                replaceFragment(ratedFragment)
            }
        }
    }

    private fun setupViews() {
        configureToolbar(binding.toolbar, "", true)
        // The review screen is opened on top with the product and order number; request code 10002
        // must match the branch in onActivityResult.
        if (isDeepLink) {
            val intent = Intent(this, ProductRatingReviewActivity::class.java)
            intent.putExtra("EXTRA_RATING_PRODUCT", orderProduct)
            intent.putExtra("EXTRA_ORDER_SN", orderSn)

            startSlideUpActivity(intent, 10002)
        }

        // Each selection logs the fragment's screen and swaps it in; reselecting the current tab
        // does nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        trackFragmentScreen(unratedFragment)
                        replaceFragment(unratedFragment)
                    }

                    1 -> {
                        trackFragmentScreen(ratedFragment)
                        replaceFragment(ratedFragment)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })

        binding.errorView.onRetryButtonClickListener = {
            refreshRatings()
        }
    }

    /**
     * switchFragment is called before currentFragment is updated so it receives the outgoing
     * fragment.
     */
    private fun replaceFragment(fragment: Fragment) {
        switchFragment(R.id.product_rating_list_frame_layout, currentFragment, fragment)

        currentFragment = fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results without a data intent are ignored; the review screen finishes with a data intent
        // carrying a "result" extra, which satisfies this.
        data?.let {
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    // result of the review screen opened for a deep link
                    10002 -> {
                        // Reloads the summary so the tab counts include the new review; the
                        // snackbar is posted 500 ms later on the main looper.
                        ratingViewModel.loadSummary()

                        Handler(Looper.getMainLooper()).postDelayed({
                            showSnackBarMessage(resources.getString(R.string.order_rating_rating_success))
                        }, 500)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

    /**
     * Extras must be read before setupViews, which needs orderProduct and isDeepLink on a deep
     * link; observing starts after the initial tab is chosen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        readIntentExtras()
        setupViews()
        refreshRatings()
        removeFragments(listOf(unratedFragment, ratedFragment))
        selectInitialTab()

        observeRatingCounts()

        binding.executePendingBindings()
    }
}
