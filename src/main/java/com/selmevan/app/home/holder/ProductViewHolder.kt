/*
 * Binds one product card of the deal list. It fills the price model, binds the product and title,
 * and sets a click that records an ecommerce hit and then calls `onProductClick`. On the first
 * layout pass where the price container has a width, a one-shot listener checks whether the deal
 * tag or the price per unit runs past the container. It hides whichever overflows and shows the
 * original price when the promotion price differs from the standard price. Helpers turn empty
 * promotion and label lists into null and sort promotions by `sort_order` before they reach
 * `PriceViewModel`.
 */
package com.selmevan.app.home.holder

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.text.SpannableString
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.databinding.OneDayDealProductItemBinding
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.ProductLabel
import com.selmevan.app.model2.Promotion
import com.selmevan.app.promotion.viewmodel.PriceViewModel
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.ViewHelper

class ProductViewHolder(val binding: OneDayDealProductItemBinding, private val onProductClick: ((Product, View) -> Unit)?) : BaseViewHolder<OneDayDealProductItemBinding>(binding) {

    private var selectable = true
    private val priceHelper = PriceViewModel()

    override fun isImpressionEligible() = selectable

    fun bind(product: Product, membershipEnabled: Boolean? = false, autoRenew: Boolean? = false, quantity: Int? = 0, ecHit: EcommerceProductActionHit) {
        // `promotionActive` is always passed as false from this holder.
        priceHelper.updateMembership(
            membershipPrice = product.price.promotion_price_membership,
            promotionList = getSortedPromotions(product),
            membershipList = getProductLabels(product),
            membershipEnabled = membershipEnabled,
            autoRenew = autoRenew,
            quantity = quantity,
            promotionActive = false,
        )
        binding.setPriceInfo(priceHelper)
        binding.setProduct(product)
        // The click hit copies the slot type and name from the caller's hit and adds this
        // product's SKU hits, all under the action name "ec:click".
        val hit = EcommerceProductActionHit(ViewHelper.toSkuHits(product, "ec:click"), ecHit.eclsType, ecHit.eclsName)
        hit.name = "ec:click"
        binding.roundedCorner.setHitClickListener(hit) {

            onProductClick?.invoke(product, it)
        }
        binding.nameText.text = binding.root.context.buildTitle(product)
        binding.unitText.text = product.volume
        // Only `stock_type` 2 limits the title to one line; every other value allows two.
        if (product.stock_type == 2) {
            binding.nameText.maxLines = 1
        } else {
            binding.nameText.maxLines = 2
        }
        // Once laid out, hide the one-day-deal tag or the price per unit when it overflows the price layout
        binding.priceContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Before layout the width is 0, so the listener stays registered and retries until
                // a pass with a real width, then removes itself.
                if (binding.priceContainer.width > 0) {
                    var needsHidePricePerUnit = false
                    // Null and empty `unit` both count as no unit, so the price per unit is then
                    // never hidden.
                    val hasUnit = product.unit?.isNotEmpty() == true
                    if (hasUnit && product.price_per_unit != null) {
                        needsHidePricePerUnit = true
                    }
                    // A null `is_one_day_deal` counts as false, so the tag is left alone.
                    val needsHideTag = if (product.price.diff_promotion_price.toFloat() > 0 && product.is_one_day_deal == true) {
                        true
                    } else {
                        false
                    }
                    run {
                        // Removing the overflowing tag with GONE frees space, so the price per
                        // unit, which then starts at the container's start, is checked again right
                        // after by its width, and return@run skips the second check.
                        if (needsHideTag && binding.tagRow.right > binding.priceContainer.width) {
                            binding.tagRow.visibility = View.GONE
                            // Example: with a 300px container and the tag's right edge at 320px,
                            // the tag goes. A 310px-wide price per unit is then hidden, while a
                            // 250px-wide one is shown.
                            if (needsHidePricePerUnit && binding.pricePerPiece.width > binding.priceContainer.width) {
                                // `INVISIBLE` keeps the view's space in the layout, unlike the
                                // `GONE` used for the tag.
                                binding.pricePerPiece.visibility = View.INVISIBLE
                                // The original price is shown only when it differs from the
                                // promotion price.
                                if (product.price.promotion_price != product.price.standard_price) {
                                    binding.originalPrice.visibility = View.VISIBLE
                                }
                                return@run
                            } else {
                                // Visibility is set explicitly because a recycled card may still
                                // be invisible from an earlier product.
                                binding.pricePerPiece.visibility = View.VISIBLE
                                return@run
                            }
                        }
                        // Reached only when the tag was not removed, so the right edge at its
                        // laid-out position is compared instead of the width.
                        if (needsHidePricePerUnit && binding.pricePerPiece.right > binding.priceContainer.width) {
                            binding.pricePerPiece.visibility = View.INVISIBLE
                            if (product.price.promotion_price != product.price.standard_price) {
                                binding.originalPrice.visibility = View.VISIBLE
                            }
                        }
                    }
                    binding.priceContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        binding.executePendingBindings()
    }

    /**
     * An empty label list becomes null; a null list stays null.
     */
    private fun getProductLabels(product: Product): List<ProductLabel>? {
        var result: List<ProductLabel>? = product.product_label
        result?.let {
            if (it.isEmpty()) result = null
        }
        return result
    }

    private fun Context.buildTitle(product: Product): SpannableString {
        val imageSize = 12.dpToPx()
        var title = "${product.brand} ${product.name}"
        // The bracketed marker is placed in front of the title and handed to
        // `AppUtils.setImageSpan` together with a 12dp icon.
        if (product.is_batch_control) {
            title = "[batch_control] $title"
        }
        val spanTitle = SpannableString(title)
        // `!!` throws if the drawable cannot be loaded.
        val icon = ContextCompat.getDrawable(this, R.drawable.ic_product_bbd)!!
        AppUtils.setImageSpan(spanTitle, "[batch_control]", icon, imageSize)
        return spanTitle
    }

    private fun getSortedPromotions(product: Product): List<Promotion>? {
        val promotions = product.promotions
        // `sortedWith` is stable, so promotions with equal `sort_order` keep their original order.
        // An empty list returns null rather than an empty list.
        return if (promotions.isNotEmpty()) promotions.sortedWith(PromotionComparator()) else null
    }

    class PromotionComparator : Comparator<Promotion> {
        /**
         * `compareValues` places null before any value, in case `sort_order` can be null.
         */
        override fun compare(a: Promotion, b: Promotion): Int = compareValues(a.sort_order, b.sort_order)
    }
}
