/*
 * Stores the article list from a successful request in the fragment's shared article data, then
 * asks the fragment to add the living journal from static data. Failed results go to the
 * activity's handleError with the injected onFailure and onRetry callbacks; any other status is
 * passed to reportError.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Article
import com.selmevan.app.model2.FieldError

class ArticlesObserver(
  private val activity: BaseActivity<*>,
  private val onFailure: (requestCode: Int, errors: List<FieldError>?, customErrorMessage: String?) -> Unit,
  private val onRetry: (() -> Unit)?,
  private val dynamicHome: DynamicHomeFragment
) : Observer<ApiResult<List<Article>>> {
  override fun onChanged(resp: ApiResult<List<Article>>?) {
    when (resp?.status) {
      ResultStatus.SUCCESS -> {
        resp.data?.let {
          dynamicHome.getArticleData().articles = it
          dynamicHome.addLivingJournalFromStatic()
        }

        // This is lowered only on SUCCESS, whether or not data was present, so a failed request
        // never lowers the count.
        dynamicHome.setPendingRequests(dynamicHome.getPendingRequests() - 1)
      }
      ResultStatus.ERROR -> {
        activity.handleError(resp.error!!, resp.isSuccess, onFailure, onRetry)
      }
      else -> {
        activity.reportError(resp?.error!!)
      }
    }
  }
}
