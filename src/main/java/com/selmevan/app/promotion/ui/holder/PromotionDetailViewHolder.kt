/*
 * Binds one PromotionDetail into a banner row and reports the detail when its card is tapped.
 */
package com.selmevan.app.promotion.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.PromotionBannerBinding
import com.selmevan.app.model2.PromotionDetail

class PromotionDetailViewHolder(private val binding: PromotionBannerBinding, private val clickListener: ((PromotionDetail) -> Unit)?): RecyclerView.ViewHolder(binding.root){
    fun bind(promotionDetail: PromotionDetail) {
        binding.setOffer(promotionDetail)
        // Replaced on each bind so the tap matches the detail now shown.
        binding.card.setOnClickListener {
            clickListener?.invoke(promotionDetail)
        }
        binding.executePendingBindings()
    }
}
