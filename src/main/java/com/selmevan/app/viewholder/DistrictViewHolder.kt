package com.selmevan.app.viewholder

import com.selmevan.app.databinding.ItemMyAddressDistrictBinding

class DistrictViewHolder(private val binding: ItemMyAddressDistrictBinding): k.l.a.e.b(binding.root) {
    fun bindGroup(group: k.l.a.d.a<*>) {
        // Shows only the group's title; no click handling is attached here.
        binding.districtName.text = group.title
    }
}
