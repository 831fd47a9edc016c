/*
 * Binds one PaymentMethodDetail, six boolean flags and a rating into a payment-method row. It also
 * wires two click callbacks and sets the subtitle's visibility from the payment code. Taps on
 * container go to primaryClick and taps on back go to secondaryClick. Each callback receives the
 * bound detail and the tapped view. The subtitle rule runs after the binding variables are set and
 * before executePendingBindings.
 */
package com.selmevan.app.payment.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemPaymentMethodBinding
import com.selmevan.app.model2.PaymentMethodDetail

class PaymentMethodListViewHolder(
    private val binding: ItemPaymentMethodBinding,
    private val primaryClick: ((paymentMethod: PaymentMethodDetail, view: View) -> Unit)?,
    private val secondaryClick: ((paymentMethod: PaymentMethodDetail, view: View) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        paymentMethodDetail: PaymentMethodDetail,
        checked: Boolean,
        expanded: Boolean,
        enabled: Boolean,
        clickable: Boolean,
        selectable: Boolean,
        rating: Float,
        visible: Boolean
    ) {
        binding.setPaymentMethod(paymentMethodDetail)
        binding.setChecked(checked)
        binding.setExpanded(expanded)
        binding.setEnabled(enabled)
        binding.setClickable(clickable)
        binding.setSelectable(selectable)
        binding.setRating(rating)
        binding.setVisible(visible)

        // Listeners are replaced on every bind, so a recycled holder reports the detail it now
        // shows, not its previous item.
        binding.container.setOnClickListener {
            primaryClick?.invoke(paymentMethodDetail, it)
        }

        binding.back.setOnClickListener {
            secondaryClick?.invoke(paymentMethodDetail, it)
        }

        // ATOME follows visible, BOCPAY follows clickable and WECHATPAY follows enabled. ALIPAY,
        // OCTOPUS and PAYME always hide the subtitle; UNIONPAY and any unlisted code always show
        // it. For example, a BOCPAY row bound with clickable false gets a GONE subtitle.
        binding.subtitle.apply {
            when (paymentMethodDetail.code) {
                "ALIPAY" -> {
                    visibility = View.GONE
                }
                "ATOME" -> {
                    visibility = if (visible) View.VISIBLE else View.GONE
                }
                "BOCPAY" -> {
                    visibility = if (clickable) View.VISIBLE else View.GONE
                }
                "UNIONPAY" -> {
                    visibility = View.VISIBLE
                }
                "EXISTING_CREDIT_CARD" -> {
                    // A stored card shows its subtitle only when maskedNumber has at least one
                    // character.
                    visibility = if (paymentMethodDetail.maskedNumber.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                "WECHATPAY" -> {
                    visibility = if (enabled) View.VISIBLE else View.GONE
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

        // Applies the pending variables now instead of on the next frame, so a recycled row does
        // not briefly show the old item.
        binding.executePendingBindings()
    }
}
