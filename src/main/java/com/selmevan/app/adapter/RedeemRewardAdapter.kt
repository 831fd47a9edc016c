/*
 * Binds each redemption detail to a data-bound card inflated from the item_zmile_redeem_reward
 * layout, using one row layout for every position.
 */
package com.selmevan.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ImageCardBinding
import com.selmevan.app.model2.RedemptionDetail

class RedeemRewardAdapter : BaseRecyclerAdapter<RedemptionDetail>() {
    class RewardViewHolder(private val binding: ImageCardBinding, private val clickListener: ((RedemptionDetail, View) -> Unit)?): RecyclerView.ViewHolder(binding.root) {
        fun bind(redemptionDetail: RedemptionDetail) {
            binding.setItem(redemptionDetail)
            // The listener captures this row's item, so a click reports that detail together with
            // the clicked card view; with no listener set, the click does nothing.
            binding.cardView.setOnClickListener {
                clickListener?.invoke(redemptionDetail, it)
            }
            // Runs the pending binding immediately, so the row shows the new item during this bind
            // pass rather than on a later frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        val binding = DataBindingUtil.inflate<ImageCardBinding>(LayoutInflater.from(parent.context), R.layout.item_zmile_redeem_reward, parent, false)
        // The base adapter's itemClickListener is handed over at creation, so holders built before
        // it is set keep the earlier value.
        return RewardViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RewardViewHolder).bind(this.items[position])
    }
}
