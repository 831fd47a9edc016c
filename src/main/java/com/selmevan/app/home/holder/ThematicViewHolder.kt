/*
 * Shows a thematic banner above a horizontal, center-snapping carousel of its products. init
 * builds the carousel once for each holder: the adapter with the product click callback, a
 * horizontal layout manager, right spacing, side padding and a snap helper. bind points the
 * banner, the image and the adapter's header at the same thematic callback. It then gives the
 * adapter a tracking config named after the widget type, passes it the thematic's products and
 * loads the overlay image. Because init sets up the carousel only once, a rebind changes data and
 * listeners but does not stack extra decorations or snap helpers.
 */
package com.selmevan.app.home.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.dpToPx
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.Thematic
import com.selmevan.app.databinding.CategoryBannerBinding
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.product.adapter.ThematicProductAdapter

class ThematicViewHolder(
    val binding: CategoryBannerBinding,
    onProductClick: ((product: Product, wishlistIcon: View) -> Unit)?,
    var onThematicClick: ((item: Thematic) -> Unit)?
) : BaseViewHolder<CategoryBannerBinding>(binding) {
    /**
     * An item decoration or snap helper added in bind would be attached again on every rebind,
     * doubling the spacing or failing on a second attach, so this setup belongs here.
     */
    init {
        binding.productList.adapter = ThematicProductAdapter().apply {
            this.itemClickListener = onProductClick
        }

        binding.productList.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

        binding.productList.addItemDecoration(
            RightSpaceDecoration(
                binding.productList.context,
                12
            )
        )
        binding.productList.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)

        CenterSnapHelper().attachToRecyclerView(binding.productList)
    }

    fun bind(thematic: Thematic, widgetType: String) {
        // The banner container, the image and the adapter header all call the thematic callback
        // with the same thematic, so any of them opens the same destination.
        binding.bannerContainer.setOnClickListener {
            onThematicClick?.invoke(thematic)
        }
        binding.image.setOnClickListener {
            onThematicClick?.invoke(thematic)
        }

        // The cast holds because init installs a ThematicProductAdapter and nothing here replaces it.
        val adapter = binding.productList.adapter as ThematicProductAdapter
        adapter.setOnHeaderClick {
            onThematicClick?.invoke(thematic)
        }
        // A fresh config on each bind tags the product hits with this widget's type, so a recycled
        // holder never reports the previous widget's name.
        adapter.config = EcommerceProductActionHit(
            hit = "slot",
            eclsName = widgetType
        )
        adapter.setData(thematic.products)

        // The thematic's banner URL is loaded into the overlay view.
        Glide.with(binding.root.context)
            .load(thematic.mobile_thematic_banner)
            .into(binding.overlayImage)

        binding.executePendingBindings()
    }

    /**
     * Nothing in this class changes this flag, so the holder always answers true.
     */
    private var attached = true
    override fun isImpressionEligible(): Boolean =
        attached
}
