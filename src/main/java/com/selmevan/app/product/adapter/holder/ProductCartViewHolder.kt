/*
 * Binds one product row of a cart-style list. bind feeds the membership price, sorted promotions
 * and labels into a private PriceViewModel, sets both it and the product on the data binding, then
 * wires buttons and containers to the constructor callbacks. The quantity buttons never change the
 * quantity themselves: they check limits against adjustCartQty and stock_qty and report a +1 or -1
 * step through onQuantityStep, so the owner must update the product and rebind. After layout, a
 * listener hides or swaps price views that overflow the price container. Each callback is
 * optional, and a null one turns its gesture into a no-op.
 */
package com.selmevan.app.product.adapter.holder

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.text.SpannableString
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.databinding.ItemProductBinding
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.Promotion
import com.selmevan.app.promotion.viewmodel.PriceViewModel
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.ViewHelper

class ProductCartViewHolder(
    val binding: ItemProductBinding,
    private val onProductClick: ((Product, View) -> Unit)?,
    private val onQuantityChange: ((Product, Int) -> Unit)?,
    private val onQuantityLongClick: ((Product, Int) -> Unit)?,
    private val onQuantityStep: ((Product, Int, View) -> Unit)?,
    private val onTouchRelease: (() -> Unit)?,
    private val onInfoClick: ((Product) -> Unit)?,
) : BaseViewHolder<ItemProductBinding>(binding) {

    /**
     * One instance per holder, refilled on every bind, so a recycled holder reuses it for the next
     * product.
     */
    private val cartState = PriceViewModel()

    // impression impl
    private var enabled = true
    override fun isImpressionEligible(): Boolean =
        enabled

    /**
     * Reports +1 only while the next quantity stays within stock and at most 99; for example, with
     * qty 5 and stock 5 nothing is sent, and with qty 99 and stock 200 nothing is sent either.
     */
    private fun incrementQuantity(product: Product, view: View) {
        if (product.adjustCartQty + 1 > product.stock_qty)
            return
        if (product.adjustCartQty + 1 > 99) return
        onQuantityStep?.invoke(product, 1, view)
    }

    /**
     * A step is allowed down to zero: qty 1 sends -1, while qty 0 would give -1 and is dropped.
     */
    private fun decrementQuantity(product: Product, view: View) {
        if (product.adjustCartQty - 1 < 0)
            return
        onQuantityStep?.invoke(product, -1, view)
    }

    /**
     * Both a null and an empty label list become null, so PriceViewModel gets one "no labels"
     * value.
     */
    private fun nonEmptyLabels(product: Product) = product.product_label?.let {
        if (it.isEmpty()) null else it
    }

    /**
     * Returns null for no promotions, otherwise a copy ordered by ascending sort_order.
     */
    private fun sortedPromotions(product: Product) = product.promotions.let { promotions ->
        if (promotions.isEmpty()) null else {
            promotions.sortedWith(SortOrderComparator())
        }
    }

    class SortOrderComparator : Comparator<Promotion> {

        override fun compare(o1: Promotion, o2: Promotion) = compareValues(o1.sort_order, o2.sort_order)

    }

    /**
     * For batch-controlled items, the literal token "[batch_control]" is prefixed to "brand name"
     * and handed to AppUtils.setImageSpan with the ic_product_bbd drawable at a 12dp size; other
     * items get the plain title.
     */
    private fun buildNameSpan(context: Context, product: Product): SpannableString {
        val textSize = 12.dpToPx()
        val title = "${product.brand} ${product.name}".let {
            if (product.is_batch_control) "[batch_control] $it" else it
        }
        val spannableString = SpannableString(title)
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_product_bbd)!!
        AppUtils.setImageSpan(spannableString, "[batch_control]", drawable, textSize)
        return spannableString
    }

    fun bind(product: Product,
             isSlash: Boolean? = false,
             isUnitDotSpace: Boolean? = false,
             unitDigitRoundRulle: Int? = 0,
             ecHit: EcommerceProductActionHit
    ) {
        // promotionActive is true only when a step callback was supplied, tying the price display
        // mode to whether the row is editable.
        cartState.updateMembership(
            product.price.promotion_price_membership,
            sortedPromotions(product),
            nonEmptyLabels(product),
            isSlash,
            isUnitDotSpace,
            unitDigitRoundRulle,
            promotionActive = onQuantityStep != null,
        )
        binding.setPriceViewModel(cartState)
        binding.setProduct(product)

        // Builds a separate click hit named "ec:click" from the product's SKU data, keeping the
        // impression hit's list type and name.
        val clickHit = EcommerceProductActionHit(ViewHelper.toSkuHits(product, "ec:click"), ecHit.eclsType, ecHit.eclsName)
        clickHit.name = "ec:click"
        binding.container.setHitClickListener(clickHit) {
            onProductClick?.invoke(product, it)
        }

        binding.minusButton.run {
            // Returning false leaves the long press unconsumed, so the owner sees the long-press
            // step and the normal click handling still runs.
            setOnLongClickListener {
                onQuantityLongClick?.invoke(product, -1)
                false
            }
            setOnClickListener {
                decrementQuantity(product, it)
            }
            // Release or cancel signals the end of a press, for example to stop a repeat started
            // by the long-click callback; returning false keeps click and long-click detection
            // working.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    onTouchRelease?.invoke()
                }
                false
            }
        }
        binding.plusButton.run {
            setOnClickListener {
                // The current quantity is reported before the +1 step is checked, so it is sent
                // even when the step is then rejected at a limit.
                onQuantityChange?.invoke(product, product.adjustCartQty)
                incrementQuantity(product, it)
            }
            setOnLongClickListener {
                onQuantityLongClick?.invoke(product, 1)
                false
            }
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    onTouchRelease?.invoke()
                }
                false
            }
        }
        binding.addButton.setOnClickListener {
            incrementQuantity(product, it)
        }
        binding.nameText.text = buildNameSpan(binding.root.context, product)
        binding.weightText.text = product.volume
        // stock_type 2 limits the name to one line; every other value allows two.
        if (product.stock_type == 2) {
            binding.nameText.maxLines = 1
        } else {
            binding.nameText.maxLines = 2
        }
        binding.infoLayout.setOnClickListener { onInfoClick?.invoke(product) }

        // Widths are zero until layout, so the checks wait for a pass with a nonzero container
        // width and only then detach the listener.
        binding.priceContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.priceContainer.width > 0){
                    var needsHideTag = false
                    // A positive promotion difference on a one-day deal, such as diff 3.0 with
                    // is_one_day_deal true, marks the deal tag as a candidate to hide.
                    if (product.price.diff_promotion_price.toFloat() > 0 && product.is_one_day_deal == true)
                        needsHideTag = true

                    val hasPricePerUnit = product.price_per_unit != null && !product.unit.isNullOrEmpty()

                    // A child's right edge past the container width means it is clipped; the
                    // hidden tag then frees room, and the original price is shown when the unit
                    // price still overflows and the promotion price differs from the standard
                    // price.
                    if (needsHideTag && binding.labelView.right > (binding.priceContainer.width)) {
                        // the one day deal tag does not fit: hide it and fall back to the price per unit
                        binding.labelView.visibility = View.GONE

                        if (hasPricePerUnit && binding.pricePerPiece.right > (binding.priceContainer.width)) {
                            if (product.price.promotion_price != product.price.standard_price) {
                                binding.originalPriceText.visibility = View.VISIBLE
                            }
                        } else {
                            binding.pricePerPiece.visibility = View.VISIBLE
                        }
                    } else if (hasPricePerUnit && binding.pricePerPiece.right > (binding.priceContainer.width)) {
                        // the price per unit does not fit: show the original price instead
                        binding.pricePerPiece.visibility = View.INVISIBLE
                        if (product.price.promotion_price != product.price.standard_price) {
                            binding.originalPriceText.visibility = View.VISIBLE
                        }
                    }

                    binding.priceContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        binding.executePendingBindings()
    }


}
