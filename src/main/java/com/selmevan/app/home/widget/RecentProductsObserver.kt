/*
 * Shows recently viewed products on the home screen. A non-empty list replaces the recent
 * adapter's data, while an empty list hides the recent widget entirely. Error results go to
 * handleError with the retry and failure callbacks, and any other status goes to reportError.
 */
package com.selmevan.app.home.widget

import android.view.View
import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Product
import com.selmevan.app.databinding.FragmentHomeBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class RecentProductsObserver(
    private val activity: BaseActivity<*>,
    private val retry: (Any?, Any?, Any?) -> Unit,
    private val onFailure: () -> Unit,
    private val homeFragment: HomeFragment
) : Observer<ApiResult<List<Product>>> {
    override fun onChanged(result: ApiResult<List<Product>>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let {
                    // An empty list hides the widget without touching the adapter, and nothing in
                    // this class sets the widget back to visible.
                    if (it.isNotEmpty()) {
                        homeFragment.getRecentAdapter().setData(it)
                    } else {
                        (homeFragment.binding as FragmentHomeBinding).recentWidget.visibility = View.GONE
                    }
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
