/*
 * Builds the checkout payment summary as a flat list of typed rows. updateData stores the cart,
 * address, payment, discount and zdollar inputs, then buildRows turns them into rows, a list of
 * (view type, payload) pairs that getItemCount, getItemViewType and onBindViewHolder all read.
 * Several view types share one holder class, and CartSectionViewHolder branches on the row's type
 * to choose which section to add. The delivery-fee row carries a toggle that flips the expanded
 * state, rebuilds the rows and refreshes the whole list. Listeners set through
 * setOnErrorClickListener and setOnEmailListeners are passed to holders at creation, so they must
 * be set before the list is shown.
 */
package com.selmevan.app.cart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevan.app.R
import com.selmevan.app.cart.viewholder.CartSectionViewHolder
import com.selmevan.app.cart.viewholder.DeliveryFeeViewHolder
import com.selmevan.app.cart.viewholder.OrderSummaryViewHolder
import com.selmevan.app.cart.viewholder.ReceiptEmailViewHolder
import com.selmevan.app.cart.viewholder.RewardViewHolder
import com.selmevan.app.cart.viewholder.SavedAmountViewHolder
import com.selmevan.app.cart.viewholder.VendorViewHolder
import com.selmevan.app.databinding.AbstractSavedAmountBinding
import com.selmevan.app.databinding.ItemPaymentInfoCardBottomCollectBinding
import com.selmevan.app.databinding.PaymentDeliveryMethodItemBinding
import com.selmevan.app.databinding.PaymentInfoCardBottomContainerBinding
import com.selmevan.app.databinding.PaymentInfoCardRebateBottomBinding
import com.selmevan.app.databinding.PaymentInfoCardTitlePriceBinding
import com.selmevan.app.databinding.PrintedReceiptBinding
import com.selmevan.app.model.ShoppingCartOrderInfoState
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.PaymentMethod
import com.selmevan.app.model2.PaymentMethodDetail
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.Vendor
import com.selmevan.app.util.AppPreferences

class PaymentSummaryAdapter(private val ctx: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var cartSummary: ShoppingCart? = null
    private var addresses: List<Address>? = null
    private var paymentInfo: PaymentMethod? = null
    private var discountInfo: PromotionCode? = null
    private var zdollarInfo: ShoppingCartOrderInfoState? = null
    private var shippingInfo: CombineShipping? = null
    private var onExpandToggle: ((collapsed: Boolean) -> Unit)? = null
    private var printReceipt: Boolean = false
    private var onErrorClickListener: ((Int) -> Unit)? = null
    private var onEmailButtonClickListener: ((View, String) -> Unit)? = null
    private var onSubscribeClickListener: ((View, Boolean) -> Unit)? = null

    // Row definitions: Pair(viewType, data)
    private var rows: ArrayList<Pair<Int, Any?>> = ArrayList()

    // Collapse state: true = summary shown, false = individual vendors shown
    private var expanded: Boolean = true

    /**
     * Yields 0 when either the cart or its vendor list is null, which drops the delivery method
     * and date rows.
     */
    private val vendorCount: Int
        get() = cartSummary?.vendors?.size ?: 0

    /**
     * A list entry matches only if both its code and its card_token equal the values saved in the
     * current cookie. If nothing matches but a code is saved, a placeholder detail is built with
     * the add-new-card label and an empty remark. With no saved code the result is null, and
     * binding then calls addPaymentMethod() with no arguments.
     */
    private fun findSelectedPayment(): PaymentMethodDetail? {
        val selectedPaymentMethodCode = AppPreferences.currentCookie.selectPaymentMethod
        val selectedFromList = paymentInfo?.payment_list?.find {
            it.code == selectedPaymentMethodCode &&
            it.card_token == AppPreferences.currentCookie.cardToken
        }
        if (selectedFromList != null) return selectedFromList

        return if (AppPreferences.currentCookie.selectPaymentMethod.isNotEmpty()) {
            PaymentMethodDetail(
                code = AppPreferences.currentCookie.selectPaymentMethod,
                name = ctx.getString(R.string.payment_add_new_credit_card),
                remark = ""
            )
        } else null
    }

    /**
     * A null delivery_status counts as not delivered. A null cart or vendor list yields true, and
     * so does an empty list, because all() holds on no elements; in those cases the receipt email
     * row is left out.
     */
    private fun areAllVendorsDelivered(): Boolean =
        cartSummary?.vendors?.all { (it.delivery_status ?: "") == "DELIVERY" } ?: true

    /**
     * The discount rows appear if a non-empty promotion code comes with a non-empty
     * instant_discount, or if zdollar is marked as used and the user's balance is above 0. For
     * example, isUsedZdollar true with a balance of 0f adds nothing unless the promotion code
     * qualifies.
     */
    private fun shouldShowDiscount(): Boolean {
        val hasCoDiscount = discountInfo?.run {
            code.isNotEmpty() && (instant_discount?.isNotEmpty() == true)
        } == true
        val hasZdollar = zdollarInfo?.isUsedZdollar == true &&
                (cartSummary?.user?.zdollar ?: 0f) > 0f
        return hasCoDiscount || hasZdollar
    }

    /**
     * A null total counts as 0f, so only a strictly positive saving adds the row.
     */
    private fun hasSavings(): Boolean =
        (cartSummary?.total_saved_amount ?: 0f) > 0f

    private fun shouldShowRebate(): Boolean =
        cartSummary?.isShowRebatePointAndEarnPointItem ?: false

    /**
     * Row order is fixed: summary, then vendors when collapsed, then fee, method and date, then
     * the logged-in sections. For example, a logged-out user with two vendors gets six rows when
     * collapsed (summary, two vendors, fee, method, date) and four when expanded.
     */
    private fun buildRows(isExpanded: Boolean) {
        rows.clear()
        rows.add(Pair(VIEW_TYPE_ORDER_SUMMARY, null))

        if (!isExpanded) {
            cartSummary?.vendors?.forEach { vendor ->
                rows.add(Pair(VIEW_TYPE_VENDOR, vendor))
            }
        }

        // The payload records the flag, but binding reads the expanded field, which matches it
        // after every buildRows call.
        rows.add(Pair(VIEW_TYPE_DELIVERY_FEE_COLLAPSE, isExpanded))
        if (vendorCount > 0) {
            rows.add(Pair(VIEW_TYPE_DELIVERY_METHOD, null))
            cartSummary?.vendors?.let {
                // The payload is the whole vendor list, not one vendor, so the date section is
                // built by a single holder.
                rows.add(Pair(VIEW_TYPE_DELIVERY_DATE, it))
            }
        }

        // The payment, discount, reward, receipt-email and savings rows exist only for a logged-in
        // user.
        if (AppPreferences.isLogin) {
            rows.add(Pair(VIEW_TYPE_PAYMENT_METHOD, null))
            rows.add(Pair(VIEW_TYPE_PAYMENT_METHOD_ITEM, findSelectedPayment()))

            if (shouldShowDiscount()) {
                rows.add(Pair(VIEW_TYPE_DISCOUNT, discountInfo))
                rows.add(Pair(VIEW_TYPE_DISCOUNT_ITEM, null))
            }

            if (shouldShowRebate()) {
                rows.add(Pair(VIEW_TYPE_REWARD, null))
                rows.add(Pair(VIEW_TYPE_REWARD_ITEM, null))
            }

            if (!areAllVendorsDelivered()) {
                rows.add(Pair(VIEW_TYPE_RECEIPT_EMAIL, null))
            }

            if (hasSavings()) {
                rows.add(Pair(VIEW_TYPE_SAVED_AMOUNT, null))
            }
        }
    }

    override fun getItemCount() = rows.size
    /**
     * Positions map straight into rows, so rows must be rebuilt before any notify call that
     * changes the count.
     */
    override fun getItemViewType(position: Int) = rows[position].first

    /**
     * The summary branch needs a non-null cartSummary, and the fee branch needs onExpandToggle.
     * Both are set by updateData, and rows stay empty until that first call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderSummaryViewHolder -> holder.bindSummary(cartSummary!!, discountInfo, zdollarInfo, addresses)
            is VendorViewHolder -> rows[position].second?.let { holder.bind(it as Vendor) }
            is DeliveryFeeViewHolder -> holder.bind(cartSummary?.product_subtotal, expanded, onExpandToggle!!)
            is CartSectionViewHolder -> {
                // CartSectionViewHolder serves three view types, so the row's own type picks the
                // section to add.
                when (rows[position].first) {
                    VIEW_TYPE_DELIVERY_DATE -> {
                        // The elvis fallback runs only when the payload itself is null. A non-null
                        // payload that fails the list-of-Vendor check adds nothing.
                        rows[position].second?.let {
                            if (it is List<*> && it.lastOrNull() is Vendor) {
                                holder.addVendorViews(it as List<Vendor>, addresses, discountInfo, shippingInfo, printReceipt)
                            }
                        } ?: holder.addVendorViews()
                    }
                    // The payload comes from findSelectedPayment and is null when no payment code
                    // is saved.
                    VIEW_TYPE_PAYMENT_METHOD_ITEM -> {
                        rows[position].second?.let {
                            if (it is PaymentMethodDetail) holder.addPaymentMethod(it)
                        } ?: holder.addPaymentMethod()
                    }
                    VIEW_TYPE_DISCOUNT_ITEM -> {
                        holder.addDiscountViews(discountInfo, zdollarInfo, cartSummary)
                    }
                }
            }
            is RewardViewHolder -> holder.bind(cartSummary)
            is ReceiptEmailViewHolder -> holder.bindReceiptEmail(cartSummary?.user)
            is SavedAmountViewHolder -> holder.bindSavedAmount(cartSummary?.total_saved_amount)
        }
    }

    /**
     * The five header-style types share one layout, and OrderSummaryViewHolder receives viewType
     * to tell them apart. Unknown types fall back to the same holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ORDER_SUMMARY, VIEW_TYPE_PAYMENT_METHOD,
            VIEW_TYPE_DISCOUNT, VIEW_TYPE_DELIVERY_METHOD, VIEW_TYPE_REWARD -> {
                val view = PaymentInfoCardTitlePriceBinding.inflatePaymentInfo(inflater, parent, false)
                OrderSummaryViewHolder(view, viewType)
            }
            VIEW_TYPE_VENDOR -> {
                val view = PaymentDeliveryMethodItemBinding.inflate(inflater, parent, false)
                VendorViewHolder(view)
            }
            VIEW_TYPE_DELIVERY_FEE_COLLAPSE -> {
                val view = ItemPaymentInfoCardBottomCollectBinding.inflate(inflater, parent, false)
                DeliveryFeeViewHolder(view)
            }
            // The three body sections share one container layout, and their holder is given
            // viewType to know which section it hosts.
            VIEW_TYPE_DELIVERY_DATE, VIEW_TYPE_PAYMENT_METHOD_ITEM, VIEW_TYPE_DISCOUNT_ITEM -> {
                val view = PaymentInfoCardBottomContainerBinding.inflate(inflater, parent, false)
                CartSectionViewHolder(view, viewType, onErrorClickListener)
            }
            VIEW_TYPE_REWARD_ITEM -> {
                val view = PaymentInfoCardRebateBottomBinding.inflate(inflater, parent, false)
                RewardViewHolder(view)
            }
            VIEW_TYPE_RECEIPT_EMAIL -> {
                val view = PrintedReceiptBinding.inflate(inflater, parent, false)
                ReceiptEmailViewHolder(view, onEmailButtonClickListener, onSubscribeClickListener)
            }
            VIEW_TYPE_SAVED_AMOUNT -> {
                val view = AbstractSavedAmountBinding.inflate(inflater, parent, false)
                SavedAmountViewHolder(view)
            }
            else -> {
                val view = PaymentInfoCardTitlePriceBinding.inflatePaymentInfo(inflater, parent, false)
                OrderSummaryViewHolder(view, viewType)
            }
        }
    }

    fun setOnErrorClickListener(errorClickListener: (Int) -> Unit) {
        onErrorClickListener = errorClickListener
    }

    fun setOnEmailListeners(
        onCheckEmailButtonClickListener: (view: View, email: String) -> Unit,
        onCheckboxSubscribeClickListener: (view: View, isChecked: Boolean) -> Unit
    ) {
        this.onEmailButtonClickListener = onCheckEmailButtonClickListener
        this.onSubscribeClickListener = onCheckboxSubscribeClickListener
    }

    /**
     * All stored state is replaced and the rows are rebuilt, but nothing is notified here; in this
     * class only the toggle lambda calls notifyDataSetChanged.
     */
    fun updateData(
        cartSummary: ShoppingCart?,
        addresses: List<Address>?,
        paymentInfo: PaymentMethod?,
        discountInfo: PromotionCode?,
        zdollarInfo: ShoppingCartOrderInfoState?,
        collapsed: Boolean,
        shippingInfo: CombineShipping?,
        printReceipt: Boolean
    ) {
        this.cartSummary = cartSummary
        this.addresses = addresses
        this.paymentInfo = paymentInfo
        this.discountInfo = discountInfo
        this.zdollarInfo = zdollarInfo
        this.shippingInfo = shippingInfo
        this.printReceipt = printReceipt
        // Collapsed true means expanded false, which makes buildRows insert one row per vendor.
        this.expanded = !collapsed
        buildRows(expanded)
        // Each call flips the stored expanded state and does a full refresh, since the row count
        // changes by vendorCount.
        onExpandToggle = { isCollapsed ->
            this.expanded = !expanded
            buildRows(expanded)
            notifyDataSetChanged()
        }
    }

    /**
     * These values are both the RecyclerView view types and the first element of each row pair, so
     * they must stay distinct.
     */
    companion object {
        private const val VIEW_TYPE_ORDER_SUMMARY = 0
        private const val VIEW_TYPE_VENDOR = 1
        private const val VIEW_TYPE_DELIVERY_FEE_COLLAPSE = 2
        private const val VIEW_TYPE_DELIVERY_METHOD = 3
        private const val VIEW_TYPE_DELIVERY_DATE = 4
        private const val VIEW_TYPE_PAYMENT_METHOD = 5
        private const val VIEW_TYPE_PAYMENT_METHOD_ITEM = 6
        private const val VIEW_TYPE_DISCOUNT = 7
        private const val VIEW_TYPE_DISCOUNT_ITEM = 8
        private const val VIEW_TYPE_REWARD = 9
        private const val VIEW_TYPE_REWARD_ITEM = 10
        private const val VIEW_TYPE_RECEIPT_EMAIL = 11
        private const val VIEW_TYPE_SAVED_AMOUNT = 12
    }
}
