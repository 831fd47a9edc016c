/*
 * Builds the account screen hosted by MainActivity. It covers the logged-out entry points (login,
 * register, Facebook) and, for a logged-in user, the order and rating badges, wishlist links,
 * profile greeting, a banner and a row of recent products. onActivityCreated takes two view models
 * from MainActivity, wires the click listeners, builds the rating dialog and attaches one nested
 * Observer per LiveData of the account view model. Each observer turns an ApiResult into view
 * updates on SUCCESS and passes errors to the host BaseActivity. onResume reloads the data when
 * logged in, and a scroll listener fires an analytics impression each time a tracked view comes
 * back on screen.
 */
package com.selmevan.app.myaccount

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.selmevan.app.R
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.analytics.hit.GenericImpressionHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.common.exactTouchedPointOnScreenInStr
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.NextProduct
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.model2.UserProfileBanner
import com.selmevan.app.model.GuestModeState
import com.selmevan.app.request.OtpLoginRequest
import com.selmevan.app.databinding.AccountLayoutBinding
import com.selmevan.app.databinding.OneButtonBinding
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.module.account.ui.activity.AboutUsActivity
import com.selmevan.app.module.account.ui.activity.AddressListActivity
import com.selmevan.app.module.account.ui.activity.ContactUsActivity
import com.selmevan.app.module.account.ui.activity.EditAccountInfoActivity
import com.selmevan.app.module.account.ui.activity.ForgetPasswordActivity
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.account.ui.activity.NotificationActivity
import com.selmevan.app.module.account.ui.activity.SettingActivity
import com.selmevan.app.module.account.ui.activity.ShoppingGuideActivity
import com.selmevan.app.module.account.ui.activity.WishListActivity
import com.selmevan.app.viewmodel.HomeViewModel
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.SMSVerificationActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.checkout.viewmodel2.MainViewModel
import com.selmevan.app.module.order.ui.activity.OrderListActivity
import com.selmevan.app.module.payment.ui.activity.SelectDefaultPaymentMethodActivity
import com.selmevan.app.product.adapter.ProductImageAdapter
import com.selmevan.app.module.rating.ui.activity.ProductRatingActivity
import com.selmevan.app.util.AppPreferences

class MyAccountFragment : BaseBindingFragment<AccountLayoutBinding>() {
    /**
     * Badge text used by the order and rating observers in place of any count above 99.
     */
    private val unlimitedCountText = "99+"
    /**
     * Read once when basePath is initialised, so later changes to pagePath do not reach basePath.
     */
    private var pagePath = "/user"
    private var pageName = "My Account Page"

    /**
     * Fed by ProductListObserver; item clicks go to goToProductDetailPage with the product's id
     * and url_key.
     */
    private val recentProductsAdapter = ProductImageAdapter()
    /**
     * Created with the fragment and fed by onActivityResult, which is how Facebook login results
     * reach the callback registered in bindClickListeners.
     */
    private val facebookCallbackManager = CallbackManager.Factory.create()
    /**
     * Sent as EXTRA_VALIDATION_TYPE to SMS verification when Facebook login ends with API code
     * 20077; the register button sends 0 instead.
     */
    private val validationType: Int = 2
    /**
     * Keyed by the (view, hit) pair. A value of true means an impression was already fired since
     * the view last became visible. Only pairs added by initScrollTracking are ever checked.
     */
    private var trackedViews: HashMap<Pair<View, GenericImpressionHit?>, Boolean> = hashMapOf()

    /**
     * Stays null until showDisableRatingDialog runs in onActivityCreated.
     */
    private var disableRatingDialog: AlertDialog? = null
    /**
     * Both view models are lateinit and set only in initViewModels, so any access before
     * onActivityCreated throws.
     */
    private lateinit var myAccountViewModel: HomeViewModel
    private lateinit var mainViewModel: MainViewModel
    /**
     * Kept after a successful Facebook login so syncFacebookAccount and the 20077 error handler
     * can read the token string.
     */
    private var facebookAccessToken: AccessToken? = null
    /**
     * Set in onAttach and never reset here; it is the only guard used by refreshTrackedViews and
     * scrollToTop.
     */
    private var attached: Boolean = false
    /**
     * Three states drive the rating button. Null means no orderStatus result yet, and a tap does
     * nothing. True follows any successful result and opens the rating screen. False follows error
     * 20097 and shows the dialog.
     */
    private var unRatingProductCount: Boolean? = null
    /**
     * These three mirror LiveData values from the observers, so the empty-view rule and the retry
     * button can read them.
     */
    private var accountLoading = false
    private var mainRefreshing = false
    private var mainPending = false
    /**
     * Not assigned anywhere in this class; it must be set before setMyAccountGuestAction runs, or
     * that call throws.
     */
    lateinit var mCurrentGuestModeAction: GuestModeState

    companion object {
        fun newInstance(): MyAccountFragment = MyAccountFragment()
    }

    override fun onReady() {
        // Reads myAccountViewModel, so this only works once onActivityCreated has run
        // initViewModels.
        myAccountViewModel.refreshing.value = true
    }

    override var basePath: String = pagePath
    fun getPageName(): String = pageName
    override fun getLayoutId(): Int = R.layout.fragment_my_account

    fun setMyAccountGuestAction() {
        // Called before every login or registration path leaves this screen, including the
        // Facebook token sync.
        mCurrentGuestModeAction.set("MY_ACCOUNT")
    }

    private fun initViewModels() {
        // Casts the host to MainActivity, so the fragment throws in any other activity. The view
        // model instances are shared with that activity.
        mainViewModel = (activity as MainActivity).mainViewModel
        myAccountViewModel = (activity as MainActivity).myAccountViewModel
        binding.setAccountInfo(myAccountViewModel)
        // Zeroes counts left in the shared view model so stale numbers are not shown before the
        // observers fill them in.
        myAccountViewModel.wishlistCount.value = 0
        myAccountViewModel.rewardCount.value = 0
    }

    private fun resetCounter() {
        myAccountViewModel.orderCount.value = 0
    }

    /**
     * Marks every entry as untracked so the next trackVisibleViews pass fires again for views
     * already on screen. Only values of existing keys change, so the map can be written while it
     * is iterated.
     */
    fun resetTrackedViews(trackedViews: HashMap<Pair<View, GenericImpressionHit?>, Boolean> = this.trackedViews) {
        for ((elem, _) in trackedViews) {
            trackedViews[elem] = false
        }
    }

    /**
     * Checks every tracked view against the screen and fires an impression only on a
     * hidden-to-visible change. It is called from the scroll listener, from refreshTrackedViews
     * and after user info loads.
     */
    private fun trackVisibleViews(scrollView: NestedScrollView, trackedViews: HashMap<Pair<View, GenericImpressionHit?>, Boolean>) {
        val svRect = Rect()
        // getLocalVisibleRect below writes each view's own visible area into this same Rect,
        // overwriting the hit rect.
        scrollView.getHitRect(svRect)

        trackedViews.onEach { (elem, tracked) ->
            val (view, eventHit) = elem
            // True when any part of the view is currently shown on screen.
            if (view.getLocalVisibleRect(svRect)) {
                // Example: completeProfile scrolls into view and fires one impression. Further
                // scroll events while it stays visible fire nothing. After it scrolls off, it is
                // reset to false, so its next appearance fires again.
                if(!tracked) {
                    // A pair with a null hit is still marked as tracked but never reported.
                    eventHit?.let {
                        AnalyticsTracker.fireGenericImpression(
                            eventHit,
                            this@MyAccountFragment.generateScreenName(),
                            scrollView.getScrolledOffset()[1]
                        )
                    }
                    // Only the value of an existing key is replaced, so iterating the HashMap with
                    // onEach is not disturbed.
                    trackedViews[elem] = true
                }
            } else {
                // Going off screen re-arms the view for its next appearance.
                trackedViews[elem] = false
            }
        }
    }

    fun bindClickListeners() {
        // Read once at bind time. A successful Facebook login restarts MainActivity instead of
        // updating this flag.
        binding.setLoggedIn(AppPreferences.isLogin)

        binding.forgetPassword.setOnClickListener {
            slideUpActivity(Intent(requireContext(), ForgetPasswordActivity::class.java))
        }

        binding.loginButton.setOnClickListener {
            setMyAccountGuestAction()
            slideUpActivity(Intent(requireContext(), LoginActivity::class.java))
        }

        binding.registerButton.setOnClickListener {
            setMyAccountGuestAction()
            val intent = Intent(requireContext(), SMSVerificationActivity::class.java).apply {
                putExtra("EXTRA_ACCOUNT_SMS_TITLE", getString(R.string.register_title))
                putExtra("EXTRA_VALIDATION_TYPE", 0)
            }
            slideUpActivity(intent)
        }

        binding.facebookLogin.setOnClickListener {
            // The result returns through onActivityResult into facebookCallbackManager, which
            // invokes the callback registered just below.
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
        }
        // Registered on the shared LoginManager each time bindClickListeners runs.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // Turns the loading flag on, which the loading observer shows as the empty view,
                // before the token is sent on.
                myAccountViewModel.loading.value = true
                facebookAccessToken = loginResult.accessToken
                syncFacebookAccount()
            }

            override fun onCancel() {
                myAccountViewModel.loading.value = false
                // Clears the SDK's login state after a cancelled attempt.
                LoginManager.getInstance().logOut()
            }

            override fun onError(error: FacebookException) {
                myAccountViewModel.loading.value = false
            }
        })

        binding.notification.setOnClickListener {
            slideLeftActivity(Intent(requireContext(), NotificationActivity::class.java))
        }

        binding.editProfile.setOnClickListener {
            // The touch point comes from the host BaseActivity and the vertical scroll offset from
            // index 1 of getScrolledOffset; the complete-profile click reports the same way.
            AnalyticsTracker.fireGenericClick(GenericClickHit(
                loc = "user_profile_detail",
                type = "slot",
                value = "edit_basic_information",
                coordinate = (activity as BaseActivity<*>).exactTouchedPointOnScreenInStr
            ), screen = this.generateScreenName(), binding.scrollView.getScrolledOffset()[1])
            requireContext().let {
                slideLeftActivity(Intent(it, EditAccountInfoActivity::class.java))
            }
        }

        binding.accountButton.setOnClickListener {
            // Order list type 0 here and type 1 on the second button; the list screen reads
            // EXTRA_ORDER_LIST_TYPE.
            Intent(requireContext(), OrderListActivity::class.java).let {
                it.putExtra("EXTRA_ORDER_LIST_TYPE", 0)
                slideLeftActivity(it)
            }
        }

        binding.secondAccountButton.setOnClickListener {
            Intent(requireContext(), OrderListActivity::class.java).let {
                it.putExtra("EXTRA_ORDER_LIST_TYPE", 1)
                slideLeftActivity(it)
            }
        }

        binding.thirdAccountButton.setOnClickListener {
            // Taps do nothing until an orderStatus result or error 20097 has set the flag.
            if (unRatingProductCount != null) {
                if (unRatingProductCount == true) {
                    slideLeftActivity(Intent(requireContext(), ProductRatingActivity::class.java))
                } else {
                    // The ?. skips the call if the dialog was never built.
                    disableRatingDialog?.show()
                }
            }
        }

        binding.favouriteWishList.setOnClickListener {
            // The three wishlist buttons open the same screen with EXTRA_WISH_LIST_TYPE 0, 1 and
            // 2.
            Intent(requireContext(), WishListActivity::class.java).let {
                it.putExtra("EXTRA_WISH_LIST_TYPE", 0)
                slideLeftActivity(it)
            }
        }

        binding.laterWishList.setOnClickListener {
            Intent(requireContext(), WishListActivity::class.java).let {
                it.putExtra("EXTRA_WISH_LIST_TYPE", 1)
                slideLeftActivity(it)
            }
        }

        binding.restockWishList.setOnClickListener {
            Intent(requireContext(), WishListActivity::class.java).let {
                it.putExtra("EXTRA_WISH_LIST_TYPE", 2)
                slideLeftActivity(it)
            }
        }
        binding.emailText.setOnClickListener {
            slideLeftActivity(Intent(context, AddressListActivity::class.java))
        }
        binding.paymentMethod.setOnClickListener {
            val intent = Intent(requireContext(), SelectDefaultPaymentMethodActivity::class.java)
            slideLeftActivity(intent)
        }
        binding.settings.setOnClickListener {
            slideLeftActivity(Intent(context, SettingActivity::class.java))
        }

        binding.helpCenter.setOnClickListener {
            // Hands the help-centre URL to whatever app handles ACTION_VIEW, unlike licences,
            // which stays in WebViewActivity.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(WebUrlConfig.helpCenterUrl()))
            startActivity(browserIntent)
        }

        binding.nameText.setOnClickListener {
            slideLeftActivity(Intent(requireContext(), AboutUsActivity::class.java))
        }

        binding.shoppingGuide.setOnClickListener {
            slideLeftActivity(Intent(requireContext(), ShoppingGuideActivity::class.java))
        }
        binding.licences.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.licencesUrl())
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_licences_and_permits))
            slideLeftActivity(intent)
        }
        binding.contactUs.setOnClickListener {
            slideLeftActivity(Intent(requireContext(), ContactUsActivity::class.java))
        }
        binding.privacyPolicy.setOnClickListener {
            // The site's contact page, as the contact screen opens it (a bare path routes no deep link).
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.getContactUsUrl())
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.my_account_contact_us_online))
            slideLeftActivity(intent)
        }
        binding.recyclerView.let {
            it.adapter = recentProductsAdapter
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            // Adds right-hand spacing of 12 to items in the horizontal row.
            it.addItemDecoration(RightSpaceDecoration(it.context, 12))
            // Snaps the scrolled row so an item settles at the centre.
            CenterSnapHelper().attachToRecyclerView(binding.recyclerView)
        }
        recentProductsAdapter.setItemClickListener { product, _ ->
            this.goToProductDetailPage(product.id, product.url_key)
        }

        binding.completeProfile.setOnClickListener {
            // Same click report as edit profile, with value complete_user_profile.
            AnalyticsTracker.fireGenericClick(GenericClickHit(
                loc = "user_profile_detail",
                type = "slot",
                value = "complete_user_profile",
                coordinate = (activity as BaseActivity<*>).exactTouchedPointOnScreenInStr
            ), screen = this.generateScreenName(), binding.scrollView.getScrolledOffset()[1])
            // The boolean extra tells EditAccountInfoActivity it was opened from the completion
            // reminder.
            val intent = Intent(requireContext(), EditAccountInfoActivity::class.java).apply {
                putExtra("EXTRA_EDIT_ACCOUNT_INFO_FROM_MEMBER_DATA_COLLECTION_REMINDER", true)
            }
            slideLeftActivity(intent)
        }

        binding.networkErrorView.setOnRetryButtonClickListener {
            // The account data reloads on its own only when mainRefreshing is true and mainPending
            // is false. Any other combination also reloads MainActivity's data first.
            if (mainRefreshing && !mainPending) {
                refreshAccountData()
            } else {
                (activity as MainActivity).loadData()
                refreshAccountData()
            }
        }

        // Only the completeProfile view is tracked; its impression fires when it scrolls into
        // view.
        initScrollTracking(
            binding.scrollView,
            listOf(
                binding.completeProfile to GenericImpressionHit(
                    loc = "user_profile_detail",
                    type = "slot",
                    value = "complete_user_profile_reminder"
                )
            ), trackedViews)
    }

    /**
     * The order of calls matters here. initViewModels must run first, because resetCounter,
     * bindClickListeners and observeViewModels all read the lateinit view models. The dialog is
     * built before any rating result can arrive.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModels()
        resetCounter()
        bindClickListeners()
        showDisableRatingDialog()
        observeViewModels()
        // Applies the bound variables at once instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Must reach the callback manager, or the Facebook FacebookCallback never fires.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before the attached flag is set.
        getFragmentComponent().inject(this)
        attached = true
    }

    private fun showDisableRatingDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        // Inflated with no parent because the view becomes the dialog's content through setView.
        val dialogButtonBinding = DataBindingUtil.inflate<OneButtonBinding>(layoutInflater, R.layout.view_disable_product_rating_dialog, null, false)
        dialogButtonBinding.button.setOnClickListener {
            disableRatingDialog?.dismiss()
        }
        dialogBuilder.setView(dialogButtonBinding.root)
        // Built once and reused; each tap on the rating button only shows it again.
        disableRatingDialog = dialogBuilder.create()
        // A tap outside dismisses it, as its button does.
        disableRatingDialog?.setCanceledOnTouchOutside(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the data on every return to this screen. When logged out it only clears the
        // loading flag.
        refreshAccountData()
        // Resets and re-checks impressions, so a visible completeProfile fires again on each
        // resume.
        refreshTrackedViews()
        // Clears the Facebook SDK session on each resume; the token kept in facebookAccessToken is
        // left as it is.
        LoginManager.getInstance().logOut()
    }

    fun syncFacebookAccount() {
        // Does nothing without a stored token.
        facebookAccessToken?.let { token ->
            setMyAccountGuestAction()
            // Only the raw token string goes into OtpLoginRequest.
            myAccountViewModel.loadStatus(OtpLoginRequest(token.token))
        }
    }

    fun refreshAccountData() {
        // Logged in: starts three loads whose results reach the observers in observeViewModels.
        if (AppPreferences.isLogin) {
            myAccountViewModel.loadHomeData()
            myAccountViewModel.loadOrderStatus()
            myAccountViewModel.loadAddressBook()
        } else {
            // Logged out: nothing is loaded, so the loading flag is cleared here to hide the empty
            // view.
            myAccountViewModel.loading.value = false
        }
    }

    fun observeViewModels() {
        // The empty view shows only when account loading is true and the main loading value is not
        // true.
        myAccountViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            accountLoading = isLoading
            // Example: main loading true hides the view even while the account loads; main false
            // or null with account true shows it. This rule is only re-checked when the account
            // loading value changes.
            if (mainViewModel.loading.value == true) {
                binding.emptyView.root.visibility = View.GONE
            } else if (!accountLoading) {
                binding.emptyView.root.visibility = View.GONE
            } else {
                binding.emptyView.root.visibility = View.VISIBLE
            }
        }

        // Both main flags are stored for the retry button and passed to the layout.
        mainViewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            mainRefreshing = refreshing
            binding.setVisible(mainRefreshing)
        }

        // The pending flag is passed to the layout as setLoading.
        mainViewModel.pending.observe(viewLifecycleOwner) { pending ->
            mainPending = pending
            binding.setLoading(mainPending)
        }

        // Drives the badge on accountButton. CallbackAction(this) becomes the retryAction passed
        // to handleError on errors.
        myAccountViewModel.promoText.observe(viewLifecycleOwner, ProcessingOrderObserver(
            activity = activity as BaseActivity<*>,
            callback = CallbackAction(this),
            fragment = this
        ))

        // Drives the badge on secondAccountButton.
        myAccountViewModel.promoCode.observe(viewLifecycleOwner, CompleteOrderObserver(
            activity = activity as BaseActivity<*>,
            callback = CallbackAction(this),
            fragment = this
        ))

        // Drives the rating badge and the unRatingProductCount flag.
        myAccountViewModel.orderStatus.observe(viewLifecycleOwner, UnRatingProductObserver(
            activity = activity as BaseActivity<*>,
            callback = CallbackAction(this),
            fragment = this,
            errorHandler = { apiCode, _, _ ->
                if (apiCode == 20097) {
                    // With code 20097 there is nothing to rate: later taps show the dialog and the
                    // badge is hidden. Other codes are left to handleError.
                    unRatingProductCount = false
                    binding.thirdAccountButton.binding.notificationCountLayout.visibility = View.GONE
                }
            }
        ))

        // Fills the greeting, member card and user details.
        myAccountViewModel.userInfo.observe(viewLifecycleOwner, UserInfoObserver(
            activity = activity as BaseActivity<*>,
            callback = CallbackAction(this),
            fragment = this
        ))

        // Fills the recent-products row and sets cartCount to its size.
        myAccountViewModel.productList.observe(viewLifecycleOwner, ProductListObserver(
            activity = activity as BaseActivity<*>,
            callback = CallbackAction(this),
            fragment = this
        ))

        // Sets wishlistCount from the products in the result.
        myAccountViewModel.orderSummary.observe(viewLifecycleOwner, ProductCountObserver(
            activity = activity as BaseActivity<*>,
            callback = CallbackAction(this),
            fragment = this
        ))

        // Sets rewardCount from the size of the list.
        myAccountViewModel.recentProducts.observe(viewLifecycleOwner, WishListCountObserver(
            activity = activity as BaseActivity<*>,
            callback = CallbackAction(this),
            fragment = this
        ))

        // Shows the first banner, if any.
        myAccountViewModel.addressBook.observe(viewLifecycleOwner, BannerObserver(
            activity = activity as BaseActivity<*>,
            callback = CallbackAction(this),
            fragment = this
        ))

        // Handles the outcome of the Facebook login request.
        myAccountViewModel.saveState.observe(viewLifecycleOwner, LoginSuccessObserver(
            activity = activity as BaseActivity<*>,
            callback = CallbackAction(this),
            fragment = this,
            errorHandler = { apiCode, _, _ ->
                if (apiCode == 20077) {
                    // For code 20077 the user is marked logged out and sent to SMS verification
                    // with the Facebook token and validation type 2.
                    AppPreferences.isLogin = false
                    Intent(requireContext(), SMSVerificationActivity::class.java).let { intent ->
                        intent.putExtra("EXTRA_ACCOUNT_FB_ACCESS_TOKEN", facebookAccessToken?.token)
                        intent.putExtra("EXTRA_VALIDATION_TYPE", validationType)
                        slideLeftActivity(intent)
                    }
                }
            }
        ))

    }

    fun refreshTrackedViews() {
        // Skipped until onAttach has run, because binding.scrollView is read.
        if (attached) {
            resetTrackedViews(trackedViews)
            trackVisibleViews(binding.scrollView, trackedViews)
        }
    }

    fun scrollToTop() {
        if (attached) {
            // Scrolls smoothly to the top, also only after onAttach.
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    private fun initScrollTracking(scrollView: NestedScrollView, visibleViews: List<Pair<View, GenericImpressionHit?>>, trackedViews: HashMap<Pair<View, GenericImpressionHit?>, Boolean>) {
        // Registers each pair as not yet seen, so views already visible fire on the first check.
        visibleViews.onEach { trackedViews[it] = false }
        // setOnScrollChangeListener replaces any earlier listener, so every scroll event re-runs
        // trackVisibleViews on the same map.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, _, _, _, _ ->
            trackVisibleViews(scrollView, trackedViews)
        })
    }

    /**
     * Nested, not inner, classes: each observer reaches the fragment's private members only
     * through the fragment reference it is given. All of them share one pattern. SUCCESS updates
     * views, ERROR goes to handleError with the optional errorHandler and the retry callback, and
     * any other status goes to reportError.
     */
    class UserInfoObserver(
        private val activity: BaseActivity<*>,
        private val errorHandler: ((apiCode: Int, errors: List<FieldError>, displayMessage: String) -> Unit)? = null,
        private val callback: () -> Unit,
        private val fragment: MyAccountFragment
    ) : Observer<ApiResult<UserInfo2>> {
        /**
         * On success, stores id, sn and email in preferences, binds the member to the layout, and
         * copies the notification value into orderCount.
         */
        override fun onChanged(loginResult: ApiResult<UserInfo2>?) {
            when(loginResult?.status) {
                ResultStatus.SUCCESS -> {
                    loginResult.data?.let {
                        AppPreferences.currentUserInfo.set(it.id, it.sn, email = it.email)
                        fragment.binding.setMember(it)
                        fragment.myAccountViewModel.orderCount.value = it.notification
                        fragment.binding.memberCard.setImageDrawable(it.getMemberCardIcon(fragment.requireContext()))

                        // Greeting argument example: first_name Ann with languageCode en gives ",
                        // Ann". Other languages get a full-width comma before the space. An empty
                        // name gives an empty argument.
                        if (it.first_name.isNotEmpty()) {
                            if (AppPreferences.languageCode == "en") {
                                fragment.binding.userName.text = String.format(fragment.resources.getString(R.string.my_account_user_name), ", " + it.first_name)
                            } else {
                                fragment.binding.userName.text = String.format(fragment.resources.getString(R.string.my_account_user_name), "\uff0c " + it.first_name)
                            }
                        } else {
                            fragment.binding.userName.text = String.format(fragment.resources.getString(R.string.my_account_user_name), "")
                        }
                        // Re-checks tracked views right away, so views shown by the new member
                        // data are counted without waiting for a scroll.
                        fragment.trackVisibleViews(fragment.binding.scrollView, fragment.trackedViews)
                    }
                }

                // The !! requires every ERROR result to carry an error.
                ResultStatus.ERROR -> {
                    activity.handleError(
                        throwable = loginResult.error!!,
                        isSuccess = loginResult.isSuccess,
                        errorAction = errorHandler,
                        retryAction = callback
                    )
                }

                else -> {
                    // Any status other than SUCCESS or ERROR, including a null result, goes to
                    // reportError with the result's error.
                    loginResult?.status.let {
                        activity.reportError(loginResult?.error!!)
                    }
                }
            }

        }
    }

    /**
     * Receives productList results. A null data field on success changes nothing.
     */
    class ProductListObserver (
        private val activity: BaseActivity<*>,
        private val errorHandler: ((apiCode: Int, errors: List<FieldError>, displayMessage: String) -> Unit)? = null,
        private val callback: () -> Unit,
        private val fragment: MyAccountFragment
    ) : Observer<ApiResult<List<Product>>> {
        override fun onChanged(t: ApiResult<List<Product>>?) {
            when(t?.status) {
                ResultStatus.SUCCESS -> {
                    t.data?.let {
                        // The list size becomes cartCount, and the same list fills the horizontal
                        // row.
                        fragment.myAccountViewModel.cartCount.value = it.size
                        fragment.recentProductsAdapter.setData(it)
                    }
                }
                ResultStatus.ERROR -> {
                    activity.handleError(
                        throwable = t.error!!,
                        isSuccess = t.isSuccess,
                        errorAction = errorHandler,
                        retryAction = callback
                    )
                }

                else -> {
                    t?.status.let {
                        activity.reportError(t?.error!!)
                    }
                }
            }
        }
    }

    class ProductCountObserver (
        private val activity: BaseActivity<*>,
        private val errorHandler: ((apiCode: Int, errors: List<FieldError>, displayMessage: String) -> Unit)? = null,
        private val callback: () -> Unit,
        private val fragment: MyAccountFragment
    ) : Observer<ApiResult<NextProduct>> {
        override fun onChanged(t: ApiResult<NextProduct>?) {
            when(t?.status) {
                ResultStatus.SUCCESS -> {
                    // Set to null when data or its products are missing, rather than to 0.
                    fragment.myAccountViewModel.wishlistCount.value = t.data?.products?.size
                }
                ResultStatus.ERROR -> {
                    activity.handleError(
                        throwable = t.error!!,
                        isSuccess = t.isSuccess,
                        errorAction = errorHandler,
                        retryAction = callback
                    )
                }

                else -> {
                    t?.status.let {
                        activity.reportError(t?.error!!)
                    }
                }
            }
        }
    }

    class WishListCountObserver (
        private val activity: BaseActivity<*>,
        private val errorHandler: ((apiCode: Int, errors: List<FieldError>, displayMessage: String) -> Unit)? = null,
        private val callback: () -> Unit,
        private val fragment: MyAccountFragment
    ) : Observer<ApiResult<List<Product>>> {
        override fun onChanged(t: ApiResult<List<Product>>?) {
            when(t?.status) {
                ResultStatus.SUCCESS -> {
                    t.data?.let {
                        // Only the size of the list is used; the products themselves are not shown
                        // here.
                        fragment.myAccountViewModel.rewardCount.value = it.size
                    }
                }
                ResultStatus.ERROR -> {
                    activity.handleError(
                        throwable = t.error!!,
                        isSuccess = t.isSuccess,
                        errorAction = errorHandler,
                        retryAction = callback
                    )
                }

                else -> {
                    t?.status.let {
                        activity.reportError(t?.error!!)
                    }
                }
            }
        }
    }

    class BannerObserver (
        private val activity: BaseActivity<*>,
        private val errorHandler: ((apiCode: Int, errors: List<FieldError>, displayMessage: String) -> Unit)? = null,
        private val callback: () -> Unit,
        private val fragment: MyAccountFragment
    ) : Observer<ApiResult<List<UserProfileBanner>>> {
        override fun onChanged(t: ApiResult<List<UserProfileBanner>>?) {
            when(t?.status) {
                ResultStatus.SUCCESS -> {
                    // Only the first banner is used, and only when its mobile_image is non-empty.
                    // Otherwise the image and its click listener keep whatever they had before.
                    t.data?.let { bannerList ->
                        if (bannerList.isNotEmpty() && bannerList[0].mobile_image?.isNotEmpty() == true) {
                            Glide.with(fragment.requireContext())
                                    .load(bannerList[0].mobile_image)
                                    .into(fragment.binding.bannerImage)
                            // Tapping the banner shows its link through showMessage rather than
                            // opening it.
                            fragment.binding.bannerImage.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    fragment.showMessage(bannerList[0].link)
                                }
                            })
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    activity.handleError(
                        throwable = t.error!!,
                        isSuccess = t.isSuccess,
                        errorAction = errorHandler,
                        retryAction = callback
                    )
                }

                else -> {
                    t?.status.let {
                        activity.reportError(t?.error!!)
                    }
                }
            }
        }
    }

    class UnRatingProductObserver (
        private val activity: BaseActivity<*>,
        private val errorHandler: ((apiCode: Int, errors: List<FieldError>, displayMessage: String) -> Unit)? = null,
        private val callback: () -> Unit,
        private val fragment: MyAccountFragment
    ) : Observer<ApiResult<String>> {
        override fun onChanged(t: ApiResult<String>?) {
            when(t?.status) {
                ResultStatus.SUCCESS -> {
                    t.data?.let {
                        // Any successful payload, even "0", makes the rating button open the
                        // rating screen.
                        fragment.unRatingProductCount = true
                        // The payload must be a decimal integer string, because toInt throws
                        // otherwise.
                        if (it.toInt() > 0) {
                            // Example: "7" shows 7, "150" shows 99+, and "0" hides the badge in
                            // the else branch.
                            fragment.binding.thirdAccountButton.binding.notificationCount.text = if (it.toInt() > 99) fragment.unlimitedCountText else it
                            fragment.binding.thirdAccountButton.binding.notificationCountLayout.visibility = View.VISIBLE
                        } else {
                            fragment.binding.thirdAccountButton.binding.notificationCountLayout.visibility = View.GONE
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    activity.handleError(
                        throwable = t.error!!,
                        isSuccess = t.isSuccess,
                        errorAction = errorHandler,
                        retryAction = callback
                    )
                }

                else -> {
                    t?.status.let {
                        activity.reportError(t?.error!!)
                    }
                }
            }
        }
    }

    class LoginSuccessObserver (
        private val activity: BaseActivity<*>,
        private val errorHandler: ((apiCode: Int, errors: List<FieldError>, displayMessage: String) -> Unit)? = null,
        private val callback: () -> Unit,
        private val fragment: MyAccountFragment
    ) : Observer<ApiResult<Boolean>> {
        override fun onChanged(t: ApiResult<Boolean>?) {
            when(t?.status) {
                ResultStatus.SUCCESS -> {
                    t.data?.let {
                        if (it) {
                            // Only a true payload marks the user logged in; false or null changes
                            // nothing.
                            AppPreferences.isLogin = true
                            fragment.requireContext().let {
                                // The new task and clear-task flags restart MainActivity on top of
                                // an emptied task, so this fragment and its activity are
                                // discarded.
                                Intent(it, MainActivity::class.java).let { intent ->
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                                    fragment.startActivity(intent)
                                }
                            }
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    activity.handleError(
                        throwable = t.error!!,
                        isSuccess = t.isSuccess,
                        errorAction = errorHandler,
                        retryAction = callback
                    )
                }

                else -> {
                    t?.status.let {
                        activity.reportError(t?.error!!)
                    }
                }
            }
        }
    }

    class ProcessingOrderObserver (
        private val activity: BaseActivity<*>,
        private val errorHandler: ((apiCode: Int, errors: List<FieldError>, displayMessage: String) -> Unit)? = null,
        private val callback: () -> Unit,
        private val fragment: MyAccountFragment
    ) : Observer<ApiResult<String>> {
        /**
         * Same badge rule as the rating observer, applied to accountButton, without touching the
         * rating flag.
         */
        override fun onChanged(t: ApiResult<String>?) {
            when(t?.status) {
                ResultStatus.SUCCESS -> {
                    t.data?.let {
                        if (it.toInt() > 0) {
                            // Example: "3" shows 3, "250" shows 99+, and "0" or a negative count
                            // hides the badge.
                            fragment.binding.accountButton.binding.notificationCount.text = if (it.toInt() > 99) fragment.unlimitedCountText else it
                            fragment.binding.accountButton.binding.notificationCountLayout.visibility = View.VISIBLE
                        } else {
                            fragment.binding.accountButton.binding.notificationCountLayout.visibility = View.GONE
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    activity.handleError(
                        throwable = t.error!!,
                        isSuccess = t.isSuccess,
                        errorAction = errorHandler,
                        retryAction = callback
                    )
                }

                else -> {
                    t?.status.let {
                        activity.reportError(t?.error!!)
                    }
                }
            }
        }
    }

    class CompleteOrderObserver (
        private val activity: BaseActivity<*>,
        private val errorHandler: ((apiCode: Int, errors: List<FieldError>, displayMessage: String) -> Unit)? = null,
        private val callback: () -> Unit,
        private val fragment: MyAccountFragment
    ) : Observer<ApiResult<String>> {
        /**
         * Same badge rule applied to secondAccountButton.
         */
        override fun onChanged(t: ApiResult<String>?) {
            when(t?.status) {
                ResultStatus.SUCCESS -> {
                    t.data?.let {
                        if (it.toInt() > 0) {
                            // Counts above 99 show the shared 99+ text; the raw string is shown
                            // otherwise.
                            fragment.binding.secondAccountButton.binding.notificationCount.text = if (it.toInt() > 99) fragment.unlimitedCountText else it
                            fragment.binding.secondAccountButton.binding.notificationCountLayout.visibility = View.VISIBLE
                        } else {
                            fragment.binding.secondAccountButton.binding.notificationCountLayout.visibility = View.GONE
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    activity.handleError(
                        throwable = t.error!!,
                        isSuccess = t.isSuccess,
                        errorAction = errorHandler,
                        retryAction = callback
                    )
                }

                else -> {
                    t?.status.let {
                        activity.reportError(t?.error!!)
                    }
                }
            }
        }
    }
}
