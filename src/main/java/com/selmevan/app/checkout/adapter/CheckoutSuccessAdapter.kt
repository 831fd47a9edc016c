/*
 * Builds a checkout-success list from one order: a header row, an order-detail row, one row per
 * vendor, then up to two banner rows. updateData stores the order, delivery and payment info,
 * recounts the banner rows and refreshes the whole list. getItemCount and getItemViewType derive
 * every row from that stored state. Click listeners are stored as fields and handed to view
 * holders only when a holder is created, so a listener set later reaches only holders created
 * after it.
 */
package com.selmevan.app.checkout.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.common.booleanToInt
import com.selmevan.app.databinding.ImageUrlBindingBase
import com.selmevan.app.databinding.CheckoutSuccessHeaderBinding
import com.selmevan.app.databinding.ItemCheckoutSuccessOrderDetailBinding
import com.selmevan.app.databinding.ItemCheckoutSuccessVendorBinding
import com.selmevan.app.delivery.viewholder.BannerViewHolder
import com.selmevan.app.delivery.viewholder.OrderActionViewHolder
import com.selmevan.app.delivery.viewholder.OrderItemViewHolder
import com.selmevan.app.delivery.viewholder.OrderSuccessViewHolder
import com.selmevan.app.model2.AvailableRedemptionCount
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.CampaignDetail
import com.selmevan.app.model2.Order3
import com.selmevan.app.model2.UserInfo2

class CheckoutSuccessAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var order: Order3? = null
    private var deliveryInfo: UserInfo2? = null
    private var paymentInfo: AvailableRedemptionCount? = null

    /**
     * Number of banner rows after the vendor rows, from 0 to 2; each banner row gets the
     * NORMAL_BANNER type.
     */
    private var extraItemCount = 0


    private var onContinueShoppingClick: (() -> Unit)? = null
    private var onBannerClick: ((Banner) -> Unit)? = null
    private var onCampaignClick: ((CampaignDetail) -> Unit)? = null
    private var onViewOrderClick: (() -> Unit)? = null
    private var onTrackOrderClick: (() -> Unit)? = null
    private var onShareClick: (() -> Unit)? = null
    private var onOrderClick: ((String) -> Unit)? = null
    private var onVendorClick: (() -> Unit)? = null

    fun setOnBannerClick(listener: ((Banner) -> Unit)?) {
        onBannerClick = listener
    }

    /**
     * With no order the list is empty, whatever extraItemCount holds.
     */
    override fun getItemCount(): Int {
        if (order == null) {
            return 0
        }
        // For example, 3 vendors plus both banner sources give 2 + 3 + 2 = 7 rows.
        return 2 + (order?.vendors?.size ?: 0) + extraItemCount
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> NORMAL_ORDER
            1 -> NORMAL_ORDER_DETAIL
            else -> {
                // Positions from 2 onward map to vendor index position - 2, and once that index
                // passes the vendor list the row is a banner. With 3 vendors, positions 2 to 4 are
                // vendors and 5 and 6 are banners.
                if (order?.vendors?.isNotEmpty() == true && order!!.vendors.size > (position - 2)) {
                    NORMAL_ORDER_VENDOR
                } else {
                    NORMAL_BANNER
                }
            }
        }
    }

    fun setOnOrderClick(listener: ((String) -> Unit)?) {
        onOrderClick = listener
    }

    fun setOnTrackOrderClick(listener: (() -> Unit)?) {
        onTrackOrderClick = listener
    }

    fun setOnCampaignClick(listener: ((CampaignDetail) -> Unit)?) {
        onCampaignClick = listener
    }

    fun setOnContinueShoppingClick(listener: (() -> Unit)?) {
        onContinueShoppingClick = listener
    }

    fun setOnViewOrderClick(listener: (() -> Unit)?) {
        onViewOrderClick = listener
    }

    fun setOnShareClick(listener: (() -> Unit)?) {
        onShareClick = listener
    }

    fun setOnVendorClick(listener: (() -> Unit)?) {
        onVendorClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(order: Order3?, deliveryInfo: UserInfo2?, paymentInfo: AvailableRedemptionCount?) {
        this.order = order
        this.deliveryInfo = deliveryInfo
        this.paymentInfo = paymentInfo

        // A null order leaves extraItemCount at its previous value, which is harmless because
        // getItemCount returns 0 without an order.
        if (order != null) {
            // One extra row for the order banner and one for the campaign's floating banners
            extraItemCount =
                (order.order_banner != null).booleanToInt() + (order.order_share?.campaign_detail?.floating_banners != null).booleanToInt()
        }

        // A full refresh is used because the row count and every row's type may change together.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder) {
            when (this) {
                is OrderSuccessViewHolder -> {
                    this.bind(order, deliveryInfo, paymentInfo)
                }
                is OrderItemViewHolder -> {
                    this.bind(order)
                }
                is OrderActionViewHolder -> {
                    // Passes the vendor, its 1-based number and whether it is the last vendor: at
                    // position 4 with 3 vendors this is vendors[2], 3 and true. Without an order
                    // the holder is bound with null, 0 and false.
                    order?.run {
                        this@with.bind(
                            this.vendors[position - 2],
                            position - 2 + 1,
                            this.vendors.size == position - 2 + 1,
                        )
                    } ?: run {
                        this.bind(null, 0, false)
                    }
                }
                is BannerViewHolder -> {
                    // Each banner row receives both the order banner and the campaign detail.
                    this.bind(order?.order_banner, order?.order_share?.campaign_detail)
                }
            }
        }
    }

    /**
     * Listeners are read here, so each holder keeps whatever listener was set when it was created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            NORMAL_ORDER -> OrderSuccessViewHolder(
                CheckoutSuccessHeaderBinding.inflate(inflater, parent, false),
                onContinueShoppingClick,
                onViewOrderClick,
                onTrackOrderClick,
                onShareClick
            )
            NORMAL_ORDER_DETAIL -> OrderItemViewHolder(
                ItemCheckoutSuccessOrderDetailBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                onOrderClick
            )

            NORMAL_ORDER_VENDOR -> OrderActionViewHolder(
                ItemCheckoutSuccessVendorBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                onVendorClick
            )
            else -> BannerViewHolder(
                ImageUrlBindingBase.inflate(inflater, parent, false), onBannerClick,
                onCampaignClick
            )
        }
    }

    /**
     * View type ids; onCreateViewHolder builds a banner holder for any id other than the first
     * three.
     */
    companion object {
        private const val NORMAL_ORDER = 0
        private const val NORMAL_ORDER_DETAIL = 1
        private const val NORMAL_ORDER_VENDOR = 2
        private const val NORMAL_BANNER = 3
    }
}
