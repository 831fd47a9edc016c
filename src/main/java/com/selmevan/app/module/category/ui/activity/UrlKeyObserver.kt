/*
 * Sets the page title from a loaded string. An ERROR result goes to the activity's handleError
 * with the supplied error and retry callbacks, and any other status goes to reportError.
 */
package com.selmevan.app.module.category.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.FieldError
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class UrlKeyObserver(private val activity: BaseActivity<*>,
                     private val errorCallback: (index: Int, errors: List<FieldError>?, message: String?) -> Unit,
                     private val retryCallback: () -> Unit,
                     private val categoryActivity: CategoryActivity): Observer<ApiResult<String>> {
    override fun onChanged(result: ApiResult<String>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // A SUCCESS with null data leaves the title unchanged.
                result?.data?.let {
                    categoryActivity.setPageTitle(it)
                }
            }
            // handleError receives the error, isSuccess and both callbacks.
            ResultStatus.ERROR -> {
                result?.run {
                    activity.handleError(error!!, isSuccess, errorCallback, retryCallback)
                }
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }

}
