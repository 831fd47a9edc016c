/*
 * Shows an Area's name and message in an expandable-list child row and passes taps on its
 * container to the optional onItemClick callback.
 */
package com.selmevan.app.viewholder

import com.selmevan.app.model2.Area
import com.selmevan.app.databinding.MyAddressAreaBinding

class AreaViewHolder (private val binding: MyAddressAreaBinding, val onItemClick: ((item: Area) -> Unit)?): com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder(binding.root) {

    fun bind(area: Area) {
        binding.title.text = area.name
        binding.subtitle.text = area.message
        binding.container.setOnClickListener { onItemClick?.invoke(area) }
        binding.executePendingBindings()
    }

}
