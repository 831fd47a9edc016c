/*
 * Binds the "view all" footer under the redemption list. It sets the item count and takes images
 * from the eleventh, twelfth and thirteenth entries, where present. A tap anywhere on the
 * container calls onViewAllClick.
 */
package com.selmevan.app.cart.viewholder

import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.ItemShoppingCartRedemptionViewAllBinding
import com.selmevan.app.model2.RedemptionDetail

class RedemptionFooterViewHolder(
    val binding: ItemShoppingCartRedemptionViewAllBinding,
    private val onViewAllClick: (() -> Unit)?
) : BaseViewHolder<ItemShoppingCartRedemptionViewAllBinding>(binding) {

    private var enabled = true

    override fun isImpressionEligible(): Boolean {
        return enabled
    }

    fun bind(redemptionDetailList: List<RedemptionDetail>) {
        binding.container.setOnClickListener {
            onViewAllClick?.invoke()
        }
        binding.setRedemptionCount(redemptionDetailList.size)
        // Each index is read only when the list is longer than it. A list of 11 sets only the
        // title, and 10 or fewer entries give three nulls.
        binding.setTitle(
            if (redemptionDetailList.size <= 10) null else redemptionDetailList[10].image)
        binding.setSubtitle(
            if (redemptionDetailList.size <= 11) null else redemptionDetailList[11].image)
        binding.setActionLabel(
            if (redemptionDetailList.size <= 12) null else redemptionDetailList[12].image)
        binding.executePendingBindings()
    }
}
