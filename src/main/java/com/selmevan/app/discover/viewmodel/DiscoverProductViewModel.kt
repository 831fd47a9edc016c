/*
 * Holds product discovery state as LiveData and fills it from three remote services. Each load
 * method sets loading to true and loaded to false, then subscribes to an RxJava source. It decodes
 * the response's JSON data with Moshi into ProductWithAllBrandTag and posts ApiResult values
 * before setting loading back to false. All subscriptions go into one CompositeDisposable, which
 * onCleared clears. Quantity and position are plain holders changed only through their setters.
 */
package com.selmevan.app.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.DiscoverCategoryService
import com.selmevan.app.api.ProductService
import com.selmevan.app.api.SearchApi
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus.ERROR
import com.selmevan.app.helper.network.ResultStatus.SUCCESS
import com.selmevan.app.model2.ProductWithAllBrandTag
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.ProductSearchParams
import com.selmevan.app.request.ProductSearchRequest
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

class DiscoverProductViewModel constructor(private val searchRepo: SearchApi,
                                           private val productRepo: ProductService,
                                           private val discoverCategoryRepo: DiscoverCategoryService
): ViewModel() {
    /**
     * Collects every load subscription so onCleared can dispose of them together.
     */
    private val compositeDisposable = CompositeDisposable()
    
    /**
     * Each load method sets this to true, and each of its success and error callbacks sets it back
     * to false.
     */
    private val loading = MutableLiveData<Boolean>()
    private val quantity = MutableLiveData<Int>()
    private val position = MutableLiveData<Int>()
    /**
     * All three load methods write here, so the response that arrives last decides what observers
     * see.
     */
    private var productData = MutableLiveData<ApiResult<ProductWithAllBrandTag?>>()
    private var countData = MutableLiveData<ApiResult<Int?>>()
    private val loaded = MutableLiveData<Boolean>()
    private var shareUrlData= MutableLiveData<ApiResult<String?>>()
    
    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }
    
    fun getLoaded(): MutableLiveData<Boolean> {
        return loaded
    }
    
    fun getProductData(): MutableLiveData<ApiResult<ProductWithAllBrandTag?>> {
        return productData
    }
    
    fun getCountData(): MutableLiveData<ApiResult<Int?>> {
        return countData
    }
    
    fun getShareUrlData(): MutableLiveData<ApiResult<String?>> {
        return shareUrlData
    }
    
    fun getQuantity(): MutableLiveData<Int> {
        return quantity
    }
    
    fun getPosition(): MutableLiveData<Int> {
        return position
    }
    
    fun setQuantity(quantity: Int) {
        this.quantity.value = quantity
    }
    
    fun setPosition(position: Int) {
        this.position.value = position
    }
    
    fun loadProductDetails(searchParams: ProductSearchParams) {
        loading.value = true
        loaded.value = false
        // zip pairs the first list response with the first count response through PairZipper, and
        // emits only once both have arrived; an error from either goes to the error callback.
        compositeDisposable.add(Observable.zip(productRepo.listProductWithAllBrandTag(searchParams), productRepo.getProductCount(searchParams), PairZipper)
                .asyncWithDelay()
                .subscribe(
                        {
                            // Data is decoded only when it is not null; the !! throws if Moshi
                            // decodes the text to null.
                            productData.value = ApiResult(SUCCESS, if (!it.first.isDataNull()) Moshi.Builder().build().adapter(ProductWithAllBrandTag::class.java).fromJson(it.first.data)!! else  null)
                            // javaObjectType asks Moshi for the boxed Integer adapter, matching
                            // the nullable Int the result holds.
                            countData.value = ApiResult(SUCCESS, if (!it.second.isDataNull()) Moshi.Builder().build().adapter(Int::class.javaObjectType).fromJson(it.second.data)!! else  null)
                            // share_url comes from a second decode of the same list response, so
                            // it is null exactly when the product data is null.
                            shareUrlData.value = ApiResult(SUCCESS, if (!it.first.isDataNull()) Moshi.Builder().build().adapter(ProductWithAllBrandTag::class.java).fromJson(it.first.data)!!.share_url else  null)
                            loading.value = false
                        }, {
                    // Only productData receives the failure; countData and shareUrlData keep
                    // whatever they held before.
                    productData.value = ApiResult(ERROR, error = it, success = true)
                    loading.value = false
                }))
    }
    
    // Combines the product list response and the product count response into one pair.
    private object PairZipper : BiFunction<Response2, Response2, Pair<Response2, Response2>> {
        override fun apply(first: Response2, second: Response2): Pair<Response2, Response2> = Pair(first, second)
    }

    override fun onCleared() {
        // Disposing the pending subscriptions stops their callbacks from writing to LiveData after
        // the ViewModel is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun loadDiscoverCategoryProduct(args: ProductSearchRequest) {
        loading.value = true
        loaded.value = false

        // Unlike loadProductDetails, this chain has no asyncWithDelay, so it runs on whatever
        // schedulers the service's observable already uses.
        compositeDisposable.add(discoverCategoryRepo.listProduct(args).subscribe(
                {
                    // Only productData is set here; countData and shareUrlData are left unchanged.
                    productData.value = ApiResult(SUCCESS, if (!it.isDataNull()) Moshi.Builder().build().adapter(ProductWithAllBrandTag::class.java).fromJson(it.data)!! else null)
                    loading.value = false
                }, {
            productData.value = ApiResult(ERROR, error = it, success = true)
            loading.value = false
        }
        ))
    }

    fun loadProductShareUrl(searchParams: ProductSearchParams) {
        loading.value = true
        loaded.value = false

        // One search response fills both productData and shareUrlData, decoding the same JSON
        // twice; countData is not touched.
        compositeDisposable.add(searchRepo.listProduct(searchParams).subscribe(
                {
                    productData.value = ApiResult(SUCCESS, if (!it.isDataNull()) Moshi.Builder().build().adapter(ProductWithAllBrandTag::class.java).fromJson(it.data)!! else null)
                    shareUrlData.value = ApiResult(SUCCESS, if (!it.isDataNull()) Moshi.Builder().build().adapter(ProductWithAllBrandTag::class.java).fromJson(it.data)!!.share_url else  null)
                    loading.value = false
                }, {
            productData.value = ApiResult(ERROR, error = it, success = true)
            loading.value = false
        }))
    }

}
