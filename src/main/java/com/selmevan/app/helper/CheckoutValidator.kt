package com.selmevan.app.helper

import com.selmevan.app.checkout.payment.CheckoutViewModel2
import com.selmevan.app.model.ShoppingCartOrderInfoState
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.PaymentMethod
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.Vendor
import com.selmevan.app.util.AppPreferences

/**
 * Evaluates whether the checkout workflow should be allowed to proceed
 */
class CheckoutValidator(
  private val viewModel: CheckoutViewModel2,
  private val shoppingCart: ShoppingCart,
  private val userProfile: PromotionCode?,
  private val shoppingCartOrderInfoState: ShoppingCartOrderInfoState,
  private val paymentInfo: PaymentMethod?,
  private val addresses: List<Address>?,
  private val deliverySchedule: CombineShipping?,
  private var strictAddressCheck: Boolean
) {
  /**
   * Look up address for provided vendor
   * @param vendor from the shopping cart data
   * @return address object, null if not found
   */
  private fun findAddressForVendor(vendor: Vendor): Address? {
    // The vendor's address is found in two steps: the vendor's entry in the saved checkout state
    // gives an address id, which is then matched in the address list. This returns null if the
    // vendor has no entry, the list is null, or no address has that id.
    val orderCheckoutState = AppPreferences.currentCookie
    val vendorShipping = orderCheckoutState.vendorList.firstOrNull { it.vendor_id == vendor.id } ?: return null
    return addresses?.firstOrNull { it.id == vendorShipping.user_address_id }
  }

  /**
   * Check whether the vendor has data required to complete the checkout
   * @param vendor to check
   * @return true if the vendor is blocking the checkout process, false if all data is fulfilled
   */
  private fun isVendorBlocked(vendor: Vendor): Boolean {
    val orderCheckoutState = AppPreferences.currentCookie
    // A vendor with no delivery status or shipping code never blocks checkout, and neither does
    // any shipping code not listed below.
    val shippingCode = vendor.delivery_status?.shipping_code ?: return false

    return when (shippingCode) {

      "DELIVERY" -> {
        // combined shipping needs no further checks
        if (deliverySchedule != null) {
          // When a combined shipping schedule exists, the address, time and stair floor checks are
          // all skipped.
          false
        } else {
          // attempt to find the vendor's address
          val address = findAddressForVendor(vendor)
          // no address found
          if (address == null) {
            true
          } else {
            // check if the address is usable
            val addressValid = isAddressUsable(address, skipRouteCheck = false)
            // The stair floor is required only when the address is marked as having no lift.
            val showStairFloor = address.is_no_lift == true
            val timeSelected = orderCheckoutState.selectedTime != null
            // blocked if the address is unusable, no time is selected or a required stair floor is missing
            !addressValid || !timeSelected || (showStairFloor && address.stair_floor == null)
          }
        }
      }

      "PICKUP" -> {
        val firstName = orderCheckoutState.selfPickUpConsigneeFirstName
        val lastName = orderCheckoutState.selfPickUpConsigneeLastName
        val mobile = orderCheckoutState.selfPickUpConsigneeMobile
        // Titles are stored starting at 1, so a stored 0 becomes -1 here and counts as no title
        // chosen.
        val title = orderCheckoutState.selfPickUpConsigneeTitle - 1
        val isInfoFulfilled = firstName.isNotEmpty() && lastName.isNotEmpty() && mobile.isNotEmpty() && title >= 0
        // Users flagged for private self pick-up are checked against the private pick-up address
        // instead of the public one.
        val address = if (userProfile?.is_private_spu == true) {
          orderCheckoutState.privateSelfPickUpAddress
        } else {
          orderCheckoutState.selfPickUpAddress
        }
        if (!isInfoFulfilled) {
          true
        } else {
          if (address == null) {
            // pick-up address not found
            true
          } else {
            // a popular pick-up address needs a backup address
            val addressFulfilled = address.is_popular == true
            val backupFulfilled = orderCheckoutState.backupSelfPickUpAddress != null
            // The vendor is blocked only when the pick-up address is popular and no backup address
            // is chosen. A non-popular address needs no backup.
            addressFulfilled && !backupFulfilled
          }
        }
      }

      "DROPSHIPPING" -> {
        val address = findAddressForVendor(vendor)
        // Drop-shipping needs only complete address data, so the route check is skipped.
        address == null || !isAddressUsable(address, skipRouteCheck = true)
      }

      "LOCKER" -> {
        val firstName = orderCheckoutState.lockerConsigneeFirstName
        val lastName = orderCheckoutState.lockerConsigneeLastName
        val mobile = orderCheckoutState.lockerConsigneeMobile
        // Same title rule as pick-up: a stored 0 means no title was chosen.
        val title = orderCheckoutState.lockerConsigneeTitle - 1
        val isInfoFulfilled = firstName.isNotEmpty() && lastName.isNotEmpty() && mobile.isNotEmpty() && title >= 0
        if (!isInfoFulfilled) {
          true
        } else {
          orderCheckoutState.selectedLockerPickUpAddress.isEmpty()
        }
      }

      else -> {
        false
      }
    }
  }

  /**
   * Check whether the selected payment method in the order checkout state is valid
   * @return true if it is found inside the payment list or the user is adding a new credit card
   */
  private fun hasValidPaymentMethod(): Boolean {
    val orderCheckoutState = AppPreferences.currentCookie
    val selection = orderCheckoutState.selectPaymentMethod
    val item = paymentInfo?.payment_list?.firstOrNull { it.code == selection }
    // "NEW_CREDIT_CARD" is accepted even though it is not in the payment list, so it also passes
    // when paymentInfo is null.
    return item != null || selection == "NEW_CREDIT_CARD"
  }

  /**
   * Verify whether the address is usable
   * @param address to check
   * @param skipRouteCheck skip route checking
   * @return true if address is usable, false otherwise
   */
  private fun isAddressUsable(address: Address, skipRouteCheck: Boolean): Boolean {
    // The route check runs only when strict checking is off and the caller has not skipped it.
    // Otherwise only the presence of address data is checked.
    return if (!strictAddressCheck && !skipRouteCheck) {
      !address.isAddressDataNull() && !address.isAddressNoRoute()
    } else {
      !address.isAddressDataNull()
    }
  }

  /**
   * Check whether the corresponding view model flag is set
   * @return true if the live data in view model is true
   */
  fun isDeliveryNoticeShown(): Boolean {
    return viewModel.hasOutOfStockProduct.value == true
  }

  /**
   * Check whether the corresponding view model flag is set
   * @return true if the live data in view model is true
   */
  fun isAddressNoticeShown(): Boolean {
    return viewModel.hasInsufficientStock.value == true
  }

  /**
   * Check whether the selected shipping method is one of the available shipping methods
   * @return true when no available methods are defined or the shipping method is allowed, false otherwise
   */
  fun hasValidShippingMethod(): Boolean {
    val orderCheckoutState = AppPreferences.currentCookie
    val shippingCode = orderCheckoutState.selmevanVendor?.shipping_code ?: ""
    val availableMethods = userProfile?.is_available_shipping_method ?: listOf()
    val combineParent = orderCheckoutState.combinedParentOrderId != 0
    // An empty or missing list of available methods means any shipping code passes, including none
    // at all.
    return if (availableMethods.isEmpty()) {
      // no restriction on shipping methods
      true
    } else {
      if (shippingCode.isEmpty()) {
        // no vendor shipping
        true
      } else {
        // Delivery counts as allowed through "COMBINE_DELIVERY" only when the order has a combined
        // parent order id, meaning a non-zero id.
        if (availableMethods.contains("COMBINE_DELIVERY") && shippingCode == "DELIVERY" && combineParent) {
          // allow combine delivery when there are combined parent order id
          true
        } else {
          availableMethods.contains(shippingCode)
        }
      }
    }
  }

  /**
   * Check whether user is logged in
   * @return true if user is logged in, false otherwise
   */
  fun isLoggedIn(): Boolean {
    return AppPreferences.isLogin
  }

  /**
   * Check whether cart calculated prices is below minimum spend
   * @return true if under minimum spend (5.0), false otherwise
   */
  fun isBelowMinimumSpend(): Boolean {
    // The comparison is strict, so a total of exactly 5.0 is not below the minimum, while 4.99 is.
    return shoppingCart.total_price < 5.0f
  }

  /**
   * Check whether a vendor is blocked and no valid payment method is selected
   * @return true if both apply, false otherwise
   */
  fun canCheckout(): Boolean {
    return hasInvalidVendor() && isPaymentMethodMissing()
  }

  /**
   * Check whether cart/specific vendors have all required information to complete ordering
   * @return true if at least one vendor has invalid delivery option, false otherwise
   */
  fun hasInvalidVendor(): Boolean {
    return shoppingCart.vendors.any {
      isVendorBlocked(it)
    }
  }

  /**
   * Check whether payment method is not added
   * @return true if missing, false otherwise
   */
  fun isPaymentMethodMissing(): Boolean {
    return !hasValidPaymentMethod()
  }

  /**
   * Check whether cart calculated prices is over the checkout upper limit
   * @return true if over, false otherwise
   */
  fun isOverCheckoutLimit(): Boolean {
    val limit = shoppingCart.checkout_upper_limit?.toFloat() ?: return false
    return shoppingCart.total_price > limit
  }

  /**
   * Show alcohol warning if live data in view models is true
   * @return the live data in view model
   */
  fun shouldShowAlcoholWarning(): Boolean {
    return !shoppingCartOrderInfoState.isClickedAlcoholWarning && viewModel.includeAlcohol.value!!
  }

  /**
   * Check whether the receipt email is missing
   * @return true if the cart's user has no email, false otherwise
   */
  fun isMissingReceiptInfo(): Boolean {
    return shoppingCart.user?.email.isNullOrEmpty()
  }
}
