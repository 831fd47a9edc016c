/*
 * Lists combine-shipping entries, each with an isSelected flag matched against one selected
 * primary order id. selectOrder re-marks the current items in place, while updateOrders marks a
 * new list before handing it to setData. A null id leaves every entry unselected. Taps are
 * forwarded through onOrderSelected, which each holder receives when it is created.
 */
package com.selmevan.app.checkout.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.CombineOrderAddressBinding
import com.selmevan.app.delivery.viewholder.ShippingRemarkViewHolder
import com.selmevan.app.model2.CombineShipping

class CombineOrderAddressAdapter : BaseRecyclerAdapter<CombineShipping>() {

    private var selectedOrderId: Int? = null
    override fun getItemCount(): Int = items.size
    fun selectOrder(orderId: Int?) {
        selectedOrderId = orderId
        items.forEach {
            // An entry is selected only when the id is non-null and equals its primary_order_id,
            // so several entries sharing that id are all selected.
            it.isSelected = selectedOrderId != null && selectedOrderId == it.primary_order_id
        }
        // Any row's flag may have changed, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShippingRemarkViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ShippingRemarkViewHolder(
            CombineOrderAddressBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), onOrderSelected
        )
    }

    /**
     * Read in onCreateViewHolder, so set it before the first rows are created.
     */
    private var onOrderSelected: ((CombineShipping) -> Unit)? = null

    fun setOnOrderSelected(listener: ((CombineShipping) -> Unit)?) {
        onOrderSelected = listener
    }

    fun updateOrders(orderId: Int?, orders: List<CombineShipping>?) {
        selectedOrderId = orderId
        orders?.forEach {
            it.isSelected = selectedOrderId != null && selectedOrderId == it.primary_order_id
        }
        // A null list is replaced by an empty one.
        setData(orders ?: listOf())
    }
}
