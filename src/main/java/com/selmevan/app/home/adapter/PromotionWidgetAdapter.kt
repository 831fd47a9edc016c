/*
 * Binds each promotion detail into a data-bound card through PromotionDetailHolder, which also
 * receives the base adapter's click listener. There is one view type, so onBindViewHolder casts
 * every holder directly and indexes items by position with no offset.
 */
package com.selmevan.app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.CardConstraintItemBinding
import com.selmevan.app.home.holder.PromotionDetailHolder
import com.selmevan.app.model2.PromotionDetail

class PromotionWidgetAdapter : BaseRecyclerAdapter<PromotionDetail>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionDetailHolder {
        val binding = DataBindingUtil.inflate<CardConstraintItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_promotion_widget, parent, false
        )
        // The listener is captured at creation; later changes to itemClickListener do not reach
        // existing holders.
        return PromotionDetailHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PromotionDetailHolder
        viewHolder.bindPromotionDetail(items[position])
    }
}
