/*
 * Base for data-bound fragments, here built on BottomSheetDialogFragment, that wires injected
 * helpers, screen tracking and host-activity services. onCreateView inflates getLayoutId into
 * mBinding, tied to the view lifecycle. onActivityCreated then sets mContext from the activity,
 * attaches it to the injected ProductActionsHelper and sends a screen-view hit, so injection must
 * be done by then. getFragmentComponent builds and caches the dependency subcomponent, and
 * getInjectViewModel uses the injected factory. Snackbars, deep links and tracking are delegated
 * to the host, which must be a BaseActivity.
 */
package com.selmevan.app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmevan.app.R
import com.selmevan.app.di.component.ViewHolderInjector
import com.selmevan.app.ui.guard.FragmentChecker
import com.selmevan.app.helper.ProductActionsHelper
import javax.inject.Inject

abstract class BaseFragment<VB : ViewDataBinding> : BottomSheetDialogFragment() {

    protected lateinit var mBinding: VB

    protected lateinit var mContext: Context

    @Inject
    lateinit var mProductActionsHelper: ProductActionsHelper

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var fragmentComponent: ViewHolderInjector? = null
    private lateinit var fragmentComponentBuilder: ViewHolderInjector.ViewHolderInjectorBuilder
    private var trackingEnabled = true
    private var screenPath = ""
    private var sourceName: String? = null
    /**
     * Reads groupName, declared below, which stays empty unless a subclass overrides this getter.
     */
    open fun getGroupName(): String = groupName
    private var groupName = ""

    open fun getSourceName(): String? {
        return sourceName
    }
    open fun isTrackingEnabled(): Boolean {
        return trackingEnabled
    }

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with a null parent and attachToRoot false, so the container's layout params are
        // not applied to the root view.
        return DataBindingUtil.inflate<VB>(
            inflater,
            getLayoutId(),
            null,
            false
        ).run {
            mBinding = this

            // Binding to the view lifecycle owner lets LiveData in the layout update only while
            // the view exists.
            mBinding.lifecycleOwner = viewLifecycleOwner
            mBinding.executePendingBindings()
            mBinding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the fragment has no activity; mContext is uninitialized until this line, so
        // earlier lifecycle steps must not read it.
        this.mContext = this.activity ?: throw Exception("Activity is null");
        this.mProductActionsHelper.attachContext(mContext)
        fireScreenViewHit(screenName = getScreenName(), groupName = getGroupName(), sourceName = getSourceName())
    }

    /**
     * Unlike the bottom-sheet base, tracking always comes from isTrackingEnabled rather than from
     * a parameter.
     */
    fun fireScreenViewHit(screenName: String, groupName: String = "", sourceName: String? = null, label: String? = null) {
        (activity as BaseActivity<*>).trackScreenView(
            screenName,
            groupName,
            sourceName,
            label,
            isTrackingEnabled()
        )
    }

    open fun onReady() {}

    open fun getScreenPath(): String {
        return screenPath
    }

    open fun generateScreenName(path: String = ""): String {
        return getScreenPath() + if (!path.isBlank()) "/$path" else ""
    }

    protected fun getScreenName(): String {
        return generateScreenName()
    }

    /**
     * Builds the subcomponent on the first call and caches it, so later calls return the same
     * instance.
     */
    fun getFragmentComponent(): ViewHolderInjector {
        fragmentComponent?.let {
            return it
        }
        (activity as? BaseActivity<*>)?.let { activity ->
            fragmentComponentBuilder =
                activity.activityComponent.subcomponentBuilder()

            fragmentComponentBuilder.apply {
                this.setFragmentModule(FragmentChecker(this@BaseFragment))
                fragmentComponent = this.build()
            }

            return fragmentComponent as ViewHolderInjector
        } ?: kotlin.run {
            throw IllegalStateException("The activity of this fragment is not an instance of BaseActivity")
        }
    }

    /**
     * Passing an activity scopes the ViewModel to that activity, so its fragments share one
     * instance; otherwise it is scoped to this fragment. Both paths use the injected factory,
     * which must already be injected.
     */
    fun <T : ViewModel> getInjectViewModel(modelClass: Class<T>, activity: FragmentActivity? = null): T {
        return if (activity != null) {
            ViewModelProvider(activity, factory).get(modelClass)
        } else {
            ViewModelProvider(this, factory).get(modelClass)
        }
    }

    open fun onVisible() {}
    /**
     * Only the change to shown calls onVisible; hiding does nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {

        } else {
            onVisible()
        }
    }

    /**
     * The default action name is read from resources, so this needs an attached fragment even when
     * no action name is passed.
     */
    fun showSnackBar(message: String, detail: String? = null, actionName: String = getString(R.string.snack_bar_default_action_name), onAction: (() -> Unit)? = null) {
        (activity as BaseActivity<*>).showSnackBarMessage(message, detail, actionName, onAction)
    }

    /**
     * Passes the deep link, possibly null, to the host activity's handleDeepLink.
     */
    fun showMessage(deepLink: String?) {
        (activity as BaseActivity<*>).handleDeepLink(deepLink)
    }
}
