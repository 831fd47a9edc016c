/*
 * Binds a district child row of an expandable list, showing its name and reporting taps on that
 * name.
 */
package com.selmevan.app.ui.address.adapter

import com.selmevan.app.model2.District
import com.selmevan.app.databinding.DistrictItemBinding

class DistrictViewHolder(
    private val binding: DistrictItemBinding,
    val listener: ((District) -> Unit)?
) : com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder(binding.root) {

    fun bind(district: District) {
        binding.nameText.text = district.name
        // With no listener the tap is ignored, since the call on it is null-safe.
        binding.nameText.setOnClickListener {
            listener?.invoke(district)
        }
    }

}
