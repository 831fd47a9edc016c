/*
 * Adds the "zmile_club" widget and gives the adapter its membership offers when the request
 * succeeds with a non-empty list and the fragment's widget ids include "zmile_club". The widget is
 * created only once and ordered by its index in the widget ids, and then the widgets are reloaded.
 * ERROR results go to handleError with the given callbacks.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.MembershipOffer

class ZmileClubWidgetObserver(
  private val activity: BaseActivity<*>,
  private val onFailure: (requestCode: Int, errors: List<FieldError>?, customErrorMessage: String?)
    ->
    Unit,
  private val onRetry: (() -> Unit)?,
  private val dynamicHome: DynamicHomeFragment
) : Observer<ApiResult<List<MembershipOffer>>> {
  override fun onChanged(resp: ApiResult<List<MembershipOffer>>?) {
    when (resp?.status) {
      ResultStatus.SUCCESS -> {
        resp.data?.let { list ->
          dynamicHome.getWidgetIds()
            .firstOrNull { widgetType -> widgetType == "zmile_club" }?.let {
              // An empty offer list leaves both the widget list and the adapter's members
              // unchanged.
              if (list.isNotEmpty()) {
                dynamicHome.getWidgetList()
                  .firstOrNull { widget -> widget.widgetType == "zmile_club" }
                  ?: run {
                    // sortOrder is the position of "zmile_club" in getWidgetIds, so the third id
                    // gets 2.
                    dynamicHome.getWidgetList().add(
                      HomeWidget(
                        sortOrder = dynamicHome.getWidgetIds()
                          .indexOf("zmile_club"),
                        id = "zmile_club",
                        widgetType = "zmile_club",
                        title = dynamicHome.getString(R.string.member_widget_title)
                      )
                    )
                  }
                dynamicHome.getWidgetAdapter().zmileClubMembers = list
                // This is called only after zmileClubMembers is set, so the widget renders the new
                // offers.
                dynamicHome.loadWidgetsUpTo()
              }
            }
        }
        // Every SUCCESS lowers the count, including when no widget was added.
        dynamicHome.setPendingRequests(dynamicHome.getPendingRequests() - 1)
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
