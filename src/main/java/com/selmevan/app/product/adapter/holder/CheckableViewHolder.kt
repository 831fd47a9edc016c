/*
 * Shows a placeholder item whose only wired behaviour forwards taps on the placeholder view to the
 * optional onItemClick callback. Impression eligibility follows the private selected flag.
 */
package com.selmevan.app.product.adapter.holder

import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.ItemThematicProductPlaceHolderBinding

class CheckableViewHolder(
    val binding: ItemThematicProductPlaceHolderBinding,
    private val onItemClick: (() -> Unit)?,
) : BaseViewHolder<ItemThematicProductPlaceHolderBinding>(binding) {

    private var selected = false

    override fun isImpressionEligible(): Boolean =
        selected

    init {
        binding.placeHolder.setOnClickListener { onItemClick?.invoke() }
    }

}
