/*
 * Shows promotions in a RecyclerView as rows that start collapsed and can be toggled open. Each
 * view holder copies the adapter's expand and click listeners when it is created, so the listeners
 * must be assigned before the first holders are made; later assignments don't reach existing
 * holders. Tapping the row or its header hands the expandable layout to the expand listener and
 * then swaps the arrow icon. Tapping the title logs a click hit and passes the promotion to the
 * click listener.
 */
package com.selmevan.app.productdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.github.aakira.expandablelayout.ExpandableRelativeLayout
import com.selmevan.app.R
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.databinding.ExpandableItemBinding
import com.selmevan.app.model2.Promotion
import com.selmevan.app.review.viewmodel.ReviewEmptyViewModel
import com.selmevan.app.util.ViewHelper

class PromotionAdapter(): BaseRecyclerAdapter<Promotion>() {

    var onExpandListener: ((layout: ExpandableRelativeLayout) -> Unit)? = null
    var onPromotionClickListener: ((Promotion) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        return PromotionViewHolder(DataBindingUtil.inflate<ExpandableItemBinding>(LayoutInflater.from(parent.context), R.layout.item_product_detail_promotion, parent, false).apply {
            // Collapsing happens only here, when a row is created, not on each bind.
            expandableLayout.collapse()
        }, onExpandListener, onPromotionClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if any other holder type is bound here.
        holder as PromotionViewHolder
        holder.bind(items[position])
    }

    class PromotionViewHolder(
        private val binding: ExpandableItemBinding,
        private val expandListener: ((layout: ExpandableRelativeLayout) -> Unit)?,
        private val clickListener: ((Promotion) -> Unit)?
    ): RecyclerView.ViewHolder(binding.getRoot()) {

        private val tracker = ReviewEmptyViewModel()

        fun bind(promotions: Promotion) {
            binding.setItem(promotions)
            binding.setExpandState(tracker)
            binding.root.setOnClickListener {
                expandListener?.invoke(binding.expandableLayout)
                // The expanded state is read after the listener has run, so the arrow follows
                // whatever state the listener left: down when still expanded, up otherwise.
                if(binding.expandableLayout.isExpanded()) {
                    binding.image.setBackgroundResource(R.drawable.ic_arrow_down)
                } else {
                    binding.image.setBackgroundResource(R.drawable.ic_arrow_up)
                }
            }
            // The header repeats the row's toggle, so a tap on either gives the same result.
            binding.header.setOnClickListener {
                expandListener?.invoke(binding.expandableLayout)
                if(binding.expandableLayout.isExpanded()) {
                    binding.image.setBackgroundResource(R.drawable.ic_arrow_down)
                } else {
                    binding.image.setBackgroundResource(R.drawable.ic_arrow_up)
                }
            }
            // promotions.sn.toInt() throws NumberFormatException for a non-numeric serial, which
            // stops bind before the click listener is set; the same serial also forms the tracked
            // path.
            binding.title.setHitClickListener(
                GenericClickHit("product_detail", "promotion", "button", promotions.title, promotions.sn.toInt(), ViewHelper.buildPath("promotion/${promotions.sn}"), promotions.title)
            ) {
                clickListener?.invoke(promotions)
            }
            binding.executePendingBindings()
        }

    }


}
