/*
 * Hosts the app's main screen: a bottom navigation bar whose pages (home, two highlight category
 * pages, the category menu, the zmile club page and my account) are swapped into one frame, while
 * the cart tab, and the zmile tab for guests, start other activities instead. On start, onCreate
 * injects the shared holders, sets up the navigation and dialogs, then loadData begins a chain of
 * server results. For a logged-in user the chain is: unpaid-order check, then the cancel-order
 * dialog or the optional-update dialog, then the website notification, then the popup activity,
 * then handleMessageAction. The refreshing and pending LiveData values decide which bottom tabs
 * are clickable. mCurrentFragment and binding.title record which page and which header tab are
 * current. Four badge counters are added together into the account badge.
 */
package com.selmevan.app.module.main.ui.activity

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.selmevan.app.R
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.base.ActivityErrorConsumer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.common.makeStatusBarTransparent
import com.selmevan.app.common.removeFragments
import com.selmevan.app.common.switchFragment
import com.selmevan.app.common.exactTouchedPointOnScreenInStr
import com.selmevan.app.model2.LastNotPaidOrder
import com.selmevan.app.model2.WebsiteNotification
import com.selmevan.app.cart.CartProductsState
import com.selmevan.app.data.event.MainReloadEvent
import com.selmevan.app.cart.ShippingProgress
import com.selmevan.app.model.AdjustedProductHolder
import com.selmevan.app.model.GuestModeState
import com.selmevan.app.model.MessageState
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model.UpdateState
import com.selmevan.app.request.RemarkRequest
import com.selmevan.app.databinding.MainNavigationBinding
import com.selmevan.app.databinding.SingleButtonBinding
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.navigation.BottomNavigationListener
import com.selmevan.app.myaccount.MyAccountFragment
import com.selmevan.app.myaccount.ZmileClubFragment
import com.selmevan.app.viewmodel.HomeViewModel
import com.selmevan.app.viewmodel.UserRankViewModel3
import com.selmevan.app.category.highlight.HighlightCategoryFragment
import com.selmevan.app.category.highlight.MenuFragment
import com.selmevan.app.home.widget.DataBindingViewHolder
import com.selmevan.app.home.widget.DynamicHomeFragment
import com.selmevan.app.checkout.viewmodel2.MainViewModel
import com.selmevan.app.module.main.view.BottomMenuBadgeView
import com.selmevan.app.module.main.view.BottomMenuMyAccountBadgeView
import com.selmevan.app.checkout.payment.CheckoutViewModel2
import com.selmevan.app.module.search.ui.activity.SearchActivity
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.selmevan.app.util.GuestModeNavigator
import com.selmevan.app.util.ViewHelper
import com.selmevan.app.util.AppPreferences
import javax.inject.Inject
import android.widget.RelativeLayout
import com.selmevan.app.cart.LoadingState
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.AvailableRedemptionCount
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.model2.FieldError

/**
 * onNavigationItemSelected returns false for the cart item, and for the zmile item when no user is
 * logged in, because both start another activity. It returns true in every other case.
 */
class MainActivity : BaseActivity<MainNavigationBinding>(), BottomNavigationListener {

    /**
     * The three header pages (home, health, beauty) are var because reloadDynamicHome and
     * recreateFragments replace them with fresh instances. The menu, zmile and account fragments
     * are each created once per activity.
     */
    private var mDynamicHomeFragment = DynamicHomeFragment.newInstance()
    private var mMenuFragment = MenuFragment.create()
    private var mZmileClubFragment = ZmileClubFragment.newInstance()
    private var mMyAccountFragment = MyAccountFragment.newInstance()
    /**
     * The category type strings passed here are compared literally in the header click handlers,
     * getTransitionAnimations, updateFragmentState and onNewIntent. Renaming one means changing
     * every one of those comparisons.
     */
    private var mHealthAndBeautyFragment = HighlightCategoryFragment.createInstance("health-and-beauty")
    private var mBeautySecretsFragment = HighlightCategoryFragment.createInstance("beauty-secrets")

    /**
     * All four view models are fetched lazily, so the first access creates them. loadData touches
     * mainViewModel and zmileClubViewModel before observeViewModels attaches any observer.
     */
    val mainViewModel by lazy { getViewModel(MainViewModel::class.java) }
    val myAccountViewModel by lazy { getViewModel(HomeViewModel::class.java) }
    val zmileClubViewModel by lazy { getViewModel(UserRankViewModel3::class.java) }
    private val searchViewModel by lazy { getViewModel(CheckoutViewModel2::class.java) }

    /**
     * The injected holders are lateinit and are filled by activityComponent.inject at the top of
     * onCreate. Reading one before that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mCurrentAdjustedProductList: AdjustedProductHolder

    @Inject
    lateinit var mCurrentShoppingCart: ShoppingCartHolder

    @Inject
    lateinit var mCurrentShipping: ShippingManager

    @Inject
    lateinit var mCurrentOptionalUpdate: UpdateState

    @Inject
    lateinit var mCurrentMessageData: MessageState

    @Inject
    lateinit var mCurrentGuestModeAction: GuestModeState

    /**
     * Created in setupBadgeViews during initScreen. onResume, refreshCart and the
     * CartProductsState subscription all write to it, so they depend on onCreate having run first.
     */
    lateinit var mShoppingCartBadgeView: BottomMenuBadgeView

    lateinit var mMyAccountBadgeView: BottomMenuMyAccountBadgeView

    lateinit var mZmileClubBadgeView: BottomMenuMyAccountBadgeView

    /**
     * Only openFragment assigns this. Back handling, the header click handlers and trackHeaderTab
     * branch on its runtime type.
     */
    var mCurrentFragment: Fragment? = null
        private set

    /**
     * Assigned by UpdateCheckObserver when the server reports an unpaid order. The pay action of
     * the cancel-order dialog reads it through applyNotPaidOrderCookie and the vendor lookup, so
     * that action must only run after such a result has arrived.
     */
    lateinit var mLastNotPaidOrder: LastNotPaidOrder

    private var mWebsiteNotificationDialog: AlertDialog? = null
    private var mWebsiteNotificationBinding: SingleButtonBinding? = null
    /**
     * Mirrors mainViewModel.loading and is pushed into the layout binding on every change.
     */
    private var mIsLoading: Boolean = false

    private var mOptionalUpdateDialog: AlertDialog? = null

    /**
     * Kept in a field because it is registered with observeForever. onDestroy must remove this
     * same instance, which is why it cannot be created inline.
     */
    private val mItemSelectionObserver by lazy { ItemSelectionObserver(this) }

    /**
     * The account badge always shows the sum of these four counters. Each badge observer replaces
     * one counter and then re-sums all four. For example, message 2, order 1, zmile 0 and voucher
     * 3 show 6.
     */
    var orderBadgeCount = 0
    var messageBadgeCount = 0
    var voucherBadgeCount = 0
    var zmileBadgeCount = 0

    /**
     * Set by a MainReloadEvent. MainInitObserver consumes it once to skip both the popup and the
     * message action on the next successful notification result.
     */
    var isReloadRequested = false

    /**
     * Runs after loadData in onCreate. LiveData hands its latest value to an observer once that
     * observer becomes active, so values set before registration still arrive. The tab indexes 2,
     * 3 and 4 of the menu view are zmile, cart and account, the same children that setupBadgeViews
     * decorates.
     */
    private fun observeViewModels() {
        mainViewModel.loading.observe(this, Observer {
            mIsLoading = it
            binding.setLoading(mIsLoading)
        })
        // The cart tab is clickable only when refreshing is true and pending is false. The zmile
        // and account tabs simply follow refreshing. Example: refreshing true with pending false
        // enables all three tabs, while refreshing false disables all three. The !! requires
        // pending to have a value, which loadData sets first.
        mainViewModel.refreshing.observe(this, Observer {
            it?.let {
                val navMenuView =
                    binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
                var zmileTab = navMenuView.getChildAt(2) as BottomNavigationItemView
                var cartTab = navMenuView.getChildAt(3) as BottomNavigationItemView
                var accountTab = navMenuView.getChildAt(4) as BottomNavigationItemView
                cartTab.isClickable =
                    !mainViewModel.pending.value!! && it
                if (it) {
                    zmileTab.isClickable = true
                    accountTab.isClickable = true
                } else {
                    zmileTab.isClickable = false
                    accountTab.isClickable = false
                }
            }
        })
        // The cart tab again follows refreshing and not pending. A true pending value enables the
        // zmile and account tabs, but a false one leaves them unchanged. Example: onQueueDismissed
        // sets pending to true, which disables the cart tab and enables the zmile and account
        // tabs.
        mainViewModel.pending.observe(this, Observer {
            it?.let {
                val navMenuView =
                    binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
                var zmileTab = navMenuView.getChildAt(2) as BottomNavigationItemView
                var cartTab = navMenuView.getChildAt(3) as BottomNavigationItemView
                var accountTab = navMenuView.getChildAt(4) as BottomNavigationItemView
                cartTab.isClickable =
                    mainViewModel.refreshing.value!! && !it
                if (it) {
                    zmileTab.isClickable = true
                    accountTab.isClickable = true
                }
            }
        })

        // These three results all end by showing the optional-update dialog or by calling
        // loadWebsiteNotification. The unpaid-order check may first detour through the
        // cancel-order dialog and cancelUnpaidOrders.
        mainViewModel.lastNotPaidOrderResult.observe(
            this,
            UpdateCheckObserver(this)
        )
        mainViewModel.cancelUnpaidOrdersResult.observe(
            this,
            ClearSessionObserver(this)
        )
        mainViewModel.appUpdateLaterResult.observe(
            this,
            DismissDialogObserver(this)
        )

        // The action passed as retryAction runs the same steps as the notification dialog's
        // button. If the error handler invokes it, the screen continues as initialized without
        // requesting the notification again.
        mainViewModel.websiteNotificationResult.observe(
            this,
            MainInitObserver(this, { _, _, _ ->
                mainViewModel.refreshing.value = true
                mainViewModel.pending.value = false
                mWebsiteNotificationDialog?.dismiss()
                mCurrentMessageData.isMainInit = true
                handleMessageAction()
            }))

        // Each of the four sources feeds one account-badge counter. promoText sets
        // messageBadgeCount, promoCode sets orderBadgeCount, orderStatus sets zmileBadgeCount and
        // userInfo sets voucherBadgeCount.
        myAccountViewModel.promoText.observe(this, FirstBadgeObserver(this))
        myAccountViewModel.promoCode.observe(this, SecondBadgeObserver(this))
        myAccountViewModel.orderStatus.observe(
            this,
            ThirdBadgeObserver(this, { code, _, _ ->
                // 20097: the voucher badge count is cleared
                if (code == 20097) {
                    voucherBadgeCount = 0
                    mMyAccountBadgeView.setNumber(orderBadgeCount + messageBadgeCount + voucherBadgeCount + zmileBadgeCount)
                }
            }))
        myAccountViewModel.userInfo.observe(this, UserProfileObserver(this))
        // The cart result from this view model is used only to close the cancel-order dialog.
        searchViewModel.cartLiveData.observe(
            this,
            ProgressDialogObserver(this)
        )

        zmileClubViewModel.userRank.observe(this, TotalCountObserver(this))

        // observeForever is not tied to the lifecycle, so this observer also receives results
        // while the activity is stopped. It stays registered until onDestroy removes it.
        mainViewModel.statusMap.observeForever(
            mItemSelectionObserver
        )
    }

    /**
     * Copies the unpaid order into the stored cookie before the pay action opens either the
     * payment link or the cart.
     */
    private fun applyNotPaidOrderCookie() {
        AppPreferences.currentCookie.applyUserNotPaidOrderInfoToLocalCookie(mLastNotPaidOrder)
    }

    /**
     * Child 0 of the bottom navigation is cast to its menu view, and each badge is added as an
     * extra child of the matching item view. Zmile is child 2, cart is child 3 and account is
     * child 4. The cart badge starts from the holder's current quantity, the account badge starts
     * at zero, and the zmile badge waits for TotalCountObserver.
     */
    private fun setupBadgeViews() {
        mShoppingCartBadgeView = BottomMenuBadgeView(context)
        mShoppingCartBadgeView.setNumber(mCurrentShoppingCart.totalQty)
        mMyAccountBadgeView = BottomMenuMyAccountBadgeView(context)
        mZmileClubBadgeView = BottomMenuMyAccountBadgeView(context)
        mMyAccountBadgeView.setNumber(0)
        val navZmileTab = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val zmileItem = navZmileTab.getChildAt(2) as BottomNavigationItemView
        zmileItem.addView(mZmileClubBadgeView)
        val cartItem = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val cartItemView = cartItem.getChildAt(3) as BottomNavigationItemView
        cartItemView.addView(mShoppingCartBadgeView)
        val navAccountTab = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val accountItem = navAccountTab.getChildAt(4) as BottomNavigationItemView
        accountItem.addView(mMyAccountBadgeView)
    }

    /**
     * The first lambda handles the pay choice and the second the cancel choice of the cancel-order
     * dialog provided by the base activity.
     */
    private fun setupPaymentDialog() {
        showCancelOrderDialog(
            {
                applyNotPaidOrderCookie()
                // Uses the payment URL of the first vendor that is not dropshipping, where a null
                // flag counts as not dropshipping. Example: for vendors [A dropshipping, B with a
                // URL], B's URL is opened. If B's URL is null, or no vendor qualifies, the cart
                // opens instead.
                val paymentUrl = mLastNotPaidOrder.vendors
                    ?.firstOrNull { !(it?.is_dropshipping ?: false) }
                    ?.payment_url
                if (paymentUrl != null) {
                    handleDeepLink(paymentUrl)
                } else {
                    startSlideUpActivity(Intent(this, ShoppingCartActivity::class.java))
                }
                cancelOrderDialog?.dismiss()
                // Clearing loading and setting refreshing re-enables the tabs through the
                // refreshing observer. The cart tab is enabled only while pending is false.
                mainViewModel.loading.value = false
                mainViewModel.refreshing.value = true
            },
            {
                // The result of this request reaches ClearSessionObserver. That observer clears
                // the cookie and cart, then continues with the update or notification step.
                mainViewModel.cancelUnpaidOrders(RemarkRequest("MAIN PAGE"))
                cancelOrderDialog?.dismiss()
            })
    }

    /**
     * The dialog is built only when an optional update is present, and its buttons are wired
     * inside OnShowListener. Setting an OnClickListener directly on a button replaces the dialog's
     * own handling, so Confirm opens the Play link while the dialog stays up. Later dismisses it
     * and calls postponeAppUpdate, whose result reaches DismissDialogObserver.
     */
    private fun setupOptionalUpdateDialog() {
        if (mCurrentOptionalUpdate.optionalUpdate != null) {
            var builder =
                android.app.AlertDialog.Builder(this)
            builder.setTitle(mCurrentOptionalUpdate.optionalUpdate?.title)
            builder.setMessage(mCurrentOptionalUpdate.optionalUpdate?.description)
            builder.setPositiveButton(mCurrentOptionalUpdate.optionalUpdate?.button_confirm, null)
            builder.setNegativeButton(mCurrentOptionalUpdate.optionalUpdate?.button_later, null)
            mOptionalUpdateDialog = builder.create()
            mOptionalUpdateDialog?.setOnShowListener(DialogInterface.OnShowListener {
                mOptionalUpdateDialog?.let {
                    val btnPositive = it.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
                    val btnNegative = it.getButton(android.app.AlertDialog.BUTTON_NEGATIVE)
                    btnPositive?.setOnClickListener {
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.google_play_link)))
                        startActivity(browserIntent)
                    }
                    btnNegative?.setOnClickListener {
                        mOptionalUpdateDialog?.dismiss()
                        mainViewModel.postponeAppUpdate()
                    }
                }
            })
            // Neither back nor an outside tap closes it, so the Later button is the only way past
            // this step.
            mOptionalUpdateDialog?.setCanceledOnTouchOutside(false)
            mOptionalUpdateDialog?.setCancelable(false)
        }
    }


    /**
     * Order matters. The dialogs must exist before loadData may show them, the badges must exist
     * before onResume sets them, and the indicator reads binding.title, which
     * setupBottomNavigation has already set to "home".
     */
    private fun initScreen() {
        makeStatusBarTransparent()
        initSnackBarManager(binding.coordinator)
        setupPaymentDialog()
        setupOptionalUpdateDialog()
        setupNotificationDialog()
        setupBadgeViews()
        setupTabClickListeners()
        handleHeaderTabIndicator()
    }

    /**
     * The button runs the same steps as MainInitObserver's retry action: refreshing true and
     * pending false to re-enable the tabs, dismiss, mark main init, then handleMessageAction. The
     * dialog cannot be cancelled, so this button is its only exit.
     */
    private fun setupNotificationDialog() {
        val builder = android.app.AlertDialog.Builder(context)
        mWebsiteNotificationBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.view_website_notification_dialog, null, false
        )
        mWebsiteNotificationBinding?.button?.let { label ->
            label.setOnClickListener {
                mainViewModel.refreshing.value = true
                mainViewModel.pending.value = false
                mWebsiteNotificationDialog?.dismiss()
                mCurrentMessageData.isMainInit = true
                handleMessageAction()
            }
        }
        builder.setView(mWebsiteNotificationBinding?.root)
        mWebsiteNotificationDialog = builder.create()
        mWebsiteNotificationDialog?.setCanceledOnTouchOutside(false)
        mWebsiteNotificationDialog?.setCancelable(false)
        mWebsiteNotificationBinding?.executePendingBindings()
    }

    /**
     * footerLayout, headerLayout and contentLayout are the home, health and beauty header tabs,
     * matching handleHeaderTabIndicator. Each one records an analytics click with the current
     * page's scroll value and then opens its page.
     */
    private fun setupTabClickListeners() {
        // A tap while home is already shown does nothing, so no analytics hit is recorded either.
        binding.footerLayout.setOnClickListener {
            if (mCurrentFragment !is DynamicHomeFragment) {
                val overViewHit = GenericClickHit(
                    grp = "menu",
                    type = "button",
                    loc = "home_page"
                )
                // Reports the second element of getScrolledOffset for the list of the current
                // page, or 0 for pages without one.
                val isScrolled = if (mCurrentFragment is DynamicHomeFragment) {
                    (mCurrentFragment as DynamicHomeFragment).binding.recyclerView.getScrolledOffset()[1]
                } else if (mCurrentFragment is HighlightCategoryFragment) {
                    (mCurrentFragment as HighlightCategoryFragment).binding.list.getScrolledOffset()[1]
                } else {
                    0
                }
                AnalyticsTracker.fireGenericClick(overViewHit, "home", isScrolled)
                openFragment(
                    mDynamicHomeFragment,
                    mDynamicHomeFragment.javaClass.simpleName
                )
            }
        }

        binding.headerLayout.setOnClickListener {
            Log.d("ddd", "binding.headerLayout.setOnClickListener")
            // A tap on health while the health page is shown returns early, before the analytics
            // hit.
            if (mCurrentFragment is HighlightCategoryFragment) {
                if ((mCurrentFragment as HighlightCategoryFragment).categoryType == "health-and-beauty") {
                    return@setOnClickListener
                }
            }
            val overViewHit = GenericClickHit(
                grp = "menu",
                type = "button",
                loc = "health_main_page"
            )
            val isScrolled = if (mCurrentFragment is DynamicHomeFragment) {
                (mCurrentFragment as DynamicHomeFragment).binding.recyclerView.getScrolledOffset()[1]
            } else if (mCurrentFragment is HighlightCategoryFragment) {
                (mCurrentFragment as HighlightCategoryFragment).binding.list.getScrolledOffset()[1]
            } else {
                0
            }
            AnalyticsTracker.fireGenericClick(overViewHit, "home", isScrolled)
            Log.d("ddd", "binding.headerLayout.setOnClickListener AppPreferences.getReadHomeHeaderTabs().contains(Constants.HomeTab.HEALTH) ${AppPreferences.getReadHomeHeaderTabs().contains("health")}")
            // The first visit adds "health" to the stored set of read tabs. Later taps find it
            // there and skip the write. executePendingBindings applies the layout's binding
            // changes right away instead of on the next frame.
            if (!AppPreferences.getReadHomeHeaderTabs().contains("health")) {
                val readHomeHeaderTabs = AppPreferences.getReadHomeHeaderTabs().toMutableList()
                readHomeHeaderTabs.add("health")
                AppPreferences.setReadHomeHeaderTabs(readHomeHeaderTabs.toSet())
                binding.executePendingBindings()
            }
            openFragment(
                mHealthAndBeautyFragment,
                mHealthAndBeautyFragment.javaClass.simpleName
            )
        }

        // Mirrors the health handler for beauty: an early return when beauty is already shown, an
        // analytics hit, a one-time "beauty" read mark, then the switch.
        binding.contentLayout.setOnClickListener {
            if (mCurrentFragment is HighlightCategoryFragment) {
                if ((mCurrentFragment as HighlightCategoryFragment).categoryType == "beauty-secrets") {
                    return@setOnClickListener
                }
            }
            val overViewHit = GenericClickHit(
                grp = "menu",
                type = "button",
                loc = "beauty_main_page"
            )
            val isScrolled = if (mCurrentFragment is DynamicHomeFragment) {
                (mCurrentFragment as DynamicHomeFragment).binding.recyclerView.getScrolledOffset()[1]
            } else if (mCurrentFragment is HighlightCategoryFragment) {
                (mCurrentFragment as HighlightCategoryFragment).binding.list.getScrolledOffset()[1]
            } else {
                0
            }
            AnalyticsTracker.fireGenericClick(overViewHit, "home", isScrolled)
            if (!AppPreferences.getReadHomeHeaderTabs().contains("beauty")) {
                val readHomeHeaderTabs = AppPreferences.getReadHomeHeaderTabs().toMutableList()
                readHomeHeaderTabs.add("beauty")
                AppPreferences.setReadHomeHeaderTabs(readHomeHeaderTabs.toSet())
                binding.executePendingBindings()
            }
            openFragment(
                mBeautySecretsFragment,
                mBeautySecretsFragment.javaClass.simpleName
            )
        }
    }

    /**
     * Starts the unpaid-order check, the head of the logged-in startup chain, and shows the
     * navigation bar.
     */
    private fun showBottomNavigation() {
        mainViewModel.loadLastNotPaidOrder()
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    /**
     * Resets both flags to false, which leaves all three guarded tabs unclickable until the chain
     * finishes. A logged-in user goes through the unpaid-order check and also loads the user rank.
     * A guest skips straight to the optional-update dialog, or to the website notification if
     * there is no update.
     */
    fun loadData() {
        mainViewModel.pending.value = false
        mainViewModel.refreshing.value = false
        if (AppPreferences.isLogin) {
            showBottomNavigation()
            zmileClubViewModel.loadUserRank()
        } else {
            if (mCurrentOptionalUpdate.optionalUpdate != null) {
                mOptionalUpdateDialog?.show()
            } else {
                mainViewModel.loadWebsiteNotification()
            }
        }
    }

    /**
     * Back presses stay disabled until onActivityResult gets RESULT_OK for request code 10027.
     * MainInitObserver passes type 0 together with the notification.
     */
    private fun openPopupDialog(type: Int, noti: WebsiteNotification?) {
        isBackPressEnabled = false
        val intent = Intent(this, PopupDialogActivity::class.java)
        intent.putExtra("EXTRA_POPUP_DIALOG_TYPE", type)
        intent.putExtra("EXTRA_WEBSITE_NOTI_POPUP_DIALOG", noti)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivityForResult(intent, 10027)
    }

    /**
     * A deep link in the stored message takes priority, and the pending guest action is cleared
     * before following it. Otherwise the pending guest action chooses the next page.
     */
    private fun handleMessageAction() {
        if (!mCurrentMessageData.messageData.deep_link.isNullOrEmpty()) {
            mCurrentGuestModeAction.reset()
            handleDeepLink(mCurrentMessageData.messageData.deep_link)
        } else {
            when (mCurrentGuestModeAction.guestModeAction.page) {
                "ZMILE_CLUB" -> {
                    (binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView)
                        .let {
                            // performClick fires the zmile tab's click handling just as a tap
                            // would, and the guest action is cleared afterwards so it does not
                            // repeat on a later call.
                            val zmileTab = it.getChildAt(2) as BottomNavigationItemView
                            zmileTab.performClick()
                        }
                    mCurrentGuestModeAction.reset()
                }
                "MY_ACCOUNT" -> {
                    (binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView)
                        .let {
                            // Same as the zmile case, but it clicks the account tab at index 4.
                            val accountTab = it.getChildAt(4) as BottomNavigationItemView
                            accountTab.performClick()
                        }
                    mCurrentGuestModeAction.reset()
                }
                else -> {
                    // 無論是否有值都會執行
                    val guestAction = mCurrentGuestModeAction.guestModeAction

                    GuestModeNavigator.navigate(guestAction, context)

                    // 只有當值等於 "FLASH_SALE" 時才執行
                    if (mCurrentGuestModeAction.guestModeAction.page == "FLASH_SALE") {
                        mCurrentGuestModeAction.reset()
                    }
                }

            }

            handleDeepLink(mCurrentMessageData.messageData.deep_link)
        }
    }

    /**
     * Replaces the home page with a new instance and opens it. switchFragment is still given the
     * previous current page as the outgoing one.
     */
    fun reloadDynamicHome() {
        mDynamicHomeFragment = DynamicHomeFragment.newInstance()
        openFragment(mDynamicHomeFragment, mDynamicHomeFragment.javaClass.simpleName)
        if (mCurrentFragment is DynamicHomeFragment) {
            mDynamicHomeFragment.scrollToTop()
        }
    }

    /**
     * Detaches the three header pages and creates new ones, while the menu, zmile and account
     * fragments stay untouched. commitAllowingStateLoss lets the commit run even after the
     * activity state has been saved.
     */
    fun recreateFragments() {
        supportFragmentManager
            .beginTransaction()
            .detach(mDynamicHomeFragment)
            .detach(mHealthAndBeautyFragment)
            .detach(mBeautySecretsFragment)
            .commitAllowingStateLoss()
        mHealthAndBeautyFragment = HighlightCategoryFragment.createInstance("health-and-beauty")
        mBeautySecretsFragment = HighlightCategoryFragment.createInstance("beauty-secrets")
        mDynamicHomeFragment = DynamicHomeFragment.newInstance()
        openFragment(mDynamicHomeFragment, mDynamicHomeFragment.javaClass.simpleName)
    }

    /**
     * Selects the category item programmatically, the same way onBackPressed selects home.
     */
    fun selectCategoryTab() {
        binding.bottomNavigation.selectedItemId = R.id.action_category
    }

    /**
     * Setting pending to true disables the cart tab and enables the zmile and account tabs through
     * the pending observer.
     */
    override fun onQueueDismissed() {
        mainViewModel.pending.value = true
    }

    /**
     * Only RESULT_OK is handled, for every request code. 10027 is the popup started by
     * openPopupDialog. 10022 and 10029 show the returned redeemed message as a toast. 10030
     * restarts the unpaid-order chain.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                10027 -> {
                    isBackPressEnabled = true
                    data?.let {
                        // Handle deep link
                        handleMessageAction()
                    }
                }
                10022 -> {
                    data?.let {
                        val message = it.getStringExtra("EXTRA_REDEEMED_MESSAGE")
                        message?.let {
                            // The toast is posted to the main looper 500 ms later, using the
                            // activity as context.
                            Handler(Looper.getMainLooper()).postDelayed({
                                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                            }, 500)
                        }
                    }
                }
                10029 -> {
                    data?.let {
                        val message = it.getStringExtra("EXTRA_REDEEMED_MESSAGE")
                        message?.let {
                            Handler(Looper.getMainLooper()).postDelayed({
                                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                            }, 500)
                        }
                    }
                }
                10030 -> {
                    showBottomNavigation()
                }
            }
        }
    }

    /**
     * super is never called, so back never does the default finish. On home it clears the guest
     * action and calls finishAffinity, which finishes this activity and those below it in the task
     * that share its affinity. On a highlight page it returns home, and on any other page it
     * selects the home item.
     */
    override fun onBackPressed() {
        when (mCurrentFragment) {
            is DynamicHomeFragment -> {
                mCurrentGuestModeAction.reset()
                finishAffinity()
            }
            is HighlightCategoryFragment -> {
                openFragment(
                    mDynamicHomeFragment,
                    mDynamicHomeFragment.javaClass.simpleName
                )
            }
            else -> {
                binding.bottomNavigation.selectedItemId = R.id.action_home
            }
        }
    }

    /**
     * AutoDispose ends each subscription at ON_DESTROY, and each is also added to disposables.
     * ShippingProgress shows snackbar progress. CartProductsState re-reads the quantity from the
     * holder rather than from the event. MainReloadEvent raises isReloadRequested and restarts the
     * unpaid-order chain, so the next notification result skips the popup.
     */
    private fun subscribeEvents() {
        val event = Lifecycle.Event.ON_DESTROY
        disposables.add(bus.toObservable(ShippingProgress::class.java)
            .asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event)))
            .subscribe({
                showSnackBarProgress(it)
            }, ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(CartProductsState::class.java)
            .asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event)))
            .subscribe({
                mShoppingCartBadgeView.setNumber(mCurrentShoppingCart.totalQty)
            }, ActivityErrorConsumer(this)))

        disposables.add(bus.toObservable(MainReloadEvent::class.java)
            .asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event)))
            .subscribe({
                isReloadRequested = true
                mainViewModel.loadLastNotPaidOrder()
            }, ActivityErrorConsumer(this)))
    }

    /**
     * Injection comes first because every holder is lateinit. The six new fragment instances go to
     * removeFragments before any of them is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)

        removeFragments(
            listOf(
                mDynamicHomeFragment,
                mMenuFragment,
                mZmileClubFragment,
                mMyAccountFragment,
                mHealthAndBeautyFragment,
                mBeautySecretsFragment
            )
        )
        // Must come before initScreen, because it sets binding.title, which
        // handleHeaderTabIndicator reads.
        setupBottomNavigation()
        initScreen()
        loadData()
        // Observers are attached after loadData. The values loadData sets synchronously are still
        // delivered, because LiveData replays its latest value to a newly active observer.
        observeViewModels()

        subscribeEvents()

        binding.executePendingBindings()
    }

    /**
     * The cart badge is refreshed on every resume. For a logged-in user the account data is
     * reloaded too, and its results feed the account-badge observers.
     */
    override fun onResume() {
        super.onResume()
        mShoppingCartBadgeView.setNumber(mCurrentShoppingCart.totalQty)
        if (AppPreferences.isLogin) {
            myAccountViewModel.loadUserInfo()
            myAccountViewModel.loadProductLists()
            myAccountViewModel.loadOrderStatus()
        }
    }

    /**
     * Only the observeForever registration needs manual removal, since the other observers are
     * tied to this lifecycle.
     */
    override fun onDestroy() {
        mainViewModel.statusMap.removeObserver(mItemSelectionObserver)
        super.onDestroy()
    }

    override fun getLayoutId2() = R.layout.activity_main

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The cart is tracked with module type "cart" and opens as its own activity.
            R.id.action_cart -> {
                trackHeaderTab(ShoppingCartActivity().generateScreenName(), "cart")
                startSlideUpActivity(Intent(this, ShoppingCartActivity::class.java))
                return false
            }
            // There are three cases. On home, a tap scrolls home to the top. From a non-header
            // page, it reopens the last header tab, as recorded in binding.title. On a health or
            // beauty page, it goes back to home.
            R.id.action_home -> {
                val currentFragment = mCurrentFragment
                if (currentFragment is DynamicHomeFragment) {
                    // A throwaway instance is created only to supply the screen name for
                    // analytics.
                    trackHeaderTab(DynamicHomeFragment().generateScreenName())
                    mDynamicHomeFragment.scrollToTop()
                } else if (currentFragment !is DynamicHomeFragment && currentFragment !is HighlightCategoryFragment) {
                    // Coming back from a non-header tab reopens whichever header tab was last
                    // shown. binding.title changes only when switching among home, health and
                    // beauty.
                    val fragment: DataBindingViewHolder<*> = when (binding.title) {
                        "health" -> {
                            mHealthAndBeautyFragment
                        }

                        "beauty" -> {
                            mBeautySecretsFragment
                        }

                        else -> {
                            mDynamicHomeFragment
                        }
                    }
                    trackHeaderTab(fragment.generateScreenName())
                    openFragment(
                        fragment,
                        fragment.javaClass.simpleName
                    )
                } else {
                    trackHeaderTab(DynamicHomeFragment().generateScreenName())
                    openFragment(
                        mDynamicHomeFragment,
                        mDynamicHomeFragment.javaClass.simpleName
                    )
                }
            }

            // The first tap opens the menu, and a tap while the menu is shown opens search.
            // Tracking uses the screen name of whichever of these will open. The switch happens
            // only once both flags have a value, and loadData gives them one.
            R.id.action_category -> {
                trackHeaderTab(
                    if (mCurrentFragment is MenuFragment)
                        SearchActivity().generateScreenName()
                    else
                        MenuFragment().generateScreenName()
                )
                if (mainViewModel.pending.value != null && mainViewModel.refreshing.value != null) {
                    if (mCurrentFragment is MenuFragment) {
                        openSearch()
                    } else {
                        openFragment(mMenuFragment, mMenuFragment.javaClass.simpleName)
                    }
                }
            }

            // A tap while on zmile scrolls it to the top, and the switch still runs. A logged-in
            // user gets the page and a full reload. A guest gets the intro web view, and
            // "ZMILE_CLUB" is recorded so handleMessageAction can click the zmile tab later.
            R.id.action_zmile -> {
                trackHeaderTab(ZmileClubFragment().generateScreenName())
                if (mCurrentFragment is ZmileClubFragment) {
                    mZmileClubFragment.scrollToTopIfNeeded()
                }
                if (AppPreferences.isLogin) {
                    openFragment(mZmileClubFragment, mZmileClubFragment.javaClass.simpleName)
                    zmileClubViewModel.loadAll()
                } else {
                    mCurrentGuestModeAction.set("ZMILE_CLUB")
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.zmile_club_introduction))
                    intent.putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.zmileClubIntroUrl)
                    startSlideLeftActivity(intent)
                    return false
                }
            }

            // Tracked views are reset on every tap. The page opens for guests too, but data loads
            // only for a logged-in user.
            R.id.action_account -> {
                trackHeaderTab(MyAccountFragment().generateScreenName())
                mMyAccountFragment.resetTrackedViews()
                if (mCurrentFragment is MyAccountFragment) {
                    mMyAccountFragment.scrollToTop()
                }
                openFragment(mMyAccountFragment, mMyAccountFragment.javaClass.simpleName)
                if (AppPreferences.isLogin) {
                    myAccountViewModel.loadUserInfo()
                    myAccountViewModel.loadProductLists()
                    myAccountViewModel.loadOrderStatus()
                }
            }
        }
        // Reached for home, category, account, and zmile when logged in.
        return true
    }

    /**
     * Search opens with the no-animation flag and is not started for a result.
     */
    fun openSearch() {
        val intent = Intent(this@MainActivity, SearchActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }


    /**
     * The two extras are handled independently. An unknown category type is ignored. The widget
     * value is put into mainViewModel.message for whatever observes it there.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            it.getStringExtra("EXTRA_HIGHLIGHT_CATEGORY_TYPE")?.let {
                when (it) {
                    "health-and-beauty" -> {
                        openFragment(
                            mHealthAndBeautyFragment,
                            mHealthAndBeautyFragment.javaClass.simpleName
                        )
                    }

                    "beauty-secrets" -> {
                        openFragment(
                            mBeautySecretsFragment,
                            mBeautySecretsFragment.javaClass.simpleName
                        )
                    }
                }
            }
            it.getStringExtra("EXTRA_HOME_AUTO_SCROLL_TO_WIDGET")?.let {
                mainViewModel.message.value = it
            }
        }
    }

    /**
     * The activity is bound as the layout's view model. The title starts as "home" so the
     * indicator and the transition logic have a baseline. The home selection is posted with a 10
     * ms delay instead of being set directly.
     */
    private fun setupBottomNavigation() {
        binding.setViewModel(this)
        binding.title = "home"
        Handler(Looper.getMainLooper()).postDelayed({ binding.bottomNavigation.selectedItemId = R.id.action_home }, 10)

        with(binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView) {
            val zmileTab = this.getChildAt(2) as BottomNavigationItemView
            val accountTab = this.getChildAt(4) as BottomNavigationItemView
            // Disabled until the main view model enables them

            zmileTab.isClickable = false // zmile club
            accountTab.isClickable = false // my account
        }
    }

    /**
     * Moves the indicator's translationX from its current x to the tab's x, and its width from its
     * measured width to the tab's, both together over 300 ms. Example: x 0 to 360 and width 120 to
     * 150, with layout params rewritten on each frame.
     */
    private fun animateTabIndicator(selectedTabView: View) {
        val translationAnimator = ValueAnimator.ofFloat(binding.bottomCorners.x, selectedTabView.x)
        translationAnimator.addUpdateListener { valueAnimator ->
            binding.bottomCorners.translationX = valueAnimator.animatedValue as Float
        }
        translationAnimator.duration = 300

        val widthAnimator = ValueAnimator.ofInt(binding.bottomCorners.measuredWidth, selectedTabView.measuredWidth)
        widthAnimator.addUpdateListener { valueAnimator ->
            val params = binding.bottomCorners.layoutParams
            params.width = valueAnimator.animatedValue as Int
            binding.bottomCorners.layoutParams = params
        }
        widthAnimator.duration = 300
        AnimatorSet().apply {
            playTogether(translationAnimator, widthAnimator)
            start()
        }
    }

    private fun getTransitionAnimations(fragment: Fragment): Pair<Int?, Int?> {
        // Must run before openFragment updates mCurrentFragment, since it compares the current page with the
        // new one. Moving toward beauty (home → health → beauty) slides left, moving back slides
        // right, and switches to or from non-header pages get no animation. It also sets
        // binding.title as a side effect.
        val currentFragment = mCurrentFragment
        // The default is a left slide. Each branch below either keeps it, switches to a right
        // slide, or clears both to null for no animation.
        var inAnim: Int? = R.anim.slide_left_in
        var outAnim: Int? = R.anim.slide_left_out
        // From home, a highlight page gets a left slide and its title, so home to health sets
        // "health". A non-header page clears the animations and leaves the title at "home".
        if (currentFragment is DynamicHomeFragment) {
            if (fragment is HighlightCategoryFragment) {
                binding.title = if (fragment.categoryType == "health-and-beauty") {
                    "health"
                } else {
                    "beauty"
                }
            } else {
                inAnim = null
                outAnim = null
            }
        } else if (currentFragment is HighlightCategoryFragment) {
            // From health, beauty slides left and sets "beauty", and home slides right and sets
            // "home". Any other target gets no animation and keeps the title.
            if (currentFragment.categoryType == "health-and-beauty") {
                if (fragment is HighlightCategoryFragment && fragment.categoryType == "beauty-secrets") {
                    binding.title = "beauty"
                } else if (fragment is DynamicHomeFragment) {
                    binding.title = "home"
                    inAnim = R.anim.slide_right_in
                    outAnim = R.anim.slide_right
                } else {
                    inAnim = null
                    outAnim = null
                }
            } else if (currentFragment.categoryType != "beauty-secrets") {
                binding.title = "home"
                inAnim = R.anim.slide_right_in
                outAnim = R.anim.slide_right
            } else if (fragment is DynamicHomeFragment || (fragment is HighlightCategoryFragment && fragment.categoryType != "beauty-secrets")) {
                binding.title = if (fragment is DynamicHomeFragment) {
                    "home"
                } else if (fragment is HighlightCategoryFragment && fragment.categoryType == "health-and-beauty") {
                    "health"
                } else {
                    "beauty"
                }
                inAnim = R.anim.slide_right_in
                outAnim = R.anim.slide_right
            } else {
                inAnim = null
                outAnim = null
            }
        } else {
            inAnim = null
            outAnim = null
        }
        // Runs after the title update, so the indicator moves to the tab the new title names.
        handleHeaderTabIndicator()
        return Pair(inAnim, outAnim)
    }

    /**
     * Maps the title to its header tab view, and any other title leaves the indicator where it is.
     * A measured width of 0 means the tab has not been laid out yet, so the animation is posted to
     * run later instead of animating to a zero size.
     */
    private fun handleHeaderTabIndicator() {
        val selectedTabView: View? = when (binding.title) {
            "home" -> {
                binding.footerLayout
            }

            "health" -> {
                binding.headerLayout
            }

            "beauty" -> {
                binding.contentLayout
            }

            else -> {
                null
            }
        }
        Log.d("ddd", "handleHeaderTabIndicator selectedTabView $selectedTabView")
        selectedTabView?.let {
            if (selectedTabView.measuredWidth == 0) {
                selectedTabView.post { animateTabIndicator(it) }
            } else {
                animateTabIndicator(selectedTabView)
            }
        }
    }

    /**
     * At most one of the three header adapters is marked visible. Opening beauty gives home false,
     * health false and beauty true, and a non-header page sets all three to false. The cast is
     * safe because && stops before it when the page is not a highlight page.
     */
    private fun updateFragmentState(fragment: Fragment) {
        mDynamicHomeFragment.widgetAdapter.setPageVisible(fragment is DynamicHomeFragment)
        val isHighlightCategory = fragment is HighlightCategoryFragment
        mHealthAndBeautyFragment.getCurrentCategoryAdapter().setPageVisible(
            isHighlightCategory &&
                    (fragment as HighlightCategoryFragment).categoryType == "health-and-beauty"
        )
        mBeautySecretsFragment.getCurrentCategoryAdapter().setPageVisible(
            isHighlightCategory &&
                    (fragment as HighlightCategoryFragment).categoryType == "beauty-secrets"
        )
    }

    private fun openFragment(fragment: Fragment, selectName: String) {
        // Order matters: adapter visibility and the header flag first, then animations and title
        // while mCurrentFragment is still the old page, then the switch, then mCurrentFragment is updated.
        updateFragmentState(fragment)
        // The header-tab flag is enabled only for the home and highlight pages.
        binding.setEnabled(
            fragment is DynamicHomeFragment ||
                    fragment is HighlightCategoryFragment)
        val anim = getTransitionAnimations(fragment)
        switchFragment(
            R.id.main_frame_layout,
            mCurrentFragment,
            fragment,
            anim.first,
            anim.second
        )
        // mCurrentFragment is the page currently shown; it stays null until the first openFragment.
        mCurrentFragment = fragment
        // bindContent runs after mCurrentFragment is updated, and only for pages that are a
        // DataBindingViewHolder.
        if (fragment is DataBindingViewHolder<*>) {
            fragment.bindContent()
        }
    }

    /**
     * Does nothing while no page is current. The scroll value is read only when the current page
     * is visible, and stays 0 otherwise. Every page that can be current is cast to
     * BaseBindingFragment to get the screen name.
     */
    private fun trackHeaderTab(screenName: String, moduleType: String = "home") {
        mCurrentFragment?.let { fragment ->
            var scrolledOffset = 0
            if (fragment is DynamicHomeFragment) {
                if (mDynamicHomeFragment.isVisible) {
                    scrolledOffset = mDynamicHomeFragment.binding.recyclerView.getScrolledOffset()[1]
                }
            } else if (fragment is HighlightCategoryFragment) {
                if (fragment.isVisible) {
                    scrolledOffset = fragment.binding.list.getScrolledOffset()[1]
                }
            } else if (fragment is MenuFragment) {
                if (mMenuFragment.isVisible) {
                    scrolledOffset = mMenuFragment.binding.listView.getScrolledOffset()[1]
                }
            } else if (fragment is ZmileClubFragment) {
                if (mZmileClubFragment.isVisible) {
                    scrolledOffset = mZmileClubFragment.binding.scrollView.getScrolledOffset()[1]
                }
            } else if (fragment is MyAccountFragment) {
                if (mMyAccountFragment.isVisible) {
                    scrolledOffset = mMyAccountFragment.binding.scrollView.getScrolledOffset()[1]
                }
            }
            // The target is the path built from the destination's screen name, and the coordinate
            // is the last touch point as a string.
            val overViewHit = GenericClickHit(
                grp = "header",
                type = "button",
                loc = moduleType,
                target = ViewHelper.buildPath(screenName),
                coordinate = exactTouchedPointOnScreenInStr
            )
            AnalyticsTracker.fireGenericClick(
                overViewHit,
                (mCurrentFragment as BaseBindingFragment<*>).generateScreenName(),
                scrolledOffset
            )
        }
    }

    /**
     * When run, it shows its text as a snackbar message through the activity.
     */
    internal inner class ShowToastRunnable(private val text: String) : Runnable {
        override fun run() {
            this@MainActivity.showSnackBarMessage(this.text)
        }
    }

    /**
     * Does the same as ShowToastRunnable: it shows its text as a snackbar message when run.
     */
    internal inner class ShowToastTask(private val text: String) : Runnable {

        override fun run() {
            this@MainActivity.showSnackBarMessage(this.text)
        }
    }

    /**
     * When run, it makes the given layout visible.
     */
    internal inner class ShowLayoutRunnable(private val layout: RelativeLayout) : Runnable {

        override fun run() {
            layout.visibility = View.VISIBLE
        }
    }

    /**
     * On success it marks main init and enables the tabs through the two flags. Then it either
     * clears a pending reload request, or opens the popup for non-null data or runs
     * handleMessageAction for null data. Like every observer below, ERROR goes to handleError and
     * any other status goes to reportError, and both need a non-null error.
     */
    private inner class MainInitObserver(val baseActivity: BaseActivity<*>, val retryAction: ((Int, List<FieldError>?, String?) -> Unit)? = null, val cancelAction: (() -> Unit)? = null) : Observer<ApiResult<WebsiteNotification>> {
        override fun onChanged(it: ApiResult<WebsiteNotification>?) {

            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val data = it.data
                    mCurrentMessageData.isMainInit = true
                    mainViewModel.refreshing.value = true
                    mainViewModel.pending.value = false
                    if (isReloadRequested) {
                        isReloadRequested = false
                    } else {
                        if (data != null) {
                            openPopupDialog(0, data)
                        } else {
                            handleMessageAction()
                        }
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    /**
     * Only a true result dismisses the update dialog, clears the stored update and moves on to the
     * notification. A false result leaves the dialog showing.
     */
    private inner class DismissDialogObserver(val baseActivity: BaseActivity<*>, val retryAction: ((Int, List<FieldError>?, String?) -> Unit)? = null, val cancelAction: (() -> Unit)? = null) : Observer<ApiResult<Boolean>> {
        override fun onChanged(it: ApiResult<Boolean>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    if (it.data == true) {
                        mOptionalUpdateDialog?.dismiss()
                        mCurrentOptionalUpdate.reset()
                        mainViewModel.loadWebsiteNotification()
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    /**
     * A true result means the unpaid orders were cancelled. The cookie and cart holder are
     * cleared, then the same update-or-notification choice as the no-order case follows.
     */
    private inner class ClearSessionObserver(val baseActivity: BaseActivity<*>, val retryAction: ((Int, List<FieldError>?, String?) -> Unit)? = null, val cancelAction: (() -> Unit)? = null) : Observer<ApiResult<Boolean>> {
        override fun onChanged(it: ApiResult<Boolean>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val isClear = it.data
                    if (isClear == true) {
                        AppPreferences.currentCookie.reset()
                        mCurrentShoppingCart.reset()

                        if (mCurrentOptionalUpdate.optionalUpdate != null) {
                            mOptionalUpdateDialog?.show()
                        } else {
                            mainViewModel.loadWebsiteNotification()
                        }
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    /**
     * Sets the zmile tab badge from total, using 0 when total is null. A null data object leaves
     * the badge unchanged.
     */
    private inner class TotalCountObserver(private val baseActivity: BaseActivity<*>, private val retryAction: ((Int, List<FieldError>?, String?) -> Unit)? = null, private val cancelAction: (() -> Unit)? = null) : Observer<ApiResult<AvailableRedemptionCount>> {
        override fun onChanged(it: ApiResult<AvailableRedemptionCount>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val data = it.data
                    if (data != null) {
                        mZmileClubBadgeView.setNumber(data.total ?: 0)
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    /**
     * The branch point of the startup chain. An unpaid order shows the cancel-order dialog and
     * stores the order for its buttons. With no unpaid order, the optional update or the website
     * notification comes next.
     */
    private inner class UpdateCheckObserver(private val baseActivity: BaseActivity<*>, private val retryAction: ((Int, List<FieldError>?, String?) -> Unit)? = null, private val cancelAction: (() -> Unit)? = null) : Observer<ApiResult<LastNotPaidOrder>> {
        override fun onChanged(it: ApiResult<LastNotPaidOrder>?) {
            when (it?.status) {

                ResultStatus.SUCCESS -> {
                    val lastNotPaidOrder = it.data
                    if (lastNotPaidOrder != null) {
                        // there is order not paid
                        cancelOrderDialog?.show()
                        this@MainActivity.mLastNotPaidOrder = lastNotPaidOrder
                    } else {
                        if (mCurrentOptionalUpdate.optionalUpdate != null) {
                            mOptionalUpdateDialog?.show()

                        } else {
                            mainViewModel.loadWebsiteNotification()
                        }
                    }
                }


                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    /**
     * Each map entry is posted as a NoticeProductResult with true as its middle argument.
     * LoadingState(false) is posted even when the map is null or empty.
     */
    private inner class ItemSelectionObserver(val baseActivity: BaseActivity<*>, val retryAction: ((Int, List<FieldError>?, String?) -> Unit)? = null, val cancelAction: (() -> Unit)? = null) : Observer<ApiResult<Map<Int, Boolean>>> {
        override fun onChanged(it: ApiResult<Map<Int, Boolean>>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val data = it.data
                    if (data != null) {
                        data.forEach {
                            postBusEvent(NoticeProductResult(it.key, true, it.value))
                        }
                    }
                    postBusEvent(LoadingState(false))
                }

                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    /**
     * Sets messageBadgeCount and re-sums the badge. The string must be a decimal integer, because
     * toInt throws NumberFormatException otherwise.
     */
    private inner class FirstBadgeObserver(val baseActivity: BaseActivity<*>, val retryAction: ((Int, List<FieldError>?, String?) -> Unit)? = null, val cancelAction: (() -> Unit)? = null) : Observer<ApiResult<String>> {
        override fun onChanged(it: ApiResult<String>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val result = it.data
                    if (result != null) {
                        messageBadgeCount = result.toInt()
                        mMyAccountBadgeView.setNumber(messageBadgeCount + orderBadgeCount + zmileBadgeCount + voucherBadgeCount)
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    /**
     * Sets orderBadgeCount from the promoCode result under the same integer-string rule, then
     * re-sums the badge.
     */
    private inner class SecondBadgeObserver(val baseActivity: BaseActivity<*>, val retryAction: ((Int, List<FieldError>?, String?) -> Unit)? = null, val cancelAction: (() -> Unit)? = null) : Observer<ApiResult<String>> {
        override fun onChanged(it: ApiResult<String>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val result = it.data
                    if (result != null) {
                        orderBadgeCount = result.toInt()
                        mMyAccountBadgeView.setNumber(messageBadgeCount + orderBadgeCount + zmileBadgeCount + voucherBadgeCount)
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    /**
     * Sets zmileBadgeCount from the orderStatus result, then re-sums the badge. The retry lambda
     * passed in observeViewModels is what clears the voucher count for its error code.
     */
    private inner class ThirdBadgeObserver(val baseActivity: BaseActivity<*>, val retryAction: ((Int, List<FieldError>?, String?) -> Unit)? = null, val cancelAction: (() -> Unit)? = null) : Observer<ApiResult<String>> {
        override fun onChanged(it: ApiResult<String>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val result = it.data
                    if (result != null) {
                        zmileBadgeCount = result.toInt()
                        mMyAccountBadgeView.setNumber(messageBadgeCount + orderBadgeCount + zmileBadgeCount + voucherBadgeCount)
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    /**
     * Besides storing the user fields, it takes voucherBadgeCount from the profile's notification
     * count and re-sums the badge.
     */
    private inner class UserProfileObserver(val baseActivity: BaseActivity<*>, val retryAction: ((Int, List<FieldError>?, String?) -> Unit)? = null, val cancelAction: (() -> Unit)? = null) : Observer<ApiResult<UserInfo2>> {
        override fun onChanged(it: ApiResult<UserInfo2>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val result = it.data
                    if (result != null) {
                        // Stores the profile's sn as userSn, alongside id and email.
                        AppPreferences.currentUserInfo.set(
                            userId = result.id,
                            userSn = result.sn,
                            email = result.email
                        )
                        voucherBadgeCount = result.notification
                        mMyAccountBadgeView.setNumber(messageBadgeCount + orderBadgeCount + zmileBadgeCount + voucherBadgeCount)
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    /**
     * Any non-null cart result closes the cancel-order dialog, and a null one leaves it as it is.
     */
    private inner class ProgressDialogObserver(val baseActivity: BaseActivity<*>, val retryAction: ((Int, List<FieldError>?, String?) -> Unit)? = null, val cancelAction: (() -> Unit)? = null) : Observer<ApiResult<ShoppingCart>> {
        override fun onChanged(it: ApiResult<ShoppingCart>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val shoppingCart = it.data
                    if (shoppingCart != null) {
                        cancelOrderDialog?.dismiss()
                    }
                }

                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }

    /** Called by the cart screen before it returns here: the cart badge shows the new count. */
    fun refreshCart() = mShoppingCartBadgeView.setNumber(mCurrentShoppingCart.totalQty)
}
