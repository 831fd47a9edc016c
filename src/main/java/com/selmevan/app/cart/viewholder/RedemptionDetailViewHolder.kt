/*
 * Binds one redeemable product card. It passes the product and its redeemable and selected flags
 * to the binding, builds the display name in code, and forwards taps on the container to
 * onItemClick. A null onItemClick makes taps do nothing.
 */
package com.selmevan.app.cart.viewholder

import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.ShoppingCartRedemptionProductBinding
import com.selmevan.app.model2.RedemptionDetail

class RedemptionDetailViewHolder(
    val binding: ShoppingCartRedemptionProductBinding,
    private val onItemClick: ((RedemptionDetail) -> Unit)?
) : BaseViewHolder<ShoppingCartRedemptionProductBinding>(binding) {

    /**
     * Nothing in this class changes the flag, so isImpressionEligible always returns true.
     */
    private var enabled = true

    override fun isImpressionEligible(): Boolean {
        return enabled
    }

    /**
     * Callers that leave out selected get an unselected card.
     */
    fun bind(redemptionDetail: RedemptionDetail, redeemable: Boolean, selected: Boolean = false) {
        binding.apply {
            setProduct(redemptionDetail)
            setRedeemable(redeemable)
            setSelected(selected)
            nameText.text = formatProductName(redemptionDetail)
            container.setOnClickListener {
                onItemClick?.invoke(redemptionDetail)
            }
            executePendingBindings()
        }
    }

    private fun formatProductName(redemptionDetail: RedemptionDetail): String {
        // Only the exact type "REDEMPTION" gets the brand prefix. For example, brand "A", name "B"
        // and volume "50ml" give "A B 50ml"; any other type gives "B 50ml".
        return if (redemptionDetail.type == "REDEMPTION") {
            "${redemptionDetail.brand} ${redemptionDetail.name} ${redemptionDetail.volume}"
        } else {
            "${redemptionDetail.name} ${redemptionDetail.volume}"
        }
    }
}
