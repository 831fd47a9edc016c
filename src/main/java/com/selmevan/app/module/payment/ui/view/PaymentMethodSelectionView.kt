/*
 * A ConstraintLayout that shows a payment-method list in a bottom slide-up panel and passes its UI
 * events to optional callbacks. On construction it inflates its binding, builds a SlideUp
 * controller over the list container that starts hidden, sets up the RecyclerView, and routes
 * title and footer taps to closeClickListener and error-view retries to
 * onRetryButtonClickListener. Callers set the list through setAdapter and switch the loading state
 * through setLoading.
 */
package com.selmevan.app.module.payment.ui.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.selmevan.app.databinding.PaymentMethodSelectionBinding
import com.selmevan.app.feature.payment.ui.adapter.PaymentMethodListAdapter

import ui.gesture.SlideUp
import ui.gesture.SlideUpBuilder

class PaymentMethodSelectionView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    private val binding =
        PaymentMethodSelectionBinding.inflate(
            LayoutInflater.from(context), this, true)
    /**
     * Assigned once in init from the builder; hideSlideUp is the view's own way to close it.
     */
    var slideUp: SlideUp
    /**
     * Receives the slide progress that SlidingListener gets from SlideUp; nothing happens while it
     * is null.
     */
    var onSlidingListener: ((Float) -> Unit)? = null
    var closeClickListener: (() -> Unit)? = null
    var onRetryButtonClickListener: (() -> Unit)? = null

    private inner class SlidingListener :
        SlideUp.Listener.Slide,
        SlideUp.Listener.Visibility {
        override fun onSlide(percent: Float) {
            onSlidingListener?.invoke(percent)
        }

        override fun onVisibilityChanged(visibility: Int) {
        }
    }
    /**
     * Reads onRetryButtonClickListener at click time, so the callback can be set or replaced after
     * construction.
     */
    private inner class RetryClickAction: () -> Unit {
        override fun invoke() {
            onRetryButtonClickListener?.invoke()
        }
    }
    init {
        val builder =
            SlideUpBuilder(this.binding.listContainer)
        builder.withListeners(SlidingListener())
        builder.withStartGravity(Gravity.BOTTOM)
        builder.withLoggingEnabled(false)
        // With gestures off, the panel moves only through calls such as hide, not through user
        // drags.
        builder.withGesturesEnabled(false)
        builder.withStartState(SlideUp.State.HIDDEN)
        builder.withSlideFromOtherView(this.binding.root.rootView)
        builder.withAutoSlideDuration(400)
        slideUp = builder.build()
        binding.recyclerView.apply {
            // Turning off nested scrolling and the item animator makes list updates appear at
            // once, without change animations.
            isNestedScrollingEnabled = false
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
        }
        binding.title.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        binding.title.setOnClickListener {
            closeClickListener?.invoke()
        }
        // The footer does the same as the title, so both close the panel through the same
        // callback.
        binding.footer.setOnClickListener {
            closeClickListener?.invoke()
        }
        binding.errorView.setOnRetryButtonClickListener(RetryClickAction())
        // The view always starts out of the loading state, whatever the layout default is.
        setLoading(false)
    }

    fun setLoading(loading: Boolean = true) {
        binding.setLoading(loading)
        // Applies the flag to the bound views now instead of on the next frame.
        binding.executePendingBindings()
    }

    fun hideSlideUp() {
        slideUp.hide()
    }

    fun setAdapter(adapter: PaymentMethodListAdapter) {
        binding.recyclerView.adapter = adapter
    }
}
