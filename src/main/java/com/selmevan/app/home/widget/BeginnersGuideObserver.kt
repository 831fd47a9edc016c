/*
 * Observes the beginner guide banner request. On success, when "beginners_guide" is configured in
 * widgetIds, it adds that widget to the fragment's list, gives the banner to the adapter and
 * refreshes the list. Errors go to the activity's error handling, and only a success lowers the
 * fragment's pending request count.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.BeginnerGuideBanner
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.FieldError

internal class BeginnersGuideObserver(private val activity: BaseActivity<*>, private val errorCallback: (Int, List<FieldError>?, String?) -> Unit, private val retryAction: () -> Unit, private val fragment: DynamicHomeFragment): Observer<ApiResult<BeginnerGuideBanner>> {
    override fun onChanged(result: ApiResult<BeginnerGuideBanner>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let { beginnerGuideBanner ->
                    fragment.widgetIds.firstOrNull{ it == "beginners_guide" }?.let {
                        // The elvis adds a widget only when none of this type is in widgetList
                        // yet, so a repeated emission does not duplicate it. The new widget's
                        // first argument is its position in widgetIds: for example, ids
                        // [home_banner, hero_icons, beginners_guide] give 2.
                        fragment.widgetList.firstOrNull{ widget -> widget.widgetType == "beginners_guide" } ?: fragment.widgetList.add(
                            HomeWidget(
                                fragment.widgetIds.indexOf("beginners_guide"),
                                id = "beginners_guide",
                                widgetType = "beginners_guide",
                                title = fragment.getString(R.string.beginner_guide_data_tracking_value)
                            )
                        )
                        fragment.widgetAdapter.beginnersGuide = beginnerGuideBanner
                        fragment.notifyWidgetsChanged()
                    }
                }
                // Decremented even when the data is null or the widget is not configured.
                fragment.pendingRequests -= 1
            }
            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, errorCallback, retryAction)
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }
}
