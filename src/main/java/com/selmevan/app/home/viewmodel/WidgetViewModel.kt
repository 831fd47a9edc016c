/*
 * Loads home widget data: category banners, a flash-deal promotion, products grouped by category,
 * and two product sections fetched together. Each load subscribes to one service call, parses the
 * Response2 data JSON with Moshi and posts the result, wrapped in ApiResult, to its own LiveData.
 * Failures post ERROR with success = true. Only loadProducts drives a loading flag and
 * productError. All subscriptions share one CompositeDisposable that is disposed in onCleared.
 */
package com.selmevan.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.BannerService
import com.selmevan.app.api.ProductService
import com.selmevan.app.api.PromotionService
import com.selmevan.app.api.WidgetApi
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.FlashDealPromotionProduct
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.ProductGroupByCategory
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.CategoryProductLimit
import com.selmevan.app.request.CategoryRequest
import com.selmevan.app.request.CategoryShop
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

class WidgetViewModel constructor(
    private val widgetRepo: WidgetApi,
    private val productRepo: ProductService,
    private val bannerRepo: BannerService,
    private val promotionRepo: PromotionService
) : ViewModel() {
    private val disposables = CompositeDisposable()

    val productLoading = MutableLiveData<Boolean>()
    val widgetLoading = MutableLiveData<Boolean>()
    val bannerLoading = MutableLiveData<Boolean>()
    val promotionLoading = MutableLiveData<Boolean>()

    val banners = MutableLiveData<ApiResult<List<Banner?>?>>()

    val promotionDetail = MutableLiveData<ApiResult<FlashDealPromotionProduct?>>()

    val sectionOne = MutableLiveData<ApiResult<List<Product>?>>()

    val sectionTwo = MutableLiveData<ApiResult<List<Product>?>>()

    val products = MutableLiveData<ApiResult<List<ProductGroupByCategory?>?>>()
    val productError = MutableLiveData<Boolean>()

    /**
     * Pairs the two section responses so loadSections handles both in one callback.
     */
    private object PairCombiner : BiFunction<Response2, Response2, Pair<Response2, Response2>> {
        override fun apply(first: Response2, second: Response2): Pair<Response2, Response2> {
            return Pair(first, second)
        }
    }

    /**
     * Missing data yields an empty banner list, not null.
     */
    fun loadBanners(args: CategoryShop) {
        disposables.add(
            bannerRepo.getCategoryBanner(args)
                .subscribe(
                    { banners.value = ApiResult(ResultStatus.SUCCESS, if (it.isDataNull()) emptyList<Banner?>() else Moshi.Builder().build().adapter<List<Banner?>>(Types.newParameterizedType(List::class.java, Banner::class.java)).fromJson(it.data) as List<Banner?>) },
                    { banners.value = ApiResult(ResultStatus.ERROR, error = it, success = true) }
                )
        )
    }

    /**
     * Missing data yields a null promotion, unlike the empty lists of the other loads.
     */
    fun loadPromotion(args: CategoryProductLimit) {
        disposables.add(
            promotionRepo.listFlashDealPromotionProducts(args)
                .subscribe(
                    { promotionDetail.value = ApiResult(ResultStatus.SUCCESS, if (it.isDataNull()) null else Moshi.Builder().build().adapter(FlashDealPromotionProduct::class.java).fromJson(it.data)!!) },
                    { promotionDetail.value = ApiResult(ResultStatus.ERROR, error = it, success = true) }
                )
        )
    }

    fun loadProducts(args: CategoryRequest) {
        // Set before the request and reset to false in both outcomes; productError is only ever
        // set to true here.
        productLoading.value = true
        disposables.add(
            productRepo.listProductGroupByCategory(args)
                .subscribe({
                    // The parameterized type makes Moshi parse the data JSON as a list of
                    // ProductGroupByCategory.
                    products.value = ApiResult(ResultStatus.SUCCESS, if (it.isDataNull()) emptyList<ProductGroupByCategory?>() else Moshi.Builder().build().adapter<List<ProductGroupByCategory?>>(Types.newParameterizedType(MutableList::class.java, ProductGroupByCategory::class.java)).fromJson(it.data) as List<ProductGroupByCategory?>)
                    productLoading.value = false
                }, {
                    products.value = ApiResult(ResultStatus.ERROR, error = it, success = true)
                    productError.value = true
                    productLoading.value = false
                }
                )

        )
    }

    fun loadSections(args: CategoryProductLimit) {

        disposables.add(
            Observable.zip(widgetRepo.getProductTopDealList(args), widgetRepo.getProductBestSellerList(args), PairCombiner)
                .asyncWithDelay()
                .subscribe(
                    {
                        // Each section falls back to an empty list independently when its own
                        // response has no data.
                        sectionOne.value = ApiResult(ResultStatus.SUCCESS, if (it.first.isDataNull()) emptyList() else Moshi.Builder().build().adapter<List<Product>>(Types.newParameterizedType(List::class.java, Product::class.java)).fromJson(it.first.data) as List<Product>)
                        sectionTwo.value = ApiResult(ResultStatus.SUCCESS, if (it.second.isDataNull()) emptyList() else Moshi.Builder().build().adapter<List<Product>>(Types.newParameterizedType(List::class.java, Product::class.java)).fromJson(it.second.data) as List<Product>)
                    },
                    {
                        // Only sectionOne receives the error; sectionTwo keeps its previous value.
                        sectionOne.value = ApiResult(ResultStatus.ERROR, error = it, success = true)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Ends every outstanding request so no callback posts to LiveData after the ViewModel is
        // cleared.
        disposables.dispose()
    }

}
