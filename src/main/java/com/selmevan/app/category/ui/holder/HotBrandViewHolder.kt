/*
 * Shows hot brands in a two-row, horizontally scrolling grid on a grey background. The grid is
 * headed by either a title image or a text line, depending on the app language. All views are
 * configured once in init, and bindItems only passes the click callback and brand list to the
 * HotBrandAdapter created there.
 */
package com.selmevan.app.category.ui.holder

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.selmevan.app.R
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.category.adapter.HotBrandAdapter
import com.selmevan.app.common.dpToPx
import com.selmevan.app.databinding.RecyclerViewBinding2
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.decoration.TopSpaceDecoration
import com.selmevan.app.model2.HotBrand
import com.selmevan.app.util.AppPreferences

class HotBrandViewHolder(
    val binding: RecyclerViewBinding2,
    private val clickListener: ((HotBrand, View) -> Unit)?

) : BaseViewHolder<RecyclerViewBinding2>(binding) {

    override fun isImpressionEligible(): Boolean = false

    init {
        binding.container.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.greyBackground))
        }

        binding.icon.apply {
            // The icon and emptyText never show together. The icon appears only when
            // AppPreferences.isEnglish() is false, and the text only when it is true. This choice
            // is made once here, so bindItems does not react to a later language change.
            visibility = if (AppPreferences.isEnglish()) View.GONE else View.VISIBLE
            Glide.with(this).load(ContextCompat.getDrawable(context, R.drawable.ic_hot_brand_title_tc)).into(this)
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(16.dpToPx(), 16.dpToPx(), 0, 0)

            layoutParams.height = 16.dpToPx()
        }

        binding.emptyText.apply {
            visibility = if (AppPreferences.isEnglish()) View.VISIBLE else View.GONE
            text = context.getString(R.string.hot_brand_view_more)
            setTextColor(ContextCompat.getColor(context, R.color.grey85))
            // A plain float sets the size in scaled pixels, so this is 14sp.
            textSize = 14f
            setTypeface(null, Typeface.BOLD)
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(16.dpToPx(), 16.dpToPx(), 0, 8.dpToPx())
        }

        binding.recyclerView.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.greyBackground))
            adapter = HotBrandAdapter()
            // Top padding is 8dp under the English text header and 16dp under the icon. The other
            // three sides are 16dp.
            setPadding(16.dpToPx(), if (AppPreferences.isEnglish()) 8.dpToPx() else 16.dpToPx(), 16.dpToPx(), 16.dpToPx())
            // A span count of 2 with HORIZONTAL orientation lays items out in two rows that scroll
            // sideways, filling each column top then bottom.
            val layoutManager = GridLayoutManager(binding.root.context, 2, GridLayoutManager.HORIZONTAL, false)
            this.layoutManager = layoutManager
            addItemDecoration(
                RightSpaceDecoration(
                    context,
                    6
                )
            )
            addItemDecoration(
                TopSpaceDecoration(
                    context,
                    8,
                    2,
                    false
                )
            )

            // Keeps this inner list from dispatching nested scrolls to an enclosing scrolling
            // parent.
            isNestedScrollingEnabled = false
        }
    }

    fun bindItems(items: List<HotBrand>?) {
        // As in CategoryListViewHolder, a different adapter type or null items leave the list
        // unchanged.
        val adapter = binding.recyclerView.adapter as? HotBrandAdapter
        adapter?.let {
            it.itemClickListener = clickListener
            items?.let { brands ->
                it.setData(brands)
            }
        }
    }
}
