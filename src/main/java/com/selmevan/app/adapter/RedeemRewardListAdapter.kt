/*
 * Shows a header row followed by redemption detail rows, or a single empty-state row when there
 * are no details. Whenever items exist, position 0 is the header, so each item row sits one
 * position after its index in items. The load-more and item-click actions, along with rewardInfo,
 * are passed to holders when they are created. They must therefore be set before rows are first
 * laid out for the holders to receive them.
 */
package com.selmevan.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.EmptyViewBinding4
import com.selmevan.app.databinding.RedeemRewardListHeaderBinding
import com.selmevan.app.databinding.RedeemRewardListItemBinding
import com.selmevan.app.model2.Redemption
import com.selmevan.app.model2.RedemptionDetail
import com.selmevan.app.viewholder.ActionViewHolder
import com.selmevan.app.viewholder.RedeemEmptyViewHolder
import com.selmevan.app.viewholder.RedemptionClickViewHolder

class RedeemRewardListAdapter : BaseRecyclerAdapter<RedemptionDetail>() {
    private val headerType = 0
    val itemType = 1
    private val emptyType = 2
    private var rewardInfo: Redemption? = null

    private var loadMoreAction: (() -> Unit)? = null
    private var itemClickAction: ((RedemptionDetail) -> Unit)? = null

    override fun getItemCount(): Int {
        return if (this.items.isNotEmpty()) {
            // With 3 details this returns 4: the header plus one row per detail.
            this.items.size + 1
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (this.items.isNotEmpty()) {
            // Position 0 is the header only when items exist; for an empty list the single row is
            // the empty view instead.
            if (position == 0) {
               headerType
            } else itemType
        } else {
            emptyType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActionViewHolder) {
            // The header binds with no data; its action was fixed when the holder was created.
            holder.bind()
        } else if (holder is RedemptionClickViewHolder) {
            // Item positions are shifted by the header row
            holder.bind(this.items[position - 1])
        } else if (holder is RedeemEmptyViewHolder) {
            holder.showEmptyState()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            headerType -> {
                val binding = RedeemRewardListHeaderBinding.inflate(layoutInflater, parent, false)
                ActionViewHolder(binding, loadMoreAction)
            }
            emptyType -> {
                val binding = EmptyViewBinding4.inflate(layoutInflater, parent, false)
                RedeemEmptyViewHolder(binding)
            }
            else -> {
                val binding = RedeemRewardListItemBinding.inflate(layoutInflater, parent, false)
                RedemptionClickViewHolder(binding, rewardInfo, itemClickAction)
            }
        }
    }

    fun setLoadMoreAction(action: (() -> Unit)?) {
        // Changing this later does not reach header holders that already exist, since each keeps
        // the action it was built with.
        this.loadMoreAction = action
    }

    fun setItemClickAction(action: ((RedemptionDetail) -> Unit)?) {
        // Like the load-more action, this only reaches item holders created after it is set.
        this.itemClickAction = action
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position)
        } else {
            // Each payload is bound as a replacement detail directly, so the header offset used in
            // the full bind does not apply here.
            payloads.forEach {
                (holder as RedemptionClickViewHolder).bind(it as RedemptionDetail)
            }
        }
    }
}
