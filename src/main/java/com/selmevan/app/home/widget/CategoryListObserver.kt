/*
 * Routes shop-in-shop list results to the home fragment's marketplace adapter and sends failures
 * to the hosting activity. On success the adapter data is replaced, an error status goes to
 * handleError with the retry and failure callbacks, and every other status goes to reportError.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.ShopInShop
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class CategoryListObserver(
    private val activity: BaseActivity<*>,
    private val retry: (Any?, Any?, Any?) -> Unit,
    private val onFailure: () -> Unit,
    private val homeFragment: HomeFragment
) : Observer<ApiResult<List<ShopInShop>>> {
    override fun onChanged(result: ApiResult<List<ShopInShop>>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // Null data on success leaves the marketplace list as it was.
                result.data?.let {
                    homeFragment.getMarketplaceAdapter().setData(it)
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
