/*
 * Shows a row of HeroIcon items in a horizontally scrolling list on a white background. The inner
 * RecyclerView is set up once in init with its own HeroIconAdapter. Each time the holder is bound,
 * bindItems hands that adapter the click callback and the icons.
 */
package com.selmevan.app.category.ui.holder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.R
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.category.adapter.HeroIconAdapter
import com.selmevan.app.common.dpToPx
import com.selmevan.app.databinding.RecyclerViewBinding2
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.model2.HeroIcon

class CategoryListViewHolder(
    val binding: RecyclerViewBinding2,
    private val clickListener: ((HeroIcon, View) -> Unit)?
) : BaseViewHolder<RecyclerViewBinding2>(binding) {

    /**
     * Returns false, whereas CategoryWidgetViewHolder and HeaderViewHolder return true.
     */
    override fun isImpressionEligible(): Boolean = false

    init {
        binding.recyclerView.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            adapter = HeroIconAdapter()
            setPadding(16.dpToPx(), 0.dpToPx(), 16.dpToPx(), 0.dpToPx())
            val layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            this.layoutManager = layoutManager
            addItemDecoration(
                RightSpaceDecoration(
                    context,
                    6
                )
            )

            isNestedScrollingEnabled = false
        }
    }

    fun bindItems(items: List<HeroIcon>?) {
        // Because of as?, a list that holds some other adapter makes bindItems do nothing. A null
        // items list keeps the adapter's current data, though the listener is still reassigned.
        val adapter = binding.recyclerView.adapter as? HeroIconAdapter
        adapter?.let {
            it.itemClickListener = clickListener
            items?.let { icons ->
                it.setData(icons)
            }
        }
    }
}
