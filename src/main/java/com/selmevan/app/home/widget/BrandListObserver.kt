/*
 * Routes membership offer list results to the home fragment's membership adapter and passes
 * failures to the hosting activity. Success replaces the adapter data, error calls handleError
 * with the retry and failure callbacks, and any other status goes to reportError.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.MembershipOffer
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class BrandListObserver(
    private val activity: BaseActivity<*>,
    private val retry: (Any?, Any?, Any?) -> Unit,
    private val onFailure: () -> Unit,
    private val homeFragment: HomeFragment
) : Observer<ApiResult<List<MembershipOffer>>> {
    override fun onChanged(result: ApiResult<List<MembershipOffer>>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let { homeFragment.getMembershipAdapter().setData(it) }
            }
            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, retry, onFailure)
            } else -> {
                activity.reportError(result?.error!!)
            }
        }
    }

}
