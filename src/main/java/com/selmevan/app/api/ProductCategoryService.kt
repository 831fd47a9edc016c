/*
 * Queries product categories through the inherited postRequest, naming each remote method with a
 * string and forwarding its request object as given. getCategory and getParents accept the same
 * CategoryShop type, so one argument object can serve both calls, while child listings take a
 * CategoryRequest.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.CategoryRequest
import com.selmevan.app.request.CategoryShop
import com.selmevan.app.request.ProductCategoryArgs
import com.selmevan.app.request.ShopUrlKeyRequest

class ProductCategoryService(service: SelmevanService) : BaseRequestService(service) {
    override fun getServiceName() = "ProductCategory"

    fun getCategory(args: CategoryShop): io.reactivex.Observable<Response2> {
        return postRequest("getCategory", args)
    }
    fun getCategoryFullNameById(args: ProductCategoryArgs): io.reactivex.Observable<Response2> {
        return postRequest("getCategoryFullNameById", args)
    }
    fun getParents(args: CategoryShop): io.reactivex.Observable<Response2> {
        return postRequest("getParents", args)
    }
    /**
     * Looks categories up by URL key rather than by id; the ShopUrlKeyRequest is passed through
     * untouched.
     */
    fun listCategoryByUrlKey(args: ShopUrlKeyRequest): io.reactivex.Observable<Response2> {
        return postRequest("listCategoryByUrlKey", args)
    }
    fun listCategoryChild(args: CategoryRequest): io.reactivex.Observable<Response2> {
        return postRequest("listCategoryChild", args)
    }
}
