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

import e.f.a.g_2
import e.f.a.h_2

class PaymentMethodSelectionView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    private val binding =
        PaymentMethodSelectionBinding.inflate(
            LayoutInflater.from(context), this, true)
    var slideUp: g_2
    var onSlidingListener: ((Float) -> Unit)? = null
    var closeClickListener: (() -> Unit)? = null
    var onRetryButtonClickListener: (() -> Unit)? = null

    private inner class SlidingListener :
        g_2.c_2.b,
        g_2.c_2.a {
        override fun b(f: Float) {
            onSlidingListener?.invoke(f)
        }

        override fun a(i: Int) {
        }
    }
    private inner class RetryClickAction: () -> Unit {
        override fun invoke() {
            onRetryButtonClickListener?.invoke()
        }
    }
    init {
        val builder =
            h_2(this.binding.slideView)
        builder.e(SlidingListener())
        builder.h(Gravity.BOTTOM)
        builder.f(false)
        builder.c(false)
        builder.i(g_2.d_2.HIDDEN)
        builder.g(this.binding.root.rootView)
        builder.b(400)
        slideUp = builder.a()
        binding.paymentMethodList.apply {
            isNestedScrollingEnabled = false
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
        }
        binding.closeTextView.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        binding.closeTextView.setOnClickListener {
            closeClickListener?.invoke()
        }
        binding.closeArea.setOnClickListener {
            closeClickListener?.invoke()
        }
        binding.retryView.setOnRetryButtonClickListener(RetryClickAction())
        setLoading(false)
    }

    fun setLoading(loading: Boolean = true) {
        binding.setIsLoading(loading)
        binding.executePendingBindings()
    }

    fun hideSlideUp() {
        slideUp.n()
    }

    fun setAdapter(adapter: PaymentMethodListAdapter) {
        binding.paymentMethodList.adapter = adapter
    }
}
