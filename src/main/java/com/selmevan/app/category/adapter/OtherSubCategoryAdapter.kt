/*
 * Lists Category entries as cards. onCreateViewHolder gives each holder the base adapter's
 * itemClickListener, and onBindViewHolder passes each item together with the adapter-wide
 * selectedPosition. Each card click logs an analytics hit and then calls that listener with the
 * category and the row root.
 */
package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.databinding.ItemCategorySubCategoryBinding
import com.selmevan.app.model2.Category
import com.selmevan.app.util.ViewHelper

class OtherSubCategoryAdapter :  BaseRecyclerAdapter<Category>() {

    /**
     * Passed unchanged to every row as index and never compared with the row's own position here;
     * assigning it does not refresh any row by itself.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherSubCategoryHolder {
        val binding : ItemCategorySubCategoryBinding =
            ItemCategorySubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OtherSubCategoryHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OtherSubCategoryHolder).bind(items[position], selectedPosition)
    }

    class OtherSubCategoryHolder(
        private val binding: ItemCategorySubCategoryBinding,
        private val onClick: ((Category, View) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category, index: Int) {
            binding.setCategory(category)
            binding.setIndex(index)
            // The hit path joins the current screen name and the url_key, e.g. screen "home" and
            // key "cakes" give buildPath("home/cakes").
            binding.cardView.setHitClickListener(
                GenericClickHit(
                    "slot",
                    "category-${category.id}",
                    "slot",
                    category.name,
                    category.id,
                    ViewHelper.buildPath(ViewHelper.getScreenName(binding.root.context) + "/" + category.url_key),
                    category.name
                )
            ) {
                onClick?.invoke(category, binding.root)
            }
            binding.executePendingBindings()
        }
    }
}
