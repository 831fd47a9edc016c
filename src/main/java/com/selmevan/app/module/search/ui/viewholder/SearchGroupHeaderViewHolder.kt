/*
 * Binds a search group header. It wires header and load-more taps to optional callbacks, makes the
 * header container fill or wrap its height, and passes the expand, more and position flags to the
 * layout's data binding.
 */
package com.selmevan.app.module.search.ui.viewholder

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevan.app.databinding.ItemSearchResultHeaderBinding

class SearchGroupHeaderViewHolder(
    private val binding: ItemSearchResultHeaderBinding,
    private val onHeaderClick: (() -> Unit)?,
    private val onLoadMoreClick: (() -> Unit)?,
    private val expandable  : Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, isExpand: Boolean, hasMore: Boolean, fillParent: Boolean){
        // Listeners are set again on every bind, and a null callback leaves the tap doing nothing.
        binding.headerLayout.setOnClickListener { onHeaderClick?.invoke() }
        binding.loadMoreButton.setOnClickListener { onLoadMoreClick?.invoke() }
        // A new ViewGroup.LayoutParams replaces the container's current params. fillParent picks a
        // MATCH_PARENT or WRAP_CONTENT height.
        if (fillParent) {
            binding.headerContainer.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        } else {
            binding.headerContainer.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }
        binding.expandable = expandable
        binding.expanded = isExpand
        binding.fillParent = fillParent
        binding.hasMore = hasMore
        binding.position = position
        // Applies the variables now rather than on the next frame, so the reused row is measured
        // with its new values.
        binding.executePendingBindings()
    }

}
