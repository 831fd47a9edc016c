/*
 * Feeds an expandable list built with the thoughtbot expandable RecyclerView library. Each
 * AreaGroup is a collapsible group row, and its Area entries are the child rows beneath it. The
 * library passes each bind call its group and child index. Child holders receive the district
 * selection listener when they are created, so setOnDistrictSelected must run before child rows
 * are inflated.
 */
package com.selmevan.app.address.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selmevan.app.model2.Area
import com.selmevan.app.model2.AreaGroup
import com.selmevan.app.databinding.MyAddressAreaBinding
import com.selmevan.app.databinding.ItemMyAddressDistrictBinding
import com.selmevan.app.viewholder.AreaViewHolder
import com.selmevan.app.viewholder.DistrictViewHolder

class AreaDistrictAdapter(
    districtGroupList: List<AreaGroup>
) : com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter<DistrictViewHolder, AreaViewHolder>(districtGroupList) {

    private var onDistrictSelected: ((Area) -> Unit)? = null

    /**
     * The group is cast to AreaGroup, so every group given to the constructor must be one. A null
     * child is left unbound.
     */
    override fun onBindChildViewHolder(holder: AreaViewHolder, flatPosition: Int, group: com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<*>, childIndex: Int) {
        (group as AreaGroup).items[childIndex]?.let { holder.bind(it) }
    }

    override fun onBindGroupViewHolder(holder: DistrictViewHolder, flatPosition: Int, group: com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<*>) {
        holder.bindGroup(group)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder = AreaViewHolder(
        MyAddressAreaBinding.inflateAddressArea(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onDistrictSelected
    )

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): DistrictViewHolder = DistrictViewHolder(
        ItemMyAddressDistrictBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    fun setOnDistrictSelected(listener: ((Area) -> Unit)?) {
        onDistrictSelected = listener
    }
}
