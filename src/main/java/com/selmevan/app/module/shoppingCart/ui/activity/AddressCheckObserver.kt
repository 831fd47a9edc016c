/*
 * Reacts to a fetched address list at checkout. With at least one address it moves on to choosing
 * a delivery time slot. With none it opens the address form in add mode for a result. Either way
 * it clears the view model's checking-out flag. Errors go to the base activity's handler along
 * with the callback and retry lambdas given at construction.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import android.content.Intent

import androidx.lifecycle.Observer

import com.selmevan.app.base.BaseActivity
import com.selmevan.app.address.AddressMode
import com.selmevan.app.model2.Address
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.address.ui.activity.SettingAddressActivity
import com.selmevan.app.module.delivery.ui.activity.DeliveryTimeSlotActivity

internal class AddressCheckObserver(
    private val activity: BaseActivity<*>,
    private val callback: (Any?, Any?, Any?) -> Unit,
    private val retry: () -> Unit,
    private val cartActivity: ShoppingCartActivity
) : Observer<ApiResult<List<Address>>> {

    override fun onChanged(result: ApiResult<List<Address>>?) {
        val status = result?.status
        when (if (result != null) status else null) {
            ResultStatus.SUCCESS -> cartActivity.run {
                // Go to the time slots when an address exists, otherwise ask for one first
                result!!.data?.run {
                    if (size > 0) startSlideLeftActivity(Intent(cartActivity, DeliveryTimeSlotActivity::class.java))
                    else startSlideUpActivity(Intent(cartActivity, SettingAddressActivity::class.java).apply {
                        putExtra("EXTRA_IS_CHECK_OUT", true)
                        putExtra("SETTING_ADDRESS_TYPE", AddressMode.ADD)
                    }, 10018)
                }
                // Runs even when the result carries no data, so the checking-out flag is reset
                // after any successful response.
                viewModel.checkingOut.value = false
            }
            ResultStatus.ERROR -> activity.handleError(result!!.error!!, result.isSuccess, callback, retry)
            else -> {
                activity.reportError(result?.error!!)
                result!!.status
            }
        }
    }
}
