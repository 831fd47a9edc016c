/*
 * Binds a region group header of an expandable list by showing the group's title.
 */
package com.selmevan.app.ui.address.adapter

import com.selmevan.app.databinding.RegionBinding

class RegionViewHolder(
    private val binding: RegionBinding,
        private val onClick: (() -> Unit)? = null
) : com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder(binding.root) {
    fun bind(group: com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<*>) {
        binding.nameText.text = group.title
        // Runs pending data-binding updates immediately rather than waiting for the next frame.
        binding.executePendingBindings()
    }
}
