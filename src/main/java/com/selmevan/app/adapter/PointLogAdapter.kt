/*
 * Shows a list of point log records followed by one status row, or a single empty-state row when
 * there are no records. Callers replace the list with setRecords or append a page with addRecords,
 * and toggle setLoading around fetches. addRecords and setLoading each call notifyDataSetChanged,
 * and setRecords hands the new list to the base adapter's replaceItems. Item count and view type
 * are both derived from items, so a row's type follows from its position. Each record row reads
 * items[position] directly, and the last position is the status row.
 */
package com.selmevan.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.EmptyViewBinding4
import com.selmevan.app.databinding.ItemLoadMoreBinding
import com.selmevan.app.databinding.ZdollarRecordBinding
import com.selmevan.app.model2.PointLogDetail
import com.selmevan.app.viewholder.StatusViewHolder
import com.selmevan.app.viewholder.ZdollarEmptyViewHolder
import com.selmevan.app.viewholder.ZdollarLogViewHolder

class PointLogAdapter : BaseRecyclerAdapter<PointLogDetail>() {
    private val recordType = 0
    private val loadMoreType = 1
    private val emptyType = 2

    private var empty = false
    private var loading = false

    /**
     * With 5 records this returns 6, the extra slot being the status row; an empty list still
     * returns 1 so the empty view has a position.
     */
    override fun getItemCount(): Int {
        return if (this.items.isEmpty()) {
            1
        } else {
            this.items.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (this.items.isEmpty()) {
            emptyType
        } else {
            // With 5 records itemCount is 6, so only position 5 gets loadMoreType and positions 0
            // to 4 are records.
            if (position == itemCount - 1) loadMoreType else recordType
        }
    }


    fun addRecords(recordList: List<PointLogDetail>) {
        this.items.addAll(recordList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ZdollarLogViewHolder) {
            holder.bind(this.items[position])
        } else if (holder is StatusViewHolder) {
            // The status row is drawn from the two flags, so it only changes on screen when the
            // adapter is rebound after they change.
            holder.bindStatus(this.loading, this.empty)
        } else if(holder is ZdollarEmptyViewHolder) {
            holder.showEmptyState()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            loadMoreType -> {
                val binding = ItemLoadMoreBinding.inflate(layoutInflater, parent, false)
                StatusViewHolder(binding)
            }
            emptyType -> {
                val binding = EmptyViewBinding4.inflate(layoutInflater, parent, false)
                ZdollarEmptyViewHolder(binding)
            }
            else -> {
                val binding = ZdollarRecordBinding.inflate(layoutInflater, parent, false)
                ZdollarLogViewHolder(binding, itemClickListener)
            }
        }
    }

    fun setLoading(loading: Boolean) {
        // The full refresh is what makes the status row rebind with the new loading flag.
        this.loading = loading
        notifyDataSetChanged()
    }

    fun setRecords(recordList: List<PointLogDetail>) {
        // The flag is computed from the incoming list before it replaces the current items.
        empty = recordList.isEmpty()
        this.replaceItems(recordList)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position)
        } else {
            // Each payload is taken as a replacement record and bound straight to the record
            // holder, bypassing the holder-type dispatch used for a full bind.
            payloads.forEach {
                (holder as ZdollarLogViewHolder).bind(it as PointLogDetail)
            }
        }
    }
}
