/*
 * Adapts a list of SubMenu items into rows where position 0 is a sticky header and later rows are
 * sub-category tiles, menu rows, shop-in-shop rows or a footer. getItemViewType picks a type from
 * each item's fields. onCreateViewHolder maps that type to a binding and holder wired with one of
 * the public click listeners. onBindViewHolder then feeds the holder its item after shifting the
 * position by headerOffset. Listeners are handed over when holders are created, so they should be
 * assigned before the list is shown.
 */
package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.category.ui.holder.PurposeMenuViewHolder2
import com.selmevan.app.category.ui.holder.ShopInShopViewHolder
import com.selmevan.app.category.ui.holder.SubMenuHeaderViewHolder
import com.selmevan.app.category.ui.holder.SubMenuItemViewHolder
import com.selmevan.app.category.ui.holder.SubMenuListViewHolder
import com.selmevan.app.databinding.ShopInShopItemBinding
import com.selmevan.app.databinding.AbstractProductImageBinding
import com.selmevan.app.databinding.SubMenuFooterBinding
import com.selmevan.app.databinding.ItemSubMenuHeaderBinding
import com.selmevan.app.databinding.MenuSubMenuHeaderBinding
import com.selmevan.app.model.SubMenu
import com.selmevan.app.model2.PurposeCategories
import com.selmevan.app.model2.ShopInShop
import com.selmevan.app.model2.SubCategory

class CategoryMenuAdapter : BaseRecyclerAdapter<SubMenu>(), com.jay.widget.StickyHeaders, com.jay.widget.StickyHeaders.ViewSetup {

    /**
     * View type ids; headerViewType is used only for position 0, and footerViewType has no branch
     * of its own in onCreateViewHolder but falls to the else case.
     */
    val subMenuViewType = 0
    val subCategoryViewType = 1

    val footerViewType = 2

    val shopInShopViewType = 3

    val headerViewType = 4

    /**
     * Category highlighted in the header row; null means none is highlighted.
     */
    private var selectedCategoryId: Int? = null

    var shopInShopClickListener: ((shopInShop: ShopInShop, view: View) -> Unit)? = null

    var subCategoryClickListener: ((subCategory: SubCategory, categoryName: String) -> Unit)? = null

    var menuClickListener: ((purposeCategory: PurposeCategories, menuName: String) -> Unit)? = null

    var subMenuClickListener: ((shopSubCategory: SubMenu, view: View) -> Unit)? = null

    var headerClickListener: ((shopSubCategory: SubMenu, view: View) -> Unit)? = null

    private var footerText: String? = null

    // Position 0 is the sticky header, so list items start after it
    private var headerOffset = 1

    private var attachedView: View? = null

    /**
     * Refreshes only the last row, which is where SubMenuHeaderViewHolder receives the footer
     * text.
     */
    fun setFooterText(text: String?) {
        this.footerText = text
        notifyItemChanged(itemCount - 1)
    }

    fun setSelectedCategoryId(categoryId: Int) {
        this.attachedView.apply {
            // Redraws position 0 with the id as the change payload; the other rows are left
            // untouched.
            this@CategoryMenuAdapter.selectedCategoryId = categoryId
            this@CategoryMenuAdapter.notifyItemChanged(0, this@CategoryMenuAdapter.selectedCategoryId)
        }
    }

    /**
     * Does not notify the adapter, so the header keeps its highlight until position 0 is bound
     * again.
     */
    fun clearSelectedCategory() {
        selectedCategoryId = null
    }

    override fun setupStickyHeaderView(view: View) {
        attachedView = view
    }

    override fun teardownStickyHeaderView(view: View) {
        attachedView = view
    }

    override fun isStickyHeader(position: Int): Boolean {
        return position == 0
    }

    /**
     * An empty list yields no rows at all, not even the header; otherwise 5 items give 6 rows.
     */
    override fun getItemCount(): Int {
        return if (items.size > 0)
            items.size + headerOffset
        else
            0
    }

    /**
     * Checks run in order: a non-null subCategories wins even over isFooter, and an item with
     * neither flag and no menuName becomes a shop-in-shop row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> headerViewType
            items[position - headerOffset].subCategories != null -> subCategoryViewType
            items[position - headerOffset].isFooter -> footerViewType
            !(items[position - headerOffset].menuName.isNullOrEmpty()) -> subMenuViewType
            else -> shopInShopViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SubMenuListViewHolder -> {
                // The header row is given only the items flagged isHeader, together with the
                // current selection.
                holder.bind(items.filter { it.isHeader }, selectedCategoryId)
            }
            is PurposeMenuViewHolder2 -> {
                // With headerOffset 1, adapter position 3 reads items[2].
                holder.bind(items[position - headerOffset])
            }
            is SubMenuItemViewHolder -> {
                holder.bind(items[position - headerOffset])
            }
            is ShopInShopViewHolder -> {
                // Items that reach this type must carry a non-null shopInShop, or the !! throws.
                val shopInShop = items[position - headerOffset].shopInShop
                holder.bindShopInShop(shopInShop!!)
            }
            is SubMenuHeaderViewHolder -> {
                // The boolean is true only on the last row of the list.
                holder.bind(position == itemCount - 1, footerText)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            headerViewType -> {
                val binding = MenuSubMenuHeaderBinding.inflate(layoutInflater, parent, false)
                SubMenuListViewHolder(binding, headerClickListener)
            }
            subMenuViewType -> {
                val binding = ItemSubMenuHeaderBinding.inflate(layoutInflater, parent, false)
                PurposeMenuViewHolder2(binding, subMenuClickListener, menuClickListener)
            }
            subCategoryViewType -> {
                val binding = AbstractProductImageBinding.inflate(layoutInflater, parent, false)
                SubMenuItemViewHolder(binding, subCategoryClickListener)
            }
            shopInShopViewType -> {
                val binding = ShopInShopItemBinding.inflate(layoutInflater, parent, false)
                ShopInShopViewHolder(binding, shopInShopClickListener)
            }
            else -> {
                val binding = SubMenuFooterBinding.inflate(layoutInflater, parent, false)
                SubMenuHeaderViewHolder(binding)
            }
        }
    }

    /**
     * True only when more than one item is flagged isHeader; an empty list gives false.
     */
    fun hasMultipleHeaders(): Boolean = items.isNotEmpty() && items.filter { it.isHeader }.size > 1

    /**
     * Returns the adapter position of the first header item with this id, e.g. a header at index 2
     * gives 3; with no match it returns 0, the sticky header's position.
     */
    fun getPositionForCategory(categoryId: Int): Int {
        items.forEachIndexed { index, element ->
            if (element.isHeader && element.categoryId == categoryId) {
                return index + headerOffset
            }
        }
        return -1 + headerOffset
    }

    /**
     * Compares against itemCount, so on an empty list only -1 matches.
     */
    fun isFooterPosition(position: Int): Boolean {
        return position == itemCount - 1
    }
}
