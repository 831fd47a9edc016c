/*
 * Renders hero icon list results through the home fragment and records in its view model that hero
 * icons have loaded. Failures go to the hosting activity's handleError or, for other statuses, to
 * reportError.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.HeroIcon
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class HeroIconListObserver(
    private val activity: BaseActivity<*>,
    private val retry: ((Any?, Any?, Any?) -> Unit)?,
    private val onFailure: () -> Unit,
    private val homeFragment: HomeFragment
) : Observer<ApiResult<List<HeroIcon>>> {
    override fun onChanged(result: ApiResult<List<HeroIcon>>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // Unlike the other list observers, data is passed on even when null, and the
                // loaded flag is set regardless.
                homeFragment.renderFeaturesOf(result.data)
                homeFragment.viewModelOf().heroIconsLoaded().value = true
            }
            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, retry, onFailure)
            } else -> {
                activity.reportError(result?.error!!)
            }
        }
    }

}
