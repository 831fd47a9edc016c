/*
 * Lists combined orders and shows which combined shipping entry belongs to the selected primary
 * order. updateData marks isSelected on each CombineShipping before the list reaches the holders.
 * Later selection changes can arrive as Int payloads, which the holder applies without a full
 * rebind.
 */
package com.selmevan.app.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.CombineOrderStatusBinding
import com.selmevan.app.delivery.viewholder.CombineOrderStatusViewHolder
import com.selmevan.app.model2.Combine
import com.selmevan.app.model2.CombineShipping

class CombineOrderStatusAdapter: BaseRecyclerAdapter<Combine>() {

    private var selectedPrimaryOrderId: Int? = null
    /**
     * Passed to holders at creation, so setting it later does not reach holders that already
     * exist.
     */
    private var onItemSelected: ((CombineShipping) -> Unit)? = null
    private var combineShippingList: List<CombineShipping>? = null

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemSelected(onItemSelected: ((CombineShipping) -> Unit)?){
        this.onItemSelected = onItemSelected
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CombineOrderStatusViewHolder).bind(items[position], selectedPrimaryOrderId, combineShippingList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CombineOrderStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CombineOrderStatusViewHolder(binding, onItemSelected)
    }

    /**
     * Example: primaryOrderId 12 sets isSelected true only on entries whose primary_order_id
     * equals 12 and false on all others; a null list is shown as empty.
     */
    fun updateData(primaryOrderId: Int?, list: List<Combine>?, combineShippingList: List<CombineShipping>){
        selectedPrimaryOrderId = primaryOrderId
        combineShippingList.forEach {
            it.isSelected = selectedPrimaryOrderId == it.primary_order_id
        }
        this.combineShippingList = combineShippingList
        setData(list?: emptyList())
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Every payload is cast to Int?, so any other payload type throws ClassCastException.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                (holder as CombineOrderStatusViewHolder).updateSelected(payload as Int?)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

}
