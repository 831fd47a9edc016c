/*
 * Bottom-sheet dialog showing a vertical payment-method list, wiring the title, close button,
 * retry and dismissal to nullable callbacks that callers set; the adapter and the loading state
 * are pushed in from outside.
 */
package com.selmevan.app.module.payment.ui.view

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.databinding.PaymentMethodSelectionBinding
import com.selmevan.app.feature.payment.ui.adapter.PaymentMethodListAdapter
import com.selmevan.app.helper.ui.ContentFitBottomSheetDialog

class PaymentMethodSelectionDialog(context: Context) : ContentFitBottomSheetDialog(context) {

    var closeClickListener: (() -> Unit)? = null
    var retryClickListener: (() -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    /**
     * Inflated with no parent because setContentView in init attaches the root to the dialog.
     */
    private val binding: PaymentMethodSelectionBinding = PaymentMethodSelectionBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        setContentView(binding.root)

        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Swallow clicks on the footer
        binding.footer.setOnClickListener { }
        binding.title.paintFlags = binding.title.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // The underlined title and the close button both call closeClickListener.
        binding.title.setOnClickListener {
            closeClickListener?.invoke()
        }

        binding.closeButton.setOnClickListener {
            closeClickListener?.invoke()
        }

        binding.errorView.onRetryButtonClickListener = {
            retryClickListener?.invoke()
        }

        // Runs on every dismissal, whatever triggers it, separately from closeClickListener.
        setOnDismissListener {
            dismissListener?.invoke()
        }

        setLoading(false)
    }

    fun setAdapter(paymentMethodListAdapter: PaymentMethodListAdapter) {
        binding.recyclerView.adapter = paymentMethodListAdapter
    }

    /**
     * Defaults to true, so a bare setLoading() shows the loading state; init passes false to start
     * with it off.
     */
    fun setLoading(loading: Boolean = true) {
        binding.setLoading(loading)
        binding.executePendingBindings()
    }
}
