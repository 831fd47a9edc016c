/*
 * Observer that feeds a successful list of recommended products into the recommender adapter. It
 * tags them with an EcommerceProductActionHit of type "slot" and name
 * "recommender_product_product". The binding's favourite flag is set true only when the list is
 * non-empty, so an empty list still reaches the adapter but with the flag false. Errors go to
 * handleError; a null result or status, or any other status, reaches reportError.
 */
package com.selmevan.app.module.productDetail.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Product
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class RecommenderProductsObserver(
    private val activity: BaseActivity<*>,
    private val errorCallback: Function3<Any?, Any?, Any?, Unit>?,
    private val retryAction: Function0<Unit>?,
    private val productDetailActivity: ProductDetailActivity
): Observer<ApiResult<List<Product>>> {
    override fun onChanged(result: ApiResult<List<Product>>?) {
        result?.status?.let { status ->
            when (status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        productDetailActivity.binding.favourite = it.isNotEmpty()
                        productDetailActivity.recommenderAdapter.updateProducts(it, ecHit = EcommerceProductActionHit(eclsType = "slot", eclsName = "recommender_product_product"))
                    }
                    return
                }
                ResultStatus.ERROR -> {
                    activity.handleError(result.error!!, result.isSuccess, errorCallback, retryAction)
                    return
                }
                else -> {}
            }
        }
        activity.reportError(result?.error!!)
    }
}
