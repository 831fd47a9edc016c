/*
 * Binds one purpose category to its card and reports taps with that category and the menuName
 * given at construction.
 */
package com.selmevan.app.category.ui.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemPurposeCategoryBinding
import com.selmevan.app.model2.PurposeCategories

class PurposeMenuViewHolder(
    private val binding: ItemPurposeCategoryBinding,
    private val onPurposeClick: ((PurposeCategories, String) -> Unit)?,
    private val menuName: String): RecyclerView.ViewHolder(binding.root) {
    fun bindPurpose(purposeCategories: PurposeCategories) {
        binding.setCategory(purposeCategories)
        // Each bind replaces the listener, so a recycled card reports its current category.
        binding.card.setOnClickListener {
            onPurposeClick?.invoke(purposeCategories, menuName)
        }
        binding.executePendingBindings()
    }
}
