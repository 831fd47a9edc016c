/*
 * Binds a payment-method row in the cart. The row shows one of three things: a given method, a
 * method rebuilt from the code saved in the current cookie, or an empty state. It can also attach
 * a reminder text with an inline logo. Every bind first resets the title, enabled and checked
 * state, then disables the row whenever a method is resolved. All three tappable areas forward to
 * the same optional onActionClick callback.
 */
package com.selmevan.app.cart.viewholder

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmevan.app.R
import com.selmevan.app.model2.PaymentMethodDetail
import com.selmevan.app.databinding.PaymentMethodBinding3
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils

class CreditCardViewHolder(private val binding: PaymentMethodBinding3, private val onActionClick: (() -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

    // Puts the Atome logo in place of the "[payment_logo]" marker
    private fun buildPaymentLabel(context: Context, text: String): SpannableString {
        val width = AppUtils.convertDpToPx(context, 56)
        val height = AppUtils.convertDpToPx(context, 14)

        val spannable = SpannableString(text)

        // The `!!` throws if the drawable cannot be loaded. The 56×14 dp size above is converted
        // to pixels for the screen density, then passed to AppUtils.setImageSpanAfter along with
        // the marker.
        val logoDrawable = ContextCompat.getDrawable(context, R.drawable.icon_payment_atome)!!
        AppUtils.setImageSpanAfter(spannable, "[payment_logo]", logoDrawable, width, height)

        return spannable
    }

    fun bind(paymentReminder: String?, availableCardTypeRemark: String, paymentMethod: PaymentMethodDetail?) {
        binding.setTitle(availableCardTypeRemark)
        binding.setEnabled(true)
        binding.setChecked(false)

        // Without a given method, fall back to the one saved in the cookie
        val selectedPaymentMethod = when {
            paymentMethod != null -> paymentMethod
            AppPreferences.currentCookie.selectPaymentMethod.isNotEmpty() -> {
                // The cookie holds only a code, so the name falls back to the add-new-card string.
                // The empty logo makes Glide below load the add-new-card drawable.
                PaymentMethodDetail(
                    code = AppPreferences.currentCookie.selectPaymentMethod,
                    name = this.binding.root.context.getString(R.string.payment_add_new_credit_card),
                    logo = ""
                )
            }
            else -> null
        }

        selectedPaymentMethod?.let {
            binding.setEnabled(false)
            binding.nameText.text = it.name
            binding.descText.visibility = if (it.maskedNumber.isNotEmpty()) View.VISIBLE else View.GONE
            it.maskedNumber.takeIf { it.isNotEmpty() }?.let { binding.descText.text = it }
            Glide
                .with(this.binding.root.context)
                .load(it.logo.takeIf { it.isNotEmpty() } ?: this.binding.root.context.getDrawable(R.drawable.ic_add_new_credit_card))
                .into(this.binding.icon)
        }
        // Clearing the Glide target cancels any load started for a previously bound item, so a
        // recycled row shows no stale icon.
        if (selectedPaymentMethod == null) {
            binding.nameText.text = null
            binding.descText.visibility = View.GONE
            Glide.with(this.binding.root.context).clear(this.binding.icon)
        }

        // A null reminder leaves extraText as it was.
        paymentReminder?.let {
            binding.extraText.text = buildPaymentLabel(binding.root.context, it)
        }
        binding.optionsContainer.setOnClickListener {
            onActionClick?.invoke()
        }
        binding.priceText.setOnClickListener {
            onActionClick?.invoke()
        }
        binding.container.setOnClickListener {
            onActionClick?.invoke()
        }
    }

}
