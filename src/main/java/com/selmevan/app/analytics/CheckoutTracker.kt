/*
 * Stateless reporting for the checkout flow: every function fills one hit object from its
 * arguments and hands it straight to AnalyticsTracker, so calls are independent and may come in
 * any order. Click functions send a GenericClickHit whose value names the action and whose
 * coordinate is the caller's rank. Checkout options use step 1 for addresses, time slots, special
 * requests and generic options, step 2 for payment confirmation and step 3 for promo codes. Steps
 * 4 and 5 send hit "ec:checkout" with the cart's SKU list. Cart changes reuse hit "ec:add" and
 * differ only in eclsType.
 */
package com.selmevan.app.analytics

import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.analytics.hit.ScreenViewHit
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.util.ViewHelper

/**
 * One function per checkout interaction. Each builds a hit and passes it to
 * AnalyticsTracker with a page path. Banner clicks all use clickType "slot" and
 * slotItemType "banner", and checkout options use hit "ec:checkout_option" with a step number.
 */
object CheckoutTracker {

    /**
     * rank, the touch point, may be null and is sent as the coordinate. position becomes the page location.
     */
    fun trackAddNewAddressBanner(screenName: String, rank: String?, position: Int) {
        // Only the screen name comes from the caller; value is fixed to "add_new_address", and
        // position is handed to AnalyticsTracker as its scrolling argument.
        AnalyticsTracker.fireGenericClick(
            genericClickHit = GenericClickHit(
                type = "slot",
                grp = null,
                loc = "banner",
                value = "add_new_address",
                target = null,
                text = null,
                href = null,
                coordinate = rank
            ),
            screen = screenName,
            scrolling = position
        )
    }

    /**
     * Sends checkout option "promo_code" at step 3 with the entered code as its value; for the
     * same arguments the hit equals the one trackPromoCodeInput sends.
     */
    fun trackPromoCode(screenName: String, promoCode: String, position: Int) {
        AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(
                ecstep = 3,
                ecoptionName = "promo_code",
                ecoptionVal = promoCode,
                hit = "ec:checkout_option"
            ),
            screen = screenName,
            scrolling = position
        )
    }

    /**
     * The screen path is built here rather than taken from the caller, from a case-sensitive match
     * on the payment method code. Both credit card codes map to "credit_card" and both Octopus
     * codes to "octopus", so each pair yields the same path. Any other code, such as lowercase
     * "alipay", maps to an empty segment and gives "/checkout/cart/preview/".
     */
    fun trackCancelPaymentBanner(
        paymentMethod: String,
        rank: String?,
        position: Int
    ) {
        // Payment method code to the last segment of the screen path
        val paymentMethodName = when (paymentMethod) {
            "ALIPAY" -> "alipay"
            "ATOME" -> "atome"
            "COD" -> "cod"
            "GOOGLEPAY" -> "google_pay"
            "NEW_CREDIT_CARD" -> "credit_card"
            "EXISTING_CREDIT_CARD" -> "credit_card"
            "OFFLINEOCTOPUS" -> "octopus"
            "OCTOPUS" -> "octopus"
            "WECHATPAY" -> "wechat_pay"
            else -> ""
        }
        // Example: "GOOGLEPAY" is reported on screen "/checkout/cart/preview/google_pay" with
        // value "cancel_payment".
        AnalyticsTracker.fireGenericClick(
            genericClickHit = GenericClickHit(
                type = "slot",
                grp = null,
                loc = "banner",
                value = "cancel_payment",
                target = null,
                text = null,
                href = null,
                coordinate = rank
            ),
            screen = "/checkout/cart/preview/${paymentMethodName}",
            scrolling = position
        )
    }

    /**
     * Step 4 of the ec:checkout funnel; products are converted by ViewHelper.toSkuHitList with the
     * same "ec:checkout" tag as the hit, and no scrolling value is passed.
     */
    fun trackCheckoutStep4(
        screenName: String,
        products: List<Product>
    ) {
        AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(
                sku = ViewHelper.toSkuHitList(products, "ec:checkout"),
                ecstep = 4,
                hit = "ec:checkout"
            ),
            screen = screenName
        )
    }

    /**
     * General banner click where the caller chooses the value, so passing "exit_from_cart" here
     * gives the same hit as trackExitFromCart.
     */
    fun trackBannerClick(
        screenName: String,
        value: String,
        rank: String?,
        position: Int
    ) {
        AnalyticsTracker.fireGenericClick(
            genericClickHit = GenericClickHit(
                type = "slot",
                grp = null,
                loc = "banner",
                value = value,
                target = null,
                text = null,
                href = null,
                coordinate = rank
            ),
            screen = screenName,
            scrolling = position
        )
    }

    /**
     * Fixed value "exit_from_cart"; trackReturnToCart differs only in its value.
     */
    fun trackExitFromCart(screenName: String, rank: String?, position: Int) {
        AnalyticsTracker.fireGenericClick(
            genericClickHit = GenericClickHit(
                type = "slot",
                grp = null,
                loc = "banner",
                value = "exit_from_cart",
                target = null,
                text = null,
                href = null,
                coordinate = rank
            ),
            screen = screenName,
            scrolling = position
        )
    }

    fun trackReturnToCart(screenName: String, rank: String?, position: Int) {
        AnalyticsTracker.fireGenericClick(
            genericClickHit = GenericClickHit(
                type = "slot",
                grp = null,
                loc = "banner",
                value = "return_to_cart",
                target = null,
                text = null,
                href = null,
                coordinate = rank
            ),
            screen = screenName,
            scrolling = position
        )
    }

    /**
     * Reports opening promo code selection with value "select_promo_code"; the code itself is
     * carried only by trackPromoCode and trackPromoCodeInput.
     */
    fun trackSelectPromoCode(screenName: String, rank: String?, position: Int) {
        AnalyticsTracker.fireGenericClick(
            genericClickHit = GenericClickHit(
                type = "slot",
                grp = null,
                loc = "banner",
                value = "select_promo_code",
                target = null,
                text = null,
                href = null,
                coordinate = rank
            ),
            screen = screenName,
            scrolling = position
        )
    }

    /**
     * A removal goes out as an "ec:add" hit with SKUs tagged "ec:add"; only eclsType "delete"
     * marks it as a removal, so readers of these hits must check eclsType.
     */
    fun trackRemoveFromCart(
        screenName: String,
        products: List<Product>
    ) {
        AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(
                sku = ViewHelper.toSkuHitList(products, "ec:add"),
                eclsType = "delete",
                hit = "ec:add"
            ),
            screen = screenName
        )
    }

    /**
     * Banner click with value "use_promo_code"; it carries no code, only screen, rank and
     * position.
     */
    fun trackUsePromoCode(screenName: String, rank: String?, position: Int) {
        AnalyticsTracker.fireGenericClick(
            genericClickHit = GenericClickHit(
                type = "slot",
                grp = null,
                loc = "banner",
                value = "use_promo_code",
                target = null,
                text = null,
                href = null,
                coordinate = rank
            ),
            screen = screenName,
            scrolling = position
        )
    }

    /**
     * Same hit shape as trackRemoveFromCart, but with eclsType "saved_for_later".
     */
    fun trackSaveForLater(
        screenName: String,
        products: List<Product>
    ) {
        AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(
                sku = ViewHelper.toSkuHitList(products, "ec:add"),
                eclsType = "saved_for_later",
                hit = "ec:add"
            ),
            screen = screenName
        )
    }

    /**
     * paymentMethodId is placed in ectransId and may be null; SKUs are tagged "ec:purchase", and
     * the option name is set to the same string as the hit.
     */
    fun trackPurchase(
        screenName: String,
        products: List<Product>,
        paymentMethodId: Int?
    ) {
        AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(
                sku = ViewHelper.toSkuHitList(products, "ec:purchase"),
                ectransId = paymentMethodId,
                ecoptionName = "ec:purchase",
                hit = "ec:purchase"
            ),
            screen = screenName
        )
    }

    /**
     * Generic step 1 option: the caller supplies both name and value, so this can reproduce any
     * fixed-name step 1 hit below, plus a scrolling position.
     */
    fun trackCheckoutOption(
        screenName: String,
        ecoptionName: String,
        ecoptionVal: String,
        position: Int
    ) {
        AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(
                ecstep = 1,
                ecoptionName = ecoptionName,
                ecoptionVal = ecoptionVal,
                hit = "ec:checkout_option"
            ),
            screen = screenName,
            scrolling = position
        )
    }

    /**
     * Step 5 counterpart of trackCheckoutStep4, identical apart from ecstep.
     */
    fun trackCheckoutStep5(
        screenName: String,
        products: List<Product>
    ) {
        AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(
                sku = ViewHelper.toSkuHitList(products, "ec:checkout"),
                ecstep = 5,
                hit = "ec:checkout"
            ),
            screen = screenName
        )
    }

    /**
     * The free-text remark becomes the value of option "special_request" at step 1; no check is
     * made for an empty remark.
     */
    fun trackSpecialRequest(screenName: String, remark: String) {
        AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(
                ecstep = 1,
                ecoptionName = "special_request",
                ecoptionVal = remark,
                hit = "ec:checkout_option"
            ),
            screen = screenName
        )
    }

    /**
     * Banner click with fixed value "payment_method"; the chosen method is reported by
     * trackConfirmPaymentMethod at step 2.
     */
    fun trackPaymentMethodBanner(screenName: String, rank: String?, position: Int) {
        AnalyticsTracker.fireGenericClick(
            genericClickHit = GenericClickHit(
                type = "slot",
                grp = null,
                loc = "banner",
                value = "payment_method",
                target = null,
                text = null,
                href = null,
                coordinate = rank
            ),
            screen = screenName,
            scrolling = position
        )
    }

    /**
     * The whole address string is sent as the value of option "save_new_address" at step 1, with
     * no scrolling value.
     */
    fun trackSaveNewAddress(screenName: String, address: String) {
        AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(
                ecstep = 1,
                ecoptionName = "save_new_address",
                ecoptionVal = address,
                hit = "ec:checkout_option"
            ),
            screen = screenName
        )
    }

    /**
     * The only screen view here, always on path "/checkout/cart/preview/other_payment_methods" in
     * group "checkout" with a null id.
     */
    fun openOtherPaymentMethods(paymentMethodType: String) {
        AnalyticsTracker.fireScreenView(
            screenViewHit = ScreenViewHit(
                grp = "checkout",
                id = null
            ),
            screen = "/checkout/cart/preview/other_payment_methods"
        )
    }

    /**
     * Locker, pickup and delivery selections share step 1 and differ in option name; only
     * trackSelectDeliveryAddress also passes a scrolling position.
     */
    fun trackSelectLockerAddress(
        screenName: String,
        address: String
    ) {
        AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(
                ecstep = 1,
                ecoptionName = "select_locker_address",
                ecoptionVal = address,
                hit = "ec:checkout_option"
            ),
            screen = screenName
        )
    }

    fun trackSelectDeliveryAddress(
        screenName: String,
        address: String,
        position: Int
    ) {
        AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(
                ecstep = 1,
                ecoptionName = "select_delivery_address",
                ecoptionVal = address,
                hit = "ec:checkout_option"
            ),
            screen = screenName,
            scrolling = position
        )
    }

    /**
     * The only step 2 option; paymentMethod is sent as given, not mapped as in
     * trackCancelPaymentBanner.
     */
    fun trackConfirmPaymentMethod(
        screenName: String,
        paymentMethod: String,
        position: Int
    ) {
        AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(
                ecstep = 2,
                ecoptionName = "confirm_payment_method",
                ecoptionVal = paymentMethod,
                hit = "ec:checkout_option"
            ),
            screen = screenName,
            scrolling = position
        )
    }

    fun trackSelectPickupAddress(
        screenName: String,
        address: String
    ) {
        AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(
                ecstep = 1,
                ecoptionName = "select_pickup_address",
                ecoptionVal = address,
                hit = "ec:checkout_option"
            ),
            screen = screenName
        )
    }

    fun trackPromoCodeInput(
        screenName: String,
        pormoCode: String,
        position: Int
    ) {
        AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(
                ecstep = 3,
                ecoptionName = "promo_code",
                ecoptionVal = pormoCode,
                hit = "ec:checkout_option"
            ),
            screen = screenName,
            scrolling = position
        )
    }

    /**
     * The option value is text formatted by TimeSlot.getDisplayStr(true), so reports carry that
     * display string.
     */
    fun trackSelectDeliveryTimeslot(
        screenName: String,
        timeSlot: TimeSlot
    ) {
        AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(
                ecstep = 1,
                ecoptionName = "select_delivery_timeslot",
                ecoptionVal = timeSlot.getDisplayStr(true),
                hit = "ec:checkout_option"
            ),
            screen = screenName
        )
    }

    /**
     * Banner click whose value is the destination screen, so passing "/cart" as destFragmentScreen
     * sends value "/cart".
     */
    fun trackBannerNavigation(
        screenName: String,
        destFragmentScreen: String,
        rank: String?,
        position: Int
    ) {
        AnalyticsTracker.fireGenericClick(
            genericClickHit = GenericClickHit(
                type = "slot",
                grp = null,
                loc = "banner",
                value = destFragmentScreen,
                target = null,
                text = null,
                href = null,
                coordinate = rank
            ),
            screen = screenName,
            scrolling = position
        )
    }

}
