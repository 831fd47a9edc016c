/*
 * Shows a sub menu header with a horizontal, center-snapping strip of purpose categories below it.
 * Init builds the strip once. Bind sets the menu and refills the strip, and marks the header
 * expanded only when purpose categories exist. It then rewires two callbacks: a purpose tap goes
 * to purposeListener with the menu name, and a header tap is reported through setHitClickListener
 * with a GenericClickHit before it reaches subMenuListener.
 */
package com.selmevan.app.category.ui.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.databinding.ItemSubMenuHeaderBinding
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.model2.PurposeCategories
import com.selmevan.app.model.SubMenu
import com.selmevan.app.category.adapter.PurposeCategoryAdapter
import com.selmevan.app.util.ViewHelper

class PurposeMenuViewHolder2(val binding: ItemSubMenuHeaderBinding, private val subMenuListener: ((SubMenu, View)-> Unit)?, private val purposeListener: ((PurposeCategories, String)-> Unit)?): RecyclerView.ViewHolder(binding.root) {

    init {
        with(binding.subMenuList) {
            adapter = PurposeCategoryAdapter()
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(RightSpaceDecoration(context, 8))
        }
        val snapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(binding.subMenuList)
    }

    fun bind(subMenu: SubMenu) {
        binding.setMenu(subMenu)
        // An empty purpose list gives false, so a menu with no purposes is shown collapsed.
        binding.setExpanded(subMenu.purposeCategories.isNotEmpty())
        (binding.subMenuList.adapter as PurposeCategoryAdapter).replaceItems(subMenu.purposeCategories)
        (binding.subMenuList.adapter as PurposeCategoryAdapter).listener = { purposeCategories, _ ->
            purposeListener?.invoke(purposeCategories, subMenu.menuName ?: "")
        }
        // The category id is used both inside loc, as category-<id>, and as id, while the menu
        // name serves as value and as text.
        binding.container.setHitClickListener(GenericClickHit(
                type = "slot",
                loc = "category-${subMenu.categoryId}",
                grp = "slot",
                value = subMenu.menuName,
                id = subMenu.categoryId,
                href = ViewHelper.buildPath(subMenu.url_key),
                text = subMenu.menuName
        )) {
            // binding.root is passed as the view, not the container that was tapped.
            subMenuListener?.invoke(subMenu, binding.root)
        }
        binding.executePendingBindings()
    }
}
