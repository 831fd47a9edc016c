/*
 * Shows a horizontal, center-snapping strip of either thematic promotions or plain banners.
 * isThematic, fixed at construction, picks the adapter, and only thematic mode shows the title.
 * bindBanners sends the matching list to that adapter and sets the click callback.
 */
package com.selmevan.app.category.ui.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.CategoryBannerContainerBinding
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.ThematicCategoryPromotion
import com.selmevan.app.category.adapter.PromotionBannerAdapter
import com.selmevan.app.category.adapter.ThematicPromotionAdapter

class PromotionBannerViewHolder(
    private val binding: CategoryBannerContainerBinding,
    private val onItemClick: ((Any, View) -> Unit)? = null,
    private val isThematic: Boolean = false
): RecyclerView.ViewHolder(binding.root) {
    init {
        binding.recyclerView.run {
            // The adapter type stays fixed for the holder's life, and bindBanners casts to it.
            adapter = if (isThematic) ThematicPromotionAdapter() else PromotionBannerAdapter()
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(RightSpaceDecoration(context, 12))
        }
        CenterSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.titleText.visibility = if (!isThematic) View.GONE else View.VISIBLE
    }
    /**
     * Each call replaces the adapter's items and reattaches the click callback.
     */
    fun bindBanners(bannerList: List<Banner>, list: List<ThematicCategoryPromotion>?) {
        if (isThematic && !list.isNullOrEmpty()) {
            (binding.recyclerView.adapter as ThematicPromotionAdapter).apply {
                replaceItems(list)
                itemClickListener = onItemClick
            }
        } else {
            (binding.recyclerView.adapter as PromotionBannerAdapter).apply {
                replaceItems(bannerList)
                itemClickListener = onItemClick
            }
        }
        // Applies pending binding changes now instead of on the next frame.
        binding.executePendingBindings()
    }
}
