/*
 * Wraps product reads, listings and counts as calls to the inherited postRequest, each naming a
 * remote method and forwarding one request object. Several request types are shared.
 * getProductCount and listProductWithAllBrandTag both take ProductSearchParams, so one search
 * object can feed both the count and the list. listArticleByProductId and listRelatedProduct both
 * take ProductIdRequest.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.BrandStockFilter
import com.selmevan.app.request.CategoryRequest
import com.selmevan.app.request.ProductId
import com.selmevan.app.request.ProductIdRequest
import com.selmevan.app.request.ProductIds
import com.selmevan.app.request.ProductSearchParams
import com.selmevan.app.request.UrlKeyRequest

class ProductService(service: SelmevanService) : BaseRequestService(service) {
    override fun getServiceName() = "Product"

    /**
     * Takes a ProductId, a different type from the ProductIdRequest used by the article and
     * related-product lookups, so the compiler will not accept one in place of the other.
     */
    fun getProductById(args: ProductId): io.reactivex.Observable<Response2> {
        return postRequest("getProductById", args)
    }
    fun getProductByUrlKey(args: UrlKeyRequest): io.reactivex.Observable<Response2> {
        return postRequest("getProductByUrlKey", args)
    }
    fun getProductCount(args: ProductSearchParams): io.reactivex.Observable<Response2> {
        return postRequest("getProductCount", args)
    }
    fun listArticleByProductId(args: ProductIdRequest): io.reactivex.Observable<Response2> {
        return postRequest("listArticleByProductId", args)
    }
    /**
     * Takes a ProductIds object rather than either single-id type used elsewhere in this class.
     */
    fun listBundleProductStockQty(args: ProductIds): io.reactivex.Observable<Response2> {
        return postRequest("listBundleProductStockQty", args)
    }
    fun listProduct(args: BrandStockFilter): io.reactivex.Observable<Response2> {
        return postRequest("listProduct", args)
    }
    /**
     * Shares the CategoryRequest type used by ProductCategoryService.listCategoryChild.
     */
    fun listProductGroupByCategory(args: CategoryRequest): io.reactivex.Observable<Response2> {
        return postRequest("listProductGroupByCategory", args)
    }
    fun listProductWithAllBrandTag(args: ProductSearchParams): io.reactivex.Observable<Response2> {
        return postRequest("listProductWithAllBrandTag", args)
    }
    fun listRelatedProduct(args: ProductIdRequest): io.reactivex.Observable<Response2> {
        return postRequest("listRelatedProduct", args)
    }
}
