/*
 * Turns a shopping cart into a flat list of typed rows for a RecyclerView and binds each row to
 * its view holder. updateCart stores the cart, shipping, delivery and redemption data, then
 * rebuildItems fills items2 with (view type, model) pairs: the redemption list, then per vendor a
 * header, its products and free gifts and a footer, then the disclaimer and, for logged-in users,
 * payment, coupon and rebate rows. getItemViewType reads each row's type from items2, and
 * onCreateViewHolder maps that type to a holder wired with the callbacks the setters stored.
 * onBindViewHolder then fills the holder from the adapter's fields. Callback setters must run
 * before holders are created, because each holder receives the callback values current at
 * creation, and later setter calls do not reach existing holders.
 */
package com.selmevan.app.cart.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseGeneralAdapter
import com.selmevan.app.cart.viewholder.CartRebateViewHolder
import com.selmevan.app.cart.viewholder.CreditCardViewHolder
import com.selmevan.app.cart.viewholder.DeepLinkViewHolder
import com.selmevan.app.cart.viewholder.PlaceholderViewHolder
import com.selmevan.app.cart.viewholder.ProductViewHolder
import com.selmevan.app.cart.viewholder.PromotionCodeViewHolder
import com.selmevan.app.cart.viewholder.RedemptionListViewHolder
import com.selmevan.app.cart.viewholder.ToggleViewHolder
import com.selmevan.app.cart.viewholder.VendorDeliveryViewHolder
import com.selmevan.app.databinding.EmptyCartBinding
import com.selmevan.app.databinding.ItemShoppingCartDisclaimerBinding
import com.selmevan.app.databinding.ItemShoppingCartRedemptionListBinding
import com.selmevan.app.databinding.PaymentMethodBinding3
import com.selmevan.app.databinding.ShoppingCartCouponBinding
import com.selmevan.app.databinding.ShoppingCartDeliveryMethodsProgressBarBinding
import com.selmevan.app.databinding.ShoppingCartProductBinding
import com.selmevan.app.databinding.ShoppingCartProductDividerBinding
import com.selmevan.app.databinding.ShoppingCartRebateBinding
import com.selmevan.app.model.ShoppingCartOrderInfoState
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.PaymentMethod
import com.selmevan.app.model2.PaymentMethodDetail
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.RedemptionDetail
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.Vendor
import com.selmevan.app.request.CartUpdate
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils

/**
 * rebuildItems passes items2 to setData, so the base class list holds the same Pair rows rather
 * than raw models.
 */
class ShoppingCartAdapter : BaseGeneralAdapter<Any?>() {
    /**
     * EMPTY is also the fallback type for positions outside items2, and onCreateViewHolder sends
     * EMPTY and any unlisted type to the empty-cart holder.
     */
    object ViewType {
        val PRODUCT = 1
        val VENDOR = 2
        val VENDOR_FOOTER = 3
        val PAYMENT = 4
        val COUPON = 5
        val REBATE = 6
        val DISCLAIMER = 7
        val REDEMPTION = 8
        val EMPTY = 0
    }

    /**
     * Every callback is null until its setter runs, and it reaches a holder only through
     * onCreateViewHolder.
     */
    private var onProductSelected: ((Product) -> Unit)? = null
    private var onProductLongClick: ((Product, View) -> Unit)? = null
    private var onProductDeleted: ((Product) -> Unit)? = null
    private var onCouponCodeSubmit: ((String?) -> Unit)? = null
    private var onCouponCancel: (() -> Unit)? = null
    private var onCouponRemove: (() -> Unit)? = null
    private var onCouponStateChanged: ((Boolean) -> Unit)? = null
    private var onVendorClick: ((View, Vendor) -> Unit)? = null
    private var onRebateCodeChange: ((String) -> Unit)? = null
    private var onDisclaimerChange: ((Boolean) -> Unit)? = null
    private var onDisclaimerToggle: ((Boolean) -> Unit)? = null
    private var onRedemptionSelected: ((RedemptionDetail) -> Unit)? = null
    private var onRedemptionClick: (() -> Unit)? = null
    private var onQuantityChange: ((Product, Int) -> Unit)? = null
    private var onQuantityChangeWithView: ((Product, Int, View) -> Unit)? = null
    private var onRemoveProduct: ((Product, Int) -> Unit)? = null
    private var onActionClick: (() -> Unit)? = null
    private var onProductViewClick: ((Product, View) -> Unit)? = null
    private var onProductTextChange: ((Product, String) -> Unit)? = null

    /**
     * Set by getItemViewType on each call, then read by onCreateViewHolder to decide whether a new
     * vendor header gets onDeliveryTrackClick, so the choice follows the position most recently
     * asked for.
     */
    private var lastViewTypePosition = 0
    private var showAddressSelector = false
    private var shoppingCart: ShoppingCart? = null

    /**
     * Only the empty-cart holder shows these, through setDimensions; setPoints does not notify, so
     * new values appear at the next bind.
     */
    private var pointsAmount = 0
    private var pointsCount = 0
    private var promotion: ShoppingCartOrderInfoState? = null
    private var deliveryOption: PromotionCode? = null
    private var selectedShipping: ShippingOption? = null
    private var shippingOptions: List<ShippingOption>? = null
    private var addressList: List<Address>? = null
    private var rebateList: List<CombineShipping>? = null
    private var paymentOptions: PaymentMethod? = null
    /**
     * Makes notifyCouponChanged act once per adapter instance; nothing in this class sets it back
     * to false.
     */
    private var animationDone = false
    private var redemptions: List<RedemptionDetail>? = null
    /**
     * Each pair is a view type and its model: a Vendor, a Product, the redemption list, or null
     * for rows that bind from adapter fields instead.
     */
    private val items2 = ArrayList<Pair<Int, Any?>>()

    private fun getVendorSectionCount(): Int {
        return if (hasVendors()) 1 else 0
    }

    /**
     * Three cases. If the stored selection is non-empty and not "NEW_CREDIT_CARD", it returns the
     * entry matching both the stored code and the stored card token. If it equals
     * "NEW_CREDIT_CARD", it returns null. If it is empty, it returns the first entry with code
     * "EXISTING_CREDIT_CARD". A null paymentMethod gives null in every case. For example, stored
     * code X with token T against an entry with code X and token U gives null.
     */
    private fun findSelectedPaymentMethod(paymentMethod: PaymentMethod?): PaymentMethodDetail? {
        return if (AppPreferences.currentCookie.selectPaymentMethod.isNotEmpty()) {
            if (AppPreferences.currentCookie.selectPaymentMethod != "NEW_CREDIT_CARD") {
                if (paymentMethod != null) {
                    paymentMethod.payment_list.find {
                        it.code == AppPreferences.currentCookie.selectPaymentMethod
                                && it.card_token == AppPreferences.currentCookie.cardToken
                    }
                } else null
            } else {
                null
            }
        } else {
            if (paymentMethod != null) {
                paymentMethod.payment_list.find {
                    it.code == "EXISTING_CREDIT_CARD"
                }
            } else null
        }
    }

    /**
     * One row in total rather than one per vendor, because getProductItemCount already counts each
     * vendor's own footer.
     */
    private fun getVendorFooterCount(): Int {
        return if (hasVendors()) 1 else 0
    }

    fun getProductTextChangeListener(): ((Product, String) -> Unit)? {
        return onProductTextChange
    }

    /**
     * Returns null for rows whose model is not a Product; an index outside items2 throws
     * IndexOutOfBoundsException.
     */
    fun getProductAt(index: Int) =
        items2[index].second as? Product

    /**
     * The rebate row needs vendors and the cart's isShowRebatePointAndEarnPointItem flag;
     * rebuildItems also adds it only for logged-in users.
     */
    private fun getRebateItemCount(): Int {
        if (!hasVendors()) return 0
        val shoppingCart = shoppingCart ?: return 0
        return if (shoppingCart.isShowRebatePointAndEarnPointItem) return 1 else 0
    }

    /**
     * The whole redemption list takes one row, however many entries it has.
     */
    private fun getRedemptionCount(): Int {
        val redemptions = redemptions ?: return 0
        return if (redemptions.isEmpty()) 0 else 1
    }

    /**
     * rebuildItems adds at most one redemption row and always puts it at index 0, so this returns
     * 0 or null.
     */
    fun getRedemptionIndex(): Int? {
        val index = items2.indexOfLast { (viewType, _) -> viewType == ViewType.REDEMPTION }
        if (index < 0) return null
        return index
    }

    /**
     * Null for rows whose model is not a Vendor, such as footers and products.
     */
    private fun getVendorForPosition(index: Int): Vendor? {
        return items2[index].second as? Vendor
    }

    private fun getVendorCount(): Int {
        return shoppingCart?.vendors?.size ?: 0
    }

    /**
     * These index-based lookups rely on vendorIndex staying below getVendorCount, as the loop in
     * rebuildItems ensures; List.get throws outside that range.
     */
    private fun getVendorProducts(vendorIndex: Int): List<Product>? {
        return shoppingCart?.vendors?.get(vendorIndex)?.products
    }

    private fun getVendorByIndex(vendorIndex: Int): Vendor? {
        return shoppingCart?.vendors?.get(vendorIndex)
    }

    private fun getVendorFreeGiftProducts(vendorIndex: Int): List<Product>? {
        return shoppingCart?.vendors?.get(vendorIndex)?.free_gift_products
    }

    /**
     * A null cart and a null vendors list both count as having no vendors.
     */
    private fun hasVendors(): Boolean {
        return (shoppingCart?.vendors?.size ?: 0) > 0
    }

    /**
     * True when the next row is a vendor footer, which marks the last product or free gift of that
     * vendor.
     */
    private fun isLastInVendor(position: Int): Boolean {
        return if (items2.size < position + 1) {
            false
        } else {
            val item = items2[position + 1]
            item.first == ViewType.VENDOR_FOOTER
        }
    }

    /**
     * Only the first PRODUCT row whose id appears in the request is changed, and its qty is
     * subtracted. For example, adjust_cart_qty 5 with qty 2 becomes 3. The !! throws if
     * adjust_cart_qty is null. Afterwards every row whose Product id is in the request is
     * notified, which can be more rows than were changed.
     */
    fun updateProductQuantities(addProductArgs: CartUpdate) {
        val productItems = items2
            .filter { it.first == ViewType.PRODUCT }
            .filter { it.second is Product }
        val productRow = productItems.find { item ->
            val product = item.second as Product
            addProductArgs.products.any { it.id == product.id }
        }
        if (productRow != null) {
            val productModel = productRow.second as Product
            // first cannot fail here, because the find above only matched rows whose id is in
            // addProductArgs.products.
            val updatedProduct = addProductArgs.products.first { it.id == productModel.id }
            productModel.adjust_cart_qty = productModel.adjust_cart_qty!!.plus(updatedProduct.qty * -1)
        }
        items2.forEachIndexed { index, item ->
            val model = item.second
            if (model is Product) {
                if (addProductArgs.products.any { it.id == model.id }) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    fun setPoints(amount: Int, count: Int) {
        pointsAmount = amount
        pointsCount = count
    }

    /**
     * Not notified; only vendor header binds read rebateList.
     */
    fun setRebateList(rebateList: List<CombineShipping>?) {
        this.rebateList = rebateList
    }

    fun setOnVendorClick(listener: ((View, Vendor) -> Unit)?) {
        onVendorClick = listener
    }

    fun setOnDisclaimerChange(onChange: ((Boolean) -> Unit)?, onToggle: ((Boolean) -> Unit)?) {
        onDisclaimerChange = onChange
        onDisclaimerToggle = onToggle
    }

    /**
     * Handed only to the empty-cart holder when one is created.
     */
    private var onEmptyClick: ((View) -> Unit)? = null
    fun setOnVendorAction(listener: ((View) -> Unit)?) {
        onEmptyClick = listener
    }

    fun setOnCouponCallbacks(
        onSubmit: ((String?) -> Unit)?,
        onCancel: (() -> Unit)?,
        onRemove: (() -> Unit)?,
        onStateChanged: ((Boolean) -> Unit)?
    ) {
        onCouponCodeSubmit = onSubmit
        onCouponCancel = onCancel
        onCouponRemove = onRemove
        onCouponStateChanged = onStateChanged
    }

    fun setOnRedemptionSelected(listener: ((RedemptionDetail) -> Unit)?) {
        onRedemptionSelected = listener
    }

    /**
     * Handed only to vendor headers created while lastViewTypePosition is 0 or 1.
     */
    private var onDeliveryTrackClick: ((View) -> Unit)? = null
    fun setOnDeliveryTrackClick(listener: ((View) -> Unit)?) {
        onDeliveryTrackClick = listener
    }

    /**
     * Stored as onRedemptionClick, which onCreateViewHolder passes as RedemptionListViewHolder's
     * second callback.
     */
    fun setOnRedemptionCancel(listener: (() -> Unit)?) {
        onRedemptionClick = listener
    }

    fun setPaymentOptions(paymentMethod: PaymentMethod?) {
        paymentOptions = paymentMethod
    }

    private var onPaymentMethodClick: (() -> Unit)? = null
    fun setOnPaymentMethodClick(listener: (() -> Unit)?) {
        onPaymentMethodClick = listener
    }

    /**
     * onCreateViewHolder passes these under different names: for example productSelected becomes
     * onRemoveClick and productDeleted becomes onDecrementClick, so the holder decides when each
     * one fires.
     */
    fun setProductCallbacks(
        quantityChange: ((Product, Int) -> Unit)?,
        quantityChangeWithView: ((Product, Int, View) -> Unit)?,
        removeProduct: ((Product, Int) -> Unit)?,
        actionClick: (() -> Unit)?,
        productViewClick: ((Product, View) -> Unit)?,
        productLongClick: ((Product, View) -> Unit)?,
        productSelected: ((Product) -> Unit)?,
        productDeleted: ((Product) -> Unit)?,
        productTextChange: ((Product, String) -> Unit)?
    ) {
        onQuantityChange = quantityChange
        onQuantityChangeWithView = quantityChangeWithView
        onRemoveProduct = removeProduct
        onActionClick = actionClick
        onProductViewClick = productViewClick
        onProductLongClick = productLongClick
        onProductSelected = productSelected
        onProductDeleted = productDeleted
        onProductTextChange = productTextChange
    }

    /**
     * Sets enteredPromotionCode on the existing state object and rebinds every row. With a null
     * promotion the code is dropped, but the rebind still happens.
     */
    fun applyPromotionCode(code: String) {
        promotion?.enteredPromotionCode = code
        notifyDataSetChanged()
    }

    fun setOnRebateCodeChange(listener: ((String) -> Unit)?) {
        onRebateCodeChange = listener
    }

    /**
     * Must be non-null before disclaimer, coupon or rebate rows bind, because those binds use
     * promotion!!.
     */
    fun setPromotion(state: ShoppingCartOrderInfoState?) {
        promotion = state
    }

    /**
     * Update a specific product's quantity without re-binding the vendor section.
     */
    fun updateProductQuantity(product: Product, qty: Int) {
        val productRow = items2
            .filter { it.first == ViewType.PRODUCT }
            .filter { it.second is Product }
            .find { (it.second as Product).productId == product.productId }
        if (productRow != null) {
            val productModel = productRow.second as Product
            productModel.adjust_cart_qty = productModel.adjust_cart_qty?.plus(qty)
        }
        items2.forEachIndexed { index, item ->
            val model = item.second
            if (model is Product) {
                if (model.productId == product.productId) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Rows are rebuilt right away, but notifyDataSetChanged is posted to the main looper, so it
     * runs after the current main-thread work even when this is called on the main thread.
     */
    fun updateCart(
        selectedShipping: ShippingOption?,
        deliveryOption: PromotionCode?,
        shoppingCart: ShoppingCart?,
        listShipping: List<ShippingOption>,
        redemptions: List<RedemptionDetail>?
    ) {
        this.shippingOptions = listShipping
        this.selectedShipping = selectedShipping
        this.deliveryOption = deliveryOption
        this.shoppingCart = shoppingCart
        this.redemptions = redemptions
        rebuildItems()
        Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
    }

    /**
     * Does not rebuild rows; only vendor header binds read addressList and showAddressSelector.
     */
    fun updateAddresses(showSelector: Boolean, addressList: List<Address>) {
        showAddressSelector = showSelector
        this.addressList = addressList
        Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
    }

    /**
     * The first call sends payload true to every row. Only VendorDeliveryViewHolder acts on a
     * Boolean payload, with a compact rebind; the payload overload skips a full bind for every
     * other holder.
     */
    fun notifyCouponChanged() {
        if (!animationDone) {
            animationDone = true
            items2.forEachIndexed { index, item -> notifyItemChanged(index, true) }
        }
    }

    /**
     * Replaces the base list's contents; from rebuildItems, data is items2 itself.
     */
    override fun setData(data: List<Any?>) {
        items.clear()
        items.addAll(data)
    }

    /**
     * Computed from the cart, not from items2.size, so it must match rebuildItems. Zero vendors
     * gives 1 for the empty row. When logged in, the footer and section counts add one each,
     * lining up with the payment and coupon rows. Example: one vendor with 3 products and 1 gift,
     * redemptions, alcohol and the rebate flag give 1 + 6 + 1 + 1 + 1 + 1 = 11. This matches the
     * 11 rows rebuildItems adds.
     */
    override fun getItemCount(): Int {
        if (getVendorCount() == 0) return 1
        return if (AppPreferences.isLogin) {
            getRedemptionCount() + getProductItemCount() + getAlcoholNoticeCount() + getVendorFooterCount() + getVendorSectionCount() + getRebateItemCount()
        } else {
            getRedemptionCount() + getProductItemCount() + getAlcoholNoticeCount()
        }
    }

    /**
     * Positions past the end of items2 resolve to EMPTY instead of throwing.
     */
    override fun getItemViewType(position: Int): Int {
        lastViewTypePosition = position
        if (items2.size <= 0) {
            return ViewType.EMPTY
        }
        return items2.getOrNull(position)?.first ?: ViewType.EMPTY
    }

    override fun getPositionOffset(): Int {
        return spanCount
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes alter the rows directly.
     */
    fun getItems2(): ArrayList<Pair<Int, Any?>> {
        return items2
    }

    /**
     * One disclaimer row when the cart includes alcohol or the delivery option sets the
     * free-home-delivery control flag; null on either side counts as false.
     */
    private fun getAlcoholNoticeCount(): Int {
        val includeAlcohol = shoppingCart?.include_alcohol_product ?: false
        val byOrder = deliveryOption?.is_specific_free_home_delivery_shipping_control ?: false
        return if (includeAlcohol || byOrder) 1 else 0
    }

    /**
     * Each vendor adds 2 rows for its header and footer, as rebuildItems does. For example,
     * 3 products and 1 free gift give 2 + 3 + 1 = 6 rows. A vendor with null products adds its
     * header, its gifts and its footer.
     */
    private fun getProductItemCount(): Int {
        val vendors = shoppingCart?.vendors ?: return 0
        var count = 0
        vendors.forEach { vendor ->
            count += 2
            if (vendor.products != null) {
                count += vendor.products?.size ?: 0
            }
            count += vendor.free_gift_products?.size ?: 0
        }
        return count
    }

    private var spanCount = 0

    /**
     * Keeps the last matching index; rebuildItems adds at most one COUPON row.
     */
    fun getCouponIndex(): Int? {
        var index: Int? = null
        items2.forEachIndexed { i, item ->
            if (item.first == ViewType.COUPON) {
                index = i
            }
        }
        return index
    }

    fun getFirstProductIndex(): Int? {
        val index = items2.indexOfFirst { it.first == ViewType.PRODUCT }
        return if (index < 0) null else index
    }

    /**
     * Row order: the redemption row, then per vendor a header, products, free gifts and footer,
     * then the disclaimer and the logged-in rows. With no vendors the list holds a single EMPTY
     * row.
     */
    private fun rebuildItems() {
        this.items2.clear()
        if (hasVendors()) {
            if (!redemptions.isNullOrEmpty()) {
                items2.add(Pair(ViewType.REDEMPTION, redemptions))
            }
            for (vendorIndex in 0 until getVendorCount()) {
                val vendor = getVendorByIndex(vendorIndex)
                items2.add(Pair(ViewType.VENDOR, vendor))
                for (product in getVendorProducts(vendorIndex) ?: emptyList()) {
                    items2.add(Pair(ViewType.PRODUCT, product))
                }
                for (freebie in getVendorFreeGiftProducts(vendorIndex) ?: emptyList()) {
                    // A free gift's row carries its freebieProduct, so it binds through
                    // ProductViewHolder like any other product.
                    items2.add(Pair(ViewType.PRODUCT, freebie.freebieProduct))
                }
                items2.add(Pair(ViewType.VENDOR_FOOTER, null))
            }
            if (getAlcoholNoticeCount() > 0) {
                items2.add(Pair(ViewType.DISCLAIMER, null))
            }
            // The same login check gates these rows in getItemCount, keeping the count and the
            // rows equal.
            if (AppPreferences.isLogin) {
                items2.add(Pair(ViewType.PAYMENT, null))
                items2.add(Pair(ViewType.COUPON, null))
                if (getRebateItemCount() > 0) {
                    items2.add(Pair(ViewType.REBATE, null))
                }
            }
        } else {
            items2.add(Pair(ViewType.EMPTY, null))
        }
        setData(items2)
    }

    /**
     * Only vendors whose delivery_status shipping_code is "DROPSHIPPING" are scanned, matching by
     * id against their products list. Free gifts are not checked.
     */
    private fun isDropshipProduct(product: Product): Boolean {
        var hasDropship = false
        shoppingCart?.vendors?.filter { it.delivery_status?.shipping_code == "DROPSHIPPING" }
            ?.forEach {
                it.products?.forEach { vendorProduct ->
                    if (vendorProduct.id == product.id) {
                        hasDropship = true
                    }
                }
            }
        return hasDropship
    }

    /**
     * Dispatch is by holder class. Several branches use !!, so shoppingCart, promotion and, for
     * the coupon row, selectedShipping must be set before those rows bind, or a
     * NullPointerException is thrown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VendorDeliveryViewHolder -> {
                // Binds only when the row holds a Vendor and the cart has a user; otherwise the
                // holder keeps whatever it showed before.
                getVendorForPosition(position)?.let { vendor ->
                    shoppingCart?.user?.let {
                        AppUtils.resetItemScroll(holder)
                        holder.bind(
                            userInfo = it,
                            vendor = vendor,
                            shippingOptions = shippingOptions,
                            addressList = addressList,
                            combineShippingList = rebateList,
                            vendorSettings = deliveryOption,
                            showRedAlert = showAddressSelector
                        )
                    }
                }
            }
            is ProductViewHolder -> {
                shoppingCart?.let { cart ->
                    getProductAt(position)?.let { product ->
                        AppUtils.resetItemScroll(holder)
                        holder.bind(cart, product, isLastInVendor(position), isDropshipProduct(product))
                    }
                }
            }
            is PlaceholderViewHolder -> {
                AppUtils.resetItemScroll(holder)
                holder.bind()
            }
            is DeepLinkViewHolder -> {
                AppUtils.resetItemScroll(holder)
                holder.setDimensions(cartCount = pointsCount, cartTotal = pointsAmount)
            }
            is ToggleViewHolder -> {
                AppUtils.resetItemScroll(holder)
                holder.bind(shoppingCart!!, promotion!!, deliveryOption)
            }
            is CreditCardViewHolder -> {
                AppUtils.resetItemScroll(holder)
                val availableCardTypeRemark = paymentOptions?.new_credit_card_option?.available_card_type_remark?:""
                // Find selected payment method based on preference key/card token
                var selectedPayment = findSelectedPaymentMethod(paymentOptions)
                // Writes the found method's code and token back to the cookie. When the preference
                // was empty, this stores the EXISTING_CREDIT_CARD entry, so later binds take the
                // code-and-token branch.
                if (selectedPayment != null) AppPreferences.currentCookie.set(
                    selectPaymentMethod = selectedPayment.code,
                    cardToken = selectedPayment.card_token
                )
                holder.bind(shoppingCart?.payment_reminder, availableCardTypeRemark, selectedPayment)
            }
            is CartRebateViewHolder -> {
                AppUtils.resetItemScroll(holder)
                holder.bind(shoppingCart!!, promotion!!)
            }
            is PromotionCodeViewHolder -> {
                AppUtils.resetItemScroll(holder)
                holder.bind(shoppingCart!!, selectedShipping!!, promotion!!, deliveryOption)
            }
            is RedemptionListViewHolder -> {
                val redemptions = redemptions
                if (redemptions != null) {
                    AppUtils.resetItemScroll(holder)
                    holder.bindRedemptions(redemptions)
                }
            }
        }
    }

    /**
     * Each holder receives the callback fields as they are at this moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ViewType.PRODUCT) {
            ProductViewHolder(
                binding = ShoppingCartProductBinding.inflate(inflater, parent, false),
                onQuantityChange = onQuantityChange,
                onQuantityStep = onQuantityChangeWithView,
                onQuantityLongPress = onRemoveProduct,
                onTouchRelease = onActionClick,
                onDetailClick = onProductViewClick,
                onNameClick = onProductLongClick,
                onRemoveClick = onProductSelected,
                onDecrementClick = onProductDeleted
            )
        } else if (viewType == ViewType.VENDOR) {
            // Given rebuildItems' order, position 0 or 1 is the first vendor header, with or
            // without a redemption row before it. Only that header gets the delivery-track
            // callback.
            VendorDeliveryViewHolder(
                ShoppingCartDeliveryMethodsProgressBarBinding.inflate(inflater, parent, false),
                onVendorClick,
                if (lastViewTypePosition == 0 || lastViewTypePosition == 1) onDeliveryTrackClick else null,
            )
        } else if (viewType == ViewType.VENDOR_FOOTER) {
            PlaceholderViewHolder(ShoppingCartProductDividerBinding.inflate(inflater, parent, false))
        } else if (viewType == ViewType.DISCLAIMER) {
            ToggleViewHolder(ItemShoppingCartDisclaimerBinding.inflate(inflater, parent, false), onDisclaimerChange, onDisclaimerToggle)
        } else if (viewType == ViewType.PAYMENT) {
            CreditCardViewHolder(PaymentMethodBinding3.inflate(inflater, parent, false), onPaymentMethodClick)
        } else if (viewType == ViewType.COUPON) {
            PromotionCodeViewHolder(ShoppingCartCouponBinding.inflateCoupon(inflater, parent, false), onCouponRemove, onCouponCodeSubmit, onCouponCancel, onCouponStateChanged)
        } else if (viewType == ViewType.REBATE) {
            // A missing rebate listener becomes a lambda that does nothing, since this holder
            // takes a non-null callback.
            CartRebateViewHolder(ShoppingCartRebateBinding.inflateRebate(inflater, parent, false), onRebateCodeChange ?: {})
        } else if (viewType == ViewType.REDEMPTION) {
            RedemptionListViewHolder(ItemShoppingCartRedemptionListBinding.inflate(inflater, parent, false), onRedemptionSelected, onRedemptionClick)
        } else {
            DeepLinkViewHolder(EmptyCartBinding.inflate(inflater, parent, false), onEmptyClick)
        }
    }

    /**
     * A Boolean payload rebinds vendor headers with compact = true and skips resetItemScroll; with
     * no payloads, the full bind runs instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (holder is VendorDeliveryViewHolder && payload is Boolean) {
                    getVendorForPosition(position)?.let { vendor ->
                        shoppingCart?.user?.let {
                            holder.bind(
                                userInfo = it,
                                vendor = vendor,
                                shippingOptions = shippingOptions,
                                addressList = addressList,
                                combineShippingList = rebateList,
                                vendorSettings = deliveryOption,
                                compact = true,
                                showRedAlert = showAddressSelector
                            )
                        }
                    }
                }
            }
        } else {
            this.onBindViewHolder(holder, position)
        }
    }
}
