/*
 * Reacts to the available-dynamic-display request. When it succeeds, it asks the home fragment to
 * refresh its data and ignores the response body itself. An ERROR result goes through the
 * activity's handleError with the supplied failure and retry callbacks, and any other status
 * passes its error to reportError.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.AvailableDynamicDisplay
import com.selmevan.app.model2.FieldError

class HomeHeaderObserver(
    private val activity: BaseActivity<*>,
    private val onFailure: (requestCode: Int, errors: List<FieldError>?, customErrorMessage: String?) ->
    Unit,
    private val onRetry: (() -> Unit)?,
    private val dynamicHome: DynamicHomeFragment
) : Observer<ApiResult<AvailableDynamicDisplay>> {
    override fun onChanged(resp: ApiResult<AvailableDynamicDisplay>?) {
        when (resp?.status) {
            ResultStatus.SUCCESS -> {
                // Only the status matters here; resp.data is never read.
                dynamicHome.refreshData()
            }
            ResultStatus.ERROR -> {
                activity.handleError(
                    resp.error!!,
                    resp.isSuccess,
                    onFailure,
                    onRetry
                )
            }
            else -> {
                activity.reportError(resp?.error!!)
            }
        }
    }
}
