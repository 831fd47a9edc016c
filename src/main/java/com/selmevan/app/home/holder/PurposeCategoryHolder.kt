/*
 * Binds one purpose category tile, tinting its icon when selected and reporting taps together with
 * the menuName fixed for this holder.
 */
package com.selmevan.app.home.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.model2.LandingBanner
import com.selmevan.app.databinding.CategoryPurposeBinding

class PurposeCategoryHolder(private val binding: CategoryPurposeBinding, private val onPurposeClick: ((LandingBanner, String) -> Unit)?, private val menuName: String) : RecyclerView.ViewHolder(binding.root) {
    fun bindPurposeCategory(purpose: LandingBanner, selected: Boolean) {
        binding.setCategory(purpose)
        if (selected) {
            binding.icon.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.purpose_category_bg))
        } else {
            // Clearing the filter matters on recycled views, where an icon tinted for an earlier
            // selected item would otherwise keep its tint.
            binding.icon.clearColorFilter()
        }
        binding.container.setOnClickListener {
            onPurposeClick?.invoke(purpose, menuName)
        }
        binding.executePendingBindings()
    }
}
