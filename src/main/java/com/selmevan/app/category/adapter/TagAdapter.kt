/*
 * Shows Menu items as selectable tag tiles that share a single selected id. setData picks the
 * first item's id and replaces the list. The selectedId setter refreshes all rows only when the id
 * changes, and onBindViewHolder marks a row selected when its id equals selectedId.
 */
package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.RoundedCornerTileBinding
import com.selmevan.app.home.viewmodel.MenuItemViewModel
import com.selmevan.app.model2.Menu

class TagAdapter : BaseRecyclerAdapter<Menu>() {

    // Written directly when new data arrives, without refreshing the list
    private var _selectedId: Int = 0

    var selectedId: Int
        get() = _selectedId
        set(value) {
            // Skipping equal values avoids a full rebind, e.g. with ids 5, 7 and 9, setting 7
            // redraws all rows once with tile 7 selected, and setting 7 again does nothing.
            if (_selectedId != value) {
                _selectedId = value
                notifyDataSetChanged()
            }
        }

    override fun setData(data: List<Menu>) {
        // An empty list keeps the current id. The first item becomes selected without
        // the setter's extra notify.
        data.firstOrNull()?.let { _selectedId = it.id }
        items = data.toMutableList()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TagHolder).bind(
            items[position],
            items[position].id == selectedId
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        val binding: RoundedCornerTileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_menu_tag,
            parent,
            false
        )
        return TagHolder(
            binding,
            itemClickListener
        )
    }

    class TagHolder(
        private val binding: RoundedCornerTileBinding,
        private val onItemClick: ((Menu, View) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One view model per holder, reset through setMenu on every bind, so a recycled row reuses
         * it rather than allocating a new one.
         */
        private val tagView = MenuItemViewModel()
        fun bind(
            menu: Menu,
            selected: Boolean
        ) {
            tagView.setMenu(menu, selected)
            binding.setTile(tagView)
            binding.cornerView.setOnClickListener {
                // Reports the row root, not the tapped cornerView, along with the menu item.
                onItemClick?.invoke(menu, binding.root)
            }
            binding.executePendingBindings()
        }
    }
}
