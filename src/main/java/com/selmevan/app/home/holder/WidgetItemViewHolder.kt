/*
 * Binds one category card and forwards clicks on it to the holder's listener. The listener is read
 * when the click happens, so replacing it later takes effect without rebinding. A null category
 * leaves the earlier binding and click handler in place.
 */
package com.selmevan.app.home.holder

import android.view.View
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.WidgetItemBinding
import com.selmevan.app.model2.HomeCategoryInfo

class WidgetItemViewHolder (val binding: WidgetItemBinding,
                            var listener: ((HomeCategoryInfo) -> Unit)?): BaseViewHolder<WidgetItemBinding>(binding) {

    override fun isImpressionEligible(): Boolean = true

    fun bindItem(category: HomeCategoryInfo?) {
        if (category != null) {
            binding.setCategoryInfo(category)
            binding.cardView.setOnClickListener(ItemClickListener(category, this))
        }
        binding.executePendingBindings()
    }

    /**
     * Keeps the item and the holder, not the listener itself, so each click goes to whatever
     * listener the holder has at that moment.
     */
    internal class ItemClickListener(private val item: HomeCategoryInfo, private val holder: WidgetItemViewHolder): View.OnClickListener {
        override fun onClick(v: View?) {
            holder.listener?.invoke(item)
        }
    }
}
