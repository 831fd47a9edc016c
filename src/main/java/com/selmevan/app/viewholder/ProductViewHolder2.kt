/*
 * Binds a product card with quantity steppers: it sets data-binding flags, picks a background by
 * mode and wires each control to one of the optional callbacks. The notify button steps the
 * quantity by -1 and the remove button by +1, each guarded so the quantity never drops below zero
 * or rises above stock_qty. A long press on either stepper calls onLongQuantityChange, and lifting
 * or cancelling any touch on them calls onTouchEnd.
 */
package com.selmevan.app.viewholder

import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.model2.Product
import com.selmevan.app.databinding.ItemWishProductBinding
import com.selmevan.app.module.product.ui.view.VolumeLabelView

class ProductViewHolder2(
    val binding: ItemWishProductBinding,
    private val onProductClick: ((Product, View) -> Unit)?,
    private val onQuantityChanged: ((Product, Int) -> Unit)?,
    private val onRemoveClick: ((Product) -> Unit)?,
    private val onSelectClick: ((Product) -> Unit)?,
    private val onContainerClick: ((Product, View) -> Unit)?,
    private val onLongQuantityChange: ((Product, Int) -> Unit)?,
    private val onQuantityAction: ((Product, Int, View) -> Unit)?,
    private val onTouchEnd: (() -> Unit)?
) : BaseViewHolder<ItemWishProductBinding>(binding) {

    private var enabled = true

    /**
     * Impression eligibility follows the enabled field, which starts as true.
     */
    override fun isImpressionEligible(): Boolean = enabled

    fun bind(
        product: Product,
        showAddToCart: Boolean,
        showRemove: Boolean = false
    ) {
        binding.setProduct(product)
        binding.setShowSoldOut(true)
        binding.setShowAddToCart(showAddToCart)
        binding.setShowRemove(showRemove)
        // The isEmpty argument is the dropshipping flag, with null treated as false.
        binding.volumeLabel.bindWithIcons(
            product = product,
            visible = true,
            isEmpty = product.is_dropshipping ?: false
        )
        // showRemove takes precedence and picks the top-corners background whatever showAddToCart
        // is. Otherwise add-to-cart mode gets the rounded card and every other case a plain white
        // one.
        if (showRemove) {
            binding.root.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.bg_white_bottom_line_lr_padding_top_corners_12
            )
        } else {
            if (showAddToCart) {
                binding.root.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.bg_white_bottom_line_lr_padding_corners_12
                )
            } else {
                binding.root.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.bg_white)
            }
        }
        binding.image.setOnClickListener {
            onProductClick?.invoke(product, it)
        }

        // The add-to-cart button reports through onRemoveClick, and the share button through
        // onSelectClick.
        binding.addToCartButton.setOnClickListener {
            onRemoveClick?.invoke(product)
        }

        binding.shareButton.setOnClickListener {
            onSelectClick?.invoke(product)
        }

        binding.root.setOnClickListener {
            onContainerClick?.invoke(product, it)
        }

        binding.notifyButton.apply {
            setOnClickListener {
                // Decrement guard: with adjustCartQty 1 the check is 0 >= 0 and passes, but at 0
                // it is -1 >= 0 and no change is sent.
                if (product.adjustCartQty - 1 >= 0) {
                    onQuantityAction?.invoke(product, -1, it)
                }
            }
            setOnLongClickListener {
                if (product.adjustCartQty - 1 >= 0) {
                    onLongQuantityChange?.invoke(product, -1)
                }
                // Returning false leaves the long press unconsumed.
                return@setOnLongClickListener false
            }
            // Signals the end of a (long) press so repeated quantity changes can stop
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)
                    onTouchEnd?.invoke()
                // Returning false lets the view's own click and long-click handling still receive
                // the event.
                return@setOnTouchListener false
            }
        }

        binding.removeButton.apply {
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)
                    onTouchEnd?.invoke()
                return@setOnTouchListener false
            }

            setOnClickListener {
                // The current quantity is reported before the stock check, so this call happens
                // even when the step is refused. With stock_qty 5 and adjustCartQty 5, 6 <= 5
                // fails and no +1 action follows.
                onQuantityChanged?.invoke(product, product.adjustCartQty)
                if (product.adjustCartQty + 1 <= product.stock_qty) {
                    onQuantityAction?.invoke(product, 1, it)
                }
            }
            setOnLongClickListener {
                if (product.adjustCartQty + 1 <= product.stock_qty) {
                    onLongQuantityChange?.invoke(product, 1)
                }
                return@setOnLongClickListener false
            }
        }
        binding.executePendingBindings()
    }
}
