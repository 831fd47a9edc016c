/*
 * Feeds the home screen's new-arrivals widget from the results of its product load. On success it
 * flags the load as done in the fragment's view model, shows the widget only when there are
 * products, sets the title and hands the products to the adapter. On error it passes the error to
 * the activity with the retry and failure callbacks; any other status is reported.
 */
package com.selmevan.app.home.widget

import android.view.View
import androidx.lifecycle.Observer
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.FragmentHomeBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.HomeWidgetProduct
import com.selmevan.app.model2.ProductWidget

/**
 * HomeFragment's copy of NewArrivalsObserver, for its fixed new-arrivals widget.
 */
class HomeNewArrivalsObserver(
    private val activity: BaseActivity<*>,
    private val retry: (Any?, Any?, Any?) -> Unit,
    private val onFailure: () -> Unit,
    private val homeFragment: HomeFragment
) : Observer<ApiResult<ProductWidget>> {
    override fun onChanged(result: ApiResult<ProductWidget>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // The flag is set before data is checked, so a success with null data still counts
                // as loaded.
                homeFragment.viewModelOf().newArrivalsLoaded().value = true
                result.data?.let {
                    (homeFragment.binding as FragmentHomeBinding).newArrivalsWidget.visibility = if (it.products.isNotEmpty()) View.VISIBLE else View.GONE
                    (homeFragment.binding as FragmentHomeBinding).title = it.title
                    homeFragment.getNewArrivalsAdapter().updateProducts(it.products, ecHit = EcommerceProductActionHit(eclsName = "", eclsType = ""))
                }
            }
            ResultStatus.ERROR -> {
                // The activity's handleError decides between calling retry and calling onFailure.
                activity.handleError(result.error!!, result.isSuccess, retry, onFailure)
            } else -> {
                activity.reportError(result?.error!!)
            }
        }
    }

}
