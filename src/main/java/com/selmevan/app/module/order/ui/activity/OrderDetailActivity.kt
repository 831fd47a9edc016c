/*
 * Shows one order's detail in two tabs, order information and purchased products, for the order
 * serial passed as EXTRA_ORDER_SN. onCreate reads the extras, builds the tabs and the rating
 * label, asks the CheckoutViewModel to load the order, and then observes its LiveData.
 * OrderDetailResultObserver fills the tab title, the rating label and both fragments when a result
 * arrives. isProcessing follows the view model's loading and saving flags and blocks back
 * navigation while true. A rating returned under request code 10013 reloads the order and makes
 * back return a result to the caller.
 */
package com.selmevan.app.module.order.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.selmevan.app.R
import com.selmevan.app.base.ActivityErrorConsumer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.common.switchFragment
import com.selmevan.app.databinding.ErrorTabToolbarBinding
import com.selmevan.app.model2.Order3
import com.selmevan.app.cart.LoadingState
import com.selmevan.app.cart.ShippingProgress
import com.selmevan.app.request.OrderRequest
import com.selmevan.app.order.detail.OrderDetailFragment
import com.selmevan.app.order.detail.OrderDetailProductsFragment
import com.selmevan.app.order.summary.CheckoutViewModel

class OrderDetailActivity : BaseActivity<ErrorTabToolbarBinding>() {

    private var currentFragment: Fragment? = null

    /**
     * Written by both the loading and saving observers, so it holds whichever changed last; while
     * true, back does nothing unless a rating was submitted.
     */
    private var isProcessing: Boolean = false
    /**
     * Indexes 0 and 1 match the order in which setupViews adds the tabs; the result observer uses
     * productTabIndex to retitle the second tab.
     */
    private var informationTabIndex: Int = 0

    /**
     * Built once and reused across tab switches; the result observer pushes each loaded order into
     * both fragments.
     */
    internal val informationFragment = OrderDetailFragment.newInstance()
    internal val productTabIndex: Int = 1
    internal val productFragment = OrderDetailProductsFragment.newInstance()

    /**
     * Becomes true after a rating result, and from then on back finishes with RESULT_OK and
     * "result" set to true.
     */
    private var ratingSubmitted = false
    /**
     * Stays empty if the intent has no EXTRA_ORDER_SN, and the load request is then sent with that
     * empty serial.
     */
    private var orderSn = ""

    val viewModel: CheckoutViewModel by lazy { getViewModel(CheckoutViewModel::class.java) }
    override fun getLayoutId2(): Int = R.layout.activity_order_detail

    /**
     * Reads the extra straight from the intent rather than from orderSn, so it does not depend on
     * readIntentExtras having run.
     */
    override fun getScreenGroupPrefix(): String = "/user/orders/${intent.getStringExtra("EXTRA_ORDER_SN")}"

    override fun onQueueDismissed() {
        viewModel.getCompleted().value = true
    }

    /**
     * Resets saving to false before observeViewModel subscribes; LiveData hands that latest value
     * to the new observer, so isProcessing starts out false.
     */
    fun readIntentExtras() {
        binding.setModel(viewModel)
        viewModel.getSaving().value = false
        intent.getStringExtra("EXTRA_ORDER_SN")?.let {
            orderSn = it
        }
    }

    /**
     * Used at creation and by the error view's retry button; the result arrives through the
     * getCheckoutOrder observer, not through a return value.
     */
    fun loadOrder() {
        Log.d("ddd","orderdetail loadApi mOrderSn $orderSn")
        viewModel.loadCheckoutOrder(OrderRequest(order_sn = orderSn))
    }

    fun setupViews() {
        initSnackBarManager(binding.coordinatorLayout)

        configureToolbar(binding.toolbar, "", true)

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getText(R.string.order_detail_information)))
        // Starts with a count of 0; the result observer reformats the same string with
        // product_count once the order loads.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(String.format(resources.getString(R.string.order_detail_brought_product), 0)))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Positions other than the two known indexes are ignored.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    informationTabIndex -> replaceFragment(informationFragment)
                    productTabIndex -> replaceFragment(productFragment)
                }
            }
        })

        // Opens the rating screen for this order; the result observer makes the label unclickable
        // for orders that cannot be rated yet.
        binding.titleView.setOnClickListener {
            val intent = Intent(context, OrderRatingActivity::class.java)
            intent.putExtra("EXTRA_ORDER_SN", orderSn)
            startSlideUpActivity(intent, 10013)
        }

        binding.errorView.onRetryButtonClickListener = { loadOrder() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled rating, or one returned without a data intent, leaves the screen as it is.
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10013 -> {
                    viewModel.loadCheckoutOrder(OrderRequest(order_sn = orderSn))
                    ratingSubmitted = true
                    // The reload above is asynchronous, and the success message is posted 500 ms
                    // later whether or not the reload has finished.
                    Handler(Looper.getMainLooper()).postDelayed({
                        showSnackBarMessage(resources.getString(R.string.order_rating_rating_success))
                    }, 500)
                }
            }
        }
    }

    override fun onBackPressed() {
        if (ratingSubmitted) {
            val data = Intent()
            data.putExtra("result", true)
            finishAndSlideRight(data, RESULT_OK)
        } else if (isProcessing.not()) {
            super.onBackPressed()
            applySlideRightTransition()
        }
    }

    /**
     * readIntentExtras must come before loadOrder so that orderSn is set, and setupViews must come
     * before observeViewModel because a delivered result writes into the tabs and the title view.
     * The first fragment is shown directly because adding the tabs does not go through this
     * listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        readIntentExtras()
        setupViews()
        loadOrder()
        observeViewModel()
        subscribeEvents()
        replaceFragment(informationFragment)

        binding.executePendingBindings()
    }

    /**
     * Every new intent is relaunched as a separate activity, either for result under 10013 or with
     * the slide-left transition, and this instance then finishes in every case, including a null
     * intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent?.let {
            if (intent.getIntExtra("EXTRA_REQUEST_CODE", 0) == 10013)
                startActivityForResult(intent, 10013)
            else
                startSlideLeftActivity(intent)
        }
        finish()
    }

    private fun observeViewModel() {
        viewModel.getLoading().observe(this, object : Observer<Boolean> {
            override fun onChanged(loading: Boolean?) {
                // Loading and saving share isProcessing; only the saving observer skips null
                // values.
                isProcessing = loading!!
            }
        })

        // The activity is passed both as the error-handling host and as the screen to update; no
        // retry callback is given to error handling.
        viewModel.getCheckoutOrder().observe(this, OrderDetailResultObserver<Order3>(this, OrderDetailFailureLogger, null, this))

        viewModel.getSaving().observe(this, object : Observer<Boolean> {
            override fun onChanged(saving: Boolean?) {
                if (saving != null) {
                    isProcessing = saving
                }
            }
        })
    }

    /**
     * Both bus subscriptions are delivered through asyncWithDelay and end at ON_DESTROY through
     * AutoDispose, and they are also kept in disposables.
     */
    private fun subscribeEvents() {
        disposables.add(bus.toObservable(ShippingProgress::class.java)
                .asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    // A totalQty of zero shows the fixed order-detail message instead of the
                    // progress snackbar.
                    if (it.totalQty != 0) {
                        showSnackBarProgress(it)
                    } else {
                        showSnackBarMessage(getString(R.string.snack_bar_order_detail_oos))
                    }
                }, ActivityErrorConsumer(this)))

        disposables.add(bus.toObservable(LoadingState::class.java)
                .asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    // Feeding LoadingState into saving also updates isProcessing through the
                    // saving observer, so back is blocked while that state is loading.
                    viewModel.getSaving().value = it.isLoading
                }, ActivityErrorConsumer(this)))

    }

    /**
     * currentFragment is null on the first call; it is recorded so that the next switch knows
     * which fragment it is replacing.
     */
    private fun replaceFragment(fragment: Fragment) {
        switchFragment(R.id.order_detail_frame_layout, currentFragment, fragment)
        currentFragment = fragment
    }
}
