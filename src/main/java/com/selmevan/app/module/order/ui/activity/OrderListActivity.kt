/*
 * Lists the user's orders in two tabs, processing and completed, and swaps one list fragment into
 * a shared frame as tabs change. Intent extras choose the starting tab and can ask for the rating
 * screen for one order to open immediately. When opened that way, the completed list is built with
 * a false flag and screen tracking is turned off. A successful rating return reloads both
 * order-status lists and resets the completed list's loaded count.
 */
package com.selmevan.app.module.order.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.removeFragments
import com.selmevan.app.common.switchFragment
import com.selmevan.app.databinding.TabLayoutBinding
import com.selmevan.app.request.OrderListRequest
import com.selmevan.app.order.detail.OrderListFragment
import com.selmevan.app.order.detail.ProcessingOrderListFragment
import com.selmevan.app.order.summary.OrderListViewModel

class OrderListActivity : BaseActivity<TabLayoutBinding>() {

    val viewModel: OrderListViewModel by lazy { getViewModel(OrderListViewModel::class.java) }
    override fun getLayoutId2(): Int = R.layout.activity_order_list

    /**
     * 0 starts on the processing tab and 1 on the completed tab; any other value selects no tab
     * and shows no fragment at start.
     */
    private var listType: Int = 0
    private var currentFragment: Fragment? = null

    private var openRatingOnStart = false

    override fun getScreenGroupPrefix(): String = pageName

    /**
     * Both fragments are created in readIntentExtras, which must run before setupTabs and
     * selectInitialTab touch them.
     */
    lateinit var mProcessingOrderListFragment: ProcessingOrderListFragment
    lateinit var mCompleteOrderListFragment: OrderListFragment
    private var pageName = "app::order_list"
    private var orderSn = ""

    fun readIntentExtras() {
        binding.setViewModel(viewModel)
        listType = intent.getIntExtra("EXTRA_ORDER_LIST_TYPE", 0)

        openRatingOnStart = intent.getBooleanExtra("EXTRA_IS_COMPLETE_ORDER_RATING", false)
        intent.getStringExtra("EXTRA_ORDER_SN")?.let {
            orderSn = it
        }

        mProcessingOrderListFragment = ProcessingOrderListFragment.newInstance()
        // Receives the negation of the rating extra, so it is false exactly when the activity was
        // opened to rate an order.
        mCompleteOrderListFragment = OrderListFragment.newInstance(!intent.getBooleanExtra("EXTRA_IS_COMPLETE_ORDER_RATING", false))
    }

    fun setupTabs() {
        configureToolbar(binding.toolbar, resources.getString(R.string.order_list_record), true)
        // The rating screen is launched during onCreate, before the first tab is shown; its result
        // comes back under 10013.
        if (openRatingOnStart) {
            val intent = Intent(this, OrderRatingActivity::class.java)
            intent.putExtra("EXTRA_ORDER_SN", orderSn)
            // Passes the caller's tracking URL through unchanged, which may be null.
            intent.putExtra("EXTRA_DATA_TRACKING_URL", getIntent().getStringExtra("EXTRA_DATA_TRACKING_URL"))
            startSlideUpActivity(intent, 10013)
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        // Each tab switch records a screen view for the fragment it shows.
                        trackFragmentScreen(mProcessingOrderListFragment)
                        replaceFragment(mProcessingOrderListFragment)
                    }
                    1 -> {
                        trackFragmentScreen(mCompleteOrderListFragment)
                        replaceFragment(mCompleteOrderListFragment)
                    }
                }
            }
        })
        // Runs after the listener is attached and before selectInitialTab adds the first list
        // fragment.
        removeFragments(listOf(mProcessingOrderListFragment, mCompleteOrderListFragment))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10013 -> {
                    // Reloads both status filters, 1 and 2, after a rating; setting loadedCount to
                    // 0 resets the completed fragment's count.
                    viewModel.loadOrders(OrderListRequest(filter_by_order_status = 1))
                    viewModel.loadOrders(OrderListRequest(filter_by_order_status = 2))
                    mCompleteOrderListFragment.loadedCount = 0
                    Handler(Looper.getMainLooper()).postDelayed({
                        showSnackBarMessage(resources.getString(R.string.order_rating_rating_success))
                    }, 500)
                }
            }
        }
    }

    /**
     * Screen tracking is off exactly when the activity was opened to rate an order.
     */
    override fun isScreenTrackingEnabled(): Boolean = !intent.getBooleanExtra("EXTRA_IS_COMPLETE_ORDER_RATING", false)

    /**
     * Unlike the detail screen, back is never blocked here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        readIntentExtras()
        setupTabs()
        selectInitialTab()

        binding.executePendingBindings()
    }

    /**
     * Tab 0 is normally selected already, so select() goes to the empty onTabReselected, and the
     * explicit replaceFragment is what shows the list. For tab 1, the listener also runs, so the
     * completed list is switched to twice.
     */
    private fun selectInitialTab() {
        when (listType) {
            0 -> {
                binding.tabs.getTabAt(0)?.select()
                replaceFragment(mProcessingOrderListFragment)
            }
            1 -> {
                binding.tabs.getTabAt(1)?.select()
                replaceFragment(mCompleteOrderListFragment)
            }
        }
    }

    /**
     * currentFragment is null on the first call; it is recorded so that switchFragment can swap
     * from it on the next tab change.
     */
    private fun replaceFragment(fragment: Fragment) {
        switchFragment(R.id.order_list_frame_layout, currentFragment, fragment)
        currentFragment = fragment
    }
}
