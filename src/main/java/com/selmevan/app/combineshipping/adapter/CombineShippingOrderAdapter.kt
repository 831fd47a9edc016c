/*
 * Shows CombineOrder items as rows of one type and passes each row its order and a flag that marks
 * the last order.
 */
package com.selmevan.app.combineshipping.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.combineshipping.viewholder.CombineOrderViewHolder
import com.selmevan.app.model.CombineOrder

class CombineShippingOrderAdapter: BaseRecyclerAdapter<CombineOrder>() {

    var onClickCallback: (()->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CombineOrderViewHolder {
        // The callback is captured when the holder is built, so it must be set before any rows are
        // created.
        return CombineOrderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_combine_shipping_order, parent, false), onClickCallback)
    }

    /**
     * The flag compares orderSn values, so any row that shares the last item's orderSn is flagged
     * too; with sns A, B, A, rows 0 and 2 get true.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CombineOrderViewHolder).bind(items[position], items[position].orderSn == items.last().orderSn)
    }
}
