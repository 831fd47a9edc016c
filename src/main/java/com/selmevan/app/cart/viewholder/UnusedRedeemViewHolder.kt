/*
 * Binds one unused coupon or redeem item. It chooses which text becomes the title and routes taps
 * on the action button and on the whole card to two separate callbacks.
 */
package com.selmevan.app.cart.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemShoppingCartCouponRedeemBinding
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.model2.RedeemItem

class UnusedRedeemViewHolder(
    private val binding: ItemShoppingCartCouponRedeemBinding,
        private var primaryClickCallback: ((item: RedeemItem, view: View) -> Unit)?,
        private var secondaryClickCallback: ((item: RedeemItem, view: View) -> Unit)?
): RecyclerView.ViewHolder(binding.root) {
    fun bindRedeem(myUnUsedRedeem: RedeemItem) {
        binding.setCouponRedeem(myUnUsedRedeem)
        // Items of the name-display type show their name, and all others show their title.
        if (myUnUsedRedeem.type == AppConfig.UserSessionHolder.NAME_DISPLAY_TYPE.typeCode()) {
            binding.title.text = myUnUsedRedeem.name
        } else {
            binding.title.text = myUnUsedRedeem.title
        }
        // A null callback simply ignores the tap. Both callbacks receive the tapped view along
        // with the item.
        binding.action.setOnClickListener {
            primaryClickCallback?.invoke(myUnUsedRedeem, it)
        }
        binding.card.setOnClickListener {
            secondaryClickCallback?.invoke(myUnUsedRedeem, it)
        }

        binding.executePendingBindings()
    }
}
