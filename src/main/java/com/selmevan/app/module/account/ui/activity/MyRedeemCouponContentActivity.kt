/*
 * Shows one redeemed coupon: its images in a swipeable pager with a page counter, its HTML
 * description in a web view, and one action button whose effect depends on the coupon id. onCreate
 * runs a fixed order: inject dependencies, read the coupon from the intent, wire the views, ask
 * the view model for checkout info, then subscribe to its results. Three nested observers turn
 * view-model results into screen effects: a ticket success message, storing the loaded cart in the
 * injected holder, and, after a coupon is applied, opening the shopping cart and closing this
 * screen. The view model's loading flag also gates the back button.
 */
package com.selmevan.app.module.account.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.WebViewPagerBinding
import com.selmevan.app.adapter.CouponImagePagerAdapter
import com.selmevan.app.viewmodel.CheckoutViewModel2
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.RedeemItem
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import javax.inject.Inject

class MyRedeemCouponContentActivity : BaseActivity<WebViewPagerBinding>() {

    /**
     * Created on first access, so the first use in initIntentData decides when the view model is
     * obtained.
     */
    private val viewModel by lazy {
        getViewModel(CheckoutViewModel2::class.java)
    }

    /**
     * Filled by activityComponent.inject in onCreate; reading it before that call throws.
     */
    @Inject
    lateinit var mCurrentShipping: ShippingManager

    @Inject
    lateinit var mCurrentShoppingCart: ShoppingCartHolder

    /**
     * Set only by PromoCodeObserver from a successful coupon result.
     */
    private var promotionCode: String? = null

    // Back navigation is blocked while this is true
    private var isPromoApplied = false

    override fun onQueueDismissed() {
        viewModel.submitting.value = true
    }

    /**
     * Returned unchanged by getScreenGroupPrefix.
     */
    private var screenPath: String = "app::ZmileClub/unused/rewards/coupon"

    override fun getLayoutId2() = R.layout.activity_my_redeem_coupon_content

    private fun loadData() {
        viewModel.loadCheckoutInfo()
    }

    /**
     * Assigned only from the intent extra; if the extra is missing it stays unset and the first
     * read in initIntentData throws.
     */
    lateinit var myUnUsedRedeem: RedeemItem

    fun initIntentData() {
        binding.setPageInfo(viewModel)
        val unusedRedeem: RedeemItem? =
            intent.getParcelableExtra("EXTRA_UNUSED_REDEMPTION")
        if (unusedRedeem != null) {
            myUnUsedRedeem = unusedRedeem
        }
        // itemCount starts at 1 when there is at least one image and 0 otherwise; the pager
        // listener then keeps it in step with the selected page.
        if (myUnUsedRedeem.images.isNotEmpty()) {
            viewModel.itemCount.value = 1
        } else {
            viewModel.itemCount.value = 0
        }
    }

    fun setupViews() {
        initSnackBarManager(binding.coordinator)
        configureToolbar(binding.toolbar, myUnUsedRedeem.name, true)
        binding.setDetail(myUnUsedRedeem)
        val adapter = CouponImagePagerAdapter(myUnUsedRedeem.images)
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged ( state: Int ) {}
            override fun onPageScrolled ( position: Int, positionOffset: Float, positionOffsetPixels: Int ) {}
            override fun onPageSelected( position: Int ) {
                // Pages are zero-based, so selecting the third image (position 2) shows 3.
                viewModel.itemCount.value = position + 1
            }
        })
        binding.retryButton.setOnClickListener {
            // The id checks run in order, so an id containing both "CODE" and "PROMO" takes this
            // branch. A pending warning message is shown instead of applying the code, and a
            // non-clickable coupon does nothing.
            if (myUnUsedRedeem.id.contains("CODE")) {
                if (myUnUsedRedeem.warning_msg != null) {
                    myUnUsedRedeem.warning_msg?.let { warningMessage -> showSnackBarMessage(warningMessage) }
                } else {
                    if (myUnUsedRedeem.clickable) {
                        viewModel.applyCoupon(myUnUsedRedeem.code)
                    }
                }
            } else if (myUnUsedRedeem.id.contains("PROMO")) {
                // Promo coupons are not applied here; the cart screen is opened instead.
                startSlideUpActivity(Intent(this@MyRedeemCouponContentActivity.context, ShoppingCartActivity::class.java))
            }
        }
        val webView = binding.webView
        if (myUnUsedRedeem.description != null) {
            // The description is passed as inline HTML with no base URL; the elvis fallback only
            // satisfies the nullable type after the check above.
            webView.loadDataWithBaseURL(null, myUnUsedRedeem.description ?: "", "text/html", "UTF-8", null)
        } else {
            webView.visibility = View.GONE
        }
        binding.titleText.setOnClickListener {
            slideDownActivity()
        }
        // Retry reloads checkout info, which ShoppingCartObserver then receives.
        binding.errorView.setOnRetryButtonClickListener { loadData() }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this, Observer {
            // Mirrors the loading flag, so back presses are ignored while the view model reports
            // loading.
            isPromoApplied = it
        })
        // LiveData hands the latest value to observers once the activity is active, so a result
        // posted by loadData before these calls is still received.
        viewModel.submitResult.observe(this, RedeemTicketObserver(this, myActivity = this))
        viewModel.checkoutInfo.observe(this, ShoppingCartObserver(this, myActivity = this))
        // When handleError calls back with field errors, only the message is used, shown as a
        // snackbar; a null message shows nothing.
        viewModel.couponResult.observe(this, PromoCodeObserver(this, onFieldError = { _, _, msg ->
            msg?.let {
                showSnackBarMessage(msg)
            }
        }, myActivity = this))
    }

    override fun onBackPressed() {
        if (!isPromoApplied) {
            super.onBackPressed()
            // Runs only when the back press was not ignored.
            applySlideDownTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any observer fires, since ShoppingCartObserver writes
        // mCurrentShoppingCart.
        activityComponent.inject(this)
        initIntentData()
        setupViews()
        loadData()
        observeViewModel()
        // Forces the bindings set in initIntentData and setupViews to apply now rather than at the
        // next frame.
        binding.executePendingBindings()
    }

    override fun getScreenGroupPrefix() = screenPath

    // Restarts this screen with the new intent
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent consistent for any read before the screen finishes; the new
        // intent is then launched as a fresh instance and this one is finished.
        setIntent(intent)
        intent?.let {
            startActivity(it)
        }
        finish()
    }

    /**
     * Same shape as the other two observers: success is handled per screen, errors go to
     * handleError with the optional field-error and retry callbacks, and any other status goes to
     * reportError.
     */
    class RedeemTicketObserver(private val activity: BaseActivity<*>,
                               private val onFieldError: ((Int, List<FieldError>, String?) -> Unit)? = null,
                               private val retry: (() -> Unit)? = null,
                               private val myActivity: MyRedeemCouponContentActivity) : Observer<ApiResult<Boolean>> {
        override fun onChanged(result: ApiResult<Boolean>?) {
            when (result?.status) {
                // Only a true result shows the success snackbar with a register action; false or
                // missing data shows nothing.
                ResultStatus.SUCCESS -> result!!.data?.let { success ->
                    if (success) {
                        myActivity.showSnackBarMessage(myActivity.getString(R.string.my_redeem_reward_ticket_success_message), actionName = myActivity.getString(R.string.register_snack_action))
                    }
                }
                ResultStatus.ERROR -> {
                    activity.handleError(result!!.error!!, result.isSuccess, onFieldError, retry)
                }
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    class ShoppingCartObserver(private val activity: BaseActivity<*>,
                               private val onFieldError: ((Int, List<FieldError>, String?) -> Unit)? = null,
                               private val retry: (() -> Unit)? = null,
                               private val myActivity: MyRedeemCouponContentActivity) : Observer<ApiResult<ShoppingCart>> {
        override fun onChanged(result: ApiResult<ShoppingCart>?) {
            when (result?.status) {
                // A loaded cart replaces the one in the injected holder; missing data leaves it
                // unchanged.
                ResultStatus.SUCCESS -> result!!.data?.let { cart ->
                    myActivity.mCurrentShoppingCart.shoppingCart = cart
                }
                ResultStatus.ERROR -> {
                    activity.handleError(result!!.error!!, result.isSuccess, onFieldError, retry)
                }
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    class PromoCodeObserver(private val activity: BaseActivity<*>,
                            private val onFieldError: ((Int, List<FieldError>, String?) -> Unit)? = null,
                            private val retry: (() -> Unit)? = null,
                            private val myActivity: MyRedeemCouponContentActivity) : Observer<ApiResult<String>> {
        override fun onChanged(result: ApiResult<String>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // The returned code is stored, then the cart opens with a flag saying a
                    // promotion code is set; finishing removes this screen so going back from the
                    // cart does not return here.
                    myActivity.promotionCode = result!!.data!!
                    val intent = Intent(myActivity.context, ShoppingCartActivity::class.java)
                    intent.putExtra("EXTRA_IS_SETED_PROMOTION_CODE", true)
                    myActivity.startSlideUpActivity(intent)
                    myActivity.finish()
                }
                ResultStatus.ERROR -> {
                    activity.handleError(result!!.error!!, result.isSuccess, onFieldError, retry)
                }
                else -> activity.reportError(result?.error!!)
            }
        }
    }

}
