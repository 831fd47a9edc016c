/*
 * Routes each unratedList result from the view model. Successful pages go to
 * UnratedProductListFragment and advance its paging offset, ERROR results go to the activity's
 * handleError with the given callback, and any other status goes to reportError.
 */
package com.selmevan.app.rating.productlist

import android.view.View
import com.selmevan.app.model2.FieldError
import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.RatingProduct

class UnratedProductListObserver(private val activity: BaseActivity<*>, private val onRatingAction: ((Int, List<FieldError>, String) -> Unit)?, private val callback: CallbackAction, private val fragment: UnratedProductListFragment)
    : Observer<ApiResult<List<RatingProduct>>> {
    override fun onChanged(apiResult: ApiResult<List<RatingProduct>>?) {
        when (apiResult?.status) {
            ResultStatus.SUCCESS -> {
                apiResult.data?.let {
                    // While fragment.isEmpty is true the page is appended to the list; otherwise
                    // it replaces the list.
                    if (fragment.isEmpty) {
                        fragment.submitRatings(it, fragment.isEmpty, false)
                    } else {
                        fragment.submitRatings(it, false, false)
                    }
                    // Adds a full pageSize however many rows arrived, so a short page of 3 still
                    // moves the offset from 0 to 10.
                    fragment.loadedCount += fragment.pageSize
                }
            }
            ResultStatus.ERROR -> {
                // The fragment builds this observer with a null onRatingAction, so handleError
                // receives null there.
                activity.handleError(apiResult.error!!, apiResult.isSuccess, onRatingAction, callback)
            }
            else -> {
                activity.reportError(apiResult!!.error!!)
            }
        }
    }
}
