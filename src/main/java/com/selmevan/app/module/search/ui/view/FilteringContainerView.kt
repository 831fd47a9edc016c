/*
 * Shows filtering tags in a three-column grid inside an expandable panel whose height follows the
 * number of tag rows. setFilteringTagList replaces the tags and flags a re-measure only when the
 * row count changes. The layout listener on filterContainer then measures the full content height
 * and opens or collapses expandableLayout. The apply button switches between that height and the
 * collapsed state, and records the choice in filterState.checked so later re-layouts keep it.
 */
package com.selmevan.app.module.search.ui.view

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selmevan.app.model.FilteringTag
import com.selmevan.app.databinding.SearchFilteringContainerBinding
import com.selmevan.app.helper.decoration.BottomSpaceDecoration
import com.selmevan.app.helper.decoration.LeftSpaceDecoration
import com.selmevan.app.search.adapter.FilteringTagAdapter
import com.selmevan.app.discover.viewmodel.CounterViewModel
import com.selmevan.app.util.AppUtils

class FilteringContainerView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    var binding: SearchFilteringContainerBinding = SearchFilteringContainerBinding.inflate(LayoutInflater.from(context), this, true)

    private val columnCount = 3

    private val adapter = FilteringTagAdapter()
    /**
     * filterState.count holds the current tag count and filterState.checked whether the panel is
     * open; the layout listener reads both, and the get()!! calls throw if either holds null.
     */
    private val filterState = CounterViewModel()

    /**
     * While true, apply-button clicks are ignored.
     */
    var loading = false
    var onTagClickListener: ((FilteringTag) -> Unit)? = null
    // Set when the number of tag rows changes, so the container is re-measured on the next layout
    private var scrollPending = false
    /**
     * Full content height from the last re-measure, used as the open height; zero until the first
     * measure.
     */
    private var expandedHeight = 0

    init {
        binding.setFilterItem(filterState)
        binding.executePendingBindings()

        // Only the tag is forwarded; the second callback argument is dropped.
        adapter.itemClickListener = { item, _ ->
            onTagClickListener?.invoke(item)
        }
        binding.filterRecycler.let {
            it.addItemDecoration(LeftSpaceDecoration(context, spacing = 12))
            it.addItemDecoration(BottomSpaceDecoration(context, spacing = 12))
            it.isNestedScrollingEnabled = false
            it.layoutManager = GridLayoutManager(context, columnCount)
            it.adapter = adapter
            // disable change animation
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.applyButton.setOnClickListener {
            binding.expandableLayout.let { layout ->
                if (loading){
                    return@setOnClickListener
                }
                // checked takes the inverse of isExpanded() read before the branch below changes the
                // layout.
                filterState.checked.set(!layout.isExpanded())
                if (layout.isExpanded()) {
                    layout.collapse()
                } else {
                    layout.move(expandedHeight)
                }
            }
        }
        binding.filterContainer.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, _ ->
            if (scrollPending) {
                // An exact width with an unspecified height gives the height that all rows need,
                // not the height the panel currently clips to.
                binding.filterContainer.measure(
                    MeasureSpec.makeMeasureSpec(binding.expandableLayout.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                expandedHeight = binding.filterContainer.measuredHeight
                scrollPending = false
                binding.expandableLayout.apply {
                    // layoutMaxSize only grows, so the panel can always open to the largest height
                    // measured so far.
                    if (layoutMaxSize < expandedHeight) {
                        layoutMaxSize = expandedHeight
                    }

                    // More than three tags means more than one row, so the panel keeps its open or
                    // closed state; with one row or none it moves to the container's new bottom.
                    if (filterState.count.get()!! > columnCount) {
                        if (filterState.checked.get()!!){
                            move(expandedHeight)
                        }
                        else{
                            collapse()
                        }
                    } else {
                        move(bottom)
                    }
                }
            }
        }
        binding.expandableLayout.setClosePosition(150.dpToPx())
    }

    fun clearFilteringTags() {
        adapter.clearSelection()
    }

    fun addFilteringTag(tag: FilteringTag) {
        adapter.toggleTag(tag)
    }

    fun setFilteringTagList(filteringTagList: List<FilteringTag>) {
        adapter.replaceItems(filteringTagList)
        // Rows are compared as (n - 1) / 3. Going from 4 to 6 tags gives 1 and 1, so no
        // re-measure; going from 3 to 4 gives 0 and 1, which sets the flag. An old count of zero
        // always sets it, and a new size of 0 truncates to the same value as 1 to 3.
        scrollPending =
            if (filterState.count.get()!! != 0) {
                (filterState.count.get()!! - 1) / columnCount != (filteringTagList.size - 1) / columnCount
            } else true

        // The count is updated only after the comparison, which needs the old value.
        filterState.count.set(filteringTagList.size)
    }
}
