/*
 * Binds a sub menu's sub category as an image tile sized from the scaled screen width. Taps are
 * reported through setHitClickListener and then passed to onItemClick with the sub category and
 * the menu name.
 */
package com.selmevan.app.category.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.common.dpToPx
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.databinding.AbstractProductImageBinding
import com.selmevan.app.model2.SubCategory
import com.selmevan.app.model.SubMenu
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.ViewHelper

class SubMenuItemViewHolder(private val binding: AbstractProductImageBinding, private val onItemClick: ((SubCategory, String) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

    fun bind(subMenu: SubMenu) {
        binding.setSubCategory(subMenu.subCategories)
        // Three square images share the screen width left after the fixed margins
        (binding.imageView.layoutParams).apply {
            // With a scaled width of 360, (360 - 91 - 48) / 3 gives 73 by integer division, and
            // that value is then converted with dpToPx. The same value is used for both sides.
            height = ((AppUtils.getScaledScreenSize(binding.root.context)[0] - 91 - 48) / 3).dpToPx()
            width = ((AppUtils.getScaledScreenSize(binding.root.context)[0] - 91 - 48) / 3).dpToPx()
        }
        // Every hit field reads subCategories through safe calls, so a null sub category yields
        // null fields and a loc of "category-null".
        binding.rootLayout.setHitClickListener(GenericClickHit(
                type = "slot",
                loc = "category-${subMenu.subCategories?.category_id}",
                grp = "slot",
                value = subMenu.subCategories?.name,
                id = subMenu.subCategories?.category_id,
                href = ViewHelper.buildPath(subMenu.subCategories?.url_key),
                text = subMenu.subCategories?.name
        )) {
            // The sub category is passed with !!, so a null sub category throws when the tile is
            // tapped.
            onItemClick?.invoke(subMenu.subCategories!!, subMenu.menuName ?: "")
        }
        binding.executePendingBindings()
    }
}
