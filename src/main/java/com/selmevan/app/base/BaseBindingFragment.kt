/*
 * Provides a base fragment that inflates a data-binding layout, builds a per-fragment injection
 * subcomponent from the host activity's component, and forwards most UI work (snack bars,
 * navigation, tracking, deep links) to the host cast to BaseActivity. onCreateView creates the
 * binding first, then onActivityCreated captures the activity as context, attaches it to
 * productActionsHelper and fires a screen-view hit unless isDataLoaded is set. viewModelFactory
 * and productActionsHelper are lateinit, so they must be assigned before getInjectViewModel or
 * onActivityCreated runs. Most forwarding methods fail when the host is not a BaseActivity.
 */
package com.selmevan.app.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melravia.snackprogressbar.SnackProgressBar
import com.melravia.snackprogressbar.SnackProgressBarManager
import com.selmevan.app.R
import com.selmevan.app.model2.PurchaseQuotaSetting
import com.selmevan.app.di.component.ViewHolderInjector
import com.selmevan.app.ui.guard.FragmentChecker
import com.selmevan.app.helper.ProductActionsHelper

abstract class BaseBindingFragment<VB : ViewDataBinding> : Fragment() {

    open var basePath = ""
    open val groupName = ""

    lateinit var snackProgressBarManager: SnackProgressBarManager

    open var titleResId: Int? = null
    open var isDataLoaded = false
    open var isTrackingEnabled: Boolean = true
    var isPaused: Boolean = false
    private var fragmentComponent: ViewHolderInjector? = null
    private lateinit var fragmentComponentBuilder: ViewHolderInjector.ViewHolderInjectorBuilder

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var productActionsHelper: ProductActionsHelper

    lateinit var binding: VB

    open var isGestureEnabled: Boolean = true

    protected lateinit var mContext: Context

    /**
     * Unlike the other forwarding members, this returns null instead of failing when the host is
     * not a BaseActivity.
     */
    val activityCartHelper
        get() = if (activity is BaseActivity<*>) (activity as BaseActivity<*>).requestPushNotiPopupHelper else null

    fun dispatchEvent(event: Any) {
        (activity as BaseActivity<*>).postBusEvent(event)
    }

    fun setupSnackBarInActivity(progressBar: View?, actionView: View?) {
        (activity as BaseActivity<*>).initSnackBarManager(progressBar, actionView)
    }

    /**
     * Both branches apply the same styling and differ only in setViewToMove. Omitting progressBar
     * falls back to binding.root, so this must run after onCreateView, and before
     * showSnackBarInFragment, which needs the lateinit manager.
     */
    protected fun setupSnackBarManagerInFragment(progressBar: View? = null, actionView: View? = null) {
        if (actionView != null) {
            snackProgressBarManager = SnackProgressBarManager(progressBar ?: binding.root)
                .setViewToMove(actionView)
                .setProgressBarColor(R.color.progress_bar_bg)
                .setBackgroundColor(R.color.black)
                .setTextSize(14f)
                .setSubTextSize(12f)
                .setMessageMaxLines(5)
                .setActionTextColor(R.color.gold)
        } else {
            snackProgressBarManager = SnackProgressBarManager(progressBar ?: binding.root)
                .setProgressBarColor(R.color.progress_bar_bg)
                .setBackgroundColor(R.color.black)
                .setTextSize(14f)
                .setSubTextSize(12f)
                .setMessageMaxLines(5)
                .setActionTextColor(R.color.gold)
        }
    }

    fun handleCartAction(purchasedQuotaSetting: PurchaseQuotaSetting?, skuId: Int) {
        (activity as BaseActivity<*>).showOverStockMessage(purchasedQuotaSetting, skuId)
    }

    fun hideProgress() {
        (activity as BaseActivity<*>).showOnBoardingDialog()
    }

    fun showSnackBar(
        message: String,
        subMessage: String? = null,
        actionName: String = getString(R.string.snack_bar_default_action_name),
        onAction: (() -> Unit)? = null
    ) {
        (activity as BaseActivity<*>).showSnackBarMessage(message, subMessage, actionName, onAction)
    }

    fun showSnackBarInFragment(
        message: String,
        subMessage: String? = null,
        actionName: String = getString(R.string.snack_bar_default_action_name),
        onAction: (() -> Unit)? = null
    ) {
        // Clearing first ensures only one bar is visible. It also runs for an empty message, so an
        // empty message still clears bars that are already showing.
        snackProgressBarManager.dismissAll()
        val snackProgressBar = SnackProgressBar(100, message, subMessage)
        // The bar is determinate and lets the user interact with the screen while it shows.
        snackProgressBar.setIsIndeterminate(false)
        snackProgressBar.setAllowUserInput(true)
        snackProgressBar.setAction(actionName, SnackBarActionListener(actionName, onAction))

        // With message "", no bar is shown, and the bar built above is discarded.
        if (message != "") {
            snackProgressBarManager.show(snackProgressBar, 4000, 0)
        }
    }

    fun slideLeftActivity(targetActivityIntent: Intent, requestCode: Int? = null) {
        (activity as BaseActivity<*>).startSlideLeftActivity(targetActivityIntent, requestCode)
    }

    fun slideUpActivity(targetActivityIntent: Intent, requestCode: Int? = null) {
        (activity as BaseActivity<*>).startSlideUpActivity(targetActivityIntent, requestCode)
    }

    fun fireScreenViewHit(
        screenName: String,
        groupName: String = "",
        titleResId: String? = null,
        categoryName: String? = null
    ) {
        (activity as BaseActivity<*>).trackScreenView(screenName, groupName, titleResId, categoryName, isTrackingEnabled)
    }

    protected val screenName: String
        get() = generateScreenName()

    /**
     * With basePath "home" and path "list", the result is "home/list". A blank path such as "  "
     * yields just "home".
     */
    open fun generateScreenName(path: String = ""): String {
        return if (path.isNotBlank()) "$basePath/$path" else basePath
    }

    abstract fun getLayoutId(): Int

    fun isBindingInitialized() = this::binding.isInitialized

    /**
     * Builds the subcomponent lazily on the first call and caches it, so later calls return early
     * without touching the activity. The first call throws IllegalStateException if the host is
     * not a BaseActivity.
     */
    fun getFragmentComponent(): ViewHolderInjector {
        fragmentComponent?.let { return it }

        if (activity !is BaseActivity<*>) {
            throw IllegalStateException("The activity of this fragment is not an instance of BaseActivity")
        }

        fragmentComponentBuilder = (activity as BaseActivity<*>).activityComponent
            .subcomponentBuilder()
        fragmentComponentBuilder.setFragmentModule(FragmentChecker(this))
        fragmentComponent = fragmentComponentBuilder.build()
        return fragmentComponent as ViewHolderInjector
    }

    fun goToProductDetailPage(sku: Int, source: String?, position: Int? = 0) {
        (activity as BaseActivity<*>).goToProductDetailPage(sku, source, position)
    }

    /**
     * With no activity given, the ViewModel is scoped to this fragment. Passing an activity
     * returns the instance that is shared, per modelClass, by every fragment using that activity.
     */
    fun <T : ViewModel> getInjectViewModel(modelClass: Class<T>, fromActivity: FragmentActivity? = null): T {
        return when (fromActivity) {
            null -> ViewModelProvider(this, viewModelFactory)[modelClass]
            else -> ViewModelProvider(fromActivity, viewModelFactory)[modelClass]
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A detached fragment throws here, before productActionsHelper gets a context.
        mContext = activity ?: throw Exception("Activity is null")
        productActionsHelper.attachContext(mContext)
        if (!isDataLoaded) {
            // A null titleResId becomes the string "null" through toString, not a Kotlin null.
            fireScreenViewHit(screenName, groupName, this.titleResId.toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Because the layout is inflated with no parent and attachToRoot false, the root's XML
        // layout params are not resolved against the container. The fragment manager adds the
        // returned view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false)
        // This lets LiveData expressions in the layout observe using this fragment as the
        // lifecycle owner.
        binding.lifecycleOwner = this
        // Applies the initial binding values immediately, instead of on the next frame.
        binding.executePendingBindings()

        return binding.root
    }

    fun showMessage(deepLink: String?) {
        (activity as BaseActivity<*>).handleDeepLink(deepLink)
    }

    open fun onReady() {}

    /**
     * This fires only when a fragment is re-shown through FragmentTransaction show/hide, not when
     * it is first added.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onFragmentShown()
        }
    }

    open fun onFragmentShown() {
        // OVERRIDE TO SEE WHEN FRAGMENT IS BACK TO FOREGROUND
    }

    /**
     * Wraps the optional callback for the library interface. A null onAction makes the click do
     * nothing.
     */
    class SnackBarActionListener(actionName: String, private val onAction: (() -> Unit)?) :
        SnackProgressBar.OnActionClickListener {
        override fun onActionClick() {
            onAction?.invoke()
        }
    }
}
