/*
 * Binds one RedemptionDetail into the reward list item. A tap on the card view, not the whole row,
 * passes that detail to the click listener, and a null listener ignores taps.
 */
package com.selmevan.app.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.model2.Redemption
import com.selmevan.app.model2.RedemptionDetail
import com.selmevan.app.databinding.RedeemRewardListItemBinding

class RedemptionClickViewHolder(
    private val binding: RedeemRewardListItemBinding,
    redemption: Redemption?,
    var clickListener: ((RedemptionDetail) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(redemptionDetail: RedemptionDetail) {
        binding.setItem(redemptionDetail)

        binding.cardView.setOnClickListener {
            clickListener?.invoke(redemptionDetail)
        }

        binding.executePendingBindings()
    }
}
