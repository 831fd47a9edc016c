/*
 * Calls the category, shop and icon message services and publishes each result in LiveData,
 * wrapped as an ApiResult. Each load method subscribes once, adds the subscription to one shared
 * CompositeDisposable and writes success or error into its own field; onCleared disposes them all.
 * JSON payloads are parsed with a new Moshi instance per response, and missing data becomes an
 * empty list or null. loadParentAndCategory zips two calls and updates two fields from the pair.
 */
package com.selmevan.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.BannerService
import com.selmevan.app.api.IconMessageService
import com.selmevan.app.api.ProductCategoryService
import com.selmevan.app.api.ProductShopService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.IconMessage
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.Shop
import com.selmevan.app.model2.ThematicCategory
import com.selmevan.app.request.CategoryRequest
import com.selmevan.app.request.CategoryShop
import com.selmevan.app.request.GroupAction
import com.selmevan.app.request.PageType
import com.selmevan.app.request.ProductCategoryArgs
import com.selmevan.app.request.ShopId
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

class HomeViewModel(
    private val productCategoryRepo: ProductCategoryService,
    bannerRepo: BannerService,
    private val productShopRepo: ProductShopService,
    private val iconMessageRepo: IconMessageService
) : ViewModel() {
    private val disposables = CompositeDisposable()

    val selectedPosition = MutableLiveData<Int?>()

    val scrollPosition = MutableLiveData<Int?>()

    val loading = MutableLiveData<Boolean>()

    val toastMessage = MutableLiveData<ApiResult<String>>()

    val productList = MutableLiveData<ApiResult<List<Category>>>()

    val categoryList = MutableLiveData<ApiResult<List<Category>>>()

    val shopData = MutableLiveData<ApiResult<Shop?>>()

    val categoryDetail = MutableLiveData<ApiResult<Category?>>()

    val bannerState = MutableLiveData<ThematicCategory?>()

    val iconMessageResult = MutableLiveData<ApiResult<IconMessage>>()

    fun loadCategories(args: CategoryRequest) {
        disposables.add(productCategoryRepo.listCategoryChild(args).subscribe({
            // A response without data yields SUCCESS with an empty list. Otherwise the JSON array
            // is read as List<Category>, and the cast throws if the parser returns null.
            categoryList.value = ApiResult(ResultStatus.SUCCESS, if (it.isDataNull()) listOf() else Moshi.Builder().build().adapter<List<Category>>(Types.newParameterizedType(List::class.java, Category::class.java)).fromJson(it.data) as List<Category>)
        }, {
            categoryList.value = ApiResult(ResultStatus.ERROR, error = it)
        }))
    }

    fun loadProductCategory(args: ProductCategoryArgs) {
        disposables.add(productCategoryRepo.getCategoryFullNameById(args)
                .subscribe({
                    // The raw data string is passed on without parsing.
                    toastMessage.value = ApiResult(ResultStatus.SUCCESS, it.data)
                }, {
                    toastMessage.value = ApiResult(ResultStatus.ERROR, error = it)
                }))
    }

    fun loadIconMessage(args: PageType) {
        disposables.add(iconMessageRepo.getByPageType(args).subscribe({
            // Missing data still counts as SUCCESS with a null payload, so observers must handle a
            // null value.
            iconMessageResult.value = ApiResult(ResultStatus.SUCCESS, if (it.isDataNull()) {
                null
            } else {
                Moshi.Builder().build().adapter(IconMessage::class.java).fromJson(it.data)!!
            })
        }, {
            iconMessageResult.value = ApiResult(ResultStatus.ERROR, error = it)
        }))
    }

    // The response is ignored; success and failure are both discarded
    fun fetchIconMessage(args: GroupAction) {
        // The subscription is still tracked, so onCleared cancels it if the call is pending.
        disposables.add(iconMessageRepo.addUserActionLog(args).subscribe(NoOpSuccessConsumer(), NoOpErrorConsumer()))
    }

    fun loadParentAndCategory(parentArgs: CategoryShop, categoryArgs: CategoryShop) {
        loading.value = false
        // zip waits for both calls and pairs their first responses. If either call fails, the
        // error branch runs and no pair is emitted.
        disposables.add(Observable
                .zip(productCategoryRepo.getParents(parentArgs), productCategoryRepo.getCategory(categoryArgs), PairZipper())
                .asyncWithDelay()
                .subscribe({
                    // it.first comes from getParents and fills productList, and it.second comes
                    // from getCategory and fills categoryDetail. categoryDetail is set first, so
                    // productList observers see it already updated.
                    categoryDetail.value = ApiResult(ResultStatus.SUCCESS, if (it.second.isDataNull()) null else Moshi.Builder().build().adapter(Category::class.java).fromJson(it.second.data)!!)
                    productList.value = ApiResult(ResultStatus.SUCCESS, if (it.first.isDataNull()) listOf() else Moshi.Builder().build().adapter<List<Category>>(Types.newParameterizedType(List::class.java, Category::class.java)).fromJson(it.first.data) as List<Category>)
                }, {
                    // On failure, productList carries the error with success = true, and
                    // categoryDetail is set to SUCCESS with no data, so its observers still
                    // receive a value.
                    productList.value = ApiResult(ResultStatus.ERROR, error = it, success = true)
                    categoryDetail.value = ApiResult(ResultStatus.SUCCESS)
                }))

    }

    fun loadShop(args: ShopId) {
        disposables.add(productShopRepo.getShopById(args)
                .asyncWithDelay()
                .subscribe({
                    // Unlike the other loads, this one uses responseData as it is, with no Moshi
                    // parsing.
                    shopData.value = ApiResult(ResultStatus.SUCCESS, it.responseData)
                }, {
                    shopData.value = ApiResult(ResultStatus.ERROR, error = it)
                }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * These empty consumers serve fetchIconMessage. Passing the error one keeps a failed log call
     * from reaching RxJava's global error handler.
     */
    private class NoOpSuccessConsumer : Consumer<Response2> {
        override fun accept(response: Response2) {

        }
    }

    private class NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // Do nothing
        }
    }

    /**
     * Argument order is kept, so the first element is the getParents response and the second is
     * the getCategory response, as loadParentAndCategory reads them.
     */
    private class PairZipper : BiFunction<Response2, Response2, Pair<Response2, Response2>> {
        override fun apply(first: Response2, second: Response2): Pair<Response2, Response2> {
            return Pair(first, second)
        }
    }

    // The category the category screen shows, set from its top category.
    val categoryId = MutableLiveData<Int?>()
    val cartCount = MutableLiveData<Int>()
}
