/*
 * Binds the cart, the order-info state and the promotion item into a disclaimer row, and passes
 * each of its two checkboxes' changes to a separate callback. The holder keeps no checked state of
 * its own.
 */
package com.selmevan.app.cart.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemShoppingCartDisclaimerBinding
import com.selmevan.app.model.ShoppingCartOrderInfoState
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.ShoppingCart

class ToggleViewHolder(
    private val binding: ItemShoppingCartDisclaimerBinding,
    private val onFirstCheckedChange: ((isChecked: Boolean) -> Unit)?,
    private val onSecondCheckedChange: ((isChecked: Boolean) -> Unit)?
): RecyclerView.ViewHolder(binding.root) {

    fun bind(shoppingCart: ShoppingCart, shoppingCartOrderInfoState: ShoppingCartOrderInfoState, item: PromotionCode?) {
        binding.setCartItem(shoppingCart)
        binding.setDisclaimer(shoppingCartOrderInfoState)
        binding.setTerms(item)

        // Listeners are replaced on every bind, so a recycled row reports to the callbacks given
        // for the item it now shows, and each box reports only through its own callback.
        binding.acceptBox.setOnCheckedChangeListener { _, isChecked ->
            onFirstCheckedChange?.invoke(isChecked)
        }
        binding.declineBox.setOnCheckedChangeListener { _, isChecked ->
            onSecondCheckedChange?.invoke(isChecked)
        }
    }
}
