/*
 * Shows one redeemable coupon with an image pager, an HTML description and a redeem button, all
 * filled from launch extras. Tapping the button calls loadRank with the redemption id. The
 * rankResult observer either shows a snackbar for known error codes or returns a success message
 * chosen by redemption type and finishes with RESULT_OK. The view model's loading state is copied
 * into redeeming, and back presses are ignored while it is true. The view model's rank value
 * doubles as the 1-based number of the image being shown.
 */
package com.selmevan.app.module.account.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewpager.widget.ViewPager
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Quota
import com.selmevan.app.model2.ShopRedeemItem
import com.selmevan.app.databinding.WebViewPagerBinding2
import com.selmevan.app.adapter.CouponImagePagerAdapter
import com.selmevan.app.viewmodel.UserRankViewModel2

class RedeemCouponContentActivity : BaseActivity<WebViewPagerBinding2>() {

    override fun getLayoutId2(): Int = R.layout.activity_coupon_content

    // ======================================= Initialise variables =======================================
    private val viewModel by lazy { getViewModel(UserRankViewModel2::class.java) }
    /**
     * Defaults to 0 when the extra is missing; it is the only argument sent with the redeem
     * request.
     */
    private var redemptionId = 0
    private var availableRedeem = false
    /**
     * Also picks the PROMO success text: above 0 gives the promo product message, otherwise the
     * trial product message.
     */
    private var bonusPoint = 0
    private var redeemResponse: ShopRedeemItem? = null
    /**
     * Mirrors the view model's loading LiveData and blocks onBackPressed while true.
     */
    private var redeeming = false
    override fun getScreenGroupPrefix(): String = screenName
    private var screenName = "app::ZmileClub/rewards/product/coupon"
    private var redemptionName = ""
    private var redemptionDescription = ""
    private var redemptionType = ""
    private var redeemButtonText = ""
    private var imageUrls: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        readIntentExtras()
        setupViews()
        observeViewModel()
        binding.executePendingBindings()
    }

    /**
     * Starts the new intent as a fresh activity and finishes this one, so new extras rebuild the
     * screen rather than update it; a null intent just finishes.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.intent = intent
        intent?.run {
            startActivity(intent)
        }
        finish()
    }

    private fun readIntentExtras() {
        binding.setItem(viewModel)
        redemptionId = intent.getIntExtra("EXTRA_REDEMPTION_ID", 0)
        intent.getStringExtra("EXTRA_REDEMPTION_NAME")?.let { redemptionName = it }
        intent.getStringExtra("EXTRA_REDEMPTION_DESCRIPTION")?.let { redemptionDescription = it }
        intent.getStringExtra("EXTRA_REDEMPTION_TYPE")?.let { redemptionType = it }
        intent.getStringExtra("EXTRA_REDEEM_BUTTON_TEXT")?.let { redeemButtonText = it }
        availableRedeem = intent.getBooleanExtra("EXTRA_AVAILABLE_REDEEM", false)
        intent.getStringArrayListExtra("EXTRA_REDEMPTION_IMAGES_LIST")?.let { imageUrls = it }
        // Starts the page number at 1 when there are images and 0 when there are none; with 3
        // images it begins at 1.
        if (imageUrls.isNotEmpty()) {
            viewModel.rank.value = 1
        } else {
            viewModel.rank.value = 0
        }

        bonusPoint = intent.getIntExtra("EXTRA_REDEMPTION_BONUS_POINT", 0)

        val quota = intent.getParcelableExtra<Quota?>("EXTRA_REDEMPTION_QUOTA")
    }

    private fun setupViews() {
        configureToolbar(binding.toolbar, redemptionName, true)
        val adapter = CouponImagePagerAdapter(imageUrls)
        // The page count comes from the same list the adapter pages through.
        binding.setPageCount(imageUrls.size)
        binding.viewPager.adapter = adapter
        binding.setTitle(redeemButtonText)
        binding.setFlag(availableRedeem)
        binding.setTabIndex(bonusPoint)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Pager positions are 0-based, so selecting position 2 sets rank to 3.
                viewModel.rank.value = position + 1
            }
        })
        val webView = binding.webView
        // With no description, the WebView is hidden and no clients or content are set up.
        if (redemptionDescription.isNotEmpty()) {
            webView.run {
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        binding.progress.run {
                            setProgress(newProgress)
                            // Hidden at 100 and shown again by onPageStarted when a new load
                            // begins.
                            if (newProgress == 100) {
                                visibility = View.GONE
                            }
                        }
                    }
                }
                webViewClient = object : WebViewClient() {

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        binding.progress.visibility = View.VISIBLE
                    }
                }
                // The description is loaded as an HTML string, and the null base URL means
                // relative links have no origin to resolve against.
                loadDataWithBaseURL(null, redemptionDescription, "text/html", "UTF-8", null)
            }
        } else {
            webView.visibility = View.GONE
        }
        binding.actionButton.setOnClickListener {
            // The outcome arrives through the rankResult observer in observeViewModel.
            viewModel.loadRank(redemptionId)
        }
        binding.titleText.setOnClickListener {
            slideDownActivity()
        }
    }

    override fun onBackPressed() {

        // While a redeem request is loading, back does nothing, and the slide-down transition runs
        // only when the activity actually goes back.
        if (!redeeming) {
            super.onBackPressed()
            applySlideDownTransition()
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            loading.observe(this@RedeemCouponContentActivity, {
                redeeming = it
            })

            // The fail callback handles error codes, and the trailing lambda handles a successful
            // item.
            rankResult.observe(this@RedeemCouponContentActivity, createObserver(failCallback = { code, errors, message ->
                when (code) {
                    20059 -> {
                        getString(R.string.redeem_reward_error_over_user_redeem).apply {
                            showSnackBarMessage(this)
                        }
                    }
                    20099 -> {
                        getString(R.string.redeem_reward_no_enough_point).apply {
                            showSnackBarMessage(this)
                        }
                    }
                    20001 -> {
                        getString(R.string.redeem_reward_error_no_data).apply {
                            showSnackBarMessage(this)
                        }
                    }
                    20058 -> {
                        getString(R.string.redeem_reward_error_item_invalid).apply {
                            showSnackBarMessage(this)
                        }
                    }
                    20056 -> {
                        getString(R.string.redeem_reward_no_qty).apply {
                            showSnackBarMessage(this)
                        }
                    }
                }
            }) { item ->
                item.run {
                    redeemResponse = this
                    val returnIntent = Intent()
                    // An unknown redemption type yields an empty string; PointRecordActivity reads
                    // the same EXTRA_REDEEMED_MESSAGE key from its own launch intent and shows no
                    // snackbar when the string is empty.
                    val redeemedMessage = when (redemptionType) {
                        "CODE" -> getString(R.string.redeem_reward_redeem_code_success)
                        "PROMO" -> {
                            if (bonusPoint > 0) {
                                getString(R.string.redeem_reward_redeem_promo_product_success)
                            } else {
                                getString(R.string.redeem_reward_redeem_trial_product_success)
                            }
                        }
                        "ZDOLLAR" -> getString(R.string.redeem_reward_redeem_zdollar_success)
                        else -> ""
                    }
                    returnIntent.putExtra("EXTRA_REDEEMED_MESSAGE", redeemedMessage)
                    // Sends the message back to the caller with RESULT_OK and closes this screen.
                    finishWithResult(returnIntent, Activity.RESULT_OK)
                }
            })
        }
    }

}
