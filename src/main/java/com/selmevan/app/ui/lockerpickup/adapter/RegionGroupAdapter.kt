/*
 * Lists DistrictSection groups as expandable region headers with District children, built on the
 * thoughtbot expandable adapter. Group rows bind the whole section, while child rows bind one
 * District and report a selection through the callback each DistrictViewHolder receives when
 * created.
 */
package com.selmevan.app.ui.lockerpickup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selmevan.app.model2.District
import com.selmevan.app.model2.DistrictSection
import com.selmevan.app.databinding.DistrictItemBinding
import com.selmevan.app.databinding.RegionBinding
import com.selmevan.app.ui.address.adapter.DistrictViewHolder
import com.selmevan.app.ui.address.adapter.RegionViewHolder
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter

class RegionGroupAdapter(regionGroupList: List<DistrictSection>) : ExpandableRecyclerViewAdapter<RegionViewHolder, DistrictViewHolder>(regionGroupList) {

    private var onItemSelectListener: ((District) -> Unit)? = null

    /**
     * The cast holds because every group comes from the DistrictSection list passed to the
     * constructor; a null child entry is not bound.
     */
    override fun onBindChildViewHolder(holder: DistrictViewHolder, groupPosition: Int, group: com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<*>, childPosition: Int) {
        (group as DistrictSection).items[childPosition]?.let { holder.bind(it) }
    }

    override fun onBindGroupViewHolder(holder: RegionViewHolder, groupPosition: Int, group: com.thoughtbot.expandablerecyclerview.models.ExpandableGroup<*>) {
        holder.bind(group)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): DistrictViewHolder {
        val binding = DistrictItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is captured at creation, so setOnItemSelectListener must run before
        // children are first created; later calls miss holders that already exist.
        return DistrictViewHolder(binding, onItemSelectListener)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val binding = RegionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RegionViewHolder(binding)
    }

    fun setOnItemSelectListener(listener: ((District) -> Unit)?) {
        onItemSelectListener = listener
    }

}
