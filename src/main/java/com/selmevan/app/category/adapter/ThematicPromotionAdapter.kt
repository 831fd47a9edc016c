/*
 * Lists ThematicCategoryPromotion banners with one row per item. Each PromotionViewHolder hands
 * the whole promotion to its binding and forwards clicks on bannerImage, together with that view,
 * to the base adapter's itemClickListener.
 */
package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ThematicCategoryPromotionBannerBinding
import com.selmevan.app.model2.ThematicCategoryPromotion
import android.view.View

class ThematicPromotionAdapter : BaseRecyclerAdapter<ThematicCategoryPromotion>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val layoutInflater =LayoutInflater.from(parent.context)
        val binding = ThematicCategoryPromotionBannerBinding.inflate(layoutInflater, parent, false)

        return PromotionViewHolder(binding, itemClickListener)
    }

    /**
     * The cast succeeds because onCreateViewHolder only builds PromotionViewHolder, and position
     * indexes items directly with no offset.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PromotionViewHolder).bind(items[position])
    }

    class PromotionViewHolder(
            private val binding: ThematicCategoryPromotionBannerBinding,
            private var clickListener: ((promotion: ThematicCategoryPromotion, view: View) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

        fun bind(promotion: ThematicCategoryPromotion) {
            binding.setBanner(promotion)
            // Replacing the listener on each bind keeps a recycled holder from reporting a
            // previous promotion.
            binding.bannerImage.setOnClickListener {
                // The clicked view and binding.bannerImage are the same view, since the handler is
                // set on it.
                clickListener?.invoke(promotion, binding.bannerImage)
            }
            // Pushes the new banner into the views immediately rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
