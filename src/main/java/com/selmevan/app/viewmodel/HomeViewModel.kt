/*
 * Loads the home screen's user, product, order and banner data from several services and exposes
 * each piece as LiveData, mostly wrapped in ApiResult so observers can tell success from error.
 * Single-source loaders subscribe directly, while loadHomeData and loadProductLists combine
 * sources with Observable.zip and split the combined list back into separate LiveData by position.
 * JSON payloads held as strings in Response2 data are decoded with Moshi when they arrive. Every
 * subscription goes into one CompositeDisposable, which onCleared disposes.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.BannerService
import com.selmevan.app.api.CartApi
import com.selmevan.app.api.OrderApi
import com.selmevan.app.api.UserListService
import com.selmevan.app.api.UserService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.NextProduct
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.model2.UserProfileBanner
import com.selmevan.app.request.OtpLoginRequest
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function6

class HomeViewModel(private val userRepo: UserService,
                    private val userListRepo: UserListService,
                    private val orderRepo: OrderApi,
                    private val cartRepo: CartApi,
                    private val bannerRepo: BannerService) : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val cartCount = MutableLiveData<Int>()
    val wishlistCount = MutableLiveData<Int>()
    val rewardCount = MutableLiveData<Int>()
    val orderCount = MutableLiveData<Int>()
    val refreshing = MutableLiveData<Boolean>()

    val userInfo = MutableLiveData<ApiResult<UserInfo2>>()
    val productList = MutableLiveData<ApiResult<List<Product>>>()
    val orderSummary = MutableLiveData<ApiResult<NextProduct>>()
    val recentProducts = MutableLiveData<ApiResult<List<Product>>>()
    val promoText = MutableLiveData<ApiResult<String>>()
    val promoCode = MutableLiveData<ApiResult<String>>()
    val orderStatus = MutableLiveData<ApiResult<String>>()
    val addressBook = MutableLiveData<ApiResult<List<UserProfileBanner>>>()
    val saveState = MutableLiveData<ApiResult<Boolean>>()


    /**
     * Holds every in-flight subscription. onCleared disposes it, and anything added after that is
     * disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Sends the login request and stores only the response status in saveState. loading is raised
     * before the call and lowered on both success and failure.
     */
    fun loadStatus(args: OtpLoginRequest) {
        loading.value = true
        compositeDisposable.add(userRepo.fbLogin(args)
                .subscribe(
                        {
                            saveState.value = ApiResult(ResultStatus.SUCCESS, it.status)
                            loading.value = false
                        },
                        {
                            saveState.value = ApiResult(ResultStatus.ERROR, error = it)
                            loading.value = false
                        }
                ))
    }

    /**
     * Publishes the unrated order product count data as orderStatus and clears loading on either
     * outcome, without setting it first.
     */
    fun loadOrderStatus() {
        compositeDisposable.add(orderRepo.listCurrentUserUnratedOrderProductCount()
                .subscribe(
                        {
                            orderStatus.value = ApiResult(ResultStatus.SUCCESS, it.data)
                            loading.value = false
                        },
                        {
                            orderStatus.value = ApiResult(ResultStatus.ERROR, null, it, true)
                            loading.value = false
                        }))
    }

    /**
     * Null data is published as SUCCESS with a null UserInfo2, not as an error. Otherwise the JSON
     * string is decoded, and a payload that decodes to null throws at the !! check.
     */
    fun loadUserInfo() {
        compositeDisposable.add(userRepo.getCurrentUser()
                .subscribe ({
                            userInfo.value = ApiResult(ResultStatus.SUCCESS,
                                    if (!it.isDataNull()) {
                                        Moshi.Builder().build().adapter(UserInfo2::class.java).fromJson(it.data!!)!!
                                    } else {
                                        null
                                    }
                            )
                            loading.value = false
                        },
                        {
                            userInfo.value = ApiResult(ResultStatus.ERROR, null, it, true)
                            loading.value = false
                        }))
    }

    /**
     * Decodes the banner JSON as List<UserProfileBanner> through a parameterized type, because a
     * raw List adapter would lose the element type. Null data becomes an empty list. Unlike the
     * other loaders, this one never touches loading.
     */
    fun loadAddressBook() {

        compositeDisposable.add(bannerRepo.getUserProfileBannerList()
                .subscribe(
                        {
                            addressBook.value = ApiResult(ResultStatus.SUCCESS,
                                    if(it.isDataNull()){
                                        listOf()
                                    }else{
                                        Moshi.Builder().build().adapter<List<UserProfileBanner>>(Types.newParameterizedType(List::class.java, UserProfileBanner::class.java)).fromJson(it.data!!)!!
                                    }
                            )
                        },
                        {
                            addressBook.value = ApiResult(ResultStatus.ERROR, null, it, true)
                        }
                ))

    }

    /**
     * zip waits for one emission from each count request and pairs them in argument order, so
     * it[0] is the processing count (promoText) and it[1] is the unrated count (promoCode). If
     * either request fails, the error branch runs and only promoText receives the error.
     */
    fun loadProductLists() {

        val pairResponse = Observable.zip(
                orderRepo.listCurrentUserProcessingOrderCount(),
                orderRepo.listCurrentUserUnratedOrderCount(),
                PairResultCombiner
        )


        compositeDisposable.add(
                pairResponse.asyncWithDelay()
                        .subscribe({
                            loading.value = false
                            promoText.value = ApiResult(ResultStatus.SUCCESS, it[0].data)
                            promoCode.value = ApiResult(ResultStatus.SUCCESS, it[1].data)
                        },
                        {
                            loading.value = false
                            promoText.value = ApiResult(ResultStatus.ERROR, null, it, true)
                        }))
    }

    /**
     * Sets loading and clears refreshing up front, then fires six requests whose results arrive
     * together through zip. The batch succeeds or fails as one, so a single failing request leaves
     * productList, orderSummary, recentProducts, promoText and promoCode holding their previous
     * values.
     */
    fun loadHomeData() {
        loading.value = true
        refreshing.value = false

        val response = Observable.zip(

                userRepo.getCurrentUser(),
                userListRepo.listProduct(),
                cartRepo.listNextProduct(),
                userListRepo.listProductNotice(),
                orderRepo.listCurrentUserProcessingOrderCount(),
                orderRepo.listCurrentUserUnratedOrderCount(),
                SixResultCombiner
        )

        compositeDisposable.add(
                response.asyncWithDelay()
                        .subscribe({
                            // Indices follow the zip argument order: 0 getCurrentUser, 1
                            // listProduct, 2 listNextProduct, 3 listProductNotice, 4 processing
                            // order count, 5 unrated order count.
                            loading.value = false;
                            userInfo.value = ApiResult(ResultStatus.SUCCESS,
                                    if (!it[0].isDataNull()) {
                                        Moshi.Builder().build().adapter(UserInfo2::class.java).fromJson(it[0].data!!)!!
                                    } else {
                                        null
                                    }
                            )
                            // Both list results decode as List<Product>. Null data yields an empty
                            // list, whereas the single objects at indices 0 and 2 yield null.
                            productList.value = ApiResult(ResultStatus.SUCCESS,
                                    if(it[1].isDataNull()){
                                        listOf()
                                    }else{
                                        Moshi.Builder().build().adapter<List<Product>>(Types.newParameterizedType(List::class.java, Product::class.java)).fromJson(it[1].data!!)!!
                                    }
                            )
                            orderSummary.value = ApiResult(ResultStatus.SUCCESS, if (!it[2].isDataNull()) {
                                Moshi.Builder().build().adapter(NextProduct::class.java).fromJson(it[2].data!!)!!
                            } else {
                                null
                            })
                            recentProducts.value = ApiResult(ResultStatus.SUCCESS,
                                    if(it[3].isDataNull()){
                                        listOf()
                                    }else{

                                        Moshi.Builder().build().adapter<List<Product>>(Types.newParameterizedType(List::class.java, Product::class.java)).fromJson(it[3].data!!)!!
                                    }
                            )
                            // The two order counts are forwarded as raw data without decoding.
                            promoText.value = ApiResult(ResultStatus.SUCCESS, it[4].data)
                            promoCode.value = ApiResult(ResultStatus.SUCCESS, it[5].data)
                        }, {
                            // A failure from any of the six sources lands here, and it is reported
                            // only through userInfo.
                            loading.value = false;
                            userInfo.value = ApiResult(ResultStatus.ERROR, null, it, true)
                        }))
    }

    /**
     * Disposing cancels pending requests so their callbacks cannot set LiveData values after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Stateless zipper that packs the two responses into a list in argument order, which the
     * indexed reads in loadProductLists depend on.
     */
    private object PairResultCombiner : BiFunction<Response2, Response2, List<Response2>> {
        override fun apply(t1: Response2, t2: Response2): List<Response2> = mutableListOf(t1, t2)
    }

    /**
     * Same as PairResultCombiner but for six sources. Reordering the zip arguments changes the
     * index at which each response ends up.
     */
    private object SixResultCombiner : Function6<Response2, Response2, Response2, Response2, Response2, Response2, List<Response2>> {
        override fun apply(t1: Response2, t2: Response2, t3: Response2, t4: Response2, t5: Response2, t6: Response2): List<Response2> =
                mutableListOf(t1, t2, t3, t4, t5, t6)
    }
}
