/*
 * Prepares process-wide state when the Android process starts. onCreate first publishes the
 * Application instance and fills every companion stack with an empty Stack, then enables Firebase
 * analytics and Crashlytics collection, prepares preference and analytics helpers, loads the
 * bundled video licenses and app info into the playback and live SDKs, builds the Dagger
 * AppComponent, and finally registers the process and activity lifecycle observers. The companion
 * fields have private setters, so only this class assigns them, while other code reads them and
 * works with the stacks' contents. Because those fields stay null until onCreate runs, reading
 * them earlier gives null.
 */
package com.selmevan.app

import android.app.Application
import android.os.StrictMode
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.pandora.ttlicense2.LicenseManager
import com.ss.ttvideoengine.TTVideoEngine
import com.selmevan.app.di.component.AppComponent
import com.selmevan.app.di.component.DaggerAppComponent
import com.selmevan.app.helper.ActivityStackTracker
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.AppLifecycleObserver
import com.selmevan.app.module.account.ui.activity.MyRedeemRewardActivity
import com.selmevan.app.module.account.ui.activity.RedeemRewardActivity
import com.selmevan.app.module.address.ui.activity.AddressListSelectionActivity
import com.selmevan.app.module.address.ui.activity.SelectAddressDistrictActivity
import com.selmevan.app.module.address.ui.activity.SettingAddressActivity
import com.selmevan.app.module.category.ui.activity.CategoryActivity
import com.selmevan.app.module.combineOrder.ui.activity.CombineOrderShippingActivity
import com.selmevan.app.module.delivery.ui.activity.DeliveryTimeSlotActivity
import com.selmevan.app.module.delivery.ui.activity.PreSalesShippingActivity
import com.selmevan.app.module.locker.ui.activity.LockerAddressListActivity
import com.selmevan.app.module.locker.ui.activity.LockerMainActivity
import com.selmevan.app.module.locker.ui.activity.LockerRegionDistrictActivity
import com.selmevan.app.module.login.ui.activity.OnBoardingActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.SMSVerificationActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.order.ui.activity.OrderListActivity
import com.selmevan.app.module.order.ui.activity.OrderRatingActivity
import com.selmevan.app.module.payment.ui.activity.SelectPaymentMethodActivity
import com.selmevan.app.module.product.ui.activity.PromotionActivity
import com.selmevan.app.module.productDetail.ui.activity.ProductDetailActivity
import com.selmevan.app.module.rating.ui.activity.ProductRatingActivity
import com.selmevan.app.module.rating.ui.activity.ProductRatingReviewActivity
import com.selmevan.app.module.search.ui.activity.SearchActivity
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpActivity
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpAddressListActivity
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpRegionDistrictActivity
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.selmevan.app.analytics.AnalyticsTracker as GAnalyticsTracker
import com.selmevan.app.util.AnalyticsTracker
import com.selmevan.app.util.AppPreferences
import java.util.HashMap
import java.util.Stack
import com.ss.videoarch.liveplayer.VideoLiveManager

/**
 * Implements LifecycleObserver so that onCreate can add this same instance to the
 * ProcessLifecycleOwner lifecycle.
 */
class SelmevanApp : Application(), LifecycleObserver {

    /**
     * Assigned in onCreate from the Dagger builder; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: AppComponent

    companion object {
        /**
         * Null until the first step of onCreate stores this instance.
         */
        var application: Application? = null
            private set
        /**
         * Shared search text that starts empty; unlike the fields around it, its setter is public,
         * so any code may replace it.
         */
        var searchKeyword = ""

        /**
         * Each stack below is null until initStacks runs and then holds an empty java.util.Stack
         * for one activity class; this class only creates them, and filling or draining them is
         * left to other code.
         */
        var mainStack: Stack<MainActivity>? = null
            private set
        var onBoardingStack: Stack<OnBoardingActivity>? = null
            private set
        var shoppingCartStack: Stack<ShoppingCartActivity>? = null
            private set
        var lockerMainStack: Stack<LockerMainActivity>? = null
            private set
        var lockerRegionDistrictStack: Stack<LockerRegionDistrictActivity>? = null
            private set
        var lockerAddressListStack: Stack<LockerAddressListActivity>? = null
            private set
        var deliveryTimeSlotStack: Stack<DeliveryTimeSlotActivity>? = null
            private set
        var addressListSelectionStack: Stack<AddressListSelectionActivity>? = null
            private set
        var settingAddressStack: Stack<SettingAddressActivity>? = null
            private set
        var selfPickUpStack: Stack<SelfPickUpActivity>? = null
            private set
        var selfPickUpRegionDistrictStack: Stack<SelfPickUpRegionDistrictActivity>? = null
            private set
        var selectAddressDistrictStack: Stack<SelectAddressDistrictActivity>? = null
            private set
        var selfPickUpAddressListStack: Stack<SelfPickUpAddressListActivity>? = null
            private set
        var combineOrderShippingStack: Stack<CombineOrderShippingActivity>? = null
            private set
        var preSalesShippingStack: Stack<PreSalesShippingActivity>? = null
            private set
        var selectPaymentMethodStack: Stack<SelectPaymentMethodActivity>? = null
            private set
        var smsVerificationStack: Stack<SMSVerificationActivity>? = null
            private set
        var webViewStack: Stack<WebViewActivity>? = null
            private set
        var myRedeemRewardStack: Stack<MyRedeemRewardActivity>? = null
            private set
        var redeemRewardStack: Stack<RedeemRewardActivity>? = null
            private set
        var categoryStack: Stack<CategoryActivity>? = null
            private set
        var orderListStack: Stack<OrderListActivity>? = null
            private set
        var orderRatingStack: Stack<OrderRatingActivity>? = null
            private set
        var productDetailStack: Stack<ProductDetailActivity>? = null
            private set
        var productRatingStack: Stack<ProductRatingActivity>? = null
            private set
        var productRatingReviewStack: Stack<ProductRatingReviewActivity>? = null
            private set
        var promotionStack: Stack<PromotionActivity>? = null
            private set
        var searchStack: Stack<SearchActivity>? = null
            private set
    }

    /**
     * Assigns a fresh empty Stack to all 28 companion stack fields, so a second call would drop
     * whatever activities had been tracked so far.
     */
    private fun initStacks() {
        mainStack = Stack()
        onBoardingStack = Stack()
        shoppingCartStack = Stack()
        lockerMainStack = Stack()
        lockerRegionDistrictStack = Stack()
        lockerAddressListStack = Stack()
        deliveryTimeSlotStack = Stack()
        addressListSelectionStack = Stack()
        selfPickUpStack = Stack()
        selfPickUpRegionDistrictStack = Stack()
        selfPickUpAddressListStack = Stack()
        combineOrderShippingStack = Stack()
        preSalesShippingStack = Stack()
        selectPaymentMethodStack = Stack()
        webViewStack = Stack()
        myRedeemRewardStack = Stack()
        redeemRewardStack = Stack()
        categoryStack = Stack()
        orderListStack = Stack()
        orderRatingStack = Stack()
        productDetailStack = Stack()
        productRatingStack = Stack()
        productRatingReviewStack = Stack()
        promotionStack = Stack()
        settingAddressStack = Stack()
        selectAddressDistrictStack = Stack()
        smsVerificationStack = Stack()
        searchStack = Stack()
        Stack<Any>()
    }

    /**
     * Builds a new map with five fixed string entries each time it is called, which is why the two
     * SDKs in initVideoSdks each get their own map; each call also turns license logcat output on
     * again.
     */
    private fun buildAppInfo(): Map<String, Any> {
        LicenseManager.turnOnLogcat(true)
        val appInfo: MutableMap<String, Any> = HashMap()
        val env = AppConfig.SdkOption
        appInfo["appname"] = "example_shop"
        appInfo["appid"] = "YOUR_APP_ID"
        appInfo["appchannel"] = "vod"
        appInfo["region"] = "cn-north-1"
        appInfo["appversion"] = "1.38.2"
        return appInfo
    }

    /**
     * LicenseManager.init has to run before getInstance is used, and both license files are added
     * from the app's assets before their details are logged and before either SDK receives its app
     * info.
     */
    private fun initVideoSdks() {
        // Init LicenseManager
        LicenseManager.init(this)

        // Add Local license
        LicenseManager.getInstance()
            .addLicense("assets:///lic/volcengine_play_back_license.lic", null)
        // A second license file, loaded the same way as the playback one above it.
        LicenseManager.getInstance()
            .addLicense("assets:///lic/volcengine_live_license.lic", null)

        // print local license infomation
        logLicense("101705")
        // Each logLicense call writes nothing when no license with that id was loaded.
        logLicense("101904")

        // Init VideoEngine SDK
        TTVideoEngine.setAppInfo(this.baseContext, buildAppInfo())

        // Receives its own map from a second buildAppInfo call, built with the same values as the
        // one given to TTVideoEngine.
        VideoLiveManager.setAppInfo(this.baseContext, buildAppInfo())

        // Replaces the calling thread's StrictMode policy with one that permits all operations, so
        // later disk or network work on this thread raises no StrictMode penalty.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
    }

    /**
     * Collects one license's id, package, type, version and the validity window of each module
     * into a single debug entry under the tag initTTsdkEnv; a null license logs nothing, and a
     * null module list just omits the module lines.
     */
    private fun logLicense(id: String) {
        val sb = StringBuilder()
        val license = LicenseManager.getInstance().getLicense(id)
        if (license != null) {
            sb.append("License id:").append(license.id).append("\n")
            sb.append("License package:").append(license.packageName).append("\n")
            sb.append("License test:").append(license.type).append("\n")
            sb.append("License version:").append(license.version).append("\n")
            if (license.modules != null) {
                for (module in license.modules) {
                    // trimIndent drops the blank first and last lines and the shared indentation,
                    // leaving "module name:…, expire time:…" followed by one newline, so each
                    // module appears on its own line.
                    val moduleInfo = """
                    module name:${module.name}, start time:${video.log.TimeFormatter.formatTime(module.startTime, "yyyy-MM-dd kk:mm:ss")}, expire time:${video.log.TimeFormatter.formatTime(module.expireTime, "yyyy-MM-dd kk:mm:ss")}
                    
                    """.trimIndent()
                    sb.append("License modules:").append(moduleInfo)
                }
            }
            Log.d("initTTsdkEnv", sb.toString())
        }
    }

    /**
     * The order of steps matters: application and the stacks are set first, so later steps in this
     * method and any code they reach see non-null values.
     */
    override fun onCreate() {
        super.onCreate()

        application = this
        initStacks()

        // Get Firebase instance
        val firebaseInstance = Firebase.analytics

        // Turns collection on explicitly before this same instance is handed to AnalyticsTracker.
        firebaseInstance.setAnalyticsCollectionEnabled(true)

        // Enables crash report collection for this process at startup.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // The tracker keeps the Firebase instance configured above, so its events use the
        // collection setting just applied.
        AnalyticsTracker.setAnalytics(firebaseInstance)
        // Receives the Application context before the video SDK and Dagger steps below run.
        AppPreferences.initialize(this)
        GAnalyticsTracker.initScreenResolution(this)

        // video sdk initialization
        initVideoSdks()

        // daggerを初期化
        val builder = DaggerAppComponent.builder()
        builder.setApplication(this)
        // The base URL comes from the api_url string resource, so it follows whatever value the
        // resources supply for this build and configuration.
        builder.setBaseUrl(getString(R.string.api_url))
        component = builder.build()
        // Runs after component is assigned, so the injection uses the same graph stored in the
        // field.
        component.inject(this)

        // Both observers see app-wide foreground and background changes rather than those of any
        // single activity.
        ProcessLifecycleOwner.get().lifecycle.apply {
            addObserver(this@SelmevanApp)
            addObserver(AppLifecycleObserver())
        }
        // ActivityStackTracker is passed as a single object, so one instance receives the
        // callbacks of every activity in the process.
        registerActivityLifecycleCallbacks(ActivityStackTracker)
    }
}
