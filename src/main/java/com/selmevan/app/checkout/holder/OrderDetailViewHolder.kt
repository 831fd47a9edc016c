/*
 * Binds one order's detail card inside a RecyclerView row. bind copies the order and its first
 * vendor into the data-binding object. It then rebuilds the combined and split order rows and
 * fills the pickup QR code, shop info, phone, shipping type and status badge, finishing with
 * bindOrderStatus. Taps leave the holder only through the nullable constructor callbacks, mostly
 * via small inner listener classes. Fields such as selectedVendor, expanded, shopInfoHeight,
 * measured and the layout listener carry state between bind and later layout passes and clicks,
 * and bind resets them for each order.
 */
package com.selmevan.app.checkout.holder

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.zxing.EncodeHintType
import com.selmevan.app.R
import com.selmevan.app.model2.Order3
import com.selmevan.app.model2.OrderVendor
import com.selmevan.app.databinding.OrderDetailInfoBinding
import com.selmevan.app.helper.OrderStatusColors
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.order.view.OrderCombineView
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils

/**
 * Every callback is optional, and each is called with ?.invoke, so passing null makes the matching
 * tap do nothing.
 */
class OrderDetailViewHolder(val mBinding: OrderDetailInfoBinding,
                            private val onCombineOrderClick: ((String) -> Unit)?,
                            private val onOrderSnClick: ((String) -> Unit)?,
                            private val onOrderSnDetailClick: ((String) -> Unit)?,
                            private val onChangeDeliveryClick: ((Order3) -> Unit)?,
                            private val onOrderClick: ((Order3) -> Unit)?,
                            private val onSupportClick: ((String) -> Unit)?,
                            private val onOrderLinkClick: ((Order3) -> Unit)?) : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * This is the first vendor of the bound order, or null when the order has none.
     */
    private var selectedVendor: OrderVendor? = null

    /**
     * Clears infoContainer first so rows from an earlier order don't pile up when the holder is
     * recycled, then adds one OrderCombineView per combined order number; a null list leaves the
     * container empty.
     */
    private fun bindCombineOrders(order: Order3) {
        mBinding.infoContainer.removeAllViews()
        order.combine_order_sns?.forEach { orderSn ->
            val orderView = OrderCombineView(mBinding.root.context)
            // The comparison is by value, so an earlier entry equal to the last number is also
            // marked last; for numbers [A, B] only B gets true.
            val isLast = orderSn == order.combine_order_sns?.last()
            orderView.bindOrder(orderSn, true, isLast)
            orderView.onCombineOrderClickListener = CombineOrderClickHandler(order)
            mBinding.infoContainer.addView(orderView)
        }
    }

    /**
     * Same rebuild as bindCombineOrders, but into topSection from related_split_orders; a null
     * entry is shown with an empty order number.
     */
    private fun bindRelatedSplitOrders(order: Order3) {
        mBinding.topSection.removeAllViews()
        order.related_split_orders?.forEach {
            val orderView = OrderCombineView(mBinding.root.context)
            orderView.bindOrder(
                it?.order_sn ?: "",
                true,
                it == order.related_split_orders?.last()
            )
            // Taps on split rows go to the same onCombineOrderClick callback as combined rows.
            orderView.onCombineOrderClickListener = RelatedSplitOrderClickHandler(order)
            mBinding.topSection.addView(orderView)
        }
    }

    /**
     * Reads selectedVendor, so it must run after bind has set it; with no vendor every check falls
     * to its else branch.
     */
    private fun bindOrderStatus(order: Order3) {
        val context = mBinding.root.context

        mBinding.setTitle(order.order_status_desc)
        // Only CREATED orders may change their delivery timeslot; DELIVERED and COMPLETED count as delivered
        when (selectedVendor?.order_status_label_code)
        {
            "CREATED" -> {
                // Only is_changed == false enables the change-delivery button; any other value
                // disables it and shows the unavailable remark.
                if (order.is_changed == false) {
                    mBinding.setLoadingFlag(true)
                    mBinding.setEmptyFlag(false)
                    mBinding.actionButton.isEnabled = true
                    mBinding.actionButton.setOnClickListener {
                        onChangeDeliveryClick?.invoke(order)
                    }
                } else {
                    mBinding.setLoadingFlag(true)
                    mBinding.actionButton.isEnabled = false
                    mBinding.setEmptyFlag(true)
                    mBinding.remarkText.text = context.getString(R.string.order_detail_unavailable_edit_delivery_time_remark)
                }
            }
            "DELIVERED", "COMPLETED" -> {
                mBinding.setLoadingFlag(false)
                mBinding.actionButton.isEnabled = false
                mBinding.setEmptyFlag(false)
            }
            else -> {
                mBinding.setLoadingFlag(true)
                mBinding.actionButton.isEnabled = false
                mBinding.setEmptyFlag(false)
            }
        }

        // DELIVERY and DROPSHIPPING count as delivery; LOCKER, PICKUP, PRESALE, a null vendor or
        // any other code do not.
        val isDelivery = selectedVendor?.shipping_code in listOf("DELIVERY", "DROPSHIPPING")

        // This runs after the status block, so the loading flag ends up following isDelivery
        // alone; a DELIVERED order with DELIVERY shipping ends with it true.
        if (isDelivery) {
            mBinding.setLoadingFlag(true)
            mBinding.rlOrderStateRemark.visibility = View.VISIBLE
            mBinding.rlOrderRemark.visibility = View.VISIBLE
        } else {
            mBinding.setLoadingFlag(false)
            mBinding.rlOrderStateRemark.visibility = View.GONE
            mBinding.rlOrderRemark.visibility = View.GONE
        }

        mBinding.pointsText.text = if (isDelivery) {
            context.getString(R.string.order_detail_title_delivery_information)
        } else {
            context.getString(R.string.order_detail_title_pick_locker_information)
        }

        // The support link appears only for a CREATED delivery order that is not shown as
        // combined; couponText and statusIcon both open the change-delivery-time page.
        if (selectedVendor?.order_status_label_code == "CREATED"
            && isDelivery
            && !order.showCombineOrderItemContainer()) {
            mBinding.setExpandedFlag(true)
            mBinding.couponText.setTextColor(ContextCompat.getColor(context, R.color.bnt_text_red))
            mBinding.couponText.paint.isUnderlineText = true
            mBinding.couponText.setOnClickListener {
                onSupportClick?.invoke(WebUrlConfig.CS_CHANGE_DELIVERY_TIME.url)
            }
            mBinding.statusIcon.setOnClickListener {
                onSupportClick?.invoke(WebUrlConfig.CS_CHANGE_DELIVERY_TIME.url)
            }
        } else {
            mBinding.setExpandedFlag(false)
        }
    }

    /**
     * Set from the caller on each bind and set true by the cancel button; while true, the layout
     * listener leaves the shop info at full height.
     */
    var expanded: Boolean = false
    /**
     * Full pixel height of statusText, taken on the first layout after each bind; the cancel
     * button uses it to undo the 200dp clip.
     */
    private var shopInfoHeight: Int = 0
    private var measured: Boolean = false
    /**
     * The single listener this holder keeps registered on statusText's view tree observer.
     */
    private var shopInfoLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * A null order skips every view update, leaving the previous order's values in place.
     */
    fun bind(order: Order3?, isExpanded: Boolean) {
        val context = mBinding.root.context
        expanded = isExpanded
        if (order != null) {
            mBinding.setOrderDetail(order)
            // Only the first vendor is used; a null or empty vendor list leaves selectedVendor
            // null and skips setOrderInfo and setEnabledFlag.
            selectedVendor = order.vendors?.getOrNull(0)
            selectedVendor?.let {
                mBinding.setOrderInfo(it)
                // is_dropshipping decides when set; only when it is null does the shipping code
                // decide, so null with DROPSHIPPING gives true.
                mBinding.setEnabledFlag(it.is_dropshipping ?: (it.shipping_code == "DROPSHIPPING"))
            }
            bindCombineOrders(order)
            bindRelatedSplitOrders(order)

            // Reads enabledFlag as just set above: dropshipping orders get merchant support,
            // others customer service. With no vendor the flag keeps whatever value it already
            // had.
            mBinding.remarkText.text =
                context.getString(if (mBinding.enabledFlag) R.string.order_detail_merchant_support else R.string.order_detail_cs_support)
            mBinding.remarkText.setTextColor(ContextCompat.getColor(context, R.color.bnt_text_red))
            mBinding.remarkText.paint.isUnderlineText = true
            mBinding.remarkText.setOnClickListener(OrderClickListener(order, context))

            mBinding.arrowIcon.setOnClickListener(OrderSnClickListener(order, context))
            mBinding.cancelButton.setOnClickListener {
                // Marks the card expanded so later layout passes don't clip again, restores the
                // measured height and hides listContainer.
                expanded = true
                (mBinding.topSection.layoutParams as LinearLayout.LayoutParams).height = shopInfoHeight
                mBinding.listContainer.visibility = View.GONE
            }
            mBinding.discountText.setOnClickListener(OrderSnDetailClickListener(order, context))
            mBinding.statusText.setOnClickListener(ShopInfoMoreClickListener(order, context))
            // 214dp converted to pixels, used as both width and height of the QR bitmap.
            val size = 214.dpToPx()
            order.pickup_code?.let { code ->
                val qrCode = net.glxn.qrgen.android.QRCode.from(code)
                qrCode.withSize(size, size)
                // A zero margin makes the code fill the whole bitmap with no blank border.
                qrCode.withHint(EncodeHintType.MARGIN, 0)
                val pickupCode = qrCode.bitmap()
                mBinding.logoIcon.setImageBitmap(pickupCode)
            }

            order.time_work_day?.let { timeWorkDay ->
                mBinding.businessHours.text = HtmlCompat.fromHtml(timeWorkDay, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            // Puts a space inside each empty pair of angle brackets before HTML parsing, so a<>b
            // becomes a< >b.
            val shopInfo = order.shop_information.replace("<>", "< >")

            mBinding.statusText.text =
                HtmlCompat.fromHtml(shopInfo, HtmlCompat.FROM_HTML_MODE_COMPACT)

            // LinkMovementMethod routes taps to the span set below; without it the span's onClick
            // never runs.
            with(mBinding.refundText) {
                movementMethod = LinkMovementMethod.getInstance()
                val shopName = selectedVendor?.name
                shopName?.let {
                    val spannable =
                        SpannableString(it)
                    // The span covers the whole shop name and sends taps to onOrderLinkClick
                    // instead of opening a URL.
                    spannable.setSpan(
                        OrderLinkSpan(
                            it,
                            shopName,
                            order,
                            context
                        ), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setText(spannable, TextView.BufferType.SPANNABLE)
                }
            }

            // With no group_pickup the shipping code picks the label and icon, and an unknown code
            // leaves both as they were; with group_pickup the pick-up label and pin icon are used
            // for any code.
            if (order.group_pickup == null) {
                val tuple: Pair<String, Int>? = when (selectedVendor?.shipping_code) {
                    "DELIVERY" -> Pair(
                        context.resources.getString(R.string.order_detail_order_type_delivery),
                        R.drawable.shipping_homed
                    )
                    "DROPSHIPPING" -> Pair(
                        context.resources.getString(R.string.order_detail_order_type_dropshipping),
                        R.drawable.shipping_dropshipping
                    )
                    "PRESALE" -> Pair(
                        context.resources.getString(R.string.order_detail_order_type_pre_sale),
                        R.drawable.shipping_homed
                    )
                    "LOCKER" -> Pair(
                        context.resources.getString(R.string.order_detail_order_type_locker),
                        R.drawable.shipping_locker
                    )
                    "PICKUP" -> Pair(
                        context.resources.getString(R.string.order_detail_order_type_pick_up),
                        R.drawable.shipping_spu
                    )
                    else -> null
                }
                tuple?.let {
                    mBinding.deliveryText.text = it.first
                    Glide.with(context).load(it.second).into(mBinding.bannerImage)
                }
            } else {
                // Alignment follows the app language: start for English, end for any other.
                mBinding.deliveryMessage.textAlignment =
                    if (AppPreferences.isEnglish()) View.TEXT_ALIGNMENT_TEXT_START else View.TEXT_ALIGNMENT_TEXT_END

                mBinding.deliveryText.text =
                    context.resources.getString(R.string.order_detail_order_type_pick_up)

                Glide.with(context).load(R.drawable.ic_pin_order)
                    .into(mBinding.bannerImage)
            }

            // Shows mobile alone, "mobile / contact_no" when both are set (for example 0501 /
            // 0502), or a dash when mobile is null or empty, even if contact_no is set.
            if (!selectedVendor?.address?.mobile.isNullOrEmpty()) {

                if (selectedVendor?.address?.contact_no.isNullOrEmpty()) {
                    mBinding.phoneText.text = selectedVendor?.address?.mobile
                } else {
                    val mobile: String? = selectedVendor?.address?.mobile
                    val contactNo: String? = selectedVendor?.address?.contact_no

                    @Suppress("RedundantFormat")
                    val text = String.format("$mobile / $contactNo")
                    mBinding.phoneText.text = text
                }
            } else {
                mBinding.phoneText.text = "-"
            }

            // The badge background comes from the status label; with no vendor an empty label is
            // passed.
            mBinding.subtotalText.setBackgroundResource(
                OrderStatusColors.getColorRes(
                    selectedVendor?.order_status_label_code ?: ""
                )
            )

            // The listener from the previous bind is removed before a new one is added. Only the
            // first layout after each bind reads the real height. Later passes keep that
            // value rather than reading back the clipped 200dp height. For example, text 350dp
            // tall is clipped to 200dp, and tapping cancel restores 350dp.
            measured = false
            mBinding.topSection.layoutParams = mBinding.topSection.layoutParams.apply {
                height = LinearLayout.LayoutParams.WRAP_CONTENT
            }
            shopInfoLayoutListener?.let {
                mBinding.statusText.viewTreeObserver.removeOnGlobalLayoutListener(it)
            }
            mBinding.statusText.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        shopInfoHeight = measured.let {
                            if (it) {
                                shopInfoHeight
                            } else {
                                mBinding.statusText.height
                            }
                        }
                        measured = true

                        // Clips topSection to 200dp and shows listContainer only when the text is
                        // taller than that and the card isn't expanded; otherwise listContainer is
                        // hidden and the height is left as it is.
                        if (shopInfoHeight > 200.dpToPx() && !expanded) {
                            mBinding.topSection.layoutParams = mBinding
                                .topSection
                                .layoutParams
                                .apply { height = 200.dpToPx() }
                            mBinding.listContainer.visibility = View.VISIBLE
                        } else {
                            mBinding.listContainer.visibility = View.GONE
                        }
                    }
                }.also { shopInfoLayoutListener = it }
            )

            // Runs last because it reads selectedVendor and may replace the remarkText set earlier
            // with the unavailable-edit remark.
            bindOrderStatus(order)
        }
        // This runs even when order is null, so the bound values are applied now rather than on the
        // next frame.
        mBinding.executePendingBindings()
    }

    private inner class CombineOrderClickHandler(val order: Order3) : (String) -> Unit {
        override fun invoke(orderSn: String) {
            onCombineOrderClick?.invoke(orderSn)
        }

    }

    private inner class RelatedSplitOrderClickHandler(val order: Order3) : (String) -> Unit {
        override fun invoke(orderSn: String) {
            onCombineOrderClick?.invoke(orderSn)
        }
    }

    /**
     * Sends the bound order's number, not the tapped view, to onOrderSnClick.
     */
    private inner class OrderSnClickListener(val order: Order3, val context: Context) : View.OnClickListener {
        override fun onClick(v: View?) {
            onOrderSnClick?.invoke(order.order_sn)
        }
    }

    /**
     * Sends the bound order's number to onOrderSnDetailClick.
     */
    private inner class OrderSnDetailClickListener(val order: Order3, val context: Context) : View.OnClickListener {
        override fun onClick(v: View?) {
            onOrderSnDetailClick?.invoke(order.order_sn)
        }
    }

    /**
     * Passes the whole order to onOrderClick; bind attaches it to the support remark text.
     */
    private inner class OrderClickListener(val order: Order3, val context: Context) : View.OnClickListener {
        override fun onClick(v: View?) {
            onOrderClick?.invoke(order)
        }
    }

    /**
     * Swaps in shop_information_more when it is present, and does nothing when it is null. The
     * layout listener stays registered, so later passes keep the height measured for the first
     * text.
     */
    private inner class ShopInfoMoreClickListener(val order: Order3, val context: Context) : View.OnClickListener {
        override fun onClick(v: View?) {
            order.shop_information_more?.let {
                mBinding.statusText.text =
                    HtmlCompat.fromHtml(
                        it,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
            }
        }
    }

    /**
     * The shop name is passed as both url and text; the URL is never opened because onClick is
     * overridden to call onOrderLinkClick.
     */
    private inner class OrderLinkSpan(url: String, text: String, val order: Order3, val context: Context) : URLSpan(url) {
        override fun onClick(textView: View) {
            onOrderLinkClick?.invoke(order)
        }
    }
}
