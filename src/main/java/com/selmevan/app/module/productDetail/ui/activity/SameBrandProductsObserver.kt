/*
 * Observer that shows other products of the same brand. On success, it copies the list without any
 * product whose id matches the activity's current product. It sets the binding's showReviews flag
 * from whether anything remains, then hands the filtered list to the same-brand adapter with a
 * "slot"/"same_brand" hit. Errors go to handleError; a null result or status, or any other status,
 * reaches reportError.
 */
package com.selmevan.app.module.productDetail.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Product
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class SameBrandProductsObserver(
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
                        // Leave out the product that is currently shown
                        val products = ArrayList<Product>()
                        it.forEach { product ->
                            if (product.id != productDetailActivity.getProduct().id) {
                                products.add(product)
                            }
                        }
                        // For example, three products including the current one leave two and set
                        // the flag true. A list holding only the current product leaves none and
                        // sets it false.
                        productDetailActivity.binding.setShowReviews(products.isNotEmpty())
                        productDetailActivity.sameBrandAdapter.updateProducts(products, ecHit = EcommerceProductActionHit(eclsType = "slot", eclsName = "same_brand"))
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
