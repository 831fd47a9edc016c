/*
 * Shows an offline-payment panel whose content slides up from the bottom through a SlideUp built
 * in init. It reports slide progress, back taps and retry taps through nullable callback
 * properties that callers assign after construction. maskOrderSn fills the message with a masked
 * order number and turns the bound visibility flag on, while animateVisibility turns that flag off
 * again before sliding the whole view in or out.
 */
package com.selmevan.app.module.payment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.selmevan.app.R
import com.selmevan.app.databinding.OfflineOctopusBinding2
import ui.gesture.SlideUp
import ui.gesture.SlideUpBuilder

class OfflineOctopusView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    var onSlidingListener: ((Float) -> Unit)? = null
    /**
     * Built once in init with gestures off and starting HIDDEN, so the content moves only when
     * callers drive this instance.
     */
    var slideUp: SlideUp
    var backClickListener: (() -> Unit)? = null
    var onRetryButtonClickListener: (() -> Unit)? = null

    private val binding: OfflineOctopusBinding2 = OfflineOctopusBinding2.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.setMessage("")
        val slideUpBuilder = SlideUpBuilder(binding.content)
                .withListeners(object : SlideUp.Listener.Slide, SlideUp.Listener.Visibility {
                    override fun onSlide(percent: Float) {
                        onSlidingListener?.invoke(percent)
                    }

                    override fun onVisibilityChanged(state: Int) {
                        //ignore
                    }
                })
                .withStartGravity(Gravity.BOTTOM)
                .withLoggingEnabled(false)
                .withGesturesEnabled(false)
                .withStartState(SlideUp.State.HIDDEN)
                .withSlideFromOtherView(binding.root.rootView)
                .withAutoSlideDuration(400)
        slideUp = slideUpBuilder.build()

        // Taps on the title and on the root view both go to backClickListener.
        binding.title.setOnClickListener {
            backClickListener?.invoke()
        }

        binding.root.setOnClickListener {
            backClickListener?.invoke()
        }

        binding.errorView.setOnRetryButtonClickListener {
            onRetryButtonClickListener?.invoke()
        }

        setLoading(false)
        binding.executePendingBindings()
    }

    private fun setLoading(isLoading: Boolean) {
        binding.setLoading(isLoading)
    }

    fun animateVisibility(shouldShow: Boolean) {
        // Hides the bound content first, so it stays hidden until maskOrderSn sets it visible
        // again; the visibility change below applies at once, not after the animation ends.
        binding.setVisible(false)
        val animation = AnimationUtils.loadAnimation(context, if (shouldShow) R.anim.slide_left_in else R.anim.slide_right)
        startAnimation(animation)
        visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun maskOrderSn(orderSn: String) {
        // Replace all but the last four characters with '*'
        var maskedString = ""
        // Example: a 10-character order number loops over 0..5, giving six stars, and replaceRange
        // swaps the first six characters for them, leaving the last four; a 4-character number
        // gives an empty mask and the text stays unchanged.
        if (orderSn.length - 5 >= 0) {
            for (x in 0..orderSn.length - 5) {
                maskedString += "*"
            }
        }
        binding.setMessage(orderSn.replaceRange(0..orderSn.length - 5, maskedString))
        binding.setVisible(true)
    }
}
