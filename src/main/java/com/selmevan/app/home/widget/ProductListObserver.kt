/*
 * Feeds an announcements API result to the fragment: SUCCESS hands the list to the widget
 * adapter's search bar items, ERROR goes to the activity's handler with both callbacks, and any
 * other status is reported.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.ActiveAnnouncement
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class ProductListObserver(
    private val activity: BaseActivity<*>,
    private val errorHandler: (Any?, Any?, Any?) -> Unit,
    private val retryHandler: () -> Unit,
    private val fragment: DynamicHomeFragment
): Observer<ApiResult<List<ActiveAnnouncement>>> {

    override fun onChanged(result: ApiResult<List<ActiveAnnouncement>>?) {
        when(result?.status) {
            // A null list is assigned as well, not skipped.
            ResultStatus.SUCCESS -> fragment.getWidgetAdapter().searchBarItems = result.data
            ResultStatus.ERROR -> activity.handleError(result.error!!,result.isSuccess,errorHandler,retryHandler)
            else -> activity.reportError(result?.error!!)
        }
    }

}
