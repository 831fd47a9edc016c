/*
 * Hosts a widget layout whose views come from an inflated binding, with two horizontal
 * RecyclerViews and three clickable child views. Clicks are forwarded to nullable callback
 * properties that callers assign after construction. refreshItemDecoration swaps the grid's
 * spacing and layout manager. The two margin methods each overwrite all four container margins, so
 * whichever runs last wins.
 */
package com.selmevan.app.module.widget.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.common.dpToPx
import com.selmevan.app.databinding.WidgetBinding3
import com.selmevan.app.helper.decoration.RightSpaceDecoration

class WidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The binding is inflated with attachToRoot true, so its views become children of this
     * LinearLayout during construction, before init runs.
     */
    val binding: WidgetBinding3 = WidgetBinding3.inflate(LayoutInflater.from(context), this, true)

    /**
     * Listeners are read when the click happens, so assigning one at any time takes effect at
     * once, and a null listener makes that click do nothing.
     */
    var headerClickListener: (() -> Unit)? = null
    var headerContainerClickListener: (() -> Unit)? = null
    var buttonClickListener: (() -> Unit)? = null
    var widgetId: Int = 0

    init {
        setupViews()
    }

    private fun setupViews() {
        binding.apply {
            gridRecyclerView.run {
                // The grid list gets 6 of spacing and the other list gets 8, each passed to
                // RightSpaceDecoration with the view's context.
                addItemDecoration(RightSpaceDecoration(context, 6))
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
            recyclerView.run {
                addItemDecoration(RightSpaceDecoration(context, 8))
                layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                )
            }
            // A click on footerView invokes headerClickListener.
            footerView.setOnClickListener {
                headerClickListener?.invoke()
            }
            bannerContainer.setOnClickListener {
                headerContainerClickListener?.invoke()
            }
            button.setOnClickListener {
                buttonClickListener?.invoke()
            }
            executePendingBindings()
        }
    }

    fun refreshItemDecoration(spaceWholeParent: Boolean = true) {
        binding.apply {
            // Only the decoration at index 0 is removed before a new one is added. After
            // setupViews the count is 1, so a call swaps the spacing-6 decoration for a spacing-12
            // one and the count stays at 1.
            if (gridRecyclerView.itemDecorationCount > 0) gridRecyclerView.removeItemDecorationAt(0)
            gridRecyclerView.run {
                addItemDecoration(RightSpaceDecoration(context, 12, spaceWholeParent))
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
        }
    }

    /**
     * Sets the bottom margin to 24 converted by dpToPx and the other three margins to 0, so any
     * top margin from setWidgetTopMargin is lost. The cast requires container's layout params to
     * be LinearLayout.LayoutParams.
     */
    fun resetBottomMargin() {
        binding.apply {
            (container.layoutParams as LinearLayout.LayoutParams).setMargins(0, 0, 0, 24.dpToPx())
        }
    }

    /**
     * The margin goes straight to setMargins, so it is in pixels. The bottom margin is zeroed,
     * which undoes resetBottomMargin.
     */
    fun setWidgetTopMargin(margin: Int) {
        binding.apply {
            (container.layoutParams as LinearLayout.LayoutParams).setMargins(0, margin, 0, 0)
        }
    }

    fun setSelectedState(boolean: Boolean) {
    }
}
