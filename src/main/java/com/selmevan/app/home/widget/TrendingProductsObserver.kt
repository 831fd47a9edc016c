/*
 * Shows trending products on the home screen. On success the trending widget is shown for a
 * non-empty list and hidden for an empty one, then the list goes to the trending adapter along
 * with a new e-commerce hit. Failures go to the hosting activity, errors via handleError and other
 * statuses via reportError.
 */
package com.selmevan.app.home.widget

import android.view.View
import androidx.lifecycle.Observer
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Product
import com.selmevan.app.databinding.FragmentHomeBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class TrendingProductsObserver(
    private val activity: BaseActivity<*>,
    private val retry: (Any?, Any?, Any?) -> Unit,
    private val onFailure: () -> Unit,
    private val homeFragment: HomeFragment
) : Observer<ApiResult<List<Product>>> {
    override fun onChanged(result: ApiResult<List<Product>>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let {
                    (homeFragment.binding as FragmentHomeBinding).trendingProductWidget.visibility =
                        if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    // updateProducts is called for an empty list too, after the visibility has
                    // been set.
                    homeFragment.getTrendingAdapter().updateProducts(it, ecHit = EcommerceProductActionHit(eclsName = "", eclsType = ""))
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
