/*
 * Renders a brand section with a title, an icon and a vertical, center-snapping list of that
 * brand's products. The nested adapter, layout manager, spacing and snap helper are created once
 * in init, so each bind only swaps the section data, the analytics config and the product list.
 * Taps on the action button, title and icon all send the brand's link, the slot id and the brand
 * name to onSlotClick, while product taps reach itemClickListener through the adapter.
 */
package com.selmevan.app.home.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.model2.DiscoverBrand
import com.selmevan.app.model2.Product
import com.selmevan.app.databinding.RecyclerSectionBinding
import com.selmevan.app.helper.decoration.TopSpaceDecoration
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.home.adapter.BrandProductAdapter

class DiscoverBrandHolder(val binding: RecyclerSectionBinding, itemClickListener: ((Product, View) -> Unit)?, var onSlotClick: ((String, String, String) -> Unit)?): BaseViewHolder<RecyclerSectionBinding>(binding) {

    init {
        // Built once per holder; bindDiscoverBrand later reaches it by casting the RecyclerView's
        // adapter back to BrandProductAdapter.
        val adapter = BrandProductAdapter()
        adapter.itemClickListener = itemClickListener
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(TopSpaceDecoration(binding.recyclerView.context, 8))
        val snapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
    }

    fun bindDiscoverBrand(discoverBrand: DiscoverBrand, slotId: String) {
        binding.setSection(discoverBrand)
        // Listeners are reset on every bind so they capture the current brand and slotId, not
        // those of an item bound earlier to this recycled holder.
        binding.actionButton.setOnClickListener {
            onSlotClick?.invoke(discoverBrand.link, slotId, discoverBrand.name)
        }
        binding.titleText.setOnClickListener {
            onSlotClick?.invoke(discoverBrand.link, slotId, discoverBrand.name)
        }
        binding.icon.setOnClickListener {
            onSlotClick?.invoke(discoverBrand.link, slotId, discoverBrand.name)
        }
        Glide.with(binding.root.context).load(discoverBrand.image).into(binding.icon)
        (binding.recyclerView.adapter as BrandProductAdapter).config = EcommerceProductActionHit(eclsType = "slot", eclsName = slotId)
        (binding.recyclerView.adapter as BrandProductAdapter).setData(discoverBrand.products)
        binding.executePendingBindings()
    }

    override fun isImpressionEligible(): Boolean = true
}
