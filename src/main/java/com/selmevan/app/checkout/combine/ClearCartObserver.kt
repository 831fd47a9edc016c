/*
 * Handles the result of the locker update that the confirm button starts. A success carrying true
 * saves the entered consignee and locker through the fragment, and every success closes the host's
 * delivery-method dialog. An ERROR status goes to the activity's handleError with the retry
 * action, and any other status, including a null result, goes to reportError.
 */
package com.selmevan.app.checkout.combine

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity

class ClearCartObserver(private val activity: BaseActivity<*>, private val errorAction: ((Any?, Any?, Any?) -> Unit)?, val retryAction: () -> Unit, val fragment: LockerDeliveryFragment) : Observer<ApiResult<Boolean>> {
    override fun onChanged(t: ApiResult<Boolean>?) {
        when (t?.status) {
            ResultStatus.SUCCESS -> {
                // Only a true payload saves the form. A false or null payload still closes the
                // dialog below.
                if (t.data == true) {
                    fragment.saveConsigneeInfo()
                }
                // The cast expects the fragment to be hosted by ShoppingCartActivity. The null
                // check skips the dismissal once the fragment is detached.
                if (fragment.activity != null) {
                    (fragment.activity as ShoppingCartActivity).dismissDeliveryMethodDialog()
                }
            }
            else -> {
                if (t?.status == ResultStatus.ERROR) {
                    activity.handleError(t.error!!, t.isSuccess, errorAction, retryAction)
                } else {
                    activity.reportError(t?.error!!)
                }
            }
        }


    }
}
