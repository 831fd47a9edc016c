/*
 * Lists shipping options and binds each one with a last-row flag, the current shopping cart and
 * the selected promotion code. updateShipping replaces all three together and then redraws the
 * whole list, so the bound rows do not mix an old cart with new options.
 */
package com.selmevan.app.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.cart.viewholder.ShippingViewHolder
import com.selmevan.app.databinding.ShippingTypeItemBinding
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart

class ShippingTypeAdapter : BaseRecyclerAdapter<ShippingOption>() {

    private var selectedShipping: PromotionCode? = null
    private var shoppingCart: ShoppingCart = ShoppingCart()

    /**
     * Returns an empty ShoppingCart until updateShipping has been called.
     */
    fun getShoppingCart(): ShoppingCart = shoppingCart

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShippingViewHolder).bindShipping(items[position], position == items.size - 1, shoppingCart, selectedShipping)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShippingViewHolder(ShippingTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemClickListener)
    }

    fun updateShipping(shoppingCart: ShoppingCart, shippingList: List<ShippingOption>, promotionCode: PromotionCode?) {
        this.shoppingCart = shoppingCart
        this.selectedShipping = promotionCode
        // toList passes a copy, so later changes to the caller's list do not alter the adapter's
        // items.
        this.replaceItems(shippingList.toList())
        this.notifyDataSetChanged()
    }
}
