package com.selmevan.app.ui.address.adapter

import com.selmevan.app.databinding.RegionBinding

class RegionViewHolder(
    private val binding: RegionBinding,
        private val onClick: (() -> Unit)? = null
) : k.l.a.e.b(binding.root) {
    fun bind(group: k.l.a.d.a<*>) {
        binding.regionName.text = group.title
        // Flushes pending binding work now instead of on the next frame.
        binding.executePendingBindings()
    }
}
