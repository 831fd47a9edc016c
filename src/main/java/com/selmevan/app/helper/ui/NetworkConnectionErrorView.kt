/*
 * Shows an inflated network-error layout whose retry button calls a caller-supplied callback, and
 * blocks repeat clicks until the next layout pass while the view is visible. A click goes through
 * only when AppUtils reports a connection and no retry is pending, and it then sets the retrying
 * flag. A global-layout listener clears that flag. The attach and detach hooks keep that listener
 * registered once on the current view tree observer.
 */
package com.selmevan.app.helper.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.selmevan.app.databinding.NetworkConnectionErrorBinding
import com.selmevan.app.util.AppUtils

class NetworkConnectionErrorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val mBinding: NetworkConnectionErrorBinding = NetworkConnectionErrorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The JvmName keeps this generated setter from clashing on the JVM with
     * setOnRetryButtonClickListener, since both take a Function0.
     */
    @set:JvmName("assignOnRetryButtonClickListener")
    var onRetryButtonClickListener: (() -> Unit)? = null

    fun setOnRetryButtonClickListener(listener: () -> Unit) {
        onRetryButtonClickListener = listener
    }
    private var retrying = false

    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (View.VISIBLE == visibility) {
                retrying = false
            }
        }

    }

    init {
        setupListeners()
    }

    private fun setupListeners() {
        mBinding.retryButton.setOnClickListener {
            if (AppUtils.isNetworkConnected(context) && !retrying) {
                retrying = true
                onRetryButtonClickListener?.invoke()
            }
        }
        // Allow another retry once the view is shown again
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first avoids a second registration when init has already added the same
        // listener.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

}
