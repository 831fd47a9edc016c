/*
 * Binds one PaymentMethodDetail, six boolean flags and a discount into a bottom payment-method
 * row. Like the list holder, it wires two callbacks and decides subtitle visibility by payment
 * code, but its flag mapping differs. A tap anywhere on the root goes to primaryClick and a tap on
 * closeButton goes to secondaryClick. The subtitle is set after the variables and before
 * executePendingBindings.
 */
package com.selmevan.app.payment.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.PaymentMethodBottomBinding
import com.selmevan.app.model2.PaymentMethodDetail

class PaymentMethodViewHolder(
    private val binding: PaymentMethodBottomBinding,
    private val primaryClick: ((paymentMethod: PaymentMethodDetail, view: View) -> Unit)?,
    private val secondaryClick: ((paymentMethod: PaymentMethodDetail, view: View) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        paymentMethodDetail: PaymentMethodDetail,
        selected: Boolean,
        visible: Boolean,
        expanded: Boolean,
        enabled: Boolean,
        checked: Boolean,
        discount: Float,
        showDivider: Boolean
    ) {
        binding.setPaymentMethod(paymentMethodDetail)
        binding.setSelected(selected)
        binding.setVisible(visible)
        binding.setExpanded(expanded)
        binding.setEnabled(enabled)
        binding.setChecked(checked)
        binding.setDiscount(discount)
        binding.setShowDivider(showDivider)

        // Re-set on each bind so a reused holder passes its current detail to primaryClick.
        binding.root.setOnClickListener {
            primaryClick?.invoke(paymentMethodDetail, it)
        }

        binding.closeButton.setOnClickListener {
            secondaryClick?.invoke(paymentMethodDetail, it)
        }

        // Here ATOME follows showDivider, BOCPAY follows enabled and WECHATPAY follows expanded.
        // ALIPAY, OCTOPUS and PAYME always hide the subtitle; UNIONPAY and unlisted codes always
        // show it. For example, WECHATPAY bound with expanded false gets GONE, and "VISA" falls to
        // else and gets VISIBLE.
        binding.subtitle.apply {
            when (paymentMethodDetail.code) {
                "ALIPAY" -> {
                    visibility = View.GONE
                }
                "ATOME" -> {
                    visibility = if (showDivider) View.VISIBLE else View.GONE
                }
                "BOCPAY" -> {
                    visibility = if (enabled) View.VISIBLE else View.GONE
                }
                "UNIONPAY" -> {
                    visibility = View.VISIBLE
                }
                "EXISTING_CREDIT_CARD" -> {
                    // A stored card hides the subtitle when maskedNumber is an empty string.
                    visibility = if (paymentMethodDetail.maskedNumber.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                "WECHATPAY" -> {
                    visibility = if (expanded) View.VISIBLE else View.GONE
                }
                "OCTOPUS" -> {
                    visibility = View.GONE
                }
                "PAYME" -> {
                    visibility = View.GONE
                }
                else -> {
                    visibility = View.VISIBLE
                }
            }
        }

        // Flushes the bound values immediately so the recycled row is drawn with this item's data.
        binding.executePendingBindings()
    }
}
