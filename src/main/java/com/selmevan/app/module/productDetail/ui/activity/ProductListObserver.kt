/*
 * Observer that fills the product list adapter with a successful article list and sets the
 * binding's inStock flag true only when that list is non-empty. A success without data leaves both
 * untouched. Errors go to handleError with the optional error callback and retry action. A null
 * result or status, or any other status, reaches reportError.
 */
package com.selmevan.app.module.productDetail.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Article
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class ProductListObserver(
    private val activity: BaseActivity<*>,
    private val errorCallback: Function3<Any?, Any?, Any?, Unit>?,
    private val retryAction: Function0<Unit>?,
    private val productDetailActivity: ProductDetailActivity
): Observer<ApiResult<List<Article>>> {
    override fun onChanged(result: ApiResult<List<Article>>?) {
        result?.status?.let { status ->
            when (status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        productDetailActivity.binding.inStock = it.isNotEmpty()
                        productDetailActivity.productListAdapter.setData(it)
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
