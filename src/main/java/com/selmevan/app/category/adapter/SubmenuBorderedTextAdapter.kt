/*
 * Shows each SubMenu as a bordered text row through MenuItemViewHolder, marks the row at
 * selectedPosition as selected, and passes the base adapter's itemClickListener to every holder.
 */
package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.category.ui.holder.MenuItemViewHolder
import com.selmevan.app.databinding.SubmenuBorderedTextBinding
import com.selmevan.app.model.SubMenu

class SubmenuBorderedTextAdapter : BaseRecyclerAdapter<SubMenu>() {

    /**
     * -1 matches no row; changing it does not notify, so callers must refresh the affected rows
     * themselves.
     */
    var selectedPosition = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MenuItemViewHolder -> {
                holder.bind(items[position], selectedPosition == position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = SubmenuBorderedTextBinding.inflate(layoutInflater, parent, false)

        return MenuItemViewHolder(binding, itemClickListener)
    }
}
