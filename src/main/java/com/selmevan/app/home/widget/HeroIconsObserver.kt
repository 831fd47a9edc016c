/*
 * Observes the hero icons request. When icons arrive and "hero_icons" is configured, it adds that
 * widget once to the fragment's list and passes the icons to the adapter. Errors go to the
 * activity's handlers, and only a success lowers the pending request count.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.HeroIcon
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.FieldError

internal class HeroIconsObserver(private val activity: BaseActivity<*>, private val errorCallback: (Int, List<FieldError>?, String?) -> Unit, private val retryAction: () -> Unit, private val fragment: DynamicHomeFragment): Observer<ApiResult<List<HeroIcon>>> {
    override fun onChanged(result: ApiResult<List<HeroIcon>>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let { icons ->
                    fragment.widgetIds.firstOrNull{ it == "hero_icons" }?.let {
                        // An empty list skips both the widget and the adapter update, so any icons
                        // set earlier stay on the adapter.
                        if (icons.isNotEmpty()) {
                            fragment.widgetList.firstOrNull{ widget -> widget.widgetType == "hero_icons" } ?: fragment.widgetList.add(
                                HomeWidget(
                                    fragment.widgetIds.indexOf("hero_icons"),
                                    id = "hero_icons",
                                    widgetType = "hero_icons",
                                    title = "hero_icons"
                                )
                            )
                            fragment.widgetAdapter.heroIcons = icons
                        }
                    }
                }

                // Unlike the add step, the refresh runs on every successful result, including null
                // data, an empty list or an unconfigured widget.
                fragment.notifyWidgetsChanged()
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
