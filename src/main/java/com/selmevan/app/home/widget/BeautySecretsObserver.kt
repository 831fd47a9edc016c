/*
 * Adds the "beauty_secrets" widget to the fragment's home widget list and supplies its data to the
 * widget adapter when a category-widget request succeeds. The widget appears only if the
 * fragment's widget ids include "beauty_secrets". Its position comes from that id list, and the
 * landing URL in the response becomes its link.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.HomeCategoryWidget
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.util.ViewHelper

class BeautySecretsObserver(
  private val activity: BaseActivity<*>,
  private val onFailure: (requestCode: Int, errors: List<FieldError>?, customErrorMessage: String?)
    ->
    Unit,
  private val onRetry: (() -> Unit)?,
  private val dynamicHome: DynamicHomeFragment
) : Observer<ApiResult<HomeCategoryWidget>> {
  override fun onChanged(resp: ApiResult<HomeCategoryWidget>?) {
    when (resp?.status) {
      ResultStatus.SUCCESS -> {
        // Unlike the list-based observers, there is no emptiness check here; any non-null
        // HomeCategoryWidget is used.
        resp.data?.let { beautySecrets ->
          dynamicHome.getWidgetIds()
            .firstOrNull { widgetType -> widgetType == "beauty_secrets" }
            ?.let {
              // The widget is created only when the list holds no widget of this type, so repeated
              // successes add no duplicates, although the adapter data is still replaced below.
              dynamicHome.getWidgetList()
                .firstOrNull { widget -> widget.widgetType == "beauty_secrets" }
                ?: run {
                  // sortOrder is the id's position in getWidgetIds; for ids ["banner", "trending",
                  // "beauty_secrets"] it is 2.
                  dynamicHome.getWidgetList().add(
                    HomeWidget(
                      sortOrder = dynamicHome.getWidgetIds()
                        .indexOf("beauty_secrets"),
                      id = "beauty_secrets",
                      widgetType = "beauty_secrets",
                      title = dynamicHome.getString(R.string.home_beauty_title),
                      link = ViewHelper.buildPath(beautySecrets.info?.landing_url)
                    )
                  )
                }
              // The adapter data is set before loadWidgetsUpTo so that the reload can draw the
              // widget with its content.
              dynamicHome.getWidgetAdapter().beautyHomeData = beautySecrets
              dynamicHome.loadWidgetsUpTo()
            }
        }
        // The count drops by one for every SUCCESS, including when the widget id is absent and
        // nothing was added.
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
