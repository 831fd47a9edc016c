/*
 * Group header row of an expandable list that writes only the group's title into the district text
 * view.
 */
package com.selmevan.app.viewholder

import com.selmevan.app.databinding.ItemMyAddressDistrictBinding

class DistrictViewHolder(private val binding: ItemMyAddressDistrictBinding): com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder(binding.root) {
    fun bindGroup(group: com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<*>) {
        binding.district.text = group.title
    }
}
