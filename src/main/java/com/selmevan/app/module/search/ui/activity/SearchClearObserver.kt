/*
 * Reacts to the result of removing saved search records. On success it clears the view model
 * keyword and posts a fresh suggestion fetch for the empty query. Errors go to handleError with
 * NoOpSearchCallback, and other statuses go to reportError.
 */
package com.selmevan.app.module.search.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError

class SearchClearObserver(private val activity: BaseActivity<*>,
                          private val callback: ((Int, List<FieldError>, String) -> Unit)?,
                          private val retry: (() -> Unit)?,
                          private val searchActivity: SearchActivity) : Observer<ApiResult<Boolean?>> {
    override fun onChanged(result: ApiResult<Boolean?>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                // Any non-null Boolean triggers the refetch, false included; only null data skips
                // it.
                result.data?.let {
                    searchActivity.run {
                        viewModel.keyword.value = ""
                        searchDelayed(viewModel.keyword.value ?: "")
                    }
                }
            }
            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, callback, retry)
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }
}
