/*
 * Fills a payment-method row with the method's name and, when it has one, its masked number.
 */
package com.selmevan.app.module.shoppingCart.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selmevan.app.databinding.ViewPaymentInfoMethodBinding
import com.selmevan.app.model2.PaymentMethodDetail

class PaymentMethodView(context: Context) : LinearLayout(context) {
    private var mBinding = ViewPaymentInfoMethodBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(paymentMethod: PaymentMethodDetail?) {
        // A null detail changes nothing, so the row keeps what the previous bind set.
        paymentMethod?.let {
            mBinding.title.text = it.name
            // An empty masked number hides both the subtitle and the secondary icon, so the row
            // shows only the title.
            if (it.maskedNumber.isNotEmpty()) {
                mBinding.subtitle.text = it.maskedNumber
                mBinding.subtitle.visibility = View.VISIBLE
                mBinding.secondaryIcon.visibility = View.VISIBLE
            } else {
                mBinding.subtitle.visibility = View.GONE
                mBinding.secondaryIcon.visibility = View.GONE
            }
        }
    }
}
