/*
 * Builds the shipping options offered for a cart and tracks which one is selected.
 * setCurrentShippingList stores the combine list, then groupShippingList rebuilds allShippingList
 * from the plain options plus one DELIVERY entry per combine order not yet present. After that,
 * setSelectedShippingMethod writes warnings and enable flags from the cart's delivery_status and
 * marks the option matching the cart's shipping code and order id. The selectedShippingMethod
 * getter and reset fall back to the first usable of the first two entries. Option objects are
 * changed in place, so their flags carry over between calls.
 */
package com.selmevan.app.model

import android.content.Context
import com.selmevan.app.R
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.util.LocaleContextWrapper

class ShippingManager(private var mContext: Context) {

    var combineShippingList: List<CombineShipping> = listOf()
    var shippingList: List<ShippingOption> = listOf()

    /**
     * Working list of regular options first, then appended combine-order deliveries;
     * groupShippingList rebuilds it.
     */
    var allShippingList: MutableList<ShippingOption> = mutableListOf()

    val selectedShippingMethod: ShippingOption
        get() {
            // If nothing is flagged, this getter flags index 0 when it is enabled and not
            // disabled, else index 1, so reading it changes selection state.
            val selectedOption = allShippingList.find { it.isSelected }
            if (selectedOption != null) {
                return selectedOption
            } else {
                return if (allShippingList[0].isEnable && !allShippingList[0].is_disabled) {
                    allShippingList[0].isSelected = true
                    allShippingList[0]
                } else {
                    allShippingList[1].isSelected = true
                    allShippingList[1]
                }
            }
        }

    fun groupShippingList(shippingList: List<ShippingOption>, combineShippingList: List<CombineShipping>, shoppingCart: ShoppingCart) {

        // A new list replaces the old, so entries appended by earlier calls do not pile up.
        allShippingList = mutableListOf()
        allShippingList.addAll(shippingList)

        // Without delivery_status only the plain options are kept.
        shoppingCart.delivery_status?.let {
            it.combine?.forEach { combine ->
                combine.orders?.forEach { order ->
                    val combineShipping = combineShippingList.find { candidate -> candidate.order_id == order.order_id }
                    // Orders with no CombineShipping of the same order_id are skipped.
                    combineShipping?.let { shipping ->
                        shipping.isEnable = order.is_available
                        // Unavailable with status allow_combine gives isEnable false but
                        // is_disabled false; unavailable with any other status sets both against
                        // use.
                        shipping.is_disabled = !order.is_available && order.status != "allow_combine"
                        shipping.status = order.status
                        shipping.warningTitle = combine.title
                        shipping.warningMessage = combine.desc
                    }
                }
            }
            // Combine shippings already present by combineOrderId are skipped, so a repeated call
            // does not duplicate them.
            combineShippingList.forEach {
                val findShipping = allShippingList.find { shipping ->
                    shipping.combineOrderId == it.order_id
                }
                if (findShipping == null) {
                    // The new DELIVERY entry (id 1) uses the isEnable and warning fields set
                    // above, and starts selected only if the cart ships by DELIVERY under the same
                    // order id.
                    allShippingList.add(
                            ShippingOption(
                                            id = 1,
                                            code = "DELIVERY",
                                            name = it.option_name,
                                            free_shipping_min_order_amount = 0f,
                                            isEnable = it.isEnable,
                                            is_disabled = false,
                                            timely_text = "",
                                            isSelected = it.order_id == shoppingCart.shipping_order_id && shoppingCart.shipping == "DELIVERY",
                                            warningTitle = it.warningTitle ?: "",
                                            warningMessage = it.warningMessage,
                                            combineOrderId = it.order_id,
                                            combineTitle = it.option_title,
                                            combineProductImageList = it.images,
                                            deliveryFee = it.delivery_fee

                            )
                    )
                }
            }
        }
    }

    val isEmpty: Boolean
        get() = shippingList.isEmpty()


    fun reset() {
        // Later getString lookups go through the wrapped context.
        mContext = LocaleContextWrapper.wrapContext(mContext)

        // Sets the fallback flag without clearing others; allShippingList keeps its entries while
        // combineShippingList is emptied.
        if (allShippingList.isNotEmpty()) {
            if (allShippingList[0].isEnable && !allShippingList[0].is_disabled) {
                allShippingList[0].isSelected = true
            } else {
                allShippingList[1].isSelected = true
            }
        }
        combineShippingList = listOf()
    }

    /**
     * Order matters: allShippingList must be rebuilt before selection and warnings are written
     * onto its entries.
     */
    fun setCurrentShippingList(shippingList: List<ShippingOption>, combineShippingList: List<CombineShipping>, shoppingCart: ShoppingCart) {
        this.combineShippingList = combineShippingList
        groupShippingList(shippingList, combineShippingList, shoppingCart)
        setSelectedShippingMethod(shoppingCart)
    }

    fun setSelectedShippingMethod(shoppingCart: ShoppingCart) {
        // Without delivery_status nothing changes, selection flags included.
        shoppingCart.delivery_status?.let {
            allShippingList.find { shipping ->
                shipping.code == "LOCKER"
            }?.let { locker ->
                // init warning message first
                locker.warningMessage = when {
                    // The first true branch wins: server text, then disabled text, then order
                    // types 4 and 5, locker product support, then size limits.
                    !it.not_support_locker_text.isNullOrEmpty() -> it.not_support_locker_text ?: ""
                    locker.is_disabled -> it.not_support_locker_text_desc ?: ""
                    shoppingCart.order_type == 5 ||
                            shoppingCart.order_type == 4 ->
                        mContext.getString(R.string.shopping_cart_shipping_is_not_support_self_pick_up)

                    !shoppingCart.is_support_locker_product ->
                        mContext.getString(R.string.shopping_cart_shipping_is_not_support_locker)

                    // Both limits exceeded is checked before each alone; e.g. total_cbm 2 over
                    // cbm_limit 1 with weight in range falls through to the volume-only message.
                    it.total_cbm > it.cbm_limit && it.total_weight > it.weight_limit ->
                        mContext.getString(R.string.shopping_cart_shipping_over_weight_and_volume)

                    it.total_cbm > it.cbm_limit -> mContext.getString(R.string.shopping_cart_shipping_over_volume)
                    it.total_weight > it.weight_limit -> mContext.getString(R.string.shopping_cart_shipping_over_weight)
                    else -> ""
                }
                // A disabled locker gets the server title or empty text; otherwise a missing title
                // falls back to the default locker title.
                locker.warningTitle = when {
                    locker.is_disabled -> it.not_support_locker_text_title ?: ""
                    else -> it.not_support_locker_text_title
                            ?: mContext.getString(R.string.shopping_cart_shipping_locker_warning_title)
                }
                // Enabled state comes only from not_support_locker, whichever warning was chosen.
                locker.isEnable = !it.not_support_locker
            }

            // combineOrderId 0 picks the regular door delivery, not the entries appended for
            // combine orders.
            allShippingList.find { shipping ->
                shipping.code == "DELIVERY" && shipping.combineOrderId == 0
            }?.let { door ->
                door.warningTitle = it.not_support_door_text_title ?: ""
                door.warningMessage = it.not_support_door_text
                door.isEnable = !it.not_support_door
            }

            allShippingList.find { shipping ->
                shipping.code == "PICKUP"
            }?.let { pickup ->
                pickup.warningTitle = it.not_support_spu_text_title
                        ?: mContext.getString(R.string.shopping_cart_shipping_self_pick_up_warning_title)
                pickup.warningMessage = it.not_support_spu_text
                pickup.isEnable = !it.not_support_spu
            }

            // Every option is recomputed: selected only when both code and combineOrderId match
            // the cart, so flags set during grouping are overwritten.
            allShippingList.forEach { shippingOption ->
                shippingOption.isSelected = shippingOption.code == shoppingCart.shipping && shippingOption.combineOrderId == shoppingCart.shipping_order_id
            }


        }
    }
}
