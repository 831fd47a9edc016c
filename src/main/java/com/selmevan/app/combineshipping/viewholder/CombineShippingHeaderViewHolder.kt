/*
 * Binds the header row by loading an animated drawable into its image with Glide.
 */
package com.selmevan.app.combineshipping.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmevan.app.R
import com.selmevan.app.databinding.CombineShippingHeaderBinding

class CombineShippingHeaderViewHolder(private val binding: CombineShippingHeaderBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        Glide.with(binding.root).load(R.drawable.ic_selmevan_van_gif).into(binding.image)
        // Applies the bindings right away instead of on the next frame.
        binding.executePendingBindings()
    }
}
