/*
 * Shows a titled block with a header icon and a two-row horizontal grid of products. The adapter
 * and the spacing decorations are attached once in init. bind then sets the header click handler,
 * loads the title image with Glide and calls bindBanners. bindBanners refreshes the adapter's
 * items, click listener and selected id, and installs a new grid layout manager.
 */
package com.selmevan.app.home.holder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.model2.SuperMondayProduct
import com.selmevan.app.model2.SuperMondayProductsDetail
import com.selmevan.app.databinding.SuperMondayBinding
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.decoration.TopSpaceDecoration
import com.selmevan.app.home.adapter.SuperMondayAdapter

class SuperMondayHolder(
    val binding: SuperMondayBinding,
    private val bannerClickListener: ((title: String?, action: SuperMondayProduct) -> Unit)?,
    private val productClickListener: ((tag: String?, product: SuperMondayProduct) -> Unit)?
) : BaseViewHolder<SuperMondayBinding>(binding) {

    private var enabled = true
    override fun isImpressionEligible(): Boolean =
        enabled

    init {
        binding.recyclerView.apply {
            adapter = SuperMondayAdapter()
            addItemDecoration(RightSpaceDecoration(context, 12, false))
            addItemDecoration(TopSpaceDecoration(context, 6, 2))
        }

    }

    private fun bindBanners(
        view: RecyclerView,
        products: List<SuperMondayProduct>,
        title: String?
    ) {
        with(view.adapter as SuperMondayAdapter) {
            replaceItems(products)
            clickListener = productClickListener
            selectedId = title
        }
        // Fixed size tells the RecyclerView that changes to the adapter's content do not change
        // the view's own size.
        view.setHasFixedSize(true)
        // A new layout manager is created on every bind. With two horizontal spans and every item
        // one span wide, items fill each column top then bottom, so five products take three
        // columns.
        view.layoutManager =
            GridLayoutManager(binding.root.context, 2, RecyclerView.HORIZONTAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return 1
                    }
                }
            }
    }

    fun bind(superMondayProductsDetail: SuperMondayProductsDetail) {
        binding.containerLayout.setOnClickListener {
            // A header click is reported as a banner click. The product passed along is built from
            // the block's title_link and title_image as the second and fourth arguments, with null
            // for the first and third.
            bannerClickListener?.invoke(
                superMondayProductsDetail.title,
                SuperMondayProduct(
                    null,
                    superMondayProductsDetail.title_link,
                    null,
                    superMondayProductsDetail.title_image
                )
            )
        }
        Glide.with(binding.root).load(superMondayProductsDetail.title_image)
            .into(binding.iconView)

        binding.recyclerView.apply {
            bindBanners(
                this,
                superMondayProductsDetail.banners,
                superMondayProductsDetail.title
            )
        }
    }
}
