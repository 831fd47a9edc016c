/*
 * Passes each successful suggestion fetch to SearchActivity.updateSuggestions, which rebuilds the
 * list; a success with null data leaves the list as it was. Errors go to handleError with the
 * activity's status-20001 callback, and any other status goes to reportError.
 */
package com.selmevan.app.module.search.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.ProductResult

class SearchResultObserver(private val activity: BaseActivity<*>,
                           private val callback: ((Int, List<FieldError>, String) -> Unit)?,
                           private val retry: (() -> Unit)?,
                           private val searchActivity: SearchActivity) : Observer<ApiResult<ProductResult?>> {
    override fun onChanged(result: ApiResult<ProductResult?>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let {
                    searchActivity.updateSuggestions(it)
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
