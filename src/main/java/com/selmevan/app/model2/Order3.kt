/*
 * Holds one order as received, plus helpers that turn its fields into display flags, a product
 * list and address strings. getProductList copies the order's products and, for each product with
 * a freebie promotion or an inactive product, calls getFreebieProduct, which edits that working
 * list in place. The address helpers pick a format from shipping_code and, for the combined
 * address, from the language in AppPreferences. No method changes the order's own fields; only the
 * copied list and copied products are edited.
 */
package com.selmevan.app.model2

import android.content.Context
import com.selmevan.app.R
import com.selmevan.app.common.toFloatOrZero
import com.selmevan.app.util.AppPreferences

/**
 * Fields without a default must be passed by every caller. sub_orders nests the same type, so one
 * order can carry its child orders.
 */
data class Order3(
    var address: Address? = null,
    var backup_address: Address? = null, // 備選地址
    var can_leave_rating: Boolean,
    var can_download: String,
    var date: String,
    var delivery_address: String,
    var delivery_end: String,
    var delivery_fee: Float,
    var delivery_time_with_weekday: String,
    var discounts: List<Discount> = emptyList(),
    var extra_storage_end_at: String, // 額外儲存
    var filename: List<String>,
    var free_storage_end_at: String, // 免費儲存
    var group_pickup: GroupPickup?,
    var id: Int,
    var is_rated: Boolean,
    var is_new_spu_order: Boolean,
    var locker_days: List<Int>,
    var order_sn: String,
    var order_status_code: String,
    var order_status_label_text: String,
    var order_status_label_code: String,
    var order_type: Int? = 1,
    var order_status_id: Int,
    var order_banner: Banner? = null,
    var order_share: OrderShare? = null,
    var pickup_sn: String?,
    var shipping_id: Int,
    var shipping_status: String?,
    var shipping_status_id: Int?,
    var shipping_product_value: Float = 0.0f,
    var shop_information: String,
    var shop_information_more: String?,
    var sub_orders: List<Order3>? = emptyList(),
    var total_price: Float = 0.0f,
    var rating: Rating,
    var shipping_code: String? = null,
    var products: List<Product>,
    var unrated_product: Int,
    var rated_product: Int,
    var payment_code: String?,
    var payment_id: Int?,
    var payment_type: String?,
    var payment: String,
    var pick_up_status: String,
    var pickup_code: String?,
    var pickup_store: String?,
    var product_count: Int,
    var created_date: String,
    var product_subtotal: Float = 0.0f,
    var promotion_code: String?,
    var postorder_subtotal: Float = 0.0f,
    var preorder_subtotal: Float = 0.0f,
    var time_work_day: String?,
    var total_rebate_zdollar: Float = 0.0f,
    var total_earn_zmile: Int = 0,
    var qr_reminder: String,
    var allow_rating: Boolean,
    var combine_order_sns: List<String>? = emptyList(),  //sns list
    var rebate_point: List<RebatePoint>,
    var total_earn_bonus_point: Int,
    var message: String?,
    var deal_type: String?, //是否Flash Sale订单
    var waybill_no: String?,
    var related_split_orders: List<RelatedOrderSn>? = emptyList(),
    var promotion_label_color: String? = "",
    var is_private_spu: Boolean? = false,
    var pay_info: PayInfo?,
    var is_upgrade_order: Boolean?, // 當前訂單是否為升級訂單
    var upgrade_order_info: UpgradeOrderInfo?, // 升級訂單資料
    var popup : OrderSuccessPopup?, // 下單成功後的Pop up

    var merchantid: String,
    var merchant_tid: String,
    var currency: String,
    var cardtype: String,
    var ordernum: String,
    var datetime: String,
    var amt: String,
    var customizeddata: String,
    var locale: String,
    var returnurl: String,
    var notifyurl: String,
    var extrafield1: String,
    var extrafield2: String,
    var extrafield3: String,
    var salt: String,
    var hash: String,
    var is_show_rating_popup: Boolean? = false,
    var return_urls: ReturnUrls?,
    var transaction_code: String?,
    var is_dropshipping: Boolean,
    var vendors: List<OrderVendor> = emptyList(),
    var is_changed: Boolean? = false,
    var wms_status: WmsStatus? = null,
    var order_status_desc: String? = null,
    var stair_fee:String? = null,
) {

    // Only the exact string "flashsale" matches; a null or differently cased deal_type gives
    // false.
    val isFlashSale: Boolean get() {
        return "flashsale" == deal_type
    }

    // Gives true only when the list is non-null and has at least one entry. The return inside let
    // leaves the function directly.
    fun showCombineOrderItemContainer(): Boolean{
        return combine_order_sns?.let {
            return !combine_order_sns.isNullOrEmpty()
        }?:let{
            return false
        }
    }

    fun showRelatedOrderItemContainer(): Boolean{
        return related_split_orders?.let{
            return !related_split_orders.isNullOrEmpty()
        }?:let{
            return false
        }
    }

    // One positive total, or any discount with a non-null available, is enough. For example, all
    // three totals at 0 with no discounts gives false.
    fun showZmileRebateItemContainer(): Boolean{
        if(total_earn_bonus_point > 0 || total_rebate_zdollar > 0 || total_earn_zmile > 0 || discounts.any { it.available != null }){
            return true
        }
        return false
    }

    // indexOf finds the first entry equal by value to the given copy, and that entry is removed.
    // If qty is above the promotion's qty, a plain copy carrying the leftover is put back at that
    // index. The promoted product then goes right after it. For example, qty 3 with a promotion
    // qty of 1 gives an item of 2 followed by a promoted item of 1.
    private fun getFreebieProduct(productList: MutableList<Product>, product: Product, promotion: Promotion): Product {
        val index = productList.indexOf(product)
        val orderQuantity = product.qty - promotion.qty
        if (index != -1) {
            productList.removeAt(index)
        }
        // add order quantity if there is left
        if (orderQuantity > 0) {
            // The copy is taken before the promotion fields are set below, so the leftover item
            // keeps the original type, price and promotion id.
            val freebieProduct = product.copy()
            freebieProduct.qty = orderQuantity
            // For example, a leftover of 2 at a promotion_price of "5" gives a subtotal of 10.
            freebieProduct.subtotal = orderQuantity * (product.price.promotion_price.toFloatOrZero())
            productList.add(index, freebieProduct)
        }

        product.qty = promotion.qty
        product.is_presale = promotion.is_presale
        product.productType = promotion.sub_type
        product.productTypeName = promotion.cart_label?.mobile
        product.promotionId = promotion.id
        // A presale promotion keeps the price as it is; only a non-presale freebie has all its
        // prices set to "0".
        if(promotion.is_presale){
            // do not show price
        }else if (promotion.type == "freebie") {
            // 將 Regular Price 同 Sales Price 顯示 0
            product.price = Price("0", "0", "0", "0", false)
        }
        // With a leftover, the leftover item sits at index, so the promoted item goes one slot
        // later to keep the original order.
        if (orderQuantity > 0) {
            // 跟原本的排序
            productList.add(index + 1, product)
        } else {
            productList.add(index, product)
        }

        return product
    }

    // Builds a new list on each access by joining each vendor's products in vendor order; vendors
    // whose product list is null add nothing.
    val allVendorsProductList: MutableList<Product> get() {
        val products = mutableListOf<Product>()
        vendors.map { vendor ->
            vendor.products?.let { products.addAll(it) }
        }
        return products
    }

    // Loops over the original products while editing only the copy, so earlier inserts never
    // change what is looped over.
    fun getProductList(): MutableList<Product> {
        val products = this.products.toMutableList()
        val freebieProductList = ArrayList<Product>()
        // The test below runs once per promotion, so an inactive product qualifies on any
        // promotion it has. The toList at the end is needed because sequence map is lazy; without
        // it the loop body would never run.
        this.products.asSequence().map { orderProduct ->
            orderProduct.promotions.map { promotion ->
                if (promotion.type == "freebie" || !orderProduct.is_active) {
                    // 如贈品已存在，Promotion 就不重新產生贈品，只顯示原本數量
                    if (freebieProductList.find { it.id == orderProduct.id } == null) {
                        // The id check lets only the first qualifying promotion for a product id
                        // split it. Later matches keep the quantity already shown.
                        val freebieProduct = orderProduct.copy()
                        freebieProductList.add(getFreebieProduct(products, freebieProduct, promotion))
                    }
                }
            }
        }.toList()
        return products
    }

    // A non-empty area selects the long format. English gives "street, area, district, region",
    // and other languages give "region district area street" with spaces.
    fun getCombineShippingAddress(): String {
        if (address?.area != "" && address?.area != null) {
            return if (AppPreferences.isEnglish()) {
                var address = ""
                this.address.let { address += it?.address?.let { street -> "$street, ${it?.area}" } }
                this.address.let { address += ", ${it?.district}" }
                this.address.let { address += ", ${it?.region}" }
                address
            } else {
                var address = ""
                this.address.let { address += it?.region }
                this.address.let { address += " ${it?.district}" }
                this.address.let { address += " ${it?.area}" }
                this.address.let { address += " ${it?.address}" }
                address
            }
        }
        // With no area, this falls back to the bare street, or "" when there is no address.
        return this.address?.address ?: ""
    }

    // DELIVERY and LOCKER both show display_address, and unknown codes show the bare street.
    fun getFullDeliveryAddress(context: Context): String {
        return when (this.shipping_code) {
            "DELIVERY" -> {
                this.address?.display_address ?: ""
            }
            "PICKUP" -> {
                // A named pickup store gives "store - display_address"; otherwise display_address
                // alone is used.
                var pickupAddress = (address?.pickup_store?.let { "$it - ${address?.display_address}" } ?: address?.display_address)
                // Only when the backup address has a street is the primary pickup text wrapped in
                // the first-choice template, which marks it as the first of two options.
                backup_address?.address?.run {
                    pickupAddress = String.format(context.getString(R.string.order_detail_first_self_pick_up), pickupAddress ?: "")
                }
                pickupAddress
            }
            "LOCKER" -> {
                this.address?.display_address ?: ""
            }
            else -> {
                this.address?.address ?: ""
            }
        } ?: ""
    }

    fun getFullBackupDeliveryAddress(context: Context): String {
        return when (this.shipping_code) {
            "PICKUP" -> {
                // Built the same way as the primary pickup text, but from backup_address and
                // wrapped in the backup template.
                var pickupAddress = (backup_address?.pickup_store?.let { "$it - ${backup_address?.display_address}" } ?: backup_address?.display_address)
                backup_address?.address?.run {
                    pickupAddress = String.format(context.getString(R.string.order_detail_backup_self_pick_up), pickupAddress ?: "")
                }
                pickupAddress
            }
            "LOCKER" -> {
                // A locker backup shows "region district street" inside the backup locker
                // template; with no backup street it shows "/". Codes other than PICKUP and LOCKER
                // give "".
                if (this.backup_address?.address != null) {
                    String.format(
                        context.getString(R.string.order_detail_backup_locker),
                        "${this.backup_address?.region} ${this.backup_address?.district} ${this.backup_address?.address}"
                    )
                } else {
                    "/"
                }
            }
            else -> {
                ""
            }
        } ?: ""
    }
}
