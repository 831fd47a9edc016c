/*
 * A row view that inflates its rebate layout into itself and renders a Discount by handing it to
 * the binding.
 */
package com.selmevan.app.module.checkout.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.selmevan.app.model2.Discount
import com.selmevan.app.databinding.RebateItemBinding

class RebateItemView(context: Context) : RelativeLayout(context) {
    private val binding: RebateItemBinding =
        RebateItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUpRebateItem(discount: Discount) {
        binding.setDiscount(discount)
    }
}
