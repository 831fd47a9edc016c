/*
 * Observes a stock lookup for a redemption product. When stock remains, it adds one unit to the
 * cart as a redeem item through the fragment's product actions helper; otherwise it shows an
 * out-of-stock message and releases the cart's busy and checking-out flags. Errors go to the
 * activity's handleError with a typed error callback.
 */
package com.selmevan.app.cart.fragment

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.cart.CartItem
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.Product

class RedeemStockObserver(
    private val activity: BaseActivity<*>,
    private val errorCallback: ((Int, List<FieldError>, String) -> Unit)?,
    private val retryCallback: () -> Unit,
    private val fragment: ShoppingCartFragment
): Observer<ApiResult<Product>> {

    override fun onChanged(result: ApiResult<Product>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.also { product ->
                    if (product.stock_qty > 0) {
                        // Quantity 1 is passed with 0L as the third argument, and "slot" and
                        // "cart_redeem" are the two string arguments before the screen name.
                        fragment.productActionsHelper
                            .addToCart(
                                CartItem(
                                    product,
                                    1,
                                    0L,
                                    redeemProduct = true
                                ),
                                "slot",
                                "cart_redeem",
                                fragment.generateScreenName()
                            )
                    } else {
                        fragment.showMessage(
                            fragment.getString(R.string.redemption_detail_out_of_stock)
                        )
                        // Both flags are reset here because no add to cart follows, so nothing
                        // else on this path clears them.
                        fragment.cartViewModel.busy.value = false
                        fragment.cartViewModel.checkingOut.value = false
                    }
                }
            }
            ResultStatus.ERROR -> {
                result.error!!.also { error ->
                    activity.handleError(error, result.isSuccess, errorCallback, retryCallback)
                }
            }
            else -> activity.reportError(result?.error!!)
        }
    }
}
