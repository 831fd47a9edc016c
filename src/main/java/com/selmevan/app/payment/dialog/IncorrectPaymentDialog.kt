/*
 * Shows an IncorrectPayment in an untitled two-button dialog that back press and outside touches
 * cannot cancel, so the user must pick a button. The cancel button runs dismissAction and the
 * apply button runs confirmAction, each before dismissing. Both actions are var, so they can be
 * assigned after construction.
 */
package com.selmevan.app.payment.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selmevan.app.R
import com.selmevan.app.databinding.ButtonPairBinding
import com.selmevan.app.model2.IncorrectPayment

class IncorrectPaymentDialog(
    context: Context,
    private val payment: IncorrectPayment,
    var confirmAction: (() -> Unit)? = null,
    var dismissAction: (() -> Unit)? = null
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the layout's generated binding is not a
        // ButtonPairBinding.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.view_incorrect_payment_dialog,
                null,
                false
            ) as ButtonPairBinding

        binding.setCouponInfo(payment)

        // Android requires this to come before setContentView and throws otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setContentView(binding.root)

        binding.cancelButton.setOnClickListener {
            dismissAction?.invoke()
            dismiss()
        }

        binding.applyButton.setOnClickListener {
            confirmAction?.invoke()
            dismiss()
        }
    }
}
