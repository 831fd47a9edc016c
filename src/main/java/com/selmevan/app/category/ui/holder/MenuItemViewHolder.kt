/*
 * Binds one sub menu to a bordered text row, showing its name and whether it is selected, and
 * forwards taps along with the tapped view.
 */
package com.selmevan.app.category.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.SubmenuBorderedTextBinding
import com.selmevan.app.model.SubMenu

class MenuItemViewHolder(private val binding: SubmenuBorderedTextBinding, private val onItemClick: ((SubMenu, View)-> Unit)?) : RecyclerView.ViewHolder(binding.root) {

    fun bind(subMenu: SubMenu, selected: Boolean) {
        binding.setTitle(subMenu.menuName)
        binding.setSelected(selected)
        // The listener is replaced on each bind, so a recycled row reports the sub menu it shows
        // now.
        binding.root.setOnClickListener {
            onItemClick?.invoke(subMenu, it)
        }
        binding.executePendingBindings()
    }
}
