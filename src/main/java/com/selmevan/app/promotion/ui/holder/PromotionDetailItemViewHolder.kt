/*
 * Binds one PromotionDetail into an offer-product row and reports taps on its card.
 */
package com.selmevan.app.promotion.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemPromotionOfferProductBinding
import com.selmevan.app.model2.PromotionDetail

class PromotionDetailItemViewHolder(private val binding: ItemPromotionOfferProductBinding, private val clickListener: ((PromotionDetail) -> Unit)?): RecyclerView.ViewHolder(binding.getRoot()){
    fun bind(promotionDetail: PromotionDetail) {
        binding.setPromotionDetail(promotionDetail)
        // The listener is reset on each bind, so a recycled holder reports its current detail.
        binding.cardView.setOnClickListener {
            clickListener?.invoke(promotionDetail)
        }
        binding.executePendingBindings()
    }
}
