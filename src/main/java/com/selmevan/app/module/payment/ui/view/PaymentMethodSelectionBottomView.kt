/*
 * Hosts a vertical payment-method list with an error view and a dismiss image, passing retry and
 * dismiss taps to nullable callbacks and letting callers supply the list adapter and the loading
 * state.
 */
package com.selmevan.app.module.payment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.databinding.PaymentMethodSelectionBottomBinding
import com.selmevan.app.feature.payment.ui.adapter.PaymentMethodListAdapter

class PaymentMethodSelectionBottomView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    var onDismissBtnClickListener: (() -> Unit)? = null
    var onRetryButtonClickListener: (() -> Unit)? = null

    val binding: PaymentMethodSelectionBottomBinding = PaymentMethodSelectionBottomBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        binding.recyclerView.isNestedScrollingEnabled = true
        // With no item animator, list updates appear without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)


        binding.errorView.onRetryButtonClickListener = {
            onRetryButtonClickListener?.invoke()
        }

        binding.imageView.setOnClickListener {
            onDismissBtnClickListener?.invoke()
        }

        setLoading(false)
    }

    fun setLoading(loading: Boolean) {
        // The loading flag is written to the binding's selected variable, and
        // executePendingBindings applies it immediately instead of on the next frame.
        binding.setSelected(loading)
        binding.executePendingBindings()
    }

    fun setAdapter(paymentMethodListAdapter: PaymentMethodListAdapter) {
        binding.recyclerView.adapter = paymentMethodListAdapter
    }
}
