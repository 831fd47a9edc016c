/*
 * Binds one promotion card with an optional image, a subtitle chosen from the promotion's type and
 * discount, and a click callback on the card.
 */
package com.selmevan.app.home.holder

import com.selmevan.app.common.dpToPx
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.selmevan.app.R
import com.selmevan.app.model2.PromotionDetail
import com.selmevan.app.databinding.CardConstraintItemBinding
import com.selmevan.app.util.AppUtils

class PromotionDetailHolder(private val binding: CardConstraintItemBinding, private val onItemClick: ((PromotionDetail, View) -> Unit)?): RecyclerView.ViewHolder(binding.root) {

    fun bindPromotionDetail(promotionDetail: PromotionDetail) {
        binding.setItem(promotionDetail)
        // Only these three types load img into arrowIcon, with a center crop and 4 dp rounded
        // corners; a lightGrey placeholder shows while the image loads.
        if (promotionDetail.type == "ZMILECLUB" || promotionDetail.type == "JP" || promotionDetail.type == "WELCOMING") {
            binding.root.let {
                Glide.with(it.context)
                    .load(promotionDetail.img)
                    .placeholder(R.color.lightGrey)
                    .transform(*arrayOf(CenterCrop(), RoundedCorners(4.dpToPx())))
                    .into(binding.arrowIcon)
            }
        } else {
            // Cancelling the request and clearing the drawable keeps a recycled card from showing
            // an image loaded for a previous promotion.
            Glide.with(binding.root.context).clear(binding.arrowIcon)
            binding.arrowIcon.setImageDrawable(null)
        }
        // FREEGIFT is checked first, so it gets the free gift label even when discount is "0";
        // otherwise "0" gets the offer label, and any other value, such as "50", is shown as
        // "+$50".
        if (promotionDetail.type == "FREEGIFT") {
            binding.subtitle.setText(R.string.product_label_free_gift)
        } else if (promotionDetail.discount == "0") {
            binding.subtitle.setText(R.string.product_label_offer)
        } else {
            binding.subtitle.text = String.format("+$%s", promotionDetail.discount)
        }
        binding.card.setOnClickListener {
            onItemClick?.invoke(promotionDetail, it)
        }
        binding.executePendingBindings()
    }
}
