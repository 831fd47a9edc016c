/*
 * Runs app startup behind an animated splash image. It gets an encryption key if none is stored,
 * then the app set ID, the advertising ID and a messaging token. After that it loads the app
 * initial config, joins the queue and loads menus, shipping options and the cart. A
 * collect-profile web view is shown with a 3-second limit. The nested observers write results into
 * injected holders and flags, then call checkReadyToProceed, which fires once after every load and
 * the splash animation and web view have finished. After that, the login state decides whether the
 * app opens MainActivity, onboarding or only the incoming deep link, and the splash then finishes.
 */
package com.selmevan.app.module.main.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.messaging.FirebaseMessaging
import com.selmevan.app.R
import com.selmevan.app.SelmevanApp
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model.CategoryMenuState
import com.selmevan.app.model.MessageState
import com.selmevan.app.model.NotificationMessageData
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model.UpdateState
import com.selmevan.app.request.Token
import com.selmevan.app.model2.AppVersionUpdate
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.Menu
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShopInShop
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.databinding.ButtonTextBinding
import com.selmevan.app.databinding.SingleButtonBinding2
import com.selmevan.app.databinding.WebImageBinding
import com.selmevan.app.home.viewmodel.ShopInShopViewModel
import com.selmevan.app.checkout.viewmodel2.QueueViewModel
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.login.ui.activity.OnBoardingActivity
import com.selmevan.app.queue.QueueTimerManager
import com.selmevan.app.queue.QueueWebViewActivity
import com.selmevan.app.queue.status.QueueOnBoardingStatus
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.NotificationHandler
import com.selmevan.app.util.AnalyticsTracker as NotificationLogger
import com.selmevan.app.util.ViewHelper
import cz.msebera.android.httpclient.client.utils.URIBuilder
import java.io.IOException
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject

/**
 * The observers reach this activity's private members because they are nested classes.
 * checkReadyToProceed can be called many times, from the observers, the GIF callback, the timer
 * and the JavaScript bridge; the shippingApplied flag makes its work happen once.
 */
class SplashScreenActivity: BaseActivity<WebImageBinding>() {

    /**
     * Observes rawData. On success with a non-empty string, it stores that string as the
     * encryption key and continues with fetchAppSetId. An empty string shows the maintenance
     * dialog instead, and null data does nothing, which leaves startup stopped.
     */
    class TokenObserver : Observer<ApiResult<String?>> {
        /**
         * Given to baseActivity.handleError together with retry; every observer below keeps these
         * same four references.
         */
        private val errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit
        private val splashActivity: SplashScreenActivity
        private val retry: (() -> Unit)?
        private val baseActivity: BaseActivity<*>

        /**
         * Every observer in this class is built in observeViewModels with handleErrorCode, or a
         * custom lambda, as errorHandler and null as retry.
         */
        constructor(
                baseActivity: BaseActivity<*>,
                errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit,
                retry: (() -> Unit)?,
                splashActivity: SplashScreenActivity) {
            this.errorHandler = errorHandler
            this.baseActivity = baseActivity
            this.retry = retry
            this.splashActivity = splashActivity
        }

        /**
         * The SUCCESS, ERROR and other-status split is the same in every observer here. ERROR
         * results go to the base activity's handleError, and any other status is passed to
         * reportError.
         */
        override fun onChanged(result: ApiResult<String?>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result.data
                    if (data != null) {
                        if (data.isEmpty()) {
                            splashActivity.showMaintenanceDialog()
                        } else {
                            // Once the key is stored, a later launch or retry through
                            // checkAuthAndLoad skips loadRawData and goes straight to
                            // fetchAppSetId.
                            AppPreferences.encryptKey = data
                            splashActivity.fetchAppSetId()
                        }
                    }
                }
                ResultStatus.ERROR -> this.baseActivity.handleError(result.error!!, result.isSuccess, errorHandler, retry)
                else -> this.baseActivity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Observes profile. It stores the user's id, sn and email when present, then routes with
     * routeAfterStackCheck even when data is null. Its errorHandler is nullable because
     * observeViewModels passes null.
     */
    class UserProfileObserver : Observer<ApiResult<UserInfo2?>> {
        private val splashActivity: SplashScreenActivity
        private val errorHandler: ((returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit)?
        private val retry: (() -> Unit)?
        private val baseActivity: BaseActivity<*>

        constructor(
                baseActivity: BaseActivity<*>,
                errorHandler: ((returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit)?,
                retry: (() -> Unit)?,
                splashActivity: SplashScreenActivity) {
            this.errorHandler = errorHandler
            this.baseActivity = baseActivity
            this.retry = retry
            this.splashActivity = splashActivity
        }

        override fun onChanged(result: ApiResult<UserInfo2?>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result.data
                    data?.let {
                        // The profile only loads after the gate, which waits for webTimedOut, and
                        // the web view URL is built before its timer can set that flag. So the
                        // userSn that setupWebView sends is whatever was stored before this call.
                        AppPreferences.currentUserInfo.set(userId = data.id, userSn = data.sn, email = data.email)
                    }
                    splashActivity.routeAfterStackCheck()
                }
                ResultStatus.ERROR -> this.baseActivity.handleError(result.error!!, result.isSuccess, errorHandler, retry)
                else -> this.baseActivity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Handles the app initial result by starting the queue check and keeping any optional-update info.
     */
    class ConfigObserver : Observer<ApiResult<AppVersionUpdate?>> {
        private val splashActivity: SplashScreenActivity
        private val errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit
        private val retry: (() -> Unit)?
        private val baseActivity: BaseActivity<*>

        constructor(
                baseActivity: BaseActivity<*>,
                errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit,
                retry: (() -> Unit)?,
                splashActivity: SplashScreenActivity) {
            this.errorHandler = errorHandler
            this.baseActivity = baseActivity
            this.retry = retry
            this.splashActivity = splashActivity
        }

        /**
         * The call to enqueue does not depend on data. It uses the stored queue ID and access
         * token, or "" when none is stored, plus the fcmToken that fetchFcmToken set before
         * calling loadAppInitial.
         */
        override fun onChanged(result: ApiResult<AppVersionUpdate?>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result.data
                    splashActivity.splashViewModel.enqueue(AppPreferences.queueId ?: "",
                            AppPreferences.queueAccessToken ?: "",
                            splashActivity.fcmToken)
                    data?.let {
                        splashActivity.mCurrentOptionalUpdate.optionalUpdate = data
                    }
                }
                ResultStatus.ERROR -> this.baseActivity.handleError(result.error!!, result.isSuccess, errorHandler, retry)
                else -> this.baseActivity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Observes queueResult and decides whether startup goes through the queue page or on to the
     * marketplace loads.
     */
    class QueueStateObserver : Observer<ApiResult<QueueOnBoardingStatus?>> {
        private val splashActivity: SplashScreenActivity
        private val errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit
        private val retry: (() -> Unit)?
        private val baseActivity: BaseActivity<*>

        constructor(
            baseActivity: BaseActivity<*>,
            errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit,
            retry: (() -> Unit)?,
            splashActivity: SplashScreenActivity) {
            this.errorHandler = errorHandler
            this.baseActivity = baseActivity
            this.retry = retry
            this.splashActivity = splashActivity
        }

        /**
         * The handler from observeViewModels calls showMarketPlaceCategory for any code it
         * receives. A queue error therefore leads to the same loads as success, to whatever extent
         * handleError calls that handler.
         */
        override fun onChanged(result: ApiResult<QueueOnBoardingStatus?>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result.data
                    if (data != null) {
                        // The queue ID and interval are always overwritten from the response. The
                        // access token is replaced only when the response holds a non-empty one,
                        // so a blank token keeps the previously stored value.
                        AppPreferences.queueId = data.updatedQueueId
                        AppPreferences.queueInterval = data.checkOnlineStatusInterval
                        val token = data.accessToken.orEmpty()
                        if (token.isNotEmpty()) {
                            AppPreferences.queueAccessToken = token
                        }

                        // With a queue page URL, only the queue web view is opened. The
                        // marketplace loads are not started on this path, so the gate cannot fire
                        // from here.
                        if (data.queuePageUrl != null) {
                            data.queuePageUrl?.let {
                                splashActivity.openQueueWebView(it)
                            }
                        } else {
                            // The values passed come from AppPreferences rather than from data, so
                            // a blank accessToken in the response falls back to the stored token.
                            QueueTimerManager.setQueueInfo(AppPreferences.queueId, AppPreferences.queueAccessToken, AppPreferences.queueInterval)
                            QueueTimerManager.startIfQueued()
                            splashActivity.showMarketPlaceCategory()
                        }
                    } else {
                        // A success with no data skips all queue handling and loads the
                        // marketplace directly.
                        splashActivity.showMarketPlaceCategory()
                    }
                }
                ResultStatus.ERROR -> this.baseActivity.handleError(result.error!!, result.isSuccess, errorHandler, retry)
                else -> this.baseActivity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Observes shopViewModel.menuData. checkReadyToProceed needs menuList to be non-empty, so an
     * empty or null menu keeps the gate closed even though it is called here.
     */
    class MenuObserver : Observer<ApiResult<List<Menu>>> {
        private val splashActivity: SplashScreenActivity
        private val errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit
        private val retry: (() -> Unit)?
        private val baseActivity: BaseActivity<*>

        constructor(
                baseActivity: BaseActivity<*>,
                errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit,
                retry: (() -> Unit)?,
                splashActivity: SplashScreenActivity) {
            this.errorHandler = errorHandler
            this.baseActivity = baseActivity
            this.retry = retry
            this.splashActivity = splashActivity
        }

        override fun onChanged(result: ApiResult<List<Menu>>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result.data
                    if (data != null) {
                        // The copy made by toList keeps the holder's list apart from the list
                        // inside the result object.
                        splashActivity.mCurrentMenu.menuList = data.toList()
                    }
                    splashActivity.checkReadyToProceed()
                }
                ResultStatus.ERROR -> this.baseActivity.handleError(result.error!!, result.isSuccess, errorHandler, retry)
                else -> this.baseActivity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Observes productsData. shopInShopList is not one of the gate's conditions, but calling the
     * gate here lets startup proceed if this is the last result to arrive.
     */
    class ShopInShopObserver : Observer<ApiResult<List<ShopInShop>>> {
        private val splashActivity: SplashScreenActivity
        private val errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit
        private val retry: (() -> Unit)?
        private val baseActivity: BaseActivity<*>

        constructor(
                baseActivity: BaseActivity<*>,
                errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit,
                retry: (() -> Unit)?,
                splashActivity: SplashScreenActivity) {
            this.errorHandler = errorHandler
            this.baseActivity = baseActivity
            this.retry = retry
            this.splashActivity = splashActivity
        }

        override fun onChanged(result: ApiResult<List<ShopInShop>>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result.data
                    if (data != null) {
                        splashActivity.mCurrentMenu.shopInShopList = data.toList()
                    }
                    splashActivity.checkReadyToProceed()
                }
                ResultStatus.ERROR -> this.baseActivity.handleError(result.error!!, result.isSuccess, errorHandler, retry)
                else -> this.baseActivity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Observes splashViewModel.items. Unlike the menu observer, this one calls the gate only when
     * data is non-null. combineShippingList is not checked by the gate, but the gate passes it to
     * setCurrentShippingList.
     */
    class CombineShippingObserver : Observer<ApiResult<List<CombineShipping>>> {
        private val splashActivity: SplashScreenActivity
        private val errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit
        private val retry: (() -> Unit)?
        private val baseActivity: BaseActivity<*>

        constructor(
                baseActivity: BaseActivity<*>,
                errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit,
                retry: (() -> Unit)?,
                splashActivity: SplashScreenActivity) {
            this.errorHandler = errorHandler
            this.baseActivity = baseActivity
            this.retry = retry
            this.splashActivity = splashActivity
        }

        override fun onChanged(result: ApiResult<List<CombineShipping>>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result.data
                    if (data != null) {
                        splashActivity.mCurrentShipping.combineShippingList = data
                        splashActivity.checkReadyToProceed()
                    }
                }
                ResultStatus.ERROR -> this.baseActivity.handleError(result.error!!, result.isSuccess, errorHandler, retry)
                else -> this.baseActivity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Observes cartItems, which loadCartItems triggers. The gate needs shippingList to be
     * non-empty; null data neither stores a list nor calls the gate.
     */
    class ShippingObserver : Observer<ApiResult<List<ShippingOption>>> {
        private val splashActivity: SplashScreenActivity
        private val errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit
        private val retry: (() -> Unit)?
        private val baseActivity: BaseActivity<*>

        constructor(
                baseActivity: BaseActivity<*>,
                errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit,
                retry: (() -> Unit)?,
                splashActivity: SplashScreenActivity) {
            this.errorHandler = errorHandler
            this.baseActivity = baseActivity
            this.retry = retry
            this.splashActivity = splashActivity
        }

        override fun onChanged(result: ApiResult<List<ShippingOption>>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result.data
                    if (data != null) {
                        splashActivity.mCurrentShipping.shippingList = data
                        splashActivity.checkReadyToProceed()
                    }
                }
                ResultStatus.ERROR -> this.baseActivity.handleError(result.error!!, result.isSuccess, errorHandler, retry)
                else -> this.baseActivity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Attached to cart.
     */
    class ShoppingCartObserver : Observer<ApiResult<ShoppingCart?>> {
        private val splashActivity: SplashScreenActivity
        private val errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit
        private val retry: (() -> Unit)?
        private val baseActivity: BaseActivity<*>

        constructor(
                baseActivity: BaseActivity<*>,
                errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit,
                retry: (() -> Unit)?,
                splashActivity: SplashScreenActivity) {
            this.errorHandler = errorHandler
            this.baseActivity = baseActivity
            this.retry = retry
            this.splashActivity = splashActivity
        }

        /**
         * The cart is first replaced by a new ShoppingCart, so a null result still leaves an empty
         * cart instead of one from earlier. cartLoaded is set in both cases.
         */
        override fun onChanged(result: ApiResult<ShoppingCart?>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result.data
                    splashActivity.mCurrentShoppingCart.shoppingCart = ShoppingCart()
                    if (data != null) {
                        splashActivity.mCurrentShoppingCart.shoppingCart = data
                    }
                    splashActivity.cartLoaded = true
                    splashActivity.checkReadyToProceed()
                }
                // The cart's error lambda from observeViewModels treats code 20001 as an empty
                // cart and does not block the gate.
                ResultStatus.ERROR -> this.baseActivity.handleError(result.error!!, result.isSuccess, errorHandler, retry)
                else -> this.baseActivity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Attached to loginState. true loads the profile; false marks the user logged out and routes
     * from mainStack.
     */
    class LoginStateObserver : Observer<ApiResult<Boolean?>> {
        private val splashActivity: SplashScreenActivity
        private val errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit
        private val retry: (() -> Unit)?
        private val baseActivity: BaseActivity<*>

        constructor(
                baseActivity: BaseActivity<*>,
                errorHandler: (returnCode: Int, fieldErrors: List<FieldError>, name: String) -> Unit,
                retry: (() -> Unit)?,
                splashActivity: SplashScreenActivity) {
            this.errorHandler = errorHandler
            this.baseActivity = baseActivity
            this.retry = retry
            this.splashActivity = splashActivity
        }

        /**
         * Null data does nothing here. On the false branch the user is marked logged out, and
         * routing depends on the size of SelmevanApp.mainStack.
         */
        override fun onChanged(result: ApiResult<Boolean?>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result.data
                    if (data != null) {
                        if (data) {
                            AppPreferences.isLogin = true
                            splashActivity.splashViewModel.loadProfile()
                        } else {
                            AppPreferences.isLogin = false
                            // With no stack, the observer returns without routing or finishing,
                            // and the splash stays on screen.
                            if (SelmevanApp.mainStack == null || SelmevanApp.mainStack?.size == null) {
                                return
                            }
                            SelmevanApp.mainStack?.let {
                                // A stack of size one only routes the intent, which finishes the
                                // splash. Larger stacks either go through onboarding once, while
                                // isFirstLogin is set, or start MainActivity and then route.
                                if (it.size == 1) {
                                    splashActivity.routeFromIntent()
                                } else if (AppPreferences.isFirstLogin) {
                                    splashActivity.finishLoginFlow()
                                } else {
                                    splashActivity.startActivity(Intent(splashActivity, MainActivity::class.java))
                                    splashActivity.routeFromIntent()
                                }
                            }
                        }
                    }
                }
                ResultStatus.ERROR -> this.baseActivity.handleError(result.error!!, result.isSuccess, errorHandler, retry)
                else -> this.baseActivity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Registered under the name "app" in setupWebView, so page scripts can end the web view wait
     * early. JavaScript interface methods are called off the main thread, so the flag and the gate
     * are moved to the UI thread here.
     */
    inner class WebBridge {
        @JavascriptInterface
        fun closeWebview() {
            runOnUiThread {
                // Cancelling the timer keeps onFinish from running later, disabling JavaScript and
                // calling the gate a second time.
                countDownTimer?.cancel()
                webTimedOut = true
                checkReadyToProceed()
            }
        }
    }

    /**
     * These five holders are injected in onCreate. The observers fill them, checkReadyToProceed
     * and routeFromIntent read them, and resetCaches clears two of them before any load starts.
     */
    @Inject
    lateinit var mCurrentShoppingCart: ShoppingCartHolder
    @Inject
    lateinit var mCurrentMenu: CategoryMenuState
    @Inject
    lateinit var mCurrentShipping: ShippingManager
    @Inject
    lateinit var mCurrentOptionalUpdate: UpdateState
    @Inject
    lateinit var mCurrentMessageData: MessageState

    /**
     * Set by ShoppingCartObserver or by the cart's 20001 error path. It is one of the four flags
     * the gate requires.
     */
    private var cartLoaded = false
    /**
     * Makes the gate one-shot: after the first successful pass, every later call falls through.
     */
    private var shippingApplied = false
    /**
     * Set when the single GIF loop ends, or at once if the GIF fails to load, so a load failure
     * does not stall startup.
     */
    private var splashAnimationDone = false
    /**
     * Created in startTimeout. Both the timer's own finish and the bridge's closeWebview cancel
     * it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * True after the 3-second timeout or after the page calls closeWebview, whichever happens
     * first.
     */
    private var webTimedOut = false
    /**
     * Built on the first onQueueDismissed and reused afterwards, so repeated calls show one dialog
     * instead of stacking new ones.
     */
    private var networkErrorDialog: AlertDialog? = null
    /**
     * Filled from the launch intent's extras in readDeepLinkExtras. routeFromIntent uses it only
     * when there is no deep_link extra.
     */
    private var deepLinkType = ""
    private var deepLinkUri = ""


    /**
     * Not private because ConfigObserver and LoginStateObserver call enqueue and loadProfile
     * through it.
     */
    val splashViewModel: QueueViewModel by lazy { getViewModel(QueueViewModel::class.java) }
    private val shopViewModel: ShopInShopViewModel by lazy { getViewModel(ShopInShopViewModel::class.java) }

    /**
     * Read by ConfigObserver when it calls enqueue. It stays "" if the token request fails.
     */
    private var fcmToken: String = ""
    /**
     * Sent as the idfa parameter. It stays "" when ad tracking is limited or the lookup throws.
     */
    private var advertisingId: String = ""
    /**
     * Sent as the idfv parameter. It stays "" when the app set ID task fails.
     */
    private var appSetId: String = ""

    override fun getLayoutId2(): Int = R.layout.activity_splash_screen

    /**
     * activityComponent.inject must come before resetCaches, which uses the injected holders. The
     * observers are registered before checkAuthAndLoad starts the first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        readDeepLinkExtras()
        resetCaches()
        // Clears any queue timer state before this launch stores new queue info in
        // QueueStateObserver.
        QueueTimerManager.reset()
        toggleActionBar(false)
        observeViewModels()
        checkAuthAndLoad()
        loadSplashImage()
    }

    private fun loadSplashImage() {
        // The day is taken in the "Hongkong" time zone, not the device's. For example, Sunday
        // 23:00 UTC is Monday 07:00 there, so the Monday image is chosen.
        val isMonday = Calendar.getInstance(TimeZone.getTimeZone("Hongkong")).get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY
        val imageUrlRaw = if (isMonday) {
            R.drawable.selmevan_monday_splashscreen
        } else {
            R.drawable.selmevan_shun_splashscreen
        }
        // The load uses a drawable resource ID, not a URL. Decoded frames skip the memory cache,
        // while the disk cache keeps everything.
        val requestBuilder = Glide.with(context).asGif().load(imageUrlRaw).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
        requestBuilder.listener(object: RequestListener<GifDrawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
                //if gif not loaded, set splash animation done flag, that will stop from cannot observe animation finish
                splashAnimationDone = true
                return false
            }

            override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                resource?.let {
                    //Setup animation callback
                    it.setLoopCount(1)
                    it.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            splashAnimationDone = true
                            checkReadyToProceed()
                        }
                    })

                    // Returning false below still lets Glide hand the resource to the target
                    // passed to into.
                    binding.imageView.setImageDrawable(it.mutate())
                }
                return false
            }
        })
        requestBuilder.into(binding.imageView)
    }

    /**
     * Starts the 3-second timer before loading the page, so the gate is released after at most 3
     * seconds even if the page never calls closeWebview. It runs on the UI thread, posted from
     * requestAdvertisingId.
     */
    private fun setupWebView() {
        startTimeout(3000)
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.userAgentString += "; ztoreapp"
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.addJavascriptInterface(WebBridge(), "app")

        val uriBuilder: URIBuilder = URIBuilder(getString(R.string.collect_user_profile_url))
        // cid is the stored ID, either the real advertising ID or the random UUID from
        // ensureUserId. idfa is only this launch's real advertising ID, so with limited tracking
        // cid holds the UUID and idfa is "".
        uriBuilder.addParameter("cid", AppPreferences.advertisingId ?: "")
        uriBuilder.addParameter("idfv", appSetId)
        uriBuilder.addParameter("idfa", advertisingId)
        uriBuilder.addParameter("userSn", AppPreferences.currentUserInfo.userSn.toString())
        uriBuilder.addParameter("deviceOs", "Android")
        uriBuilder.addParameter("appVersion", "1.38.2")
        uriBuilder.addParameter("deviceVersion", Build.VERSION.RELEASE)
        uriBuilder.addParameter("deviceBrand", Build.MANUFACTURER)
        uriBuilder.addParameter("deviceModel", Build.MODEL)
        Log.d("collect_user_url", " setupWebView ${uriBuilder.build()}\n isAbsolute ${uriBuilder.build().isAbsolute}")

        // If the URL in the string resource is not absolute, nothing is loaded, and only the timer
        // sets webTimedOut.
        if (uriBuilder.build().isAbsolute) {
            Log.d("collect_user_url", uriBuilder.build().toURL().toString())
            webView.loadUrl(uriBuilder.build().toURL().toString())
        }
    }

    private fun startTimeout(milis: Long) {
        // The 1000 ms tick interval is unused because onTick is empty; only onFinish, after the
        // full duration, matters. The timer is created on the UI thread, so onFinish runs there
        // too.
        countDownTimer = object: CountDownTimer(milis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // JavaScript is disabled and loading stopped so the page cannot reach the bridge
                // after the wait has ended.
                binding.webView.settings.javaScriptEnabled = false
                binding.webView.stopLoading()
                countDownTimer?.cancel()
                webTimedOut = true
                checkReadyToProceed()
            }
        }.start()
    }

    /**
     * Called from QueueStateObserver when there is no queue page, when queue data is null, and
     * from the queue error handler. It starts the shop, menu and cart loads whose observers drive
     * the gate.
     */
    private fun showMarketPlaceCategory() {
        shopViewModel.loadShopInShop(resources.getString(R.string.cat_market_place))
        splashViewModel.loadCartItems()
    }

    // Proceeds once menu, shipping, cart, splash animation and web view are all done
    private fun checkReadyToProceed() {
        // For example, if the cart and the animation finish first but menuList is still empty,
        // this returns; MenuObserver calls it again when the menu arrives. Shop-in-shop and
        // combined-shipping lists are not required here.
        if (mCurrentMenu.menuList.isNotEmpty() && mCurrentShipping.shippingList.isNotEmpty()) {
            if (cartLoaded && !shippingApplied && splashAnimationDone && webTimedOut) {
                mCurrentShipping.setCurrentShippingList(mCurrentShipping.shippingList, mCurrentShipping.combineShippingList, mCurrentShoppingCart.shoppingCart)
                calculateProgress(mCurrentShoppingCart.shoppingCart, mCurrentShipping.selectedShippingMethod)
                // Set before the cookie writes and loadLoginState, so any later call from the
                // timer, the bridge, the animation or an observer does nothing.
                shippingApplied = true
                // Read after setCurrentShippingList has been given this cart and these lists.
                val selectedMethod = mCurrentShipping.selectedShippingMethod
                AppPreferences.currentCookie.set(
                        shippingId = selectedMethod.id,
                        shippingCode = selectedMethod.code,
                        totalEarnZmile = mCurrentShoppingCart.shoppingCart.total_earn_zmile,
                        totalRebateZdollar = mCurrentShoppingCart.shoppingCart.total_rebate_zdollar
                        ,finalPrice = mCurrentShoppingCart.shoppingCart.total_price
                )
                // combinedParentOrderId is written only when the cart's vendor delivery status
                // holds a shipping order ID. Otherwise the cookie keeps whatever that field held
                // before.
                mCurrentShoppingCart.shoppingCart.selmevanVendor?.delivery_status?.shipping_order_id?.let { shipping_order_id ->
                    AppPreferences.currentCookie.set(
                            combinedParentOrderId = shipping_order_id.toInt()
                    )
                }
                // This hands over to LoginStateObserver through loginState, which decides where the
                // app goes next.
                splashViewModel.loadLoginState()
            }
        }
    }

    /**
     * Runs before any load is started, so checkReadyToProceed works on what reset leaves in these
     * holders until the observers fill them.
     */
    private fun resetCaches() {
        currentSnackProgressBarStatus.reset()
        mCurrentShipping.reset()
        mCurrentMenu.reset()
    }

    /**
     * Entry point for startup and for the network-error retry. Without a stored key, TokenObserver
     * continues to fetchAppSetId once rawData succeeds.
     */
    private fun checkAuthAndLoad() {
        if (AppPreferences.encryptKey == null) {
            splashViewModel.loadRawData()
        } else {
            fetchAppSetId()
        }
    }

    /**
     * Links each LiveData to its observer. Most get handleErrorCode and no retry; the cart,
     * profile and queue observers get custom handling.
     */
    private fun observeViewModels() {
        shopViewModel.apply {
            menuData.observe(this@SplashScreenActivity, MenuObserver(this@SplashScreenActivity, ::handleErrorCode, null, this@SplashScreenActivity))
            productsData.observe(this@SplashScreenActivity, ShopInShopObserver(this@SplashScreenActivity, ::handleErrorCode, null, this@SplashScreenActivity))
        }
        splashViewModel.apply {
            items.observe(this@SplashScreenActivity, CombineShippingObserver(this@SplashScreenActivity, ::handleErrorCode, null, this@SplashScreenActivity))
            cartItems.observe(this@SplashScreenActivity, ShippingObserver(this@SplashScreenActivity, ::handleErrorCode, null, this@SplashScreenActivity))
            // Code 20001 is handled as an empty cart: cartLoaded is set, the holder is reset and
            // the gate is rechecked. Any other code goes to handleErrorCode.
            cart.observe(this@SplashScreenActivity, ShoppingCartObserver(this@SplashScreenActivity, { returnCode, fieldErrors, name ->
                if (returnCode == 20001) {
                    cartLoaded = true
                    mCurrentShoppingCart.reset()
                    checkReadyToProceed()
                } else {
                    handleErrorCode(returnCode)
                }
            }, null, this@SplashScreenActivity))
            loginState.observe(this@SplashScreenActivity, LoginStateObserver(this@SplashScreenActivity, ::handleErrorCode, null, this@SplashScreenActivity))
            rawData.observe(this@SplashScreenActivity, TokenObserver(this@SplashScreenActivity, ::handleErrorCode, null, this@SplashScreenActivity))
            appInitial.observe(this@SplashScreenActivity, ConfigObserver(this@SplashScreenActivity, ::handleErrorCode, null, this@SplashScreenActivity))
            // The profile observer gets no error handler, unlike the others.
            profile.observe(this@SplashScreenActivity, UserProfileObserver(this@SplashScreenActivity, null, null, this@SplashScreenActivity))
            // The queue handler ignores all three arguments, so any queue error continues to the
            // marketplace loads.
            queueResult.observe(this@SplashScreenActivity, QueueStateObserver(this@SplashScreenActivity, { _, _, _ ->
                showMarketPlaceCategory()
            }, null, this@SplashScreenActivity))
        }
    }

    /**
     * Only code 10000 shows the maintenance dialog. Any other code returns without action here.
     * The defaults let it match the three-argument handler type when passed as ::handleErrorCode.
     */
    private fun handleErrorCode(code: Int, fieldErrors: List<FieldError> = emptyList(), name: String = "") {
        if (code == 10000) {
            showMaintenanceDialog()
        }
    }

    /**
     * The dialog cannot be cancelled, so its button, which finishes the splash, is the only way
     * out. The dialog is not stored anywhere.
     */
    private fun showMaintenanceDialog() {
        val dialogBinding = DataBindingUtil.inflate<ButtonTextBinding>(layoutInflater, R.layout.view_maintenance_dialog, null, false)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).setCancelable(false).create()
        dialogBinding.actionButton.setOnClickListener { finishSplash() }
        dialog.show()
    }

    /**
     * A deep_link extra takes priority over the EXTRA_DEEP_LINK_EXTERNAL_URI value read in
     * readDeepLinkExtras. With neither present, nothing is opened and messageData stays default.
     * The splash is finished in every case.
     */
    private fun routeFromIntent() {
        val type: String? = intent.getStringExtra("type")
        val deepLink: String? = intent.getStringExtra("deep_link")
        val imageUrl: String? = intent.getStringExtra("image_url")
        val notificationID: String? = intent.getStringExtra("notification_id")

        var messageData = NotificationMessageData()
        deepLink?.let {
            // image_url is added only when present. type and notification_id are passed as given,
            // possibly null.
            messageData = if (imageUrl != null) {
                NotificationMessageData(type = type, deep_link = deepLink, image_url = imageUrl, notification_id = notificationID)
            } else {
                NotificationMessageData(type = type, deep_link = deepLink, notification_id = notificationID)
            }

            mCurrentMessageData.messageData.deep_link = it
            mCurrentMessageData.messageData.type = type
            NotificationHandler.openMessage(messageData, context)

        } ?: run {
            if (this@SplashScreenActivity.deepLinkUri.isNotEmpty()) {
                messageData = NotificationMessageData(type = deepLinkType, deep_link = deepLinkUri, notification_id = notificationID)

                mCurrentMessageData.messageData.deep_link = deepLinkUri
                mCurrentMessageData.messageData.type = deepLinkType

                NotificationHandler.openMessage(messageData, context)
            }
        }
        // The notification is logged whenever a notification_id extra exists, even without a deep
        // link. In that case the logged messageData is the default one, with only the click time
        // set.
        if (notificationID != null) {
            messageData.click_timestamp = System.currentTimeMillis()
            NotificationLogger.logNotification(messageData)
            AnalyticsTracker.fireNotification(notificationID.toInt(), deepLink, ViewHelper.getScreenTitle(context) ?: "")
        }
        finishSplash()
    }

    /**
     * Every routing path ends here, as does the maintenance dialog's button.
     */
    private fun finishSplash() {
        finish()
        overrideNoTransition()
    }

    /**
     * Generates an ID only when none is stored, so the same random UUID is kept across launches
     * until a real advertising ID replaces it.
     */
    private fun ensureUserId() {
        if (AppPreferences.advertisingId.isNullOrEmpty()){
            AppPreferences.advertisingId = UUID.randomUUID().toString()
        }
    }

    /**
     * Success and failure both continue the same way, so a missing app set ID only leaves idfv as
     * "". Both next steps start side by side: requestAdvertisingId leads to the web view, and
     * fetchFcmToken leads to the app initial config and the queue.
     */
    private fun fetchAppSetId() {
        val client = AppSet.getClient(applicationContext)
        val task = client.appSetIdInfo
        task.addOnSuccessListener {
            appSetId = it.id
            requestAdvertisingId()
            fetchFcmToken()
        }

        task.addOnFailureListener {
            requestAdvertisingId()
            fetchFcmToken()
        }
    }

    /**
     * Uses the same test as LoginStateObserver. A single-entry stack only routes the intent; a
     * null or larger stack starts MainActivity first.
     */
    private fun routeAfterStackCheck() {
        if (SelmevanApp.mainStack != null && SelmevanApp.mainStack?.size != null && SelmevanApp.mainStack?.size == 1) {
            routeFromIntent()
        } else {
            openMainActivity()
            routeFromIntent()
        }

    }

    /**
     * The URI must be read before the notification extra, because the logged entry uses
     * deepLinkUri. Missing extras leave both fields at "".
     */
    private fun readDeepLinkExtras() {
        intent.getStringExtra("EXTRA_DEEP_LINK_TYPE")?.let {
            this.deepLinkType = it
        }

        intent.getStringExtra("EXTRA_DEEP_LINK_EXTERNAL_URI")?.let {
            this.deepLinkUri = it
        }

        intent.getStringExtra("EXTRA_NOTIFICATION_ID")?.let {
            NotificationLogger.logNotification(NotificationMessageData(deep_link = deepLinkUri, notification_id = it, click_timestamp = System.currentTimeMillis()))
        }
    }

    /**
     * getAdvertisingIdInfo blocks and must not run on the main thread, so it runs in the
     * background. The advertisingId field is written there and then read by setupWebView, which is
     * posted back to the UI thread.
     */
    private fun requestAdvertisingId() {
        AsyncTask.execute {
            try {
                val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this)
                // With limited ad tracking, the real ID is not used. The field stays "" and the
                // stored ID falls back to a UUID.
                if (advertisingIdInfo.isLimitAdTrackingEnabled) {
                    ensureUserId()
                } else {
                    advertisingId = advertisingIdInfo.id
                    // The stored ID is written only when it differs, which also replaces any UUID
                    // saved earlier by ensureUserId.
                    if (AppPreferences.advertisingId != advertisingIdInfo.id) {
                        AppPreferences.advertisingId = advertisingIdInfo.id
                    }
                }

            } catch (e: IOException) {
                ensureUserId()
                e.printStackTrace()
            } catch (e: GooglePlayServicesNotAvailableException) {
                ensureUserId()
                e.printStackTrace()
            } catch (e: GooglePlayServicesRepairableException) {
                ensureUserId()
                e.printStackTrace()
            }
            // Posted after the try and catches, so the web view and its timer start after both the
            // success path and any of the three caught failures.
            runOnUiThread {
                setupWebView()
            }
        }
    }

    private fun fetchFcmToken() {
        val firebaseMessaging = FirebaseMessaging.getInstance()
        // Both outcomes call loadAppInitial, so ConfigObserver and the queue step run whether or
        // not a token is obtained.
        firebaseMessaging.token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                // fcmToken is set before loadAppInitial, because ConfigObserver reads it when it calls
                // enqueue. If the token request fails, fcmToken stays "" and the app initial request is sent
                // with a null token.
                fcmToken = task.result ?: ""
                splashViewModel.loadAppInitial(Token(token = token))
            } else {
                splashViewModel.loadAppInitial(Token(token = null))
            }
        }
    }

    /**
     * Does not finish the splash; routeFromIntent, called right after it, does.
     */
    private fun openMainActivity() {
        val intent = Intent(this@SplashScreenActivity, MainActivity::class.java)
        startActivity(intent)
    }

    /**
     * The URL is passed under EXTRA_WEB_VIEW_URL, and the activity starts with request code 10031.
     * The splash is not finished here.
     */
    private fun openQueueWebView(url: String) {
        val intent = Intent(context, QueueWebViewActivity::class.java)
        intent.putExtra("EXTRA_WEB_VIEW_URL", url)
        startSlideLeftActivity(intent, 10031)
    }

    private fun openOnBoarding() {
        startActivity(Intent(this@SplashScreenActivity, OnBoardingActivity::class.java))
    }

    /**
     * Clearing isFirstLogin first means onboarding is opened only on the first logged-out start
     * that reaches this branch. routeFromIntent then finishes the splash.
     */
    private fun finishLoginFlow() {
        AppPreferences.isFirstLogin = false
        openOnBoarding()
        routeFromIntent()
    }

    /**
     * The retry button dismisses the dialog and reruns checkAuthAndLoad from the key check. The
     * flags set earlier are kept. The dialog is shown only when it is not already visible, and
     * touches outside it do not close it.
     */
    override fun onQueueDismissed() {
        if (networkErrorDialog == null) {
            val materialAlertDialogBuilder = AlertDialog.Builder(this)
            val binding = DataBindingUtil.inflate<SingleButtonBinding2>(layoutInflater, R.layout.view_network_connection_error_dialog, null, false)
            binding.button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (networkErrorDialog != null) {
                        networkErrorDialog?.dismiss()
                    }
                    checkAuthAndLoad()
                }
            })
            materialAlertDialogBuilder.setView(binding.root)
            networkErrorDialog = materialAlertDialogBuilder.create()
            networkErrorDialog?.setCanceledOnTouchOutside(false)
        }
        if (networkErrorDialog != null && networkErrorDialog?.isShowing == false) {
            networkErrorDialog?.show()
        }
    }

    /**
     * Applies overrideNoTransition after the default back handling, matching how finishSplash
     * closes the screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overrideNoTransition()
    }
}
