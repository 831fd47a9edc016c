/*
 * Turns a boolean API result into home fragment actions: SUCCESS with true refreshes the fragment,
 * ERROR goes to the activity's handler with both callbacks, and other statuses are reported.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class BooleanStatusObserver(
    private val activity: BaseActivity<*>,
    private val errorHandler: (Any?, Any?, Any?) -> Unit,
    private val retryHandler: () -> Unit,
    private val fragment: DynamicHomeFragment
): Observer<ApiResult<Boolean>> {

    override fun onChanged(result: ApiResult<Boolean>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                // Data of false or null on SUCCESS leaves the fragment unrefreshed.
                if (result.data == true) {
                    fragment.refreshData()
                }
            }
            ResultStatus.ERROR -> activity.handleError(result.error!!,result.isSuccess,errorHandler,retryHandler)
            else -> activity.reportError(result?.error!!)
        }
    }

}
