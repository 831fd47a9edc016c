/*
 * Binds one shipping option in the cart. It picks an enabled or disabled icon, shows combined
 * product images, and works out the fee shown from the cart's shipping product value. Taps on the
 * container report the option and view through selectCallback.
 */
package com.selmevan.app.cart.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ShippingTypeItemBinding
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart

class ShippingViewHolder(
        private val binding: ShippingTypeItemBinding,
        private val selectCallback: ((shippingOption: ShippingOption, view: View) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {



    fun bindShipping(
        shipping: ShippingOption,
        selected: Boolean,
        shoppingCart: ShoppingCart,
        promotionCode: PromotionCode?
    ) {
        val context = binding.root.context
        // The enabled icon needs isEnable true and is_disabled false. Either flag failing shows
        // the disabled icon.
        if (shipping.isEnable && !shipping.is_disabled) {
            binding.iconView.setImageDrawable(shipping.getImage(context))
        } else {
            binding.iconView.setImageDrawable(shipping.getDisableImage(context))
        }
        // With no image list, the product-image view is left as it was.
        shipping.combineProductImageList?.let {
            binding.shippingMethodView.setUpProductImage(it)
        }

        // Reaching the free-shipping minimum sets fee index 0 and clears the label.
        if (shoppingCart.shipping_product_value >= shipping.free_shipping_min_order_amount) {
            binding.setIndex(0)
            binding.setLabel(null)
        } else {
            // Otherwise the first tier in list order whose minimum exceeds the cart value is used.
            // For tiers with minimums of 100 and 200 and a value of 150, the 200 tier is used.
            // With no such tier, both fee and label become null.
            val shippingTier = shipping.shipping_tiers?.firstOrNull { it.min_order_amount > shoppingCart.shipping_product_value }
            binding.setIndex(shippingTier?.delivery_fee)
            binding.setLabel(shippingTier?.remark)
        }

        binding.setShippingMethod(shipping)
        binding.setSelected(selected)
        binding.setShippingTypeItem(shoppingCart)
        binding.setCartInfo(promotionCode)

        binding.container.setOnClickListener {
            selectCallback?.invoke(shipping, it)
        }
        binding.executePendingBindings()

    }


}
