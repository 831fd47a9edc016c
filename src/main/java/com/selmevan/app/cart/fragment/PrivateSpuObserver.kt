/*
 * Observes the promotion code result, stores it in the fragment's selectedSpu and then has the
 * fragment refresh its private pick-up address. Errors go to the activity's handleError with the
 * given retry and error callbacks.
 */
package com.selmevan.app.cart.fragment

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.util.AppPreferences

class PrivateSpuObserver(
    private val activity: BaseActivity<*>,
    private val errorCallback: ((Any?, Any?, Any?) -> Unit)?,
    private val retryCallback: () -> Unit,
    private val fragment: ShoppingCartFragment
): Observer<ApiResult<PromotionCode?>> {

    override fun onChanged(result: ApiResult<PromotionCode?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // `also` runs for null data too, so a missing or non-private code clears the
                // private pick-up address.
                result.data.also { promotionCode ->
                    if (promotionCode?.is_private_spu != true) {
                        AppPreferences.currentCookie.set(
                            privateSelfPickUpAddress = null
                        )
                    }
                    // The cookie is cleared before selectedSpu is set, and the refresh runs last,
                    // so refreshPrivateSpuAddress sees both the new code and the cleared address.
                    fragment.selectedSpu = promotionCode

                    fragment.refreshPrivateSpuAddress()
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
