/*
 * Loads the data for a product list screen: child categories, a category's full name, category
 * banners, product pages and product counts. Each fetch subscribes to a service observable and
 * adds the subscription to one CompositeDisposable, which onCleared disposes. Where a response
 * carries a JSON string, it is decoded with Moshi, and each outcome is published as an ApiResult
 * on its own LiveData. The two product-page fetches set loading, refreshing and failed through
 * setFlags when they start and again when they finish. On success they also copy cart adjustments
 * from a caller-supplied list onto the decoded products.
 */
package com.selmevan.app.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.BannerService
import com.selmevan.app.api.CartApi
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.DiscoverCategoryService
import com.selmevan.app.api.ProductCategoryService
import com.selmevan.app.api.ProductService
import com.selmevan.app.api.SearchApi
import com.selmevan.app.api.UserRankService
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.ProductWithAllBrandTag
import com.selmevan.app.request.CategoryRequest
import com.selmevan.app.request.CategoryShop
import com.selmevan.app.request.ProductCategoryArgs
import com.selmevan.app.request.ProductSearchParams
import com.selmevan.app.request.ProductSearchRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import io.reactivex.disposables.CompositeDisposable

class ProductListViewModel(
    private val productCategoryRepo: ProductCategoryService,
    private val searchRepo: SearchApi,
    private val productRepo: ProductService,
    private val bannerRepo: BannerService,
    checkoutRepo: CheckoutService,
    userRankRepo: UserRankService,
    cartRepo: CartApi,
    private val discoverCategoryRepo: DiscoverCategoryService
): ViewModel() {

    /**
     * Holds every subscription made here, so that disposing it in onCleared stops all pending
     * requests together.
     */
    private val disposables = CompositeDisposable()
    var categoryName = MutableLiveData<ApiResult<String?>>()
    var productList = MutableLiveData<ApiResult<ProductWithAllBrandTag?>>()
    var totalCount = MutableLiveData<ApiResult<Int?>>()
    var categories = MutableLiveData<ApiResult<List<Category>?>>()
    var banners = MutableLiveData<ApiResult<List<Banner>?>>()
    var shareUrl = MutableLiveData<ApiResult<String?>>()
    val resetRequired = MutableLiveData<Boolean>()
    /**
     * Written only through setFlags. It becomes true after a product-page request fails and false
     * when the next one starts or succeeds.
     */
    private val failed = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()

    /**
     * Starts at false, so observers of these three flags get a value before anything else writes
     * to them.
     */
    val sortingEnabled = MutableLiveData<Boolean>().withDefaultValue(false)
    val filterEnabled = MutableLiveData<Boolean>().withDefaultValue(false)
    val cartSynced = MutableLiveData<Boolean>().withDefaultValue(false)
    val checkoutEnabled = MutableLiveData<Boolean>()

    fun fetchBanners(args: CategoryShop) {
        disposables.add(bannerRepo.getCategoryBanner(args)
            .subscribe({
                // An empty payload becomes an empty list instead of null, so observers of banners
                // get a list on every success.
                banners.value = ApiResult(
                    ResultStatus.SUCCESS,
                    if (it.isDataNull()) emptyList() else Moshi.Builder().build().adapter<List<Banner>>(
                        Types.newParameterizedType(List::class.java, Banner::class.java)
                    ).fromJson(it.data)!!
                )
            }, {
                banners.value = ApiResult(ResultStatus.ERROR, success = true, error = it)
            })
        )
    }

    /**
     * Despite its name, this loads no products: it publishes the child categories of the given
     * category to categories.
     */
    fun fetchProducts(primaryId: Int, secondaryId: Int) {
        var args = CategoryRequest(primaryId)
        // A secondary id of 0 means only the primary category is requested
        if (secondaryId != 0) {
            args = CategoryRequest(primaryId, secondaryId)
        }

        disposables.add(productCategoryRepo.listCategoryChild(args)
            .subscribe({
                categories.value = ApiResult(
                    ResultStatus.SUCCESS,
                    if (it.isDataNull()) emptyList() else Moshi.Builder().build().adapter<List<Category>>(
                        Types.newParameterizedType(List::class.java, Category::class.java)
                    ).fromJson(it.data)!!
                )
            }, {
                categories.value = ApiResult(ResultStatus.ERROR, success = true, error = it)
            })
        )
    }

    /**
     * The response data is published as it is, with no JSON decoding.
     */
    fun fetchCategoryName(args: ProductCategoryArgs) {
        disposables.add(productCategoryRepo.getCategoryFullNameById(args)
            .subscribe({
                categoryName.value = ApiResult(
                    ResultStatus.SUCCESS,
                    it.data
                )
            }, {
                categoryName.value = ApiResult(ResultStatus.ERROR, error = it)
            })
        )
    }


    /**
     * LiveData.setValue must run on the main thread, so every caller here relies on the service
     * observables delivering their results there.
     */
    private fun setFlags(loading: Boolean, refreshing: Boolean, failed: Boolean) {
        this.loading.value = loading
        this.refreshing.value = refreshing
        this.failed.value = failed
    }

    /**
     * Sets the value and returns the same instance, so it can be chained onto a LiveData where it
     * is declared.
     */
    fun <T> MutableLiveData<T>.withDefaultValue(value: T): MutableLiveData<T> {
        this.value = value
        return this
    }

    /**
     * Disposing cancels requests still in flight, so no callback writes to this ViewModel's
     * LiveData after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun fetchDiscoverProducts(
        discoverCategoryListProductArgs: ProductSearchRequest,
        isRefreshing: Boolean,
        initLoad: Boolean,
        adjustedProductList: List<Product>) {
        resetRequired.value = false
        // Loading is always the opposite of refreshing. A pull-to-refresh sets refreshing to true
        // and loading to false; any other call does the reverse.
        setFlags(refreshing = isRefreshing, loading = !isRefreshing, failed = false)
        disposables.add(
            discoverCategoryRepo.listProduct(discoverCategoryListProductArgs).subscribe({
                // An empty payload passes null into adjustProductQuantities, which returns null,
                // so productList holds a success with null data.
                productList.value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = adjustProductQuantities(if (it.isDataNull()) null else Moshi.Builder().build().adapter(
                        ProductWithAllBrandTag::class.java).fromJson(it.data)!!, adjustedProductList)
                )
                // The count comes from the same response, so it is null whenever the product data
                // is null.
                totalCount.value = ApiResult(ResultStatus.SUCCESS, data = productList.value?.data?.total_count)
                setFlags(false, false, false)
            }, {
                // This is false only for a refresh that is not the first load. For example,
                // isRefreshing=true with initLoad=false gives false, while isRefreshing=false
                // gives true whatever initLoad is.
                productList.value = ApiResult(ResultStatus.ERROR, error = it, success = !isRefreshing || initLoad)
                setFlags(false, false, true)
            })
        )
    }

    fun fetchProductsWithAllBrandTags(
        searchParams: ProductSearchParams,
        isRefreshing: Boolean,
        initLoad: Boolean,
        adjustedProductList: List<Product>) {
        resetRequired.value = false
        setFlags(refreshing = isRefreshing, loading = !isRefreshing, failed = false)
        // A keyword sends the request to the search API, whose response supplies the share URL and
        // the total count. Without a keyword, the products come from productRepo and the count
        // comes from a separate request.
        if (searchParams.keyword != null) {
            disposables.add(
                searchRepo.listProduct(searchParams).subscribe({
                    productList.value = ApiResult(
                        ResultStatus.SUCCESS,
                        data = adjustProductQuantities(if (it.isDataNull()) null else Moshi.Builder().build().adapter(
                            ProductWithAllBrandTag::class.java).fromJson(it.data)!!, adjustedProductList)
                    )
                    shareUrl.value = ApiResult(ResultStatus.SUCCESS, data = productList.value?.data?.share_url)
                    totalCount.value = ApiResult(ResultStatus.SUCCESS, data = productList.value?.data?.total_count)
                    setFlags(false, false, false)
                }, {
                    productList.value = ApiResult(ResultStatus.ERROR, error = it, success = !isRefreshing || initLoad)
                    setFlags(false, false, true)
                })
            )
        }
        else {
            disposables.add(
                productRepo.listProductWithAllBrandTag(searchParams).subscribe({
                    // The payload is decoded here for share_url and again below for the product
                    // list, and both decodings use the same empty-payload rule.
                    shareUrl.value = ApiResult(ResultStatus.SUCCESS, data = if (it.isDataNull()) null else Moshi.Builder().build().adapter(
                        ProductWithAllBrandTag::class.java).fromJson(it.data)!!.share_url)
                    productList.value = ApiResult(
                        ResultStatus.SUCCESS,
                        data = adjustProductQuantities(if (it.isDataNull()) null else Moshi.Builder().build().adapter(
                            ProductWithAllBrandTag::class.java).fromJson(it.data)!!, adjustedProductList)
                    )
                    setFlags(false, false, false)
                }, {
                    productList.value = ApiResult(ResultStatus.ERROR, error = it, success = !isRefreshing || initLoad)
                    setFlags(false, false, true)
                })
            )

            // Runs at the same time as the product request, not after it, so totalCount may update
            // before or after productList. A failed count does not set the failed flag.
            fetchTotalCount(searchParams)
        }
    }

    /**
     * Int::class.javaObjectType asks Moshi for a boxed Integer adapter. An empty payload publishes
     * a success with a null count.
     */
    fun fetchTotalCount(searchParams: ProductSearchParams) {
        disposables.add(
            productRepo.getProductCount(searchParams).subscribe({
                totalCount.value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = if (it.isDataNull()) null else Moshi.Builder().build().adapter(
                        Int::class.javaObjectType).fromJson(it.data)!!
                )
            }, {
                totalCount.value = ApiResult(ResultStatus.ERROR, error = it)
            })
        )
    }



    // Copies the cart adjustments of the given products onto the matching products of the result
    private fun adjustProductQuantities(
        result: ProductWithAllBrandTag?,
        list: List<Product>
    ): ProductWithAllBrandTag? {
        // An empty list or a null result returns the result untouched. Otherwise it is changed in
        // place. For example, an entry with productId 12 and adjustCartQty 3 sets adjust_cart_qty
        // to 3 and copies isResumedBefore onto the first result product with id 12. Entries with
        // no matching product are skipped.
        if (list.isNotEmpty() && result != null) {
            list.map { adjusted ->
                result.products.find { product -> product.productId == adjusted.productId }?.apply {
                    adjust_cart_qty = adjusted.adjustCartQty
                    isResumedBefore = adjusted.isResumedBefore
                }
            }
        }
        return result
    }
}
