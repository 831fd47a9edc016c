/*
 * Handles the redeemable-list result. On SUCCESS with data, it stores the Redemption and its list
 * in the activity, binds the quota, and fills the redeem adapter. ERROR goes to handleError with
 * the given handlers, and any other status goes to reportError.
 */
package com.selmevan.app.module.account.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.Redemption
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

internal class RedeemResultObserver(
    private val baseActivity: BaseActivity<*>,
    private val fieldErrorHandler: ((code: Int, fieldErrors: List<FieldError>?, message: String) -> Unit)?,
    private val retryHandler: (() -> Unit)? = null,
    private val redeemActivity: RedeemProductActivity
)  : Observer<ApiResult<Redemption>> {

    override fun onChanged(result: ApiResult<Redemption>?) {
        val status = result?.status

        when {
            result == null || status == null -> {
                baseActivity.reportError(result!!.error!!)
            }
            status == ResultStatus.SUCCESS ->  {
                // A SUCCESS with null data leaves the activity unchanged.
                result.data?.also { redemptionData ->
                    redeemActivity.redeemData = redemptionData
                    redeemActivity.redemptions = redemptionData.redemptions
                    redeemActivity.binding.setProductModel(redemptionData.quota)
                    // The adapter is given the same list that was just stored in redemptions.
                    redeemActivity.redemptionAdapter.setData(redeemActivity.redemptions)
                }
            }
            // The caller's field-error handler runs here, which is how code 20001 clears the list.
            status == ResultStatus.ERROR -> baseActivity.handleError(result.error!!, result.isSuccess, fieldErrorHandler, retryHandler)
            else -> baseActivity.reportError(result.error!!)
        }
    }
}
