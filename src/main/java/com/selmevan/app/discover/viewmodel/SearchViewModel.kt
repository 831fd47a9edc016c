/*
 * Keeps search-screen state. The keyword and an expanded flag are set directly by callers, and
 * four requests run through the search and product services: saving a keyword, loading a product
 * by URL key, autocomplete and logging a search event. Each outcome is published as an ApiResult
 * on its own LiveData. Every subscription goes into one CompositeDisposable, which onCleared
 * disposes.
 */
package com.selmevan.app.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.ProductService
import com.selmevan.app.api.SearchApi
import com.selmevan.app.model2.ProductResult
import com.selmevan.app.model2.Product
import com.selmevan.app.request.Keyword
import com.selmevan.app.request.KeywordLink
import com.selmevan.app.request.KeywordSearch
import com.selmevan.app.request.UrlKeyRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import io.reactivex.disposables.CompositeDisposable

class SearchViewModel(
    private val searchRepo: SearchApi,
    private val productRepo: ProductService
) : ViewModel() {
    private val disposables = CompositeDisposable()
    val keyword = MutableLiveData<String>()
    val product = MutableLiveData<ApiResult<Product?>>()
    val expanded = MutableLiveData<Boolean>()
    val suggestions = MutableLiveData<ApiResult<ProductResult?>>()
    val searchSaved = MutableLiveData<ApiResult<Boolean?>>()
    val eventTracked = MutableLiveData<ApiResult<Boolean?>>()

    /**
     * Sends a KeywordSearch built from keyword and isHistory through clearSearchLog. On success it
     * publishes true without reading the response.
     */
    fun saveSearchKeyword(keyword: String, isHistory: Boolean) {
        disposables.add(searchRepo.clearSearchLog(KeywordSearch(keyword, isHistory))
            .subscribe({
                searchSaved.value = ApiResult(
                    status = ResultStatus.SUCCESS,
                    data = true
                )
            }, {
                searchSaved.value = ApiResult(
                    status = ResultStatus.ERROR,
                    error = it
                )
            })
        )
    }

    fun fetchProduct(args: UrlKeyRequest) {
        disposables.add(productRepo.getProductByUrlKey(args)
            .subscribe({
                // An empty payload publishes a success with a null product.
                product.value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = if (it.isDataNull()) null else Moshi.Builder().build().adapter<Product>(
                        Product::class.java
                    ).fromJson(it.data)!!
                )

            }, {
                product.value = ApiResult(ResultStatus.ERROR, error = it)
            })
        )
    }

    /**
     * Each call starts a new request and does not cancel earlier ones. Responses can therefore
     * arrive out of order, and the last one to arrive sets suggestions.
     */
    fun fetchSuggestions(keyword: String) {
        disposables.add(searchRepo.getAutoComplete(Keyword(keyword))
            .subscribe({
                suggestions.value = ApiResult(
                    ResultStatus.SUCCESS,
                    if (it.isDataNull()) null else Moshi.Builder().build().adapter<ProductResult>(
                        ProductResult::class.java
                    ).fromJson(it.data)!!
                )
            }, {
                suggestions.value = ApiResult(ResultStatus.ERROR, error = it)
            })
        )
    }

    /**
     * Logs the keyword, type, item id and URL as a KeywordLink through saveSearchKeywordLog. On
     * success it publishes true without reading the response.
     */
    fun trackSearchEvent(keyword: String, type: String, itemId: Int, url: String) {
        disposables.add(searchRepo.saveSearchKeywordLog(KeywordLink(keyword, type, itemId, url))
            .subscribe({
                eventTracked.value = ApiResult(status = ResultStatus.SUCCESS, data = true)
            }, {
                eventTracked.value = ApiResult(ResultStatus.ERROR, error = it)
            })
        )
    }


    /**
     * Sets the value synchronously, so it must be called on the main thread; the same holds for
     * setKeyword.
     */
    fun setExpanded(isExpanded: Boolean) {
        expanded.value = isExpanded
    }

    fun setKeyword(keyword: String) {
        this.keyword.value = keyword
    }


    /**
     * Disposing stops pending requests, so their callbacks cannot update LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
