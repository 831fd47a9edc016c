/*
 * Binds one promotion filter chip's name and type and reports that type when the chip's card is
 * tapped.
 */
package com.selmevan.app.promotion.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.PromotionOfferFilterTypeBinding
import com.selmevan.app.model.PromotionOfferFilterType

class PromotionOfferFilterViewHolder(private val binding: PromotionOfferFilterTypeBinding, private val clickListener: ((PromotionOfferFilterType) -> Unit)?): RecyclerView.ViewHolder(binding.root){
fun bind(filterName: String?, filterType: PromotionOfferFilterType) {
        // filterName may be null; it is passed to the binding as is.
        binding.setFilterName(filterName)
        binding.setFilterType(filterType)
binding.card.setOnClickListener { clickListener?.invoke(filterType) }
        binding.executePendingBindings()
    }
}
