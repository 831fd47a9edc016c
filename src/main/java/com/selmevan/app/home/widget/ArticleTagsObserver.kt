/*
 * Stores the article tags from a successful request in the fragment's article data, then asks the
 * fragment to add the living journal from static data. An ERROR result goes to the activity's
 * handleError with the onFailure and onRetry callbacks given to the constructor; any other status
 * passes its error to reportError.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.ArticleTag
import com.selmevan.app.model2.FieldError

class ArticleTagsObserver(
  private val activity: BaseActivity<*>,
  private val onFailure: (requestCode: Int, errors: List<FieldError>?, customErrorMessage: String?) -> Unit,
  private val onRetry: (() -> Unit)?,
  private val dynamicHome: DynamicHomeFragment
) : Observer<ApiResult<List<ArticleTag>>> {
  override fun onChanged(resp: ApiResult<List<ArticleTag>>?) {
    when (resp?.status) {
      ResultStatus.SUCCESS -> {
        resp.data?.let {
          dynamicHome.getArticleData().articleTags = it
          dynamicHome.addLivingJournalFromStatic()
        }

        // This runs on every SUCCESS result, even when data is null; the ERROR and other branches
        // leave the pending-request count unchanged.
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
