/*
 * Opens the next shipping screen once the checkout request succeeds. On success it clears
 * isPendingSelection and picks a destination from the cart's order_type and the shippingCode in
 * AppPreferences.currentCookie. It then logs the begin-checkout analytics event with the cart's
 * total price and product list. Each branch that starts an activity also sets the view model's
 * busy flag to false. Errors go through the activity's handleError with the error callback and
 * retry, and other statuses go to reportError.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import android.content.Intent
import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AnalyticsTracker
import com.selmevan.app.module.combineOrder.ui.activity.CombineOrderShippingActivity
import com.selmevan.app.module.delivery.ui.activity.PreSalesShippingActivity
import com.selmevan.app.module.locker.ui.activity.LockerMainActivity
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpActivity

class CheckoutObserver internal constructor(
    private val activity: BaseActivity<*>,
    private val errorCallback: ((Any?, Any?, Any?) -> Unit)?,
    private val retry: () -> Unit,
    private val shoppingCartActivity: ShoppingCartActivity
) : Observer<ApiResult<Boolean>?> {

    override fun onChanged(it: ApiResult<Boolean>?) {
        when (it?.status) {
            ResultStatus.SUCCESS -> {
                shoppingCartActivity.isPendingSelection = false
                // Order type 2 skips the shipping-code choice and always opens
                // PreSalesShippingActivity.
                if (shoppingCartActivity.mCurrentShoppingCart.shoppingCart.order_type != 2) {
                    // A shipping code other than the three below starts no screen and leaves busy
                    // unchanged, though the analytics event is still logged.
                    when (AppPreferences.currentCookie.shippingCode) {
                        "PICKUP" -> {
                            val selfPickUpIntent = Intent(shoppingCartActivity, SelfPickUpActivity::class.java)
                            shoppingCartActivity.startSlideLeftActivity(selfPickUpIntent)
                            shoppingCartActivity.viewModel.busy.value = false
                        }
                        "DELIVERY" -> {
                            // A nonzero shipping_order_id opens CombineOrderShippingActivity with
                            // that id as an extra. Zero shows the delivery method dialog instead,
                            // and busy is not reset on that path.
                            if (shoppingCartActivity.mCurrentShoppingCart.shoppingCart.shipping_order_id != 0) {
                                val intent =
                                    Intent(shoppingCartActivity, CombineOrderShippingActivity::class.java)
                                intent.putExtra(
                                    "EXTRA_COMBINE_ORDER_ID",
                                    shoppingCartActivity.mCurrentShoppingCart.shoppingCart.shipping_order_id
                                )
                                shoppingCartActivity.startSlideLeftActivity(intent)
                                shoppingCartActivity.viewModel.busy.value = false
                            } else {
                                shoppingCartActivity.showDeliveryMethodDialog()
                            }
                        }
                        "LOCKER" -> {
                            val selfPickUpIntent =
                                Intent(shoppingCartActivity, LockerMainActivity::class.java)
                            shoppingCartActivity.startSlideLeftActivity(selfPickUpIntent)
                            shoppingCartActivity.viewModel.busy.value = false
                        }
                    }
                } else {
                    val intent =
                        Intent(shoppingCartActivity, PreSalesShippingActivity::class.java)
                    shoppingCartActivity.startSlideLeftActivity(intent)
                    shoppingCartActivity.viewModel.busy.value = false
                }
                // Runs after the navigation call on every success, whichever branch was taken.
                AnalyticsTracker.logBeginCheckout(
                    shoppingCartActivity.mCurrentShoppingCart.shoppingCart.total_price,
                    shoppingCartActivity.mCurrentShoppingCart.shoppingCart.getProductList()
                )
            }
            ResultStatus.ERROR -> {
                activity.handleError(it.error!!, it.isSuccess, errorCallback, retry)
            }
            else -> {
                activity.reportError(it?.error!!)
            }
        }
    }
}
