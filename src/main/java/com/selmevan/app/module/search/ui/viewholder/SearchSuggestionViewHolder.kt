/*
 * Fills an expandable panel with tag views built from product suggestions, then decides after
 * layout whether to show an expand arrow. bindTags rebuilds the tags and registers a one-shot
 * layout listener. That listener reads how many lines the tags wrapped into and collapses the
 * panel to one or two rows of height. Tapping the arrow expands the panel and sets the expanded
 * flag, which keeps later layout passes from collapsing it again.
 */
package com.selmevan.app.module.search.ui.viewholder

import com.selmevan.app.common.dpToPx
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.selmevan.app.databinding.ExpandableBinding
import com.selmevan.app.model.ProductSuggestion
import com.selmevan.app.module.search.ui.view.SearchHistoryTagView
import com.selmevan.app.util.AppUtils

class SearchSuggestionViewHolder(
    private val binding: ExpandableBinding,
    callback: ((ProductSuggestion, View) -> Unit)?,
    private val onTagClick: ((ProductSuggestion) -> Unit)?,
    private val onTagLongClick: ((ProductSuggestion) -> Unit)?,
    private val onExpandClick: ((View) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The tag line count up to which no arrow is shown.
     */
    private var maxLines = 2
    /**
     * Set to true only by the arrow tap. While it is true, the layout listener leaves the panel as
     * it is.
     */
    private var expanded = false
    /**
     * Collapsed height per tag line in dp. Collapsing uses one or two times this value.
     */
    private var closePositionDp = 36
    private var flexLineCount = 0

    fun bindTags(mProductSuggestion: List<ProductSuggestion>){
        // Clears tags left from a previous bind, since the holder is reused.
        binding.tags.removeAllViews()
        if (mProductSuggestion.isNotEmpty()) {
            for (data in mProductSuggestion) {
                // A suggestion with viewType 1 sets the panel's title instead of adding a tag. If
                // there are several, the last one wins.
                if (data.viewType == 1) {
                    binding.text.text = data.name
                } else {
                    val context = binding.root.context
                    SearchHistoryTagView(context).apply {
                        text = data.name
                        binding.tags.removeView(this)
                        binding.tags.addView(this)
                        setOnClickListener {
                            onTagClick?.invoke(data)
                        }
                        // Returning true consumes the long press, so the click listener does not
                        // also fire.
                        setOnLongClickListener {
                            onTagLongClick?.invoke(data)
                            true
                        }
                    }
                }
            }
        }
        binding.image.setOnClickListener {
            onExpandClick?.invoke(it)
        }

        // The line count is only known after layout, so it is read in a global layout listener.
        binding.tags.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so it runs once per bindTags call and
                // listeners do not pile up across binds.
                binding.tags.viewTreeObserver.removeOnGlobalLayoutListener(this)
                flexLineCount = binding.tags.flexLines.size
                // Example: tags that wrap into 3 lines exceed maxLines 2, so the arrow shows and
                // the panel collapses to 72dp. A single line collapses to 36dp with no arrow.
                if (!expanded) {
                    if (binding.tags.flexLines.size < maxLines) {
                        binding.arrow.visibility = View.GONE
                        binding.expandable.setClosePosition(closePositionDp.dpToPx())
                        binding.expandable.collapse()
                    } else if (binding.tags.flexLines.size == maxLines) {
                        binding.arrow.visibility = View.GONE
                        binding.expandable.setClosePosition((closePositionDp * 2).dpToPx())
                        binding.expandable.collapse()
                    } else if (binding.tags.flexLines.size > maxLines) {
                        binding.arrow.visibility = View.VISIBLE
                        binding.expandable.setClosePosition((closePositionDp * 2).dpToPx())
                        binding.expandable.collapse()
                    }
                }
            }
        })
        binding.arrow.setOnClickListener {
            binding.arrow.visibility = View.GONE
            binding.expandable.expand()
            expanded = true
        }
        binding.executePendingBindings()
    }
}
