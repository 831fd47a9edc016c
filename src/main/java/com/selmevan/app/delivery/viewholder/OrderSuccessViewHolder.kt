/*
 * Builds the checkout-success header. It binds the order, user and redemption models and turns the
 * order-history phrase in the success message into a tappable link. It also adds one rebate row
 * per discount that earns something. bind runs both helpers, then flushes the bindings.
 */
package com.selmevan.app.delivery.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.CheckoutSuccessHeaderBinding
import com.selmevan.app.model2.AvailableRedemptionCount
import com.selmevan.app.model2.Discount
import com.selmevan.app.model2.Order3
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.module.checkout.ui.view.RebateItemView

class OrderSuccessViewHolder(
    private val binding: CheckoutSuccessHeaderBinding,
    private val onOrderHistoryClick: (() -> Unit)?,
    private val onContinueClick: (() -> Unit)?,
    private val onTrackOrderClick: (() -> Unit)?,
    private val onHomeClick: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Clears old rows first; otherwise a recycled holder would stack rebates from a previous
     * order.
     */
    private fun bindRebates(discounts: List<Discount>?) {
        binding.contentLayout.removeAllViews()

        discounts?.forEach {
            // A discount with no reward and no rebate adds no row, and a null list adds nothing.
            if (it.reward_zmile > 0 ||
                it.rebate_zdollar > 0
            ) {
                val rebateItem = RebateItemView(binding.root.context)
                rebateItem.setUpRebateItem(it)
                binding.contentLayout.addView(rebateItem)
            }
        }
        // The logged-in flag comes from whether any row was added, so one qualifying discount sets
        // it true.
        binding.setLoggedIn(binding.contentLayout.childCount > 0)
    }

    private fun buildSuccessMessage(): SpannableString {
        val topLanguageTemplate = binding.root.resources.getString(R.string.order_success_order_history)
        val languageTemplate = binding.root.resources.getString(R.string.order_success_order_success_message)
        val displayText = String.format(languageTemplate, topLanguageTemplate)
        val spannable = SpannableString(displayText)
        // Finds the inserted phrase in the formatted text so the span covers exactly it. If the
        // phrase appears more than once, the first occurrence is used.
        val startIndex = spannable.toString().indexOf(topLanguageTemplate)
        val endIndex = startIndex + topLanguageTemplate.length

        // Overrides onClick so the link calls onOrderHistoryClick instead of opening the span's
        // URL, which here is only the message text.
        spannable.setSpan(object : URLSpan(spannable.toString()) {
            override fun onClick(widget: View) {
                onOrderHistoryClick?.invoke()
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    fun bind(order: Order3?, userInfo: UserInfo2?, redemptionCount: AvailableRedemptionCount?) {
        binding.apply {
            setOrderModel(order)
            setPaymentModel(userInfo)
            setUserModel(redemptionCount)
            titleText.text = buildSuccessMessage()
            // Without LinkMovementMethod the link is drawn, but taps on it are not delivered.
            titleText.movementMethod = LinkMovementMethod.getInstance()
            redemptionBubble.clickListener = {
                onContinueClick?.invoke()
            }
            actionButton.setOnClickListener {
                onTrackOrderClick?.invoke()
            }

            bindRebates(order?.discounts)

            executePendingBindings()
        }
    }
}
