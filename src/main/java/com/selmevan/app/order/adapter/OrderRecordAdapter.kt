/*
 * Lists order records followed by one footer row, or shows a single empty-state row when there are
 * no records. The item count and view types are derived from the item list. With records, every
 * position but the last is a record and the last is the load-more footer; with none, the only row
 * is the empty view. setRecords replaces the list, appendRecords adds a page to its end, and
 * setLoading toggles the footer's state. Record click and reorder callbacks are fixed into each
 * holder when it is created.
 */
package com.selmevan.app.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ItemOrderLoadMoreBinding
import com.selmevan.app.databinding.OrderRecordBinding
import com.selmevan.app.databinding.EmptyViewBinding4
import com.selmevan.app.model2.Order3
import com.selmevan.app.checkout.holder.EmptyOrderViewHolder
import com.selmevan.app.checkout.holder.OrderViewHolder
import com.selmevan.app.checkout.holder.ToggleViewHolder

class OrderRecordAdapter : BaseRecyclerAdapter<Order3>() {
    /**
     * Readable from outside, for example to compare against getItemViewType, but only this class
     * can change it.
     */
    var viewTypeRecord = 0
        private set
    private val viewTypeLoadMore = 1
    private val viewTypeEmpty = 2
    /**
     * Set only from setRecords, so appending records leaves it as the last replacement set it.
     */
    private var isEmpty = false
    private var isLoading = false
    private var onRecordClick: ((record: Order3, target: View) -> Unit)? = null
    private var onRecordReorder: ((record: Order3, target: View) -> Unit)? = null

    override fun getItemCount(): Int {
        // Always one more than the records: 3 records give 4 rows, and an empty list gives 1 row
        // for the empty view.
        return 1 + if (items.isNotEmpty()) { items.size } else { 0 }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.isNotEmpty()) {
            // With 3 records, itemCount is 4, so position 3 is the footer and positions 0 to 2 are
            // records. This keeps items[position] in range in onBindViewHolder.
            if (position == itemCount - 1) {
                viewTypeLoadMore
            } else {
                viewTypeRecord
            }
        } else {
            viewTypeEmpty
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderViewHolder) {
            holder.bind(items[position])
        } else if (holder is ToggleViewHolder) {
            // The footer reads both flags on each bind, which is why setLoading redraws the whole
            // list.
            holder.setToggleStates(isLoading, isEmpty)
        } else if (holder is EmptyOrderViewHolder) {
            holder.showEmptyState()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == viewTypeLoadMore) {
            val binding = ItemOrderLoadMoreBinding.inflate(layoutInflater, parent, false)
            ToggleViewHolder(binding)
        } else if (viewType == viewTypeEmpty) {
            val binding = EmptyViewBinding4.inflate(layoutInflater, parent, false)
            EmptyOrderViewHolder(binding)
        } else { //viewTypeRecord
            val binding = OrderRecordBinding.inflate(layoutInflater, parent, false)
            OrderViewHolder(
                binding,
                onRecordClick,
                onRecordReorder
            )
        }
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        notifyDataSetChanged()
    }

    fun setOnRecordClick(onRecordClick: ((record: Order3, target: View) -> Unit)?) {
        this.onRecordClick = onRecordClick
    }

    fun setOnRecordReorder(onRecordReorder: ((record: Order3, target: View) -> Unit)?) {
        this.onRecordReorder = onRecordReorder
    }

    fun setRecords(records: List<Order3>) {
        isEmpty = records.isEmpty()
        // isEmpty is updated before the list is replaced, so the footer state matches the new
        // records when it next binds.
        replaceItems(records)
    }

    fun appendRecords(records: List<Order3>) {
        // Appends in place to the existing list. After the refresh, the footer moves to the new
        // last position.
        items.addAll(records)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are expected only for record rows, with each payload being the updated Order3.
        // Any other holder or payload type fails the cast.
        if(payloads.isNotEmpty()) {
            payloads.map { payload ->
                val orderViewHolder = holder as OrderViewHolder
                orderViewHolder.bind(payload as Order3)
            }
        } else {
            // Without payloads, the full bind runs.
            onBindViewHolder(holder, position)
        }
    }
}
