/*
 * Shows a horizontal, center-snapping strip of sub menus that collapses when it has at most one
 * entry. Init builds the adapter, layout manager and snapping once. Bind sets the padding and
 * height from the entry count and refills the adapter when a list is given. It then moves the
 * selection and the scroll position to the entry whose category id matches selectedCategoryId.
 */
package com.selmevan.app.category.ui.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.common.dpToPx
import com.selmevan.app.databinding.MenuSubMenuHeaderBinding
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.model.SubMenu
import com.selmevan.app.category.adapter.SubmenuBorderedTextAdapter
import android.view.View

class SubMenuListViewHolder(private val binding: MenuSubMenuHeaderBinding, private val onItemClick: ((SubMenu, View)-> Unit)?) : RecyclerView.ViewHolder(binding.root) {

    init {
        with(binding.recyclerView) {
            adapter = SubmenuBorderedTextAdapter()
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(RightSpaceDecoration(context, 8))
            val snapHelper = CenterSnapHelper()
            snapHelper.attachToRecyclerView(this)
        }
    }

    fun bind(list: List<SubMenu>?, selectedCategoryId: Int?) {

        // The list is only shown when there is more than one sub menu
        val visible = !list.isNullOrEmpty() && list.size > 1
        with (binding.recyclerView) {
            setPadding(0, if (visible) 12.dpToPx() else 0, 12.dpToPx(), if (visible) 12.dpToPx() else 0)
            // When hidden, the strip gets a height of 1 and no vertical padding, while its 12 dp
            // right padding stays either way.
            layoutParams.height = if (visible) ViewGroup.LayoutParams.WRAP_CONTENT else 1
        }

        with (binding.recyclerView.adapter as SubmenuBorderedTextAdapter) {

            // A null list keeps the previous items and listener, so the selection lookup below
            // runs against those earlier items.
            if (list != null) {
                replaceItems(list)
                itemClickListener = onItemClick
            }


            // With no id, position 0 is chosen. For items with category ids 5, 7 and 9, an id of 7
            // gives 1, and an id not among them gives -1.
            val pos = if (selectedCategoryId != null) {
                items.indexOfFirst { it.categoryId == selectedCategoryId }
            } else 0

            // Selection and scroll change only when the position differs, so rebinding with the
            // same selection leaves the current scroll offset as it is.
            if (pos != selectedPosition) {
                selectedPosition = pos
                binding.recyclerView.scrollToPosition(selectedPosition)
            }

        }

        binding.executePendingBindings()
    }
}
