/*
 * Shows a live widget header: it sets the content on the layout, loads a fixed animated drawable
 * into the image with Glide, and forwards card clicks along with the bound content.
 */
package com.selmevan.app.home.holder

import com.bumptech.glide.Glide
import com.selmevan.app.R
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.LiveWidgetHeaderBinding
import com.selmevan.app.model2.LiveWidgetContent

class LiveBannerViewHolder(
    val binding: LiveWidgetHeaderBinding,
    val onItemClick: ((LiveWidgetContent) -> Unit)?
) : BaseViewHolder<LiveWidgetHeaderBinding>(binding) {
    /**
     * Starts false and is not changed in this class, so isImpressionEligible reports false.
     */
    private var enabled: Boolean = false

    override fun isImpressionEligible(): Boolean = enabled

    fun bind(entity: LiveWidgetContent?) {
        // With a null entity, the views and listener from any earlier bind stay in place.
        entity?.let { content ->
            binding.setItem(content)
            Glide.with(binding.root.context).asGif().load(R.drawable.ic_live_w_text).into(binding.image)
            binding.card.setOnClickListener { onItemClick?.invoke(content) }
        }
        binding.executePendingBindings()
    }
}
