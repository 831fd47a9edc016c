/*
 * Reconciles the fetched user addresses with the vendor shipping entries in the shared order
 * state, then hands the list to the cart adapter. Each vendor keeps its current address if that
 * address is present and valid; otherwise it gets the default one, which is written into its
 * delivery or dropshipping entry. A null or empty list clears those entries instead. Errors go to
 * handleError, and other statuses go to reportError.
 */
package com.selmevan.app.cart.fragment

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Address
import com.selmevan.app.util.AppPreferences

class VendorListObserver(private val activity: BaseActivity<*>, private val retry: ((Any?, Any?, Any?) -> Unit)?, private val cancel: () -> Unit, private val fragment: ShoppingCartFragment) : Observer<ApiResult<List<Address>?>> {
    override fun onChanged(result: ApiResult<List<Address>?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                val data = result.data
                val orderState = AppPreferences.currentCookie
                if (data != null) {
                    if (data.isNotEmpty()) {
                        // The loop runs over a copy, so addOrReplaceVendor can change the stored
                        // vendorList meanwhile.
                        val cartVendorList = orderState.vendorList.toMutableList()
                        cartVendorList.map { vendorShipping ->
                            var address = data.firstOrNull { it.id == vendorShipping.user_address_id }
                            var addressId: Int? = address?.id
                            // An address that exists but fails isAddressValid, which is checked
                            // with the dropshipping flag for dropshipping vendors, is marked 0,
                            // the same as having none.
                            if (address != null && !fragment.isAddressValid(address, vendorShipping.shipping_code == "DROPSHIPPING")) {
                                addressId = 0
                            }
                            // Fall back to the default address when the vendor has no usable address
                            val defaultAddressId = data.firstOrNull { it.is_default == true }?.id
                            // For example, a vendor address id 12 that is present and valid stays
                            // 12, while a missing or invalid one becomes the default address id,
                            // or 0 if no address is marked default.
                            val selectedAddressId = if (addressId == null || addressId == 0) (defaultAddressId ?: 0) else addressId
                            // The order-level selected address is filled only while it is still 0,
                            // so the first vendor processed sets it and later vendors leave it
                            // alone.
                            if (orderState.selectedAddress == 0) {
                                orderState.set(selectedAddress = selectedAddressId)
                            }
                            when (vendorShipping.shipping_code) {
                                "DELIVERY" -> {
                                    // With no combined parent order, the vendor gets delivery
                                    // details from the order state's time slot, remark and guard
                                    // and box options, with a null isNewBox read as false.
                                    // Otherwise it only receives the parent order id, without an
                                    // addOrReplaceVendor call.
                                    if (orderState.combinedParentOrderId == 0) {
                                        vendorShipping.setHomeDelivery(userAddressId = selectedAddressId, date = orderState.selectedTime?.date, timeEnd = orderState.selectedTime?.time_end, timeStart = orderState.selectedTime?.time_start, remark = orderState.remark, isToGuard = orderState.isToGuard, isNewBox = orderState.isNewBox ?: false)
                                        orderState.addOrReplaceVendor(vendor = vendorShipping)
                                    } else {
                                        vendorShipping.shipping_order_id = orderState.combinedParentOrderId
                                    }
                                }
                                "DROPSHIPPING" -> {
                                    vendorShipping.user_address_id = selectedAddressId
                                    orderState.addOrReplaceVendor(vendor = vendorShipping)
                                }
                            }
                            Unit
                        }
                    } else {
                        orderState.emptyHomeDAndDropShippingVendorShippings()
                    }
                } else {
                    orderState.emptyHomeDAndDropShippingVendorShippings()
                }
                if (data != null) {
                    fragment.mShoppingCartAdapter.updateAddresses(fragment.isAddressLoading, data)
                }
            }
            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, retry, cancel)
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }
}
