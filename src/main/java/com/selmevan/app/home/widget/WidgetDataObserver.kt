/*
 * Fills the purpose widget on the home screen. On success the binding's subtitle takes the widget
 * title and the purpose adapter receives the widget's item data. An error result goes to
 * handleError with retry and onFailure, and any other status goes to reportError.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.PurposeWidget
import com.selmevan.app.databinding.FragmentHomeBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class WidgetDataObserver(
    private val activity: BaseActivity<*>,
    private val retry: (Any?, Any?, Any?) -> Unit,
    private val onFailure: () -> Unit,
    private val homeFragment: HomeFragment
) : Observer<ApiResult<PurposeWidget>> {
    override fun onChanged(result: ApiResult<PurposeWidget>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // Null data on success leaves both the subtitle and the list unchanged.
                result.data?.let {
                    (homeFragment.binding as FragmentHomeBinding).subtitle = it.title
                    homeFragment.getPurposeAdapter().setData(it.data)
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
