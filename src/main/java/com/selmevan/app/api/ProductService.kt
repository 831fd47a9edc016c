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
    override val serviceName = "Product"

    fun getProductById(args: ProductId): m.a.l<Response2> {
        return post("getProductById", args)
    }
    fun getProductByUrlKey(args: UrlKeyRequest): m.a.l<Response2> {
        return post("getProductByUrlKey", args)
    }
    /**
     * getProductCount and listProductWithAllBrandTag take the same ProductSearchParams, so one
     * params object can drive both the count and the list.
     */
    fun getProductCount(args: ProductSearchParams): m.a.l<Response2> {
        return post("getProductCount", args)
    }
    fun listArticleByProductId(args: ProductIdRequest): m.a.l<Response2> {
        return post("listArticleByProductId", args)
    }
    /**
     * Takes ProductIds, a collection, where the lookups above take a single ProductId or
     * ProductIdRequest.
     */
    fun listBundleProductStockQty(args: ProductIds): m.a.l<Response2> {
        return post("listBundleProductStockQty", args)
    }
    /**
     * Shares the method string "listProduct" with UserListService but sends a BrandStockFilter
     * body.
     */
    fun listProduct(args: BrandStockFilter): m.a.l<Response2> {
        return post("listProduct", args)
    }
    fun listProductGroupByCategory(args: CategoryRequest): m.a.l<Response2> {
        return post("listProductGroupByCategory", args)
    }
    fun listProductWithAllBrandTag(args: ProductSearchParams): m.a.l<Response2> {
        return post("listProductWithAllBrandTag", args)
    }
    fun listRelatedProduct(args: ProductIdRequest): m.a.l<Response2> {
        return post("listRelatedProduct", args)
    }
}
