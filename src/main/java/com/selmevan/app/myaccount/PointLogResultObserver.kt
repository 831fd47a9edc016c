/*
 * Feeds each page of PointLog results into PointRecordFragment, stores the server total that
 * paging uses, and sets isSaving on the view model. Errors are passed to the activity's
 * handleError, and other statuses go to reportError.
 */
package com.selmevan.app.myaccount

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.PointLog

internal class PointLogResultObserver(
    private val activity: BaseActivity<*>,
    private val logicalErrorHandler: (code: Int, fields: List<FieldError>?, message: String?) -> Unit,
    private val retryAction: () -> Unit,
    private val fragment: PointRecordFragment
) : Observer<ApiResult<PointLog>> {

    override fun onChanged(data: ApiResult<PointLog>?) {
        when (data?.status) {
            ResultStatus.SUCCESS -> {
                data.data?.let {
                    // Both branches pass the same value: isLoading is true in the first and false
                    // in the second, so bindPointLogs appends only while the fragment reports
                    // loading.
                    if (fragment.isLoading) {
                        fragment.bindPointLogs(it, fragment.isLoading, false)
                    } else {
                        fragment.bindPointLogs(it, false, false)
                    }

                    fragment.total = it.total
                    fragment.viewModel.isSaving.value = true
                }
            }
            ResultStatus.ERROR -> {
                activity.handleError(data.error!!, data.isSuccess, logicalErrorHandler, retryAction)
            }
            else -> {
                activity.reportError(data?.error!!)
                return
            }
        }
    }

}
