/*
 * Renders an order's detail screen as three rows: order info, a discount summary and a receipt
 * download row. setOrder stores the order and loads the item list [0, 1, 2]. Because
 * getItemViewType returns the position, each row's view type equals its index. The many click
 * callbacks are plain fields copied into the holders when onCreateViewHolder runs, so the setOn
 * methods have to be called before the first layout. Binding reads the stored order on each pass,
 * so rows show whichever order was last set.
 */
package com.selmevan.app.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.OrderDetailDownloadReceiptBinding
import com.selmevan.app.databinding.OrderDetailInfoBinding
import com.selmevan.app.databinding.OrderDetailOrderSummaryBinding
import com.selmevan.app.model2.Order3
import com.selmevan.app.checkout.holder.ClickableViewHolder
import com.selmevan.app.checkout.holder.DiscountViewHolder
import com.selmevan.app.checkout.holder.OrderDetailViewHolder
import com.selmevan.app.checkout.holder.OrderViewHolder

class OrderDetailAdapter: BaseRecyclerAdapter<Int>() {

    private var viewTypeInfo = 0
    private val viewTypeSummary = 1
    private val viewTypeDownload = 2

    private var order: Order3? = null
    /**
     * Passed to the info holder on every bind. Nothing shown here changes it, so it stays false.
     */
    private var expanded = false
    /**
     * Each callback below stays null until its setter runs, and a null is passed into the holder
     * as it is.
     */
    private var onCombineOrderClick: ((orderSn: String) -> Unit)? = null
    private var onOrderSnClick: ((orderSn: String) -> Unit)? = null
    private var onOrderSnDetailClick: ((orderSn: String) -> Unit)? = null
    private var onDownloadClick: (() -> Unit)? = null
    private var onChangeDeliveryClick: ((order: Order3) -> Unit)? = null
    private var onOrderClick: ((order: Order3) -> Unit)? = null
    private var onSupportClick: ((url: String) -> Unit)? = null
    private var onOrderLinkClick: ((order: Order3) -> Unit)? = null
    private var onRebateClick: (() -> Unit)? = null

    // Each item holds its own view type, so the position is the view type.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOrder(order: Order3) {
        this.order = order
        // The item list is always these same three view types, whatever the order contains. Only
        // the stored order differs between calls.
        setData(listOf(viewTypeInfo, viewTypeSummary, viewTypeDownload))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // order may still be null here if binding happens before setOrder. It is passed through to
        // the holder unchanged.
        if (holder is OrderDetailViewHolder) {
            holder.bind(order, expanded)
        } else if (holder is DiscountViewHolder) {
            holder.bind(order)
        } else if (holder is ClickableViewHolder) {
            holder.bindClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than info or summary falls through to the download row, as
        // viewTypeDownload itself does.
        val holder = if (viewType == viewTypeInfo) {
            val binding = OrderDetailInfoBinding.inflate(inflater, parent, false)
            // The holder keeps these callback values from the moment it is created. Setting a
            // callback afterwards does not reach it.
            OrderDetailViewHolder(
                binding,
                onCombineOrderClick,
                onOrderSnClick,
                onOrderSnDetailClick,
                onChangeDeliveryClick,
                onOrderClick,
                onSupportClick,
                onOrderLinkClick
            )
        } else if (viewType == viewTypeSummary) {
            val binding = OrderDetailOrderSummaryBinding.inflate(inflater, parent, false)
            // The rebate callback is fixed into the summary holder at creation, the same way the
            // info row's callbacks are.
            DiscountViewHolder(binding, onRebateClick)
        } else { //viewTypeDownload
            val binding = OrderDetailDownloadReceiptBinding.inflate(inflater, parent, false)
            ClickableViewHolder(binding, onDownloadClick)
        }
        return holder
    }

    fun setOnChangeDeliveryClick(onChangeDeliveryClick: ((Order3) -> Unit)?) {
        this.onChangeDeliveryClick = onChangeDeliveryClick
    }

    fun setOnOrderSnClick(onOrderSnClick: ((orderSn: String) -> Unit)?) {
        this.onOrderSnClick = onOrderSnClick
    }

    fun setOnDownloadClick(onDownloadClick: (() -> Unit)?) {
        this.onDownloadClick = onDownloadClick
    }

    fun setOnOrderLinkClick(onOrderLinkClick: ((order: Order3) -> Unit)?) {
        this.onOrderLinkClick = onOrderLinkClick
    }

    fun setOnSupportClick(onSupportClick: ((url: String) -> Unit)?) {
        this.onSupportClick = onSupportClick
    }

    fun setOnOrderSnDetailClick(onOrderSnDetailClick: ((orderSn: String) -> Unit)?) {
        this.onOrderSnDetailClick = onOrderSnDetailClick
    }

    fun setOnCombineOrderClick(onCombineOrderClick: ((orderSn: String) -> Unit)?) {
        this.onCombineOrderClick = onCombineOrderClick
    }

    fun setOnOrderClick(onOrderClick: ((order: Order3) -> Unit)?) {
        this.onOrderClick = onOrderClick
    }

    fun setOnRebateClick(onRebateClick: (() -> Unit)?) {
        this.onRebateClick = onRebateClick
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if(payloads.isNotEmpty()) {
            payloads.map { payload ->
                val orderViewHolder = holder as OrderViewHolder
                orderViewHolder.bind(payload as Order3)
            }
        } else {
            // An empty payload list means a full bind, delegated to the two-argument overload.
            onBindViewHolder(holder, position)
        }
    }
}
