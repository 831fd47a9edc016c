/*
 * Shows the onboarding pager and offers several ways in: skip to the main screen, log in, register
 * by SMS, or log in with Facebook. onCreate injects dependencies, reads the intent extras, wires
 * up the views and registers observers, in that order. A Facebook login comes back through
 * onActivityResult into the callback manager. Its success handler sends the token to the view
 * model's checkStatus, and MainNavigationObserver handles the result by opening MainActivity or
 * sending error 20077 to SMS verification. The pager is built at once or only after the session
 * result arrives, depending on a stored flag.
 */
package com.selmevan.app.module.login.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.squareup.moshi.Moshi
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.dpToPx
import com.selmevan.app.common.makeStatusBarTransparent
import com.selmevan.app.model2.FbLogin
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model.GuestModeState
import com.selmevan.app.model.MessageState
import com.selmevan.app.request.BannerState
import com.selmevan.app.request.OtpLoginRequest
import com.selmevan.app.databinding.FragmentTabsBinding
import com.selmevan.app.viewmodel.auth.AccountViewModel
import com.selmevan.app.groundpromotion2.GroundPromotionViewModel
import com.selmevan.app.onboarding.adapter.OnboardingPagerAdapter
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.SMSVerificationActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.util.AnalyticsTracker
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.PageEventFactory
import javax.inject.Inject

class OnBoardingActivity : BaseActivity<FragmentTabsBinding>() {
    override fun getLayoutId2(): Int = R.layout.activity_on_boarding

    /**
     * Resolved on first use rather than when the activity is constructed.
     */
    private val viewModel: AccountViewModel by lazy { getViewModel(AccountViewModel::class.java) }
    private val promoterViewModel: GroundPromotionViewModel by lazy { getViewModel(GroundPromotionViewModel::class.java) }

    /**
     * Set by the Facebook success callback and read by loginWithFacebook and the 20077 branch. It
     * stays null until a Facebook login succeeds.
     */
    private var facebookToken: AccessToken? = null
    /**
     * Never reassigned in this class, so registration started from subtitleView passes 0, while
     * the Facebook path passes defaultValidationType (2).
     */
    private var validationType = 0
    /**
     * Checked by onBackPressed; nothing in this class sets it to true.
     */
    private var backPressBlocked = false
    /**
     * Filled from an intent extra and passed to setShowTabs in initViews.
     */
    private var contactUsOrderEnquiryLogin = false

    @Inject
    lateinit var currentGuestModeAction: GuestModeState

    @Inject
    lateinit var currentMessageData: MessageState

    override fun getScreenGroupPrefix(): String = "app::onboarding"

    private val defaultValidationType = 2
    private var showSkipLoginButton = true

    private var callbackManager: CallbackManager

    init {
        // Created at construction so it exists before initViews registers the Facebook callback
        // and before any onActivityResult call.
        callbackManager = CallbackManager.Factory.create()
    }

    private fun navigateToMain() {
        currentGuestModeAction.reset()
        // indexOf(key) > 0 counts a key only if it starts after the first character. For example,
        // a key found at index 5 counts, but a key found at index 0 does not.
        val notShowHomeTab = currentMessageData.messageData.deep_link?.let {
            AppConfig.ExtraKeys.getDeepLinkPaths().any { key ->
                it.indexOf(key) > 0
            }
        } ?: false
        // The deep link points to one of the listed pages, so it is cleared
        if (notShowHomeTab) {
            currentMessageData.reset()
        }
        startActivity(Intent(this, MainActivity::class.java))
        // Closes this screen through onBackPressed, which also resets guest mode again and plays
        // the slide-down transition. Nothing happens if backPressBlocked is set.
        onBackPressed()
    }

    private fun readIntentExtras() {
        // If the flag is set, the pager is built now with the banner off. If not, the session is
        // saved, and PagerVisibilityObserver builds the pager when sessionResult arrives.
        if (AppPreferences.isDoneNewDeviceAbTesting) {
            setupViewPager()
        }
        else {
            viewModel.saveSession(BannerState(AppPreferences.isDoneNewDeviceAbTesting))
        }
        this.intent?.let {
            // Defaults to true when the extra is absent, so the skip buttons show by default.
            showSkipLoginButton = it.getBooleanExtra("EXTRA_IS_SHOW_SKIP_LOGIN_BUTTON", true)
        }
        this.intent?.let {
            var deepLink = it.getStringExtra("EXTRA_GUEST_MODE_DEEP_LINK")
            // Guest mode is set only when the deep link extra is present.
            deepLink?.let { text ->
                currentGuestModeAction.set(
                    "FLASH_SALE", deepLink = text
                )
            }
        }
        this.intent?.let {
            // Defaults to false; initViews reads it, so this must run first.
            contactUsOrderEnquiryLogin = it.getBooleanExtra("EXTRA_GUEST_MODE_CONTACT_US_ORDER_ENQUIRY_LOGIN", false)
        }
    }

    private fun trackPromoterLink() {
        currentMessageData.messageData.deep_link?.let {
            // Only deep links that contain "promoter_id" are tracked. The full link is sent as a
            // "home" page event along with the current user's sn.
            if (it.contains("promoter_id")) {
                promoterViewModel.trackData(PageEventFactory().createPageEvent(this, AppPreferences.currentUserInfo.userSn, "home", currentMessageData.messageData.deep_link.toString(), "home page"))
            }
        }
    }

    private fun setupPrivacyText(view: TextView) {
        val terms = resources.getString(R.string.on_boarding_term_and_conditions)
        val privacy = resources.getString(R.string.on_boarding_privacy)
        // The format string receives the terms and privacy texts, and each one is then located in
        // the result to receive its own clickable span.
        val spannable = SpannableString(String.format(resources.getString(R.string.on_boarding_term_privacy), terms, privacy))
        // The URL passed to URLSpan is not used, because onClick is overridden to open
        // WebViewActivity with the terms URL.
        val termClick = object : URLSpan(spannable.toString()) {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("EXTRA_WEB_VIEW_URL", AppConfig.WebUrlConfig.termsUrl())
                intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.on_boarding_terms))
                startSlideLeftActivity(intent)
            }
        }

        val privacyClick = object : URLSpan(spannable.toString()) {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("EXTRA_WEB_VIEW_URL", AppConfig.WebUrlConfig.privacyUrl())
                intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.on_boarding_privacy))
                startSlideLeftActivity(intent)
            }
        }

        // indexOf finds the first occurrence, so if the same text appears earlier in the sentence,
        // the span lands there instead.
        val termStartIndex = spannable.toString().indexOf(terms)
        val privacyStartIndex = spannable.toString().indexOf(privacy)
        spannable.setSpan(termClick, termStartIndex, termStartIndex + terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(privacyClick, privacyStartIndex, privacyStartIndex + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not send taps to the spans.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Called with the default false from readIntentExtras. From PagerVisibilityObserver it
     * receives the session result as the banner flag.
     */
    private fun setupViewPager(onboardingBannerEnable: Boolean = false) {
        binding.viewPager.apply {
            val pagerAdapter = OnboardingPagerAdapter(supportFragmentManager, onboardingBannerEnable)
            adapter = pagerAdapter
            addOnPageChangeListener(PageChangeNoOpListener())
        }
        // The true argument lets the tabs refresh when the adapter's content changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true)
    }

    private fun applyStatusBarHeight(view: View) {
        val layoutParams = view.layoutParams
        // Sizes the view to the status bar height, converting dp to px, so content sits below the
        // transparent status bar set in initViews.
        layoutParams.height = AppUtils.getStatusBarHeightDp(context).dpToPx()
        // Reassigning the params is what applies the new height.
        view.layoutParams = layoutParams
    }

    private fun initViews() {
        this.makeStatusBarTransparent()

        applyStatusBarHeight(binding.dividerView)

        binding.setShowButtons(showSkipLoginButton)
        binding.setShowTabs(contactUsOrderEnquiryLogin)

        setupPrivacyText(binding.titleView)

        // Both this view and footerText skip login and go to the main screen.
        binding.iconView.setOnClickListener {
            navigateToMain()
        }

        binding.footerText.setOnClickListener {
            navigateToMain()
        }

        binding.firstButton.setOnClickListener {
            startSlideUpActivity(Intent(this, LoginActivity::class.java))
        }

        binding.subtitleView.setOnClickListener {
            val intent = Intent(context, SMSVerificationActivity::class.java)
            intent.putExtra("EXTRA_ACCOUNT_SMS_TITLE", getString(R.string.register_title))
            intent.putExtra("EXTRA_VALIDATION_TYPE", validationType)
            startSlideUpActivity(intent)
        }

        binding.secondButton.setOnClickListener {
            // The loading indicator starts before the Facebook dialog opens. Within this class, it
            // is cleared only in onCancel and onError.
            viewModel.loading.value = true
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
        }

        // The callback receives results only because onActivityResult forwards them to
        // callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                facebookToken = loginResult.accessToken
                loginWithFacebook()
            }

            override fun onCancel() {
                viewModel.loading.value = false
                // Logging out on cancel clears any partial Facebook session.
                LoginManager.getInstance().logOut()
            }

            override fun onError(exception: FacebookException) {
                viewModel.loading.value = false
            }
        })
        trackPromoterLink()
    }

    fun loginWithFacebook() {
        // Does nothing when no Facebook token has been captured.
        facebookToken?.let {
            viewModel.checkStatus(OtpLoginRequest(it.token))
        }
    }

    fun observeLoginResults() {
        viewModel.result.observe(
            this, MainNavigationObserver(
                this, { errorCode, error, json ->
                    when (errorCode) {
                        // Continue with SMS verification
                        20077 -> {
                            AppPreferences.isLogin = false
                            val intent = Intent(this, SMSVerificationActivity::class.java)
                            intent.putExtra("EXTRA_ACCOUNT_FB_ACCESS_TOKEN", facebookToken?.token)
                            intent.putExtra("EXTRA_VALIDATION_TYPE", defaultValidationType)
                            json?.let {
                                val fbLogin = Moshi.Builder().build().adapter(FbLogin::class.java).fromJson(
                                    json
                                )
                                intent.putExtra("EXTRA_IS_FB_REGISTER", fbLogin?.register)
                            }
                            startSlideLeftActivity(intent)
                        }
                    }
                },
                null,
                this
            )
        )
        // The error callback also builds the pager, with the banner off.
        viewModel.sessionResult.observe(
            this, PagerVisibilityObserver(
                this, { _, _, _ ->
                    setupViewPager()
                },
                null,
                this
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded first so the Facebook SDK can finish the login and call the registered
        // callback.
        callbackManager.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // When blocked, the press is ignored entirely, and no transition is applied.
        if (!backPressBlocked) {
            currentGuestModeAction.reset()
            super.onBackPressed()
            applySlideDownTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before readIntentExtras, which uses currentGuestModeAction.
        activityComponent.inject(this)

        binding.setViewModel(viewModel)

        readIntentExtras()
        initViews()
        // Observers are registered after initViews, so results are handled by views that are
        // already set up.
        observeLoginResults()
    }

    override fun onResume() {
        super.onResume()
        // Every resume logs out of Facebook, so each button press starts a new login.
        // onActivityResult runs before onResume, so the token has already been copied into
        // facebookToken.
        LoginManager.getInstance().logOut()
    }

    // Marks the user as logged in and opens the main screen when the login succeeds
    class MainNavigationObserver(
        val baseActivity: BaseActivity<*>,
        val onApiError: ((sn: Int, error: List<FieldError>?, json: String?) -> Unit)?,
        val onRetry: (() -> Unit)?,
        val activity: OnBoardingActivity
    ) : Observer<ApiResult<Boolean>> {
        override fun onChanged(result: ApiResult<Boolean>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // A false or null result leaves the user on this screen without any action.
                    if (result.data == true) {
                        AppPreferences.isLogin = true
                        AnalyticsTracker.logLogin()
                        val intent = Intent(activity, MainActivity::class.java)
                        // Clearing the task removes onboarding from the back stack, so Back from
                        // the main screen does not return here.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                        activity.startActivity(intent)
                    }
                }
                ResultStatus.ERROR -> {
                    // The error goes to handleError along with the error and retry callbacks.
                    baseActivity.handleError(result!!.error!!, result.isSuccess, onApiError, onRetry)
                }
                else -> baseActivity.reportError(result?.error!!)
            }
        }
    }

    // Sets up the pager once the session result arrives
    class PagerVisibilityObserver(
        val baseActivity: BaseActivity<*>,
        val onApiError: ((sn: Int, error: List<FieldError>?, json: String?) -> Unit)?,
        val onRetry: (() -> Unit)?,
        val activity: OnBoardingActivity
    ) : Observer<ApiResult<Boolean>> {
        override fun onChanged(result: ApiResult<Boolean>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // A null result is treated as false, so the banner is off.
                    activity.setupViewPager(result.data ?: false)
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result!!.error!!, result.isSuccess, onApiError, onRetry)
                }
                else -> baseActivity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Its callbacks are empty, so adding it to the pager has no effect on paging.
     */
    class PageChangeNoOpListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageSelected(position: Int) {
        }
    }
}
