package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.cart.CartItem
import com.selmevan.app.cart.RemoveProductResult
import com.selmevan.app.model.VendorShipping
import com.selmevan.app.request.LockerRequest
import com.selmevan.app.model2.CheckAddressRoute
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.ServerHealthCheck
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.util.AppPreferences
import kotlin.jvm.b.q_2

class ShoppingCartActivity: BaseActivity() {

    /**
     * Applies a cart result to the activity and the saved checkout state, then routes by the
     * delivery status's shipping code.
     */
    private class ShoppingCartObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: q_2,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity
    ) : Observer<ApiResult<ShoppingCart>> {
        override fun onChanged(result: ApiResult<ShoppingCart>?) {
            when(result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.also {
                        // The cart is stored first because the checkout state below reads its
                        // totals back from it. shippingOrderId falls back to 0 when there is no
                        // vendor or delivery status.
                        shoppingCartActivity.currentShoppingCart.shoppingCart = it

                        // keep the checkout state in line with the cart totals
                        AppPreferences.checkoutState.apply {
                            set(
                                totalEarnZmile = shoppingCartActivity.currentShoppingCart.shoppingCart.total_earn_zmile,
                                totalRebateZdollar = shoppingCartActivity.currentShoppingCart.shoppingCart.total_rebate_zdollar,
                                totalPrice = shoppingCartActivity.currentShoppingCart.shoppingCart.total_price,
                                shippingOrderId = it.selmevanVendor?.delivery_status?.shipping_order_id ?: 0
                            )
                        }
                        shoppingCartActivity.cartViewModel.userLiveData().value = it.user
                        shoppingCartActivity.binding.apply {
                            shoppingCartActivity.updateSavedAmount(it.total_saved_amount)
                        }
                    }

                    // This reads the stored cart, so when data is null the decision uses the cart
                    // kept from an earlier result.
                    shoppingCartActivity.currentShoppingCart.shoppingCart.selmevanVendor?.delivery_status?.also {
                        AppPreferences.checkoutState.run {
                            // Locker status is requested only when the first saved locker has a
                            // non-blank sn. This branch, like the delivery branch with an address,
                            // does not call onCheckoutClicked here.
                            if("LOCKER" == it.shipping_code && selectedLockerPickUpAddress.isNotEmpty() && selectedLockerPickUpAddress[0].sn.isNotBlank())
                                shoppingCartActivity.getWishListModel().requestLocker(LockerRequest(selectedLockerPickUpAddress[0].sn))
                            else if("DELIVERY" == it.shipping_code)
                                // With a saved address only its id is stored, as an Int. Without
                                // one, checkout proceeds straight away.
                                it.user_address_id?.also { userAddressId ->
                                    shoppingCartActivity.cartViewModel.userAddressId = userAddressId.toInt()
                                } ?: run {
                                    shoppingCartActivity.onCheckoutClicked()
                                }
                            else
                                shoppingCartActivity.onCheckoutClicked()
                        }
                    } ?: run {
                        shoppingCartActivity.onCheckoutClicked()
                    }
                }
                // A null result or any other status goes to the else branch. In both branches `!!`
                // throws if the error is null.
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    private class CombineShippingObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: q_2,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity) : Observer<ApiResult<List<CombineShipping>>> {
        override fun onChanged(result: ApiResult<List<CombineShipping>>?) {
            when(result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.also {
                        // The list is replaced before the fragment refreshes, so the refresh sees
                        // the new data.
                        shoppingCartActivity.currentShipping.combineShippingList = it
                        shoppingCartActivity.getCartFragment().updateCombineShipping()
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    private class ShippingListObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: q_2,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity) : Observer<ApiResult<List<ShippingOption>>> {
        override fun onChanged(result: ApiResult<List<ShippingOption>>?) {
            when(result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.also {
                        // Only stores the list: nothing is refreshed and checkout does not
                        // continue from here.
                        shoppingCartActivity.currentShipping.shippingList = it
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    private class DeliveryTimeSlotObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: q_2,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity
    ) : Observer<ApiResult<List<TimeSlot>>> {
        /**
         * Drops a saved home-delivery time slot that the new slot list marks unavailable, then
         * continues checkout.
         */
        override fun onChanged(result: ApiResult<List<TimeSlot>>?) {
            when(result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.also { timeSlots ->
                        val deliveryVendor: VendorShipping? = AppPreferences.checkoutState.vendorList.find { it.shipping_code == "DELIVERY" }
                        // A match needs both start and end times set on the delivery vendor.
                        // Otherwise matchedTimeSlot is null.
                        val matchedTimeSlot = deliveryVendor?.let {vs ->
                            vs.delivery_time_end?.let {
                                return@let vs.delivery_time_start?.let {
                                    return@let vs.delivery_time_end?.let {
                                        return@let timeSlots.find { ts ->
                                            ts.date == vs.delivery_date && ts.time_start == vs.delivery_time_start && ts.time_end == vs.delivery_time_end
                                        }
                                    }
                                }
                            }
                        }
                        // Resets only when a slot matched and is marked unavailable. No match
                        // gives null, which leaves the saved selection alone.
                        if(false == matchedTimeSlot?.available) {
                            // the selected time slot is no longer available
                            AppPreferences.checkoutState.resetHomeDeliveryTimeSlot()
                        }
                    }
                    // Checkout continues on every success, including when data is null.
                    shoppingCartActivity.onCheckoutClicked()
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    private class DeliveryModeObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: q_2,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity
    ) : Observer<ApiResult<Boolean>> {
        override fun onChanged(result: ApiResult<Boolean>?) {
            when(result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.also {
                        // true opens the delivery page and false opens the pickup page. Null data
                        // opens nothing.
                        if(it) shoppingCartActivity.openWebView(AppConfig.WebUrlConfig.deliveryUrl(), shoppingCartActivity.getSelectedPaymentName())
                        else {
                            shoppingCartActivity.openWebView(AppConfig.WebUrlConfig.pickupUrl(), shoppingCartActivity.getSelectedPaymentName())
                        }
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Adds the product from a RemoveProductResult back to the cart with default values.
     */
    private class AddToCartAction(
        private val productResult: RemoveProductResult,
        private val consumer: RemoveProductConsumer) : () -> Unit {
        override fun invoke() {
            // Nothing is added while a load is running or the alcohol check is set.
            if(consumer.shoppingCartActivity.isLoading() || consumer.shoppingCartActivity.isAlcoholChecked()) {
                return
            }
            consumer.shoppingCartActivity.apply {
                // The loading flag is raised before the add, so repeat invocations return early
                // until it is cleared.
                cartViewModel.isLoading().value = true
            }
            productResult.product?.also { product ->
                val cartItem = CartItem(product, 0, 0,
                    true,
                    showToast = true, isFromWishList = false)
                consumer.shoppingCartActivity.productActionsHelper.addToCartWithDefaults(cartItem)
            }
        }
    }

    private class ActiveStatusObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: q_2,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity
    ) : Observer<ApiResult<LockerPickUpAddress>> {
        override fun onChanged(result: ApiResult<LockerPickUpAddress>?) {
            when(result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.also {
                        // An inactive locker drops the LOCKER vendor's locker and clears sn, id
                        // and the saved address list together.
                        if(!it.is_active) {
                            // the locker is no longer active: clear the locker selection
                            AppPreferences.checkoutState.apply {
                                // Clearing sn to "" makes the locker check on the next cart result
                                // skip the locker request.
                                vendorList.find { v -> v.shipping_code == "LOCKER" }?.resetLocker(true)
                                set(
                                    lockerSn = "",
                                    lockerId = 0,
                                    selectedLockerPickUpAddress = emptyList()
                                )
                            }
                        }

                        // The preview is hidden only when data is present. Checkout continues
                        // either way.
                        shoppingCartActivity.cartViewModel.isPreviewShown().value = false
                    }
                    shoppingCartActivity.onCheckoutClicked()
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    private class ServerActiveObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: q_2,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity
    ) : Observer<ApiResult<ServerHealthCheck>> {
        override fun onChanged(t: ApiResult<ServerHealthCheck>?) {
            when(t?.status) {
                ResultStatus.SUCCESS -> {
                    t.data?.also {
                        // The flag is the inverse of server_is_active: it is set when the server
                        // is not active.
                        shoppingCartActivity.setSelectedFlag(!it.server_is_active)
                    }
                }
                ResultStatus.ERROR -> activity.handleError(t.error!!, t.isSuccess, onError, onRetry)
                else -> activity.reportError(t?.error!!)
            }
        }
    }

    private class AddressValidObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: q_2,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity
    ) : Observer<ApiResult<CheckAddressRoute>> {
        override fun onChanged(t: ApiResult<CheckAddressRoute>?) {
            when(t?.status) {
                ResultStatus.SUCCESS -> {
                    t.data?.also {
                        // Vendor shipping is updated only for an invalid address. onAddressChecked
                        // runs after any successful check.
                        if(!it.is_address_valid) {
                            shoppingCartActivity.updateVendorShipping(true)
                        }
                    }
                    shoppingCartActivity.onAddressChecked()
                }
                ResultStatus.ERROR -> activity.handleError(t.error!!, t.isSuccess, onError, onRetry)
                else -> activity.reportError(t?.error!!)
            }
        }
    }

    private class ShowMessageRunnable(
        private val message: String,
        private val shoppingCartActivity: ShoppingCartActivity
    ) : Runnable {
        override fun run() {
            shoppingCartActivity.apply {
                showMessageDialog(
                    message = message,
                    closeCallback = {
                        this.getCartFragment().onMessageDialogConfirmed()
                    }
                )
                // The promotion dialog is shown right after the message dialog is requested, not
                // when it is closed.
                getPromotionDialog()?.show()
            }
        }
    }

}
