/*
 * Binds one redemption offer with its expanded and checked state, builds its display title, and
 * reports submit taps through clickCallback.
 */
package com.selmevan.app.cart.viewholder

import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.RedemptionBinding
import com.selmevan.app.model2.RedemptionDetail

class RedemptionViewHolder(
    val binding: RedemptionBinding,
    private val clickCallback: ((redemption: RedemptionDetail) -> Unit)?
    ): BaseViewHolder<RedemptionBinding>(binding) {

    /**
     * Returns true, so every row of this holder is reported to BaseViewHolder as
     * impression-eligible.
     */
    override fun isImpressionEligible() = true

    fun bindRedemption(redemptionDetail: RedemptionDetail, expanded: Boolean, checked: Boolean) {
        binding.setItem(redemptionDetail)
        binding.setExpanded(expanded)
        binding.setChecked(checked)
        // Setting the title directly after setItem means this formatted name is what the row
        // shows.
        binding.title.text = formatRedemptionName(redemptionDetail)

        binding.submitButton.setOnClickListener {
            clickCallback?.invoke(redemptionDetail)
        }
        binding.executePendingBindings()
    }

    /**
     * For type "REDEMPTION" the brand is prefixed: brand "A", name "B", volume "50ml" gives "A B
     * 50ml". Any other type gives "B 50ml".
     */
    private fun formatRedemptionName(redemption: RedemptionDetail): String {
        return if (redemption.type == "REDEMPTION") {
            "${redemption.brand} ${redemption.name} ${redemption.volume}"
        } else {
            "${redemption.name} ${redemption.volume}"
        }
    }


}
