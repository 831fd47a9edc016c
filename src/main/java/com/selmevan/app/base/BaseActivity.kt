/*
 * Base for the app's data-binding screens. onCreate inflates the layout that getLayoutId2 names
 * into binding, and the snack-bar manager, the queue dialog and handleError's dialogs build on it.
 * The lateinit members must be set before getViewModel, postBusEvent, handleError or
 * calculateProgress run. View-model results reach a screen through createObserver, which sends
 * data to the caller's lambda and errors to handleError, whose messages end up in the snack bar.
 * The navigation helpers pair each start or finish with a slide transition, and onDestroy cancels
 * everything kept in disposables.
 */
package com.selmevan.app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melravia.snackprogressbar.SnackProgressBar
import com.melravia.snackprogressbar.SnackProgressBarManager
import com.selmevan.app.R
import com.selmevan.app.SelmevanApp
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.ScreenViewHit
import com.selmevan.app.cart.ShippingProgress
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.databinding.SingleButtonBinding3
import com.selmevan.app.databinding.TwoButtonBinding
import com.selmevan.app.di.component.AppActivityInjector
import com.selmevan.app.helper.NotificationPermissionHelper
import com.selmevan.app.helper.ProductActionsHelper
import com.selmevan.app.helper.RxEventBus
import com.selmevan.app.helper.network.ApiErrorMapper
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.PushSnackBarHolder
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.PurchaseQuotaSetting
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity
import com.selmevan.app.module.account.ui.activity.EmailNotificationActivity
import com.selmevan.app.module.live.ui.activity.LiveStreamingActivity
import com.selmevan.app.module.login.ui.activity.OnBoardingActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.SplashScreenActivity
import com.selmevan.app.module.productDetail.ui.activity.ProductDetailActivity
import com.selmevan.app.queue.QueueTimerManager
import com.selmevan.app.ui.guard.ActivityChecker
import com.squareup.moshi.Moshi
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.roundToInt

/**
 * Base of the app's screens: inflates the layout from getLayoutId2() into binding, builds the
 * activity's injector, and holds the shared members that BaseActivityInjector sets.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    /**
     * These lateinit members are set from outside after construction. Reading one before that
     * throws UninitializedPropertyAccessException, so getViewModel, postBusEvent, handleError and
     * calculateProgress depend on injection having run.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var bus: RxEventBus
    lateinit var currentSnackProgressBarStatus: PushSnackBarHolder
    lateinit var productActionsHelper: ProductActionsHelper
    lateinit var requestPushNotiPopupHelper: NotificationPermissionHelper
    lateinit var networkErrorHandler: ApiErrorMapper

    /**
     * Built once, on first access, from the application's component and bound to this activity;
     * the cast assumes the application object is a SelmevanApp.
     */
    val activityComponent: AppActivityInjector by lazy {
        (application as SelmevanApp).component.activityInjector(ActivityChecker(this))
    }

    lateinit var binding: VB
    val disposables = CompositeDisposable()
    /**
     * Holds the most recent event passed to dispatchTouchEvent, or null before the first touch.
     */
    var lastTouchEvent: MotionEvent? = null
    /**
     * When false, onBackPressed swallows the back key, and through onOptionsItemSelected the
     * toolbar's up arrow as well.
     */
    var isBackPressEnabled = true
    val context: Context get() = this
    lateinit var snackProgressBarManager: SnackProgressBarManager
    /**
     * Kept so the queue observer can tell whether its dialog is still on screen and not stack a
     * second one.
     */
    private var queueDialog: AlertDialog? = null
    var cancelOrderDialog: AlertDialog? = null

    abstract fun getLayoutId2(): Int

    /** Screens either set screenGroupPrefix or override getScreenGroupPrefix(). */
    @get:JvmName("screenGroupPrefixValue")
    var screenGroupPrefix = ""

    /**
     * The JvmName on the property's getter keeps it from clashing on the JVM with this function's
     * getScreenGroupPrefix signature; this default just returns the property.
     */
    open fun getScreenGroupPrefix(): String? = screenGroupPrefix

    open fun isScreenTrackingEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned here, so nothing before this line may touch it; initSnackBarManager
        // later falls back to binding.root.
        binding = DataBindingUtil.setContentView(this, getLayoutId2())
        // Lets LiveData expressions in the layout follow this activity's lifecycle and update the
        // views.
        binding.lifecycleOwner = this
        // Each non-empty message opens a non-cancelable dialog unless one is already showing; only
        // its confirm button closes it, which calls onQueueDismissed. A null or empty message
        // shows nothing and leaves an open dialog as it is.
        QueueTimerManager.statusLiveData.observe(this) { message ->
            if (!message.isNullOrEmpty() && queueDialog?.isShowing != true) {
                queueDialog = AlertDialog.Builder(this).setMessage(message).setCancelable(false)
                    .setPositiveButton(R.string.confirm) { _, _ -> onQueueDismissed() }.show()
            }
        }
    }

    /**
     * Called when the queue/offline dialog is closed; screens override it to reload.
     */
    open fun onQueueDismissed() {}

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        lastTouchEvent = ev
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        if (isBackPressEnabled) super.onBackPressed()
    }

    /**
     * The toolbar's up arrow goes through onBackPressed, so it obeys isBackPressEnabled; other
     * items fall through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun configureToolbar(toolbar: Toolbar, title: String = "", returnBack: Boolean = false) {
        // setSupportActionBar must come first: until then supportActionBar is null and the title
        // and up-arrow calls would do nothing.
        setSupportActionBar(toolbar)
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(returnBack)
    }

    fun toggleActionBar(show: Boolean) {
        if (show) supportActionBar?.show() else supportActionBar?.hide()
    }

    /**
     * Scoped to this activity, so repeated calls with the same class return the same instance
     * while the activity's ViewModelStore lives.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this, viewModelFactory)[modelClass]

    fun postBusEvent(event: Any) = bus.post(event)

    // Screen tracking

    open fun generateScreenName(path: String = ""): String =
        if (path.isNotBlank()) "${getScreenGroupPrefix()}/$path" else getScreenGroupPrefix() ?: ""

    /**
     * Passes isScreenTrackingEnabled() along, so a screen that overrides it to false sends no
     * screen-view hits through this path.
     */
    fun fireScreenViewHit(screenName: String, groupName: String = "", sourceName: String? = null, label: String? = null) {
        trackScreenView(screenName, groupName, sourceName, label, isScreenTrackingEnabled())
    }

    fun trackScreenView(screenName: String, groupName: String, sourceName: String?, label: String?, isTrackingEnabled: Boolean) {
        // The hit's source is sourceName when given, otherwise label; with both null the source is
        // null.
        if (isTrackingEnabled) AnalyticsTracker.fireScreenView(ScreenViewHit(groupName, sourceName ?: label), screenName)
    }

    fun trackFragmentScreen(fragment: Fragment) {
        // Only BaseBindingFragment fragments are tracked, with the fragment's own screen name and
        // group; any other fragment is ignored.
        if (fragment is BaseBindingFragment<*>) fireScreenViewHit(fragment.generateScreenName(), fragment.groupName)
    }

    // Errors

    /**
     * A logical error (the server answered with an error code) goes to errorAction when one is
     * given; otherwise the message is shown. A network error offers retryAction in a dialog.
     */
    fun handleError(
        throwable: Throwable,
        isSuccess: Boolean = false,
        errorAction: ((Int, List<FieldError>, String) -> Unit)? = null,
        retryAction: (() -> Unit)? = null
    ) {
        // toApiError turns any throwable into the app's error shape; a code of 200 is what the
        // branches below treat as a logical error.
        val error = networkErrorHandler.toApiError(throwable)
        // Branch order matters. For example, code 200 with no errorAction, or a network failure
        // with isSuccess true, shows error.message, while a network failure without retryAction
        // shows the generic network_error_desc text. A missing error code reaches errorAction as 0
        // and a null message as an empty string, which clears the snack bars without showing a new
        // one.
        when {
            error.code == 200 && errorAction != null -> errorAction(error.getErrorCode() ?: 0, error.fieldErrors, error.message ?: "")
            error.code == 200 || isSuccess -> showSnackBarMessage(error.message ?: "")
            retryAction != null -> AlertDialog.Builder(this).setTitle(R.string.network_error_title)
                .setMessage(R.string.network_error_desc)
                .setPositiveButton(R.string.confirm) { _, _ -> retryAction() }
                .setNegativeButton(R.string.cancel, null).show()
            else -> showSnackBarMessage(getString(R.string.network_error_desc))
        }
    }

    /**
     * Same as handleError with no callbacks: a logical error shows its message, anything else the
     * generic network error text.
     */
    fun reportError(throwable: Throwable) = handleError(throwable)

    /**
     * The screens' usual result observer: data goes to onSuccess, an error to handleError with
     * failCallback, anything else to reportError.
     */
    fun <T> createObserver(failCallback: ((Int, List<FieldError>, String) -> Unit)? = null, onSuccess: (T & Any) -> Unit): Observer<ApiResult<T>> =
        Observer { result ->
            when (result?.status) {
                // A success whose data is null calls nothing.
                ResultStatus.SUCCESS -> result.data?.let { onSuccess(it) }
                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, failCallback)
                else -> reportError(result?.error!!)
            }
        }

    // Snack bars

    fun initSnackBarManager(progressBar: View? = null, actionView: View? = null) {
        // Without progressBar the bar attaches to binding.root, so this needs onCreate to have set
        // binding.
        snackProgressBarManager = SnackProgressBarManager(progressBar ?: binding.root).apply {
            if (actionView != null) setViewToMove(actionView)
            setProgressBarColor(R.color.progress_bar_bg)
            setBackgroundColor(R.color.black)
            setTextSize(14f)
            setSubTextSize(12f)
            setMessageMaxLines(5)
            setActionTextColor(R.color.gold)
        }
    }

    fun showSnackBarMessage(
        message: String,
        subMessage: String? = null,
        actionName: String = getString(R.string.snack_bar_default_action_name),
        onAction: (() -> Unit)? = null
    ) {
        // Creates the manager with its defaults on first use, so callers need not call
        // initSnackBarManager themselves.
        if (!::snackProgressBarManager.isInitialized) initSnackBarManager()
        // Every open bar is dismissed first, so at most one message from here shows at a time, and
        // an empty message works as a plain clear.
        snackProgressBarManager.dismissAll()
        if (message == "") return
        val bar = SnackProgressBar(100, message, subMessage)
        bar.setIsIndeterminate(false)
        bar.setAllowUserInput(true)
        // An action is always attached, with the default name when none is given; onAction may be
        // null.
        bar.setAction(actionName, BaseBindingFragment.SnackBarActionListener(actionName, onAction))
        snackProgressBarManager.show(bar, 4000, 0)
    }

    fun showSnackBarProgress(progress: ShippingProgress) {
        // Only the progress's texts are shown; its numbers play no part here.
        showSnackBarMessage(progress.message, progress.subMessage)
    }

    /**
     * Keeps the cart's progress towards the selected method's free-shipping amount for the
     * progress snack bar, as the cart's vendor rows compute it.
     */
    fun calculateProgress(shoppingCart: ShoppingCart, selectedShipping: ShippingOption) {
        // Worked example: a minimum of 1000 and a cart total of 750 leave 250 to go; 250 / 1000 *
        // 100 = 25, so the bar gets 75 and isFreeShipping is false. A total of 1000 or more gives
        // 100 and isFreeShipping true.
        val minimumAmount = selectedShipping.free_shipping_min_order_amount
        val amountDifference = minimumAmount - shoppingCart.total_price
        val percent = if (amountDifference > 0) 100 - (amountDifference / minimumAmount) * 100 else 100f
        // The result only lands in currentSnackProgressBarStatus, and nothing here shows it; a
        // missing product quantity counts as 0.
        currentSnackProgressBarStatus.pushSnackBarProgressEvent = ShippingProgress(maxProgress = 100,
            finalProgress = percent.roundToInt(), totalQty = shoppingCart.total_product_qty ?: 0, isFreeShipping = amountDifference <= 0)
    }

    /**
     * Builds the unpaid-order dialog (continue payment / cancel the order); screens show it
     * through cancelOrderDialog when an unpaid order comes back.
     */
    fun showCancelOrderDialog(payAction: () -> Unit, cancelAction: () -> Unit) {
        // Inflated without a parent; the dialog takes the view through setView.
        val dialogBinding = DataBindingUtil.inflate<TwoButtonBinding>(layoutInflater, R.layout.view_cancel_order_dialog, null, false)
        dialogBinding.positiveButton.setOnClickListener { payAction() }
        dialogBinding.negativeButton.setOnClickListener { cancelAction() }
        // Only created, never shown here. The buttons run their actions without dismissing, so the
        // caller shows and dismisses it through cancelOrderDialog. Each call replaces the previous
        // reference.
        cancelOrderDialog = AlertDialog.Builder(this).setView(dialogBinding.root).setCancelable(false).create()
    }

    /**
     * Asks before leaving a form whose input would be lost; confirming runs onLeave.
     */
    fun showEditedDialog(onLeave: () -> Unit) {
        AlertDialog.Builder(this).setMessage(R.string.edited_dialog_message)
            .setPositiveButton(R.string.confirm) { _, _ -> onLeave() }
            .setNegativeButton(R.string.label_close, null).show()
    }

    /**
     * Shown when an added quantity reaches the product's stock.
     */
    fun showOverStockMessage(quotaSetting: PurchaseQuotaSetting?, stockQty: Int) {
        showSnackBarMessage(getString(R.string.payment_error_insufficient_stock))
    }

    /**
     * The require-login dialog (as the web bridge's requireLogin builds it): its button opens
     * onboarding in a new task.
     */
    fun showOnBoardingDialog() {
        val dialogBinding = DataBindingUtil.inflate<SingleButtonBinding3>(layoutInflater, R.layout.view_require_login_dialog, null, false)
        dialogBinding.submitButton.setOnClickListener {
            startActivity(Intent(this, OnBoardingActivity::class.java).apply {
                // NEW_TASK together with CLEAR_TASK empties the current task, so back from
                // onboarding cannot return to any earlier screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
        }
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        // Only outside touches are blocked; the back key can still cancel the dialog, and the
        // button starts onboarding without dismissing it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    // Navigation

    fun handleDeepLink(deepLink: String?) {
        // A null or empty link does nothing.
        if (deepLink.isNullOrEmpty()) return
        // The link goes to the handler flagged as internal, carried in the external-URI extra.
        startActivity(Intent(this, DeepLinksHandlerActivity::class.java)
            .putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", true)
            .putExtra("EXTRA_DEEP_LINK_EXTERNAL_URI", deepLink))
    }

    /**
     * Opens the product page; urlKey and position are the caller's tracking context. From a link (deepLinkPath), the
     * page carries the link as its tracking URL and the screen that handled the link finishes; a campaign product
     * opens on top of the main screen, as the link handler's other campaign routes do.
     */
    fun goToProductDetailPage(productId: Number, urlKey: String? = null, position: Int? = 0, deepLinkPath: String? = null, isCampaignProduct: Boolean = false) {
        // The id travels as an Int, so a Long or fractional Number is narrowed by toInt.
        val intent = Intent(this, ProductDetailActivity::class.java).putExtra("EXTRA_PRODUCT_ID", productId.toInt())
        // Without deepLinkPath the page opens with a slide and the current screen stays in the
        // back stack.
        if (deepLinkPath == null) {
            startSlideLeftActivity(intent)
            return
        }
        intent.putExtra("EXTRA_DATA_TRACKING_URL", deepLinkPath)
        if (isCampaignProduct) {
            // MainActivity goes first, so the product page sits above it and back lands on the
            // main screen; CLEAR_TOP reuses a running main screen and drops whatever was above it.
            startActivities(arrayOf(Intent(this, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_NO_ANIMATION }, intent))
        } else {
            startSlideLeftActivity(intent)
        }
        // Reached only on the link path, in both branches, so the screen that handled the link
        // leaves the back stack.
        finish()
    }

    /**
     * Starts the app over from the splash screen in a new task (after the queue page or a link
     * that needs the start-up chain).
     */
    fun navigateToSplashScreen() {
        // Clears the whole task, so the splash screen becomes its only activity.
        startActivity(Intent(this, SplashScreenActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    fun openLiveStreaming(activityId: String) {
        startActivity(Intent(this, LiveStreamingActivity::class.java).putExtra("EXTRA_LIVE_STREAMING_ACTIVITY_ID", activityId))
    }

    /**
     * Opens the e-mail form of a restock notice; EmailNotificationActivity reads the event as JSON.
     */
    fun openEmailNotification(event: SubscribeProductEvent) {
        // The event travels as a JSON string, built with a fresh Moshi instance on each call.
        startSlideLeftActivity(Intent(this, EmailNotificationActivity::class.java).putExtra("EXTRA_EVENT_SUBSCRIBE_PRODUCT",
            Moshi.Builder().build().adapter(SubscribeProductEvent::class.java).toJson(event)))
    }

    fun shareUri(url: String) {
        // A chooser with no title offers the URL as plain text to any app that handles
        // ACTION_SEND.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, url), null))
    }

    fun startSlideLeftActivity(intent: Intent, requestCode: Int? = null) {
        // With a requestCode the result comes back to onActivityResult; the transition is
        // overridden right after the start so it applies to this launch.
        if (requestCode == null) startActivity(intent) else startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.slide_left, R.anim.no_change)
    }

    fun startSlideUpActivity(intent: Intent, requestCode: Int? = null) {
        if (requestCode == null) startActivity(intent) else startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.slide_up, R.anim.no_change)
    }

    /**
     * The current screen slides out to the right while the one below stays still, which suits a
     * finish.
     */
    fun applySlideRightTransition() = overridePendingTransition(R.anim.no_change, R.anim.slide_right)

    fun applySlideDownTransition() = overridePendingTransition(R.anim.no_change, R.anim.slide_down)

    /**
     * Zero for both animations turns the pending transition off.
     */
    fun overrideNoTransition() = overridePendingTransition(0, 0)

    fun slideDownActivity() {
        // finish comes first, so the slide-down applies to this activity's exit.
        finish()
        applySlideDownTransition()
    }

    fun finishAndSlideRight(intent: Intent? = null, resultCode: Int = Activity.RESULT_CANCELED) {
        // The result is set before finish so the caller receives it; the default here is
        // RESULT_CANCELED, while finishWithResult defaults to RESULT_OK.
        setResult(resultCode, intent)
        finish()
        applySlideRightTransition()
    }

    fun finishWithResult(intent: Intent? = null, resultCode: Int = Activity.RESULT_OK) =
        finishAndSlideRight(intent, resultCode)

    override fun onDestroy() {
        // Cancels every subscription added to disposables before the activity is torn down; clear,
        // unlike dispose, leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }
}
