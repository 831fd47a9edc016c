/*
 * Turns a single-product lookup, started by updateSuggestions, into the only suggestion section on
 * SearchActivity. Errors go to the activity's error handlers.
 */
package com.selmevan.app.module.search.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.SearchWidget
import com.selmevan.app.model.ProductSuggestion

class ProductResultObserver(private val activity: BaseActivity<*>,
                            private val callback: ((Int, List<FieldError>, String) -> Unit)?,
                            private val retry: (() -> Unit)?,
                            private val searchActivity: SearchActivity) : Observer<ApiResult<Product?>> {
    override fun onChanged(result: ApiResult<Product?>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                // A success with null data leaves the current list unchanged.
                result.data?.let {
                    // Both shared lists are cleared, so any keyword, brand, category or tag
                    // sections built earlier disappear.
                    searchActivity.suggestionSections.clear()
                    searchActivity.productSuggestions.clear()
                    // Kind 1 makes setOnItemClick open the product page using the id key. The
                    // label joins brand, name and volume with " | ".
                    searchActivity.productSuggestions.add(ProductSuggestion(searchActivity.itemType, 1,
                            "${it.brand} | ${it.name} | ${it.volume}",
                            it.id.toString(), searchActivity.keyword))
                    searchActivity.suggestionSections.add(SearchWidget("result_product", searchActivity.productSuggestions))
                    searchActivity.suggestionAdapter.setData(searchActivity.suggestionSections)
                }
            }
            ResultStatus.ERROR -> {
                // callback is the one from observeViewModel that redraws the suggestions on status
                // 20001.
                activity.handleError(result.error!!, result.isSuccess, callback, retry)
            }
            else -> {
                // Any status other than SUCCESS and ERROR is passed to reportError.
                activity.reportError(result?.error!!)
            }
        }
    }
}
