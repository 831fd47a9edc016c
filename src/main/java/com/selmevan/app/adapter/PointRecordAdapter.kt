/*
 * Lists point-log records with a trailing status row, or a single placeholder row when there are
 * no records. replaceRecords sets the whole list and records whether it was empty. addRecords
 * appends for paging. The status row is bound with the loading flag and that empty flag, so both
 * must be current before a redraw.
 */
package com.selmevan.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ItemLoadMoreBinding
import com.selmevan.app.databinding.ItemPointRecordBinding
import com.selmevan.app.databinding.EmptyViewBinding4
import com.selmevan.app.model2.PointLogDetail
import com.selmevan.app.viewholder.PointEmptyViewHolder
import com.selmevan.app.viewholder.PointLogViewHolder
import com.selmevan.app.viewholder.StatusViewHolder

class PointRecordAdapter : BaseRecyclerAdapter<PointLogDetail>() {
    private var recordViewType = 0
    private val loadMoreViewType = 1
    private val emptyViewType = 2
    /**
     * Written only by replaceRecords. addRecords leaves it unchanged, and the status row receives
     * it on every bind.
     */
    private var empty = false

    var loading: Boolean = false
        set(value) {
            field = value
            // A full redraw is used so the status row picks up the new loading value.
            notifyDataSetChanged()
        }

    /**
     * Five records give 6 rows, positions 0 to 4 for records and 5 for the status row. No records
     * give 1 placeholder row.
     */
    override fun getItemCount(): Int = if (items.isNotEmpty()) 1 + items.size else 1

    override fun getItemViewType(position: Int): Int {
        return if (items.isNotEmpty()) {
            if (position == itemCount - 1) loadMoreViewType else recordViewType
        } else {
            emptyViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PointLogViewHolder -> holder.bind(items[position])
            is StatusViewHolder -> holder.bindStatus(loading, empty)
            is PointEmptyViewHolder -> holder.showEmptyState()
        }
    }

    /**
     * A non-empty payload list is assumed to hold PointLogDetail objects for a record row. Each
     * one is cast and bound in turn, so the last payload wins.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                (holder as PointLogViewHolder).bind(it as PointLogDetail)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            loadMoreViewType -> StatusViewHolder(
                    ItemLoadMoreBinding.inflate(inflater, parent, false)
            )
            emptyViewType -> PointEmptyViewHolder(
                    EmptyViewBinding4.inflate(inflater, parent, false)
            )
            else -> PointLogViewHolder(
                    ItemPointRecordBinding.inflate(inflater, parent, false),
                    itemClickListener
            )
        }
    }

    /**
     * Appends the next page and redraws all rows, shifting the status row to the new end.
     */
    fun addRecords(recordList: List<PointLogDetail>) {
        this.items.addAll(recordList)
        notifyDataSetChanged()
    }

    fun replaceRecords(recordList: List<PointLogDetail>) {
        // A null or empty list sets empty to true. An empty items then shows the placeholder
        // row instead of the status row.
        this.empty = recordList.isNullOrEmpty()
        replaceItems(recordList)
    }
}
