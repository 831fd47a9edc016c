/*
 * Observes a list of locker pick-up addresses, applies the first one to the fragment and then
 * redraws the cart list. Errors go to the activity's handleError with the given callbacks.
 */
package com.selmevan.app.cart.fragment

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.LockerPickUpAddress

class SelectFirstItemObserver(
    private val activity: BaseActivity<*>,
    private val errorCallback: ((Any?, Any?, Any?) -> Unit)?,
    private val retryCallback: () -> Unit,
    private val fragment: ShoppingCartFragment
): Observer<ApiResult<List<LockerPickUpAddress>?>> {

    override fun onChanged(result: ApiResult<List<LockerPickUpAddress>?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let {
                    // An empty or null list applies nothing, yet the adapter below is still
                    // notified, so the cart redraws either way.
                    if (it.isNotEmpty()) {
                        fragment.applySelfPickUpAddress(it[0])
                    }
                }
                fragment.mShoppingCartAdapter.notifyDataSetChanged()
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
