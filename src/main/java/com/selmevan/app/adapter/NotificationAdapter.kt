/*
 * Shows notifications followed by a single load-more row, or one empty-state row when there are
 * none. The row layout is decided by position alone, so the view type, the holder made for it and
 * the binding all agree on one position scheme. The loading and showLoadMore flags feed only the
 * load-more row. Changing either flag, or appending records, redraws the whole list.
 */
package com.selmevan.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseGeneralAdapter
import com.selmevan.app.databinding.LoadMoreButtonBinding
import com.selmevan.app.databinding.NotificationBinding
import com.selmevan.app.databinding.EmptyViewBinding4
import com.selmevan.app.model2.NotificationDetail
import com.selmevan.app.viewholder.NotificationEmptyViewHolder
import com.selmevan.app.viewholder.NotificationViewHolder
import com.selmevan.app.viewholder.SelectableItemViewHolder

class NotificationAdapter : BaseGeneralAdapter<NotificationDetail>() {
    private var positionOffset: Int = 0
    private var normalViewType = 0
    private val loadMoreViewType = 1
    private val emptyViewType = 2

    /**
     * Both setters redraw every row, so the load-more row rebinds with the current loading and
     * showLoadMore values.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var showLoadMore = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onLoadMoreClickListener: (() -> Unit)? = null
    var onItemClickListener: ((NotificationDetail, Int) -> Unit)? = null

    /**
     * With 3 notifications this gives 4 rows (positions 0 to 2 for notifications, 3 for
     * load-more). With none it gives 1 row for the empty view.
     */
    override fun getItemCount(): Int = if (items.isNotEmpty()) 1 + items.size else 1

    override fun getItemViewType(position: Int): Int {
        return if (items.isNotEmpty()) {
            // Only the final position is the load-more row. Every earlier position matches its
            // items index.
            if (position == itemCount - 1) loadMoreViewType else normalViewType
        } else {
            emptyViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Notification positions map straight to items indices because the extra row comes
        // last.
        when (holder) {
            is NotificationViewHolder -> holder.bind(items[position], index = position)
            is NotificationEmptyViewHolder -> holder.bindEmpty()
            is SelectableItemViewHolder -> holder.bind(
                    loading,
                    showLoadMore,
                    holder.binding.root.context.getString(R.string.notification_more_button_remark)
            )
        }
    }

    /**
     * Any non-empty payload must be a NotificationDetail sent to a notification row. The holder
     * and each payload are cast directly, so other payloads throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                (holder as NotificationViewHolder).bind(it as NotificationDetail, index = position)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            emptyViewType -> NotificationEmptyViewHolder(
                    EmptyViewBinding4.inflate(inflater, parent, false)
            )
            // onLoadMoreClickListener and onItemClickListener are read when the holder is built,
            // so they must be set before rows are created to take effect.
            loadMoreViewType -> SelectableItemViewHolder(
                    LoadMoreButtonBinding.inflate(inflater, parent, false),
                    onLoadMoreClickListener
            )
            else -> NotificationViewHolder(
                    NotificationBinding.inflate(inflater, parent, false),
                    itemClickListener,
                    onItemClickListener
            )
        }
    }

    override fun getPositionOffset(): Int {
        return positionOffset
    }

    /**
     * Appends to the end and redraws everything, which also moves the load-more row to the new
     * last position.
     */
    fun addRecords(recordList: List<NotificationDetail>) {
        this.items.addAll(recordList)
        notifyDataSetChanged()
    }

    fun setNotificationRecords(recordList: List<NotificationDetail>) {
        recordList.isEmpty()
        this.replaceItems(recordList)
    }
}
