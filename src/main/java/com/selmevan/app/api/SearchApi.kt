/*
 * Sends search actions, such as autocomplete, product search and keyword logging, as encrypted RPC
 * calls under "Search". None of them passes allowed error codes.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.Keyword
import com.selmevan.app.request.KeywordLink
import com.selmevan.app.request.KeywordSearch
import com.selmevan.app.request.ProductSearchParams
import io.reactivex.Observable

class SearchApi(service: SelmevanService) : BaseRequestService(service) {
    private val serviceName = "Search"

    fun clearSearchLog(args: KeywordSearch): Observable<Response2> {
        return postRequest("clearSearchLog", args)
    }

    fun getAutoComplete(args: Keyword): Observable<Response2> {
        return postRequest("getAutoComplete", args)
    }

    fun listProduct(args: ProductSearchParams): Observable<Response2> {
        // Shares a method name with CartApi.listProduct, but the RpcRequest carries "Search" as
        // its service, so the server receives a different call.
        return postRequest("listProduct", args)
    }

    fun saveSearchKeywordLog(args: KeywordLink): Observable<Response2> {
        return postRequest("saveSearchKeywordLog", args)
    }

    override fun getServiceName(): String {
        return serviceName
    }
}
