/*
 * Shows a floating banner when its request succeeds. It attaches a FloatingBannerClickAction as
 * the banner view's mAnimationListener and binds the banner to the home recycler view. Unlike the
 * widget observers, it does not touch the pending-request count. dynamicHome is public because
 * FloatingBannerClickAction reads its screen name and binding through this observer.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.HomeFloatingBanner

class FloatingBannerObserver(
  private val activity: BaseActivity<*>,
  private val onFailure: (requestCode: Int, errors: List<FieldError>?, customErrorMessage: String?)
    ->
    Unit,
  private val onRetry: (() -> Unit)?,
  val dynamicHome: DynamicHomeFragment
) : Observer<ApiResult<HomeFloatingBanner>> {
  override fun onChanged(resp: ApiResult<HomeFloatingBanner>?) {
    when (resp?.status) {
      ResultStatus.SUCCESS -> {
        resp.data?.let {
          dynamicHome.binding.floatingBannerView.apply {
            // The action gets this observer rather than the fragment, and it reaches the fragment
            // through the public dynamicHome property.
            mAnimationListener = FloatingBannerClickAction(it, this@FloatingBannerObserver)
            // The recycler view is passed together with the banner, so the view is bound to the
            // list it appears over.
            bindBanner(dynamicHome.binding.recyclerView, it)
          }
        }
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
