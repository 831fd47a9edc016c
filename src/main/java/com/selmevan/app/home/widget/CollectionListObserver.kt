/*
 * Routes article tag list results to the home fragment's tag adapter and hands failures to the
 * hosting activity, switching each update on its status. Success replaces the tag data, error uses
 * handleError with retry and onFailure, and any other status calls reportError.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.ArticleTag
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class CollectionListObserver(
    private val activity: BaseActivity<*>,
    private val retry: ((Any?, Any?, Any?) -> Unit)?,
    private val onFailure: () -> Unit,
    private val homeFragment: HomeFragment
) : Observer<ApiResult<List<ArticleTag>>> {
    override fun onChanged(result: ApiResult<List<ArticleTag>>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let {
                    homeFragment.getTagAdapter().setData(it)
                }
            }
            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, retry, onFailure)
            } else -> {
                activity.reportError(result?.error!!)
            }
        }
    }

}
