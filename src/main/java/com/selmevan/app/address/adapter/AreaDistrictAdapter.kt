package com.selmevan.app.address.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selmevan.app.model2.Area
import com.selmevan.app.model2.AreaGroup
import com.selmevan.app.databinding.MyAddressAreaBinding
import com.selmevan.app.databinding.ItemMyAddressDistrictBinding
import com.selmevan.app.viewholder.AreaViewHolder
import com.selmevan.app.viewholder.DistrictViewHolder

/**
 * Group rows use DistrictViewHolder and child rows use AreaViewHolder.
 */
class AreaDistrictAdapter(
    districtGroupList: List<AreaGroup>
) : k.l.a.b<DistrictViewHolder, AreaViewHolder>(districtGroupList) {

    private var onDistrictSelected: ((Area) -> Unit)? = null

    /**
     * A null entry at childIndex leaves the holder unbound, so it keeps whatever it showed before.
     */
    override fun h(holder: AreaViewHolder, flatPosition: Int, group: k.l.a.d.a<*>, childIndex: Int) {
        (group as AreaGroup).items[childIndex]?.let { holder.bind(it) }
    }

    override fun i(holder: DistrictViewHolder, flatPosition: Int, group: k.l.a.d.a<*>) {
        holder.bindGroup(group)
    }

    /**
     * Each area holder captures the listener when it is created, so call setOnDistrictSelected
     * before the rows are built.
     */
    override fun j(parent: ViewGroup, viewType: Int): AreaViewHolder = AreaViewHolder(
        MyAddressAreaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onDistrictSelected
    )

    override fun k(parent: ViewGroup, viewType: Int): DistrictViewHolder = DistrictViewHolder(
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
