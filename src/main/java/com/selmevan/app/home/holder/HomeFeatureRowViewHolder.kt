/*
 * Lays out the hero icons as a grid: the icons are sorted by sort_order and placed into horizontal
 * row layouts stacked in the container. Five columns are used when there are more than 8 icons,
 * otherwise four. A row is added when it fills up or when the last icon is placed. Each icon
 * forwards its clicks to the listener that is current at click time.
 */
package com.selmevan.app.home.holder

import com.selmevan.app.common.dpToPx
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.LinearContainerBinding
import com.selmevan.app.model2.HeroIcon
import com.selmevan.app.module.home.ui.view.FeatureItemView
import com.selmevan.app.util.AppUtils

class HomeFeatureRowViewHolder (val binding: LinearContainerBinding,
                                var listener: ((HeroIcon) -> Unit)?) :
    BaseViewHolder<LinearContainerBinding>(binding) {

    override fun isImpressionEligible(): Boolean = true

    fun bindFeatures(heroIcons: List<HeroIcon>?) {
        populateFeatures(heroIcons)
        binding.executePendingBindings()
    }

    private fun populateFeatures(heroIcons: List<HeroIcon>?) {
        // Clears previous rows so that rebinding does not stack duplicates; a null or empty list
        // leaves the container empty.
        binding.container.removeAllViews()
        if (heroIcons != null && heroIcons.isNotEmpty()) {
            // For example, 9 icons give 5 columns in rows of 5 and 4, while 8 icons give two rows
            // of 4.
            val columnNumber = if (heroIcons.size > 8) {
                5
            } else {
                4
            }
            var currentRow = 0
            var currentColumn = 0
            binding.container.weightSum = columnNumber.toFloat()
            val screenWidth = AppUtils.getScreenSize(binding.root.context)[0].toInt()
            val displayMetrics = binding.root.context.resources?.displayMetrics
            // Side margins only on screens at least 360dp wide
            val padding = if (displayMetrics != null && screenWidth / displayMetrics.density >= 360) {
                20.dpToPx()
            } else {
                0
            }
            val containerLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.container.layoutParams = containerLayoutParams
            (binding.container.layoutParams as ViewGroup.MarginLayoutParams).setMargins(padding, 0, padding, 0)
            // The first row is created up front; a fresh one replaces it each time a row is added
            // to the container.
            var linearLayout = LinearLayout(binding.root.context)
            // The sorted list has the same size as heroIcons, so isLastItem still marks the final icon.
            heroIcons.sortedWith(FeatureSortComparator()).forEachIndexed { index, feature ->
                val isLastItem = index == heroIcons.size - 1

                val item = FeatureItemView(binding.root.context).apply {
                    setData(feature)
                    onItemHomeFeatureClickListener = {
                        listener?.invoke(it)
                    }
                }
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                linearLayout.layoutParams = layoutParams
                linearLayout.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                (linearLayout.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, if (currentRow > 0) 6.dpToPx() else 0, 0, 0)
                linearLayout.addView(item)
                currentColumn += 1
                (item.layoutParams as LinearLayout.LayoutParams).weight = 1f
                // With 9 icons and 5 columns, rows are added after index 4 when the row is full
                // and after index 8 when the last icon is placed.
                if (currentColumn == columnNumber || isLastItem) {
                    currentColumn = 0
                    currentRow += 1
                    binding.container.addView(linearLayout)
                    linearLayout = LinearLayout(binding.root.context)
                }
            }
        }
    }

    class FeatureSortComparator: Comparator<HeroIcon> {
        override fun compare(o1: HeroIcon, o2: HeroIcon): Int {
            // compareValues places a null sort_order before any value, and sortedWith is stable,
            // so icons with equal sort_order keep their input order.
            return compareValues(o1.sort_order, o2.sort_order)
        }
    }
}
