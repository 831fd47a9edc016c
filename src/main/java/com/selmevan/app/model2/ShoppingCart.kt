/*
 * Holds a shopping cart's server fields and derives the product lists shown for it. getProductList
 * gathers the products of the vendors, then separateFreebieAndTrail sets the stock flags and,
 * through getFreebieProduct, splits each freebie or sample promotion off its purchase line into
 * freebieProductList or trailProductList. The results are cached in private lists shared by
 * getProductList, getPreSalesProduct and getPostSalesProduct, so getPostSalesProduct returns
 * nothing until one of the other two has run. The remaining properties and show functions turn
 * discounts, rebate points, user labels and vendors into yes/no answers or fallback values.
 */
package com.selmevan.app.model2

import com.selmevan.app.common.toFloatOrZero

data class ShoppingCart(
    var delivery_fee: Float = -1f,
    var delivery_status: ShoppingCartDeliveryStatus? = null,
    var discounted_subtotal: Float = 0f,
    var discounted_subtotal_before_zdollar: String = "",
    var discounts: List<Discount> = emptyList(),
    var free_shipping_min_order_amount: String = "",
    var include_alcohol_product: Boolean = false, // if there is an alcohol product inside the cart
    var is_support_locker: Boolean = false,
    var is_support_locker_cbm: Boolean = false,
    var is_support_locker_product: Boolean = false,
    var is_support_locker_weight: Boolean = false,
    var is_support_spu_cbm: Boolean = false,
    var is_support_spu_product: Boolean = false,
    var is_zmile_day: Boolean = false,
    var order_type: Int = 1,
    var payment_reminder: String? = null,
    var max_discounted_zdollar: Float = 0f,
    var postorder_subtotal: Float = 0f,
    var preorder_subtotal: Float = 0f,
    var product_standard_subtotal: Float = 0f,
    var product_subtotal: Float = 0f,
    var product_total_cbm: String = "",
    var product_total_cbm_spu: String = "",
    var product_total_weight: String = "",
    var products: List<Product> = emptyList(),
    var rebate_zdollar_friend: Float = 0f,
    var rebate_zdollar_promocode: Int = 0,
    var redeems: List<RedeemProduct> = emptyList(),
    var shipping: String = "",
    var shipping_order_id: Int = 0,
    var shipping_product_value: Float = 0f,
    var total_earn_zmile: Int = 0,
    var total_price: Float = 0f,
    var total_rebate_zdollar: Float = 0f,
    var total_product_qty: Int? = 0,
    var user: UserInfo2? = null,
    var referral_discount: ReferralDiscount? = null,
    var total_earn_bonus_point: Int = 0,
    var rebate_point: List<RebatePoint> = emptyList(),
    var vendors: List<Vendor> = emptyList(),
    var allow_to_checkout: Boolean? = false,
    var checkout_upper_limit: Int? = 0,
    var total_saved_amount: Float = 0f,
    var stair_fee: String? = null) {

    // Both flags are only ever set to true here, never reset, so they keep their value across
    // later rebuilds of the lists.
    var hasOutOfStockProduct = false
    var hasInsufficientStock = false
    // Null until getProductList first runs; it is rebuilt whenever it is null or empty.
    private var productList: MutableList<Product>? = null
    private var freebieProductList: MutableList<Product> = mutableListOf()
    private var trailProductList: MutableList<Product> = mutableListOf()
    private var preSalesProductList: MutableList<Product> = mutableListOf()

    // Splits one promotion's quantity off a line in virtualProductsWithItem and turns rawProduct,
    // a copy, into the promotion item. For example, with qty 5, stock_qty 10 and promotion qty 2,
    // the line becomes a buy item of 3 with stock_qty 8. A second promotion of 1 on the same
    // product finds that line by id, subtracts the 2 already taken (10 - 8), and leaves 5 - 2 - 1
    // = 2.
    private fun getFreebieProduct(virtualProductsWithItem: MutableList<Product>, rawProduct: Product, promotion: Promotion): Product {
        // Looked up by equality, so the copy passed in finds the original entry.
        // A line already split by an earlier promotion no longer equals it and is found by id.
        val equalIndex = virtualProductsWithItem.indexOf(rawProduct)
        val productIndexInProductList = if (equalIndex >= 0) equalIndex else virtualProductsWithItem.indexOfFirst { it.id == rawProduct.id }
        val currentLine = virtualProductsWithItem.getOrNull(productIndexInProductList) ?: rawProduct
        // The stock_qty difference is the quantity earlier promotions have already split off this
        // product.
        val newRawProductQty = rawProduct.qty - (rawProduct.stock_qty - currentLine.stock_qty) - promotion.qty
        // A result of zero or less removes the line without putting it back. When no line is
        // found, nothing is removed, but rawProduct is still returned as a promotion item.
        if (productIndexInProductList >= 0) {
            virtualProductsWithItem.removeAt(productIndexInProductList)
        }

        // buy item qty
        if (newRawProductQty > 0 && productIndexInProductList >= 0) {
            val buyItem = currentLine.copy()
            buyItem.adjust_cart_qty = newRawProductQty
            buyItem.subtotal = newRawProductQty.times(rawProduct.price.promotion_price.toFloatOrZero())
            buyItem.stock_qty -= promotion.qty
            virtualProductsWithItem.add(productIndexInProductList, buyItem)
        }

        // item qty
        rawProduct.adjust_cart_qty = promotion.qty
        rawProduct.productType = promotion.sub_type
        rawProduct.productTypeName = promotion.title_mobile
        rawProduct.promotionId = promotion.id
        // The product's own presale flag is kept in isPresaleFreebie before is_presale takes the
        // promotion's value. The presale lists are split on these two flags.
        rawProduct.isPresaleFreebie = rawProduct.is_presale
        rawProduct.is_presale = promotion.is_presale

        // Only items that are not presale under the promotion get a zero price, and their old
        // price is kept in origialPrice.
        if (rawProduct.is_presale.not()) {
            rawProduct.origialPrice = rawProduct.price
            rawProduct.price = Price("0.00", "0.00", "0.00", "0.00", false)
        }
        return rawProduct
    }

    // Updates the stock flags and moves freebie and sample items out of the given products
    private fun separateFreebieAndTrail(virtualProductsWithPresales: List<Product>): MutableList<Product> {
        // This works on a copy, so the caller's list is never changed and the split lines appear
        // only in the returned list.
        val virtualProductsWithItem = virtualProductsWithPresales.toMutableList()
        virtualProductsWithPresales.asSequence()
            .onEach {
                // Only the first product with stock_qty above 0 decides hasOutOfStockProduct. Once
                // it is true, later products fall through to the hasInsufficientStock check.
                if (!hasOutOfStockProduct && it.stock_qty > 0) {
                    hasOutOfStockProduct = it.qty > it.stock_qty
                } else if (!hasInsufficientStock) {
                    hasInsufficientStock = it.stock_qty == 0
                }
            }
            .filter {
                // The sequence is lazy, and the final toList is what runs onEach and map. The
                // mapped values are discarded, since the work is in the side effects.
                it.promotions.isNotEmpty()
            }
            .map { product ->
                product.promotions.map { promotion ->
                    if (promotion.type == "freebie") {
                        when (promotion.sub_type) {
                            "gift", "free" -> {
                                // The id check keeps a product to one gift or free item, even
                                // across repeated calls. Freebie sub_types other than gift, free
                                // and sample are ignored.
                                if (freebieProductList.find { freePro ->
                                        freePro.id == product.id
                                    } == null) {
                                    product.copy().let { freeProduct ->
                                        val buyItem = getFreebieProduct(virtualProductsWithItem, freeProduct, promotion)
                                        freebieProductList.add(buyItem)
                                    }
                                }
                            }
                            "sample" -> {
                                if (trailProductList.find { trailPro ->
                                        trailPro.id == product.id
                                    } == null) {
                                    product.copy().let { trailProduct ->
                                        val buyItem = getFreebieProduct(virtualProductsWithItem, trailProduct, promotion)
                                        trailProductList.add(buyItem)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            .toList()
        return virtualProductsWithItem
    }

    fun findVendorByVendorID(vendorID: Int) = vendors.find { it.id == vendorID }

    fun getDropShippingProduct() = getProductList().filter { it.is_dropshipping == true }

    // Selects freebies whose promotion is presale, from whatever an earlier list build collected.
    fun getPostSalesProduct() = freebieProductList.filter { it.is_presale }

    // Built from products rather than vendors, but only when the cache is empty. If getProductList
    // ran first, its vendor-based list is returned instead.
    fun getPreSalesProduct(isNeedFreebie: Boolean = true): List<Product> {
        if (preSalesProductList.isEmpty()) {
            preSalesProductList = products.filter {
                it.is_presale
            }.let { presales ->
                separateFreebieAndTrail(presales).apply {
                    addAll(freebieProductList.filter {
                        it.isPresaleFreebie
                    })
                }
            }
            // The last entry is flagged, so the flag moves with whatever list was built last.
            if (preSalesProductList.isNotEmpty()) {
                preSalesProductList.last().isFirstPreSales = true
            }
        }

        return if (isNeedFreebie) {
            preSalesProductList
        } else {
            preSalesProductList.filter {
                !it.isPresaleFreebie
            }
        }
    }

    fun getProductList(isNeedPreSales: Boolean = true): List<Product> {
        // An empty result, for example when every product is presale, makes each call rebuild the
        // list.
        if (productList?.isEmpty() != false) {
            val virtualProductsWithPresales = mutableListOf<Product>()
            vendors.forEach { vendor ->
                vendor.products?.let {
                    virtualProductsWithPresales.addAll(it)
                }
            }
            productList?.clear()
            productList = separateFreebieAndTrail(virtualProductsWithPresales)
            // The presale list takes presale lines and then presale freebies, which overwrites any
            // list getPreSalesProduct built.
            preSalesProductList = productList?.let { productList ->
                productList.asSequence().filter { it.is_presale }.toMutableList().apply {
                    addAll(freebieProductList.filter {
                        it.isPresaleFreebie
                    })
                }
            } ?: mutableListOf()
            if (preSalesProductList.isNotEmpty()) {
                preSalesProductList.last().isFirstPreSales = true
            }
            // Presale lines are removed by equality, so productList keeps only lines that are not
            // presale.
            productList?.removeAll(preSalesProductList)
        }

        val shoppingCartProductList = mutableListOf<Product>()
        // The order is presale, then regular, then non-presale freebies, then samples. Without
        // presales, only the presale lines and the regular lines are returned.
        if (isNeedPreSales) {
            shoppingCartProductList.addAll(preSalesProductList)
            shoppingCartProductList.addAll(productList!!)
            shoppingCartProductList.addAll(freebieProductList.filter {
                !it.isPresaleFreebie
            })
            shoppingCartProductList.addAll(trailProductList)
        } else {
            shoppingCartProductList.addAll(preSalesProductList.filter {
                !it.isPresaleFreebie
            })
            shoppingCartProductList.addAll(productList!!)
        }

        return shoppingCartProductList
    }

    // Products whose is_dropshipping is null appear in neither this list nor
    // getDropShippingProduct.
    fun getSelmevanProduct() = getProductList().filter {
        it.is_dropshipping == false
    }

    // Falls back to -1.0f when there is no such vendor or it has no delivery status.
    val selmevanProductsTotalCbmInSpu get() = selmevanVendor?.delivery_status?.total_cbm_spu ?: -1.0f

    // Takes the first vendor whose is_dropshipping is false; a null value never matches.
    val selmevanVendor get() = vendors.find { it.is_dropshipping != null && it.is_dropshipping == false }

    val isShowDiscounts get() = discounts.isNotEmpty()

    val isShowRebatePoint get() = !rebate_point.isNullOrEmpty()

    val isShowRebatePointAndEarnPointItem get() =
        showZmileRebateItemContainer() || showZmileClubEarnPointContainer() || showPointLabelLayout()

    val isSelmevanProductsHasOversized get() = selmevanVendor?.products?.find {
        it.is_oversized == true
    } != null

    // Returns false only when both labels are null or empty, which includes the case of a null
    // user.
    fun showPointLabelLayout(): Boolean = when {
        user?.earn_more_point_lable.isNullOrEmpty() && user?.remaining_next_rank_lable.isNullOrEmpty() -> false
        else -> true
    }

    fun showZmileClubEarnPointContainer(): Boolean = !rebate_point.isNullOrEmpty()

    // Always false without discounts. Otherwise, it is true when points or rebate amounts are
    // positive, or when any discount has a reward, a rebate or a message.
    fun showZmileRebateItemContainer() = if (discounts.isNotEmpty()) {
        (total_earn_bonus_point > 0 || total_rebate_zdollar > 0) ||
            discounts.find { it.reward_zmile > 0 || it.rebate_zdollar > 0 || !it.message.isNullOrEmpty() } != null
    } else {
        false
    }

}
