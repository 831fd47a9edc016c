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

/**
 * Items are the view-type ids 0, 1 and 2; the order is held separately and read by every row at
 * bind time.
 */
class OrderDetailAdapter: BaseRecyclerAdapter<Int>() {

    private var viewTypeInfo = 0
    private val viewTypeSummary = 1
    private val viewTypeDownload = 2

    private var order: Order3? = null
    private var expanded = false
    /**
     * Every callback is handed to a view holder in onCreateViewHolder, so set them before the
     * first layout; a later change leaves existing holders with the old value.
     */
    private var onDeliveryChange: ((message: String) -> Unit)? = null
    private var onAddressChange: ((message: String) -> Unit)? = null
    private var onPhoneChange: ((message: String) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var onProductClick: ((order: Order3) -> Unit)? = null
    private var onPaymentClick: ((order: Order3) -> Unit)? = null
    private var onNoteChange: ((message: String) -> Unit)? = null
    private var onRefundClick: ((order: Order3) -> Unit)? = null
    private var onDownloadClick: (() -> Unit)? = null

    // Each item holds its own view type, so the position is the view type.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOrder(order: Order3) {
        this.order = order
        // Replaces the rows with the same three ids each time, so a second call keeps three rows
        // and they bind the new order.
        setData(listOf(viewTypeInfo, viewTypeSummary, viewTypeDownload))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderDetailViewHolder) {
            // expanded is never changed in this class, so the info row is always bound collapsed.
            holder.bind(order, expanded)
        } else if (holder is DiscountViewHolder) {
            holder.bind(order)
        } else if (holder is ClickableViewHolder) {
            holder.bindClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = if (viewType == viewTypeInfo) {
            val binding = OrderDetailInfoBinding.inflate(inflater, parent, false)
            OrderDetailViewHolder(
                binding,
                onDeliveryChange,
                onAddressChange,
                onPhoneChange,
                onProductClick,
                onPaymentClick,
                onNoteChange,
                onRefundClick
            )
        } else if (viewType == viewTypeSummary) {
            val binding = OrderDetailOrderSummaryBinding.inflate(inflater, parent, false)
            DiscountViewHolder(binding, onDownloadClick)
        } else { //viewTypeDownload
            val binding = OrderDetailDownloadReceiptBinding.inflate(inflater, parent, false)
            ClickableViewHolder(binding, onCancel)
        }
        return holder
    }

    fun setOnProductClick(onProductClick: ((Order3) -> Unit)?) {
        this.onProductClick = onProductClick
    }

    fun setOnAddressChange(onAddressChange: ((message: String) -> Unit)?) {
        this.onAddressChange = onAddressChange
    }

    fun setOnCancel(onCancel: (() -> Unit)?) {
        this.onCancel = onCancel
    }

    fun setOnRefundClick(onRefundClick: ((order: Order3) -> Unit)?) {
        this.onRefundClick = onRefundClick
    }

    fun setOnNoteChange(onNoteChange: ((message: String) -> Unit)?) {
        this.onNoteChange = onNoteChange
    }

    fun setOnPhoneChange(onPhoneChange: ((message: String) -> Unit)?) {
        this.onPhoneChange = onPhoneChange
    }

    fun setOnDeliveryChange(onDeliveryChange: ((message: String) -> Unit)?) {
        this.onDeliveryChange = onDeliveryChange
    }

    fun setOnPaymentClick(onPaymentClick: ((order: Order3) -> Unit)?) {
        this.onPaymentClick = onPaymentClick
    }

    fun setOnDownloadClick(onDownloadClick: (() -> Unit)?) {
        this.onDownloadClick = onDownloadClick
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A payload must be an Order and the holder an OrderViewHolder, or the casts throw
        // ClassCastException; payloads rebind one after another, so the last one wins.
        if(payloads.isNotEmpty()) {
            payloads.map { payload ->
                val orderViewHolder = holder as OrderViewHolder
                orderViewHolder.bind(payload as Order3)
            }
        } else {
            // With no payloads, fall back to the full bind.
            onBindViewHolder(holder, position)
        }
    }
}
