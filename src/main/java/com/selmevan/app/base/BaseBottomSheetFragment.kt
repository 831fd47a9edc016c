/*
 * Base for data-bound bottom-sheet fragments that report a screen view and open almost full
 * screen. onCreate applies the sheet style and sends a screen-view hit through the host, so the
 * host must be a BaseActivity. getFragmentComponent builds a dependency subcomponent from the
 * activity's component on first use and caches it. onStart sizes the sheet to the screen height
 * minus the status bar, expands it, and installs a slide callback that calls hideListener when the
 * sheet is dragged far down. It reads mBinding.root, so a subclass must assign mBinding before
 * onStart.
 */
package com.selmevan.app.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmevan.app.R
import com.selmevan.app.di.component.ViewHolderInjector
import com.selmevan.app.ui.guard.FragmentChecker
import com.selmevan.app.util.AppUtils

abstract class BaseBottomSheetFragment<VB : ViewDataBinding> : BottomSheetDialogFragment() {
    lateinit var mBinding: VB

    private var fragmentComponent: ViewHolderInjector? = null
    private lateinit var fragmentComponentBuilder: ViewHolderInjector.ViewHolderInjectorBuilder

    private var trackingEnabled = true
    private var screenPath = ""
    open fun isTrackingEnabled(): Boolean {
        return trackingEnabled
    }

    /**
     * Casts the host to BaseActivity, so it throws ClassCastException under any other host;
     * tracking is passed straight to trackScreenView.
     */
    fun fireScreenViewHit(screenName: String, groupName: String = "", sourceName: String? = null, label: String? = null, tracking: Boolean = true) {
        (activity as BaseActivity<*>).trackScreenView(
            screenName,
            groupName,
            sourceName,
            label,
            tracking
        )
    }

    open fun getScreenPath(): String {
        return screenPath
    }

    /**
     * Adds the path after a slash only when it is not blank: screen path "home" with "cart" gives
     * "home/cart", and with "  " gives "home".
     */
    open fun generateScreenName(path: String = ""): String {
        return getScreenPath() + if (!path.isBlank()) "/$path" else ""
    }

    protected fun getScreenName(): String {
        return generateScreenName()
    }

    /**
     * Returns the cached component when present. Otherwise it builds one from the activity's
     * subcomponent builder with a FragmentChecker wrapping this fragment, and throws
     * IllegalStateException if the host is not a BaseActivity.
     */
    fun getFragmentComponent(): ViewHolderInjector {
        fragmentComponent?.let {
            return it
        }
        (activity as? BaseActivity<*>)?.let { activity ->
            fragmentComponentBuilder =
                activity.activityComponent.subcomponentBuilder()

            fragmentComponentBuilder.apply {
                this.setFragmentModule(FragmentChecker(this@BaseBottomSheetFragment))
                fragmentComponent = this.build()
            }

            return fragmentComponent as ViewHolderInjector
        } ?: kotlin.run {
            throw IllegalStateException("The activity of this fragment is not an instance of BaseActivity")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)

        fireScreenViewHit(screenName = getScreenName(), tracking = isTrackingEnabled())
    }


    var hideListener: ((behavior: BottomSheetBehavior<FrameLayout>) -> Unit)? = null

    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun onStart() {
        super.onStart()

        // The !! throws if the dialog or its design_bottom_sheet view is missing, so this relies
        // on the dialog already existing when onStart runs.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!.let {
            it.layoutParams.height = AppUtils.getScreenSize(mBinding.root.context)[1] - AppUtils.getStatusBarHeight(mBinding.root.context)
            val behavior = BottomSheetBehavior.from(it)
            behavior.peekHeight = AppUtils.getScreenSize(mBinding.root.context)[1] - AppUtils.getStatusBarHeight(mBinding.root.context)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true


            // Removing the previous callback stops repeated onStart calls from stacking several
            // callbacks on the same behavior.
            sheetCallback?.let { old -> behavior.removeBottomSheetCallback(old) }
            sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Notify the listener once the sheet is dragged far below its resting position
                    if (slideOffset <= -0.8f && hideListener != null) {
                        hideListener!!(behavior)
                    }
                }
            }
            behavior.addBottomSheetCallback(sheetCallback!!)
        }
    }
}
