/*
 * Binds one cart product row. It picks an optional deal tag icon for the title, fills price and
 * state fields from the Product, and wires the row's views to nullable callbacks, where a null
 * callback makes its tap a no-op. Single quantity steps go through onQuantityStep and long presses
 * through onQuantityLongPress, while onTouchRelease fires when a touch lifts or is cancelled. Each
 * listener captures the product passed to bind, so every reuse needs a fresh bind.
 */
package com.selmevan.app.cart.viewholder

import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.dpToPx
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.databinding.ShoppingCartProductBinding
import com.selmevan.app.module.product.ui.view.VolumeLabelView
import com.selmevan.app.util.AppPreferences

class ProductViewHolder(val binding: ShoppingCartProductBinding, private val onQuantityChange: ((product: Product, time: Int) -> Unit)?,
                        private val onQuantityStep: ((product: Product, direction: Int, view: View) -> Unit)?,
                        private val onQuantityLongPress: ((product: Product, direction: Int) -> Unit)?,
                        private val onTouchRelease: (() -> Unit)?,
                        private val onDetailClick: ((product: Product, view: View) -> Unit)?,
                        private val onNameClick: ((product: Product, view: View) -> Unit)?,
                        private val onRemoveClick: ((product: Product) -> Unit)?,
                        private val onDecrementClick: ((product: Product) -> Unit)?) : BaseViewHolder<ShoppingCartProductBinding>(binding) {

    /**
     * Copied from the last bound product so code holding the view holder can read the row's type;
     * only bind sets it.
     */
    var productType: String? = null
        private set
    private var available = true

    override fun isImpressionEligible(): Boolean = available

    fun bind(shoppingCart: ShoppingCart, product: Product, soldOut: Boolean, enabled: Boolean) {
        binding.setPromotion(shoppingCart)
        binding.setItem(product)
        // Tag priority is live deal, then one-day deal, then special day. For example, a product
        // with both is_live_deal and is_one_day_deal gets the live tag.
        val icon = when {
            product.is_live_deal == true -> BitmapFactory.decodeResource(binding.root.resources, R.drawable.ic_live_tag)
            product.is_one_day_deal == true -> BitmapFactory.decodeResource(binding.root.resources, R.drawable.icon_selmevan_one_day_deal_label)
            product.show_special_day_tag == true -> BitmapFactory.decodeResource(binding.root.resources, R.drawable.icon_selmevan_monday_x_small)
            else -> null
        }
        // The leading ". " is replaced by the tag icon
        val title = "${ if (icon != null) ". " else "" }${product.brand} - ${product.name} ${product.volume}"
        val spannableString = SpannableString(title)
        icon?.let {
            ImageSpan(binding.root.context, it).apply {
                // Bounds are dp converted to pixels. A non-live one-day deal is 104×20 in English
                // and 83×20 otherwise, a non-live special-day tag is 71 or 75 wide, and every
                // other case is 75×20. So a live one-day deal falls through to the last branch.
                if (product.is_live_deal != true && product.is_one_day_deal == true) {
                    if (AppPreferences.languageCode == "en") {
                        drawable.setBounds(0, 0, 104.dpToPx(), 20.dpToPx())
                    } else {
                        drawable.setBounds(0, 0, 83.dpToPx(), 20.dpToPx())
                    }
                } else if (product.is_live_deal != true && product.show_special_day_tag == true) {
                    if (AppPreferences.languageCode == "en") {
                        drawable.setBounds(0, 0, 71.dpToPx(), 20.dpToPx())
                    } else {
                        drawable.setBounds(0, 0, 75.dpToPx(), 20.dpToPx())
                    }
                } else {
                    drawable.setBounds(0, 0, 75.dpToPx(), 20.dpToPx())
                }
                // The span covers only index 0, the '.' of the prefix. The space after it keeps
                // the icon apart from the brand, as in ". Brand - Name 50ml".
                spannableString.setSpan(this, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.name.text = spannableString
        productType = product.productType
        binding.setSoldOut(soldOut)
        binding.setEnabled(enabled)
        binding.volumeLabel.bindWithIcons(product, visible = true, isEmpty = enabled)
        if (product.is_cross == true) {
            binding.setSelected(true)
        } else {
            binding.setSelected(false)
        }

        if (product.display_standard_price != null) {
            binding.quantity.visibility = View.VISIBLE
            binding.quantity.text = product.display_standard_price
        } else {
            binding.quantity.visibility = View.GONE
        }
        if (product.is_red == true) {
            binding.originalPrice.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red))
        } else {
            binding.originalPrice.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
        }
        // Formats to two decimals after a dollar sign; for example, 12.5 becomes "$12.50".
        binding.originalPrice.text = String.format("$%.2f", product.discounted_subtotal)

        binding.removeButton.apply {
            this.setOnClickListener {
                // onQuantityChange receives the quantity before the step. A +1 step follows only
                // if the new count stays within stock_qty and is at most 99, so at 99 with stock
                // 200 nothing is stepped.
                onQuantityChange?.invoke(product, product.adjustCartQty)
                if (product.adjustCartQty + 1 <= product.stock_qty) {
                    if (product.adjustCartQty + 1 <= 99) {
                        onQuantityStep?.invoke(product, 1, it)
                    }
                }
            }
            this.setOnLongClickListener {
                onQuantityLongPress?.invoke(product, 1)
                // Returning false leaves the long press unconsumed, so lifting the finger also
                // delivers the click set above.
                false
            }
            // Returning false keeps the view's own touch handling, so clicks and long presses
            // still fire.
            this.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    onTouchRelease?.invoke()
                }
                false
            }
        }
        binding.addButton.apply {
            this.setOnClickListener {
                // Steps -1 only above 1. At exactly 1 it clicks minusButton, which sends
                // onDetailClick with minusButton as the view; at 0 or below the tap does nothing.
                if (product.adjustCartQty > 1) {
                    onQuantityStep?.invoke(product, -1, it)
                } else if (product.adjustCartQty == 1) {
                    binding.minusButton.performClick()
                }
            }
            this.setOnLongClickListener {
                // A long press reports a -1 sequence only above 1; at 1 or below it reports
                // nothing.
                if (product.adjustCartQty > 1) {
                    onQuantityLongPress?.invoke(product, -1)
                }
                false
            }
            this.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    onTouchRelease?.invoke()
                }
                false
            }
        }
        binding.minusButton.setOnClickListener {
            onDetailClick?.invoke(product, it)
        }
        binding.infoLayout.setOnClickListener {
            onNameClick?.invoke(product, it)
        }
        // cartButton and actionLayout both forward to onRemoveClick.
        binding.cartButton.setOnClickListener {
            onRemoveClick?.invoke(product)
        }
        binding.favoriteButton.setOnClickListener {
            onDecrementClick?.invoke(product)
        }
        binding.actionLayout.setOnClickListener {
            onRemoveClick?.invoke(product)
        }
        binding.infoLayout.setOnClickListener {
            onDecrementClick?.invoke(product)
        }
        // Flushes the data-binding variables set above so the row shows this product at once.
        binding.executePendingBindings()
    }
}
