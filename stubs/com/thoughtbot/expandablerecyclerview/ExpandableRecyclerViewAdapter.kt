// Stand-in for thoughtbot expandablerecyclerview's ExpandableRecyclerViewAdapter (no registry serves
// the library), with only the members the app calls. Groups start collapsed; a tap on a group's
// row shows or hides its children below it.
package com.thoughtbot.expandablerecyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

abstract class ExpandableRecyclerViewAdapter<GVH : GroupViewHolder, CVH : ChildViewHolder>(
    private val groups: List<ExpandableGroup<*>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  private val expanded = BooleanArray(groups.size)

  /** The group index and child index (-1 for the group's own row) at a flat position. */
  private fun locate(flat: Int): Pair<Int, Int> {
    var p = flat
    groups.forEachIndexed { g, group ->
      if (p == 0) return g to -1
      p--
      if (expanded[g]) {
        if (p < group.items.size) return g to p
        p -= group.items.size
      }
    }
    throw IndexOutOfBoundsException("position $flat")
  }

  override fun getItemCount() = groups.indices.sumOf { 1 + if (expanded[it]) groups[it].items.size else 0 }

  override fun getItemViewType(position: Int) = if (locate(position).second < 0) GROUP else CHILD

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      if (viewType == CHILD) onCreateChildViewHolder(parent, viewType)
      else onCreateGroupViewHolder(parent, viewType).also { holder ->
        holder.itemView.setOnClickListener {
          val flat = holder.bindingAdapterPosition
          if (flat != RecyclerView.NO_POSITION) {
            val g = locate(flat).first
            expanded[g] = !expanded[g]
            // A toggle redraws the whole list here, so no row animation plays. The library
            // notifies only the child rows it inserts or removes.
            notifyDataSetChanged()
          }
        }
      }

  @Suppress("UNCHECKED_CAST")
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val (g, c) = locate(position)
    if (c < 0) onBindGroupViewHolder(holder as GVH, position, groups[g])
    else onBindChildViewHolder(holder as CVH, position, groups[g], c)
  }

  abstract fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GVH
  abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CVH
  abstract fun onBindGroupViewHolder(holder: GVH, flatPosition: Int, group: ExpandableGroup<*>)
  abstract fun onBindChildViewHolder(holder: CVH, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int)

  private companion object {
    const val CHILD = 1
    const val GROUP = 2
  }
}
