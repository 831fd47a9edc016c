/*
 * Shows PurposeCategories in one of two row layouts chosen for the whole list rather than per
 * item: getItemViewType gives every position viewTypeOverride when it is set, else the purpose
 * type 0. onCreateViewHolder turns that type into a holder and hands it the current click callback
 * and listSource. onBindViewHolder then dispatches on the holder's class, so the bind path always
 * matches the layout that was created.
 */
package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.category.ui.holder.PurposeMenuViewHolder
import com.selmevan.app.databinding.CategoryPurposeBinding
import com.selmevan.app.databinding.ItemPurposeCategoryBinding
import com.selmevan.app.home.holder.PurposeCategoryHolder
import com.selmevan.app.model2.LandingBanner
import com.selmevan.app.model2.PurposeCategories

class CategoryListAdapter : BaseRecyclerAdapter<PurposeCategories>() {

    private var purposeViewType = 0
    val categoryViewType = 1
    /**
     * Read only in onCreateViewHolder, so a callback assigned after holders exist reaches only
     * holders created later.
     */
    var onCategoryClick: ((LandingBanner, String) -> Unit)? = null
    var onPurposeClick: ((PurposeCategories, String) -> Unit)? = null
    var viewTypeOverride: Int? = null
    private var listSource = ""

    override fun getItemViewType(position: Int): Int {
        return viewTypeOverride ?: purposeViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PurposeMenuViewHolder -> holder.bindPurpose(items[position])
            is PurposeCategoryHolder -> holder.bindPurposeCategory(items[position].convertToPurpose(), false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 0 maps to the menu holder; any other value, such as categoryViewType 1, falls
            // to PurposeCategoryHolder.
            purposeViewType -> PurposeMenuViewHolder(
                ItemPurposeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onPurposeClick,
                listSource
            )
            else -> PurposeCategoryHolder(
                CategoryPurposeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onCategoryClick,
                listSource
            )
        }
    }
}
