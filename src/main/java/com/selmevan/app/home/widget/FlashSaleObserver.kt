/*
 * Applies flash sale results to the home screen. On success the deals go to the flash sale
 * adapter, the view model's flashSaleLoaded flag becomes true, and the widget is shown if there
 * are deals. Errors go to handleError, and other statuses go to reportError.
 */
package com.selmevan.app.home.widget

import android.view.View
import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.FlashSaleHomeWidget
import com.selmevan.app.databinding.FragmentHomeBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class FlashSaleObserver(
    private val activity: BaseActivity<*>,
    private val retry: (Any?, Any?, Any?) -> Unit,
    private val onFailure: () -> Unit,
    private val homeFragment: HomeFragment
) : Observer<ApiResult<FlashSaleHomeWidget>> {
    override fun onChanged(result: ApiResult<FlashSaleHomeWidget>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let {
                    homeFragment.getFlashSaleAdapter().setDeals(it.deals)
                    // Turns true even for a null or empty deal list.
                    homeFragment.viewModelOf().flashSaleLoaded().value = true
                    // The widget is only ever made visible here, so with no deals it keeps its
                    // prior visibility.
                    if (!it.deals.isNullOrEmpty()) {
                        (homeFragment.binding as FragmentHomeBinding).flashSaleWidget.visibility = View.VISIBLE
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
