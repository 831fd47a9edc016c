/*
 * Renders an order's price summary. bind pushes the order into data binding and rebuilds the
 * credit row from rebate discounts and rebate points. It fills the shipping, discount and promo
 * rows for ZDOLLAR, PROMO_CODE and REFERRED codes, and sets the subtotal label and total for a
 * BASKET discount. hasDiscount records whether any of these matched and drives the expanded state.
 */
package com.selmevan.app.checkout.holder

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.OrderDetailOrderSummaryBinding
import com.selmevan.app.model2.Discount
import com.selmevan.app.model2.Order3
import com.selmevan.app.model2.RebatePoint
import com.selmevan.app.module.account.ui.view.RebatePointItemView
import com.selmevan.app.module.shoppingCart.ui.view.RebateItemView
import com.selmevan.app.util.AppPreferences

/**
 * ViewHolder for order summary details including discounts, rebates, and rebate points
 */
class DiscountViewHolder(
    private val binding: OrderDetailOrderSummaryBinding,
    private val onRebateClick: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Add rebate point items to the view
     */
    private fun addRebatePoints(rebatePoints: List<RebatePoint>) {
        // Appends without clearing; bind relies on addRebateItems or removeAllViews having just
        // emptied the credit row, so points follow the rebate items.
        rebatePoints.forEach { rebatePoint ->
            val rebatePointItem = RebatePointItemView(binding.root.context)
            rebatePointItem.setUpRebatePointItem(rebatePoint)
            binding.creditRow.addView(rebatePointItem)
        }
    }

    /**
     * Add rebate items to the view
     */
    private fun addRebateItems(discounts: List<Discount>) {
        // Clearing first keeps a recycled holder from stacking views left from a previous order.
        binding.creditRow.removeAllViews()
        discounts.forEach { discount ->
            if (discount.reward_zmile > 0 || discount.rebate_zdollar > 0) {
                var rebateItem = RebateItemView(binding.root.context)
                rebateItem.setUpRebateItem(discount)
                binding.creditRow.addView(rebateItem)
            }
        }
    }

    /**
     * Find the basket discount from discounts list
     */
    private fun findBasketDiscount(discounts: List<Discount>): Discount? {
        // Matches the code exactly and returns the first match, or null if there is none.
        return discounts.firstOrNull { discount ->
            discount.code == "BASKET"
        }
    }

    /**
     * Holder state that survives rebinding, so bind resets it before checking the discounts.
     */
    private var hasDiscount = false

    /**
     * Bind order data to the view
     */
    fun bind(order: Order3?) {
        // For a null order all setup is skipped and only pending bindings are applied.
        order?.let {
            // Set the order data to binding
            hasDiscount = false
            binding.setOrder(it)
            it.promotion_label_color?.let { labelColor ->
                setLabelColor(binding.deliveryRow, labelColor)
            }

            // Add rebate items
            it.discounts.let { discounts ->
                if (discounts.isNotEmpty()) {
                    addRebateItems(discounts)
                } else {
                    binding.creditRow.removeAllViews()
                }
            }

            // Handle different discount types
            it.discounts.forEach { discount ->
                // ZDOLLAR
                if (discount.code == "ZDOLLAR" && discount.subtotal < 0) {
                    // For a subtotal of -12.5 the format gives "-12.50", so the value reads
                    // "$12.50" and the text "- $12.50"; the decimal separator follows the default
                    // locale.
                    val promoValue = String.format("%.2f", discount.subtotal)
                    val promoText = String.format("%.2f", discount.subtotal)
                    binding.shippingValue.text = promoValue.replace("-", "$")
                    binding.shippingText.text = promoText.replace("-", "- $")
                    binding.shippingRow.visibility = View.VISIBLE
                    hasDiscount = true
                }

                // PROMO_CODE
                if (discount.code == "PROMO_CODE") {
                    val valueString = String.format("%.2f", discount.subtotal)
                    // Both signs show as a deduction: 5.0 and -5.0 each become "- $5.00".
                    val deliveryString = if (!valueString.startsWith("-")) {
                        "- $$valueString"
                    } else {
                        valueString.replace("-", "- $")
                    }
                    binding.deliveryText.text = deliveryString
                    binding.titleText.text = it.promotion_code
                    binding.discountRow.visibility = View.VISIBLE
                    hasDiscount = true
                }

                // REFERRED
                if (discount.code == "REFERRED") {
                    binding.creditText.text = discount.name

                    // Uses the same sign handling as ZDOLLAR: -8 yields "$8.00" and "- $8.00".
                    val promoValue = String.format("%.2f", discount.subtotal)
                    val promoText = String.format("%.2f", discount.subtotal)
                    binding.promoText.text = promoValue.replace("-", "$")
                    binding.promoValue.text = promoText.replace("-", "- $")
                    binding.promoRow.visibility = View.VISIBLE
                    hasDiscount = true
                }
            }

            // Handle basket line
            findBasketDiscount(it.discounts)?.let { discount ->
                hasDiscount = true
                // The app language setting picks between the English name and the tc name.
                binding.setSubtotal(if (AppPreferences.isEnglish()) {
                    discount.name_all_language.en
                } else {
                    discount.name_all_language.tc
                })

                // Uses the raw string form with no two-decimal formatting: -3.5 becomes "-$3.5"
                // and 3.5 becomes "$3.5".
                val subtotal = discount.subtotal.toString()
                val numberString = if (subtotal.first() == '-') {
                    "${subtotal[0]}$${subtotal.substring(1)}"
                } else {
                    "$$subtotal"
                }
                binding.setTotal(numberString)
            }

            // Add rebate points
            it.rebate_point.let { rebatePoints ->
                addRebatePoints(rebatePoints)
            }

            // Expanded only when at least one handled discount matched during this bind.
            binding.setExpanded(hasDiscount)
            Log.d("ddd", "binding.tvStairFeeTitle order stair_fee ${it.stair_fee}")

            with(binding.giftValue) {
                // OR-ing keeps the existing paint flags and adds underline, so repeating it on
                // rebind changes nothing.
                paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener { onRebateClick?.invoke() }
            }
        }
        // Runs even for a null order, so pending changes are applied immediately.
        binding.executePendingBindings()
    }
    fun setLabelColor(view: View, color: String?) {
        color?.let {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            val colorList = ColorStateList.valueOf(Color.parseColor(color))
            // On API 21 only, the background drawable gets a color filter instead of a tint list,
            // and this path needs a non-null background.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP) {
                ViewCompat.setBackgroundTintList(view, colorList)
            } else {
                view.background.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
            }
        }
    }
}
