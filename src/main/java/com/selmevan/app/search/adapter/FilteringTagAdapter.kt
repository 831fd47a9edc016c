/*
 * Shows filtering tags as data-bound cards in a RecyclerView list and tracks selection through
 * each tag's isClicked flag. Holders receive the adapter's shared itemClickListener, and only
 * active tags get a click handler. toggleTag and clearSelection change the flag first and then ask
 * the list to redraw, so the bound layout can show the new state.
 */
package com.selmevan.app.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.CardViewBinding2
import com.selmevan.app.model.FilteringTag

class FilteringTagAdapter : BaseRecyclerAdapter<FilteringTag>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilteringTagViewHolder {
        val binding = DataBindingUtil.inflate<CardViewBinding2>(LayoutInflater.from(parent.context), R.layout.item_filtering_tag, parent, false)
        return FilteringTagViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FilteringTagViewHolder).bind(items[position])
    }

    /**
     * Resets every tag at once, so the whole list is redrawn rather than single rows.
     */
    fun clearSelection() {
        items.forEach {
            it.isClicked = false
        }
        notifyDataSetChanged()
    }

    class FilteringTagViewHolder(
            private val binding: CardViewBinding2,
            private val clickListener: ((FilteringTag, View) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(tag: FilteringTag) {
            with(binding) {
                setItem(tag)
                // Only active tags react to clicks
                if (tag.isActive) {
                    // The listener receives the bound tag and the card's root view.
                    card.setOnClickListener { clickListener?.invoke(tag, root) }
                } else {
                    // Holders are recycled, so one previously bound to an active tag would
                    // otherwise keep that tag's click handler.
                    card.setOnClickListener(null)
                    card.isClickable = false
                }
                executePendingBindings()
            }
        }
    }

    fun toggleTag(filteringTag: FilteringTag) {
        filteringTag.isClicked = !filteringTag.isClicked
        // Redraws only this tag's row, found by its position in items.
        notifyItemChanged(items.indexOf(filteringTag))
    }
}
