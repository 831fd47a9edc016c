/*
 * Fetches queue status, the current user, the login flag, public-key text, app-initial data and
 * cart data through Rx streams. It parses JSON payloads with Moshi and publishes each outcome as
 * an ApiResult on its own LiveData field. Every subscription goes into one CompositeDisposable,
 * which onCleared disposes. The load methods are independent and need no call order, but
 * loadCartItems fills three fields from one combined result.
 */
package com.selmevan.app.checkout.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.analytics.AnalyticsDataClient
import com.selmevan.app.api.CartApi
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.PublicKeyService
import com.selmevan.app.api.SessionService
import com.selmevan.app.api.UserService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.AppVersionUpdate
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.queue.QueueRepository
import com.selmevan.app.queue.args.QueueOnBoardingStatusArgs
import com.selmevan.app.queue.status.QueueOnBoardingStatus
import com.selmevan.app.request.Token
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

class QueueViewModel(private val repo: PublicKeyService,
                private val userRepo: UserService,
                private val cartRepo: CartApi,
                private val checkoutRepo: CheckoutService,
                private val sessionRepo: SessionService): ViewModel() {

    /**
     * Holds every subscription started by the load methods, so onCleared can cancel all of them at
     * once.
     */
    private val disposables = CompositeDisposable()
    private val analyticsData = AnalyticsDataClient()
    /**
     * Built here rather than passed in, so enqueue always uses this QueueRepository instance.
     */
    private val queueManager = QueueRepository()

    /**
     * Filled only by loadCartItems, from the third of its three responses.
     */
    val cartItems: MutableLiveData<ApiResult<List<ShippingOption>>> = MutableLiveData()
    val items: MutableLiveData<ApiResult<List<CombineShipping>>> = MutableLiveData()
    val cart: MutableLiveData<ApiResult<ShoppingCart?>> = MutableLiveData()
    val loginState: MutableLiveData<ApiResult<Boolean?>> = MutableLiveData()
    /**
     * Carries the public-key response body as plain text, unparsed.
     */
    val rawData: MutableLiveData<ApiResult<String?>> = MutableLiveData()
    val appInitial: MutableLiveData<ApiResult<AppVersionUpdate?>> = MutableLiveData()
    val profile: MutableLiveData<ApiResult<UserInfo2?>> = MutableLiveData()
    val queueResult: MutableLiveData<ApiResult<QueueOnBoardingStatus?>> = MutableLiveData()

    fun enqueue(queueId: String, queueAccessToken: String, firebaseToken: String) {
        // Each call adds a new subscription without cancelling earlier ones, so queueResult ends
        // with whichever call finishes last.
        disposables.add(queueManager.checkOnBoardingStatus(QueueOnBoardingStatusArgs(queueId, queueAccessToken, firebaseToken)).asyncWithDelay().subscribe({
            queueResult.value = ApiResult(ResultStatus.SUCCESS, it)
        }, {
            queueResult.value = ApiResult(ResultStatus.ERROR, error = it)
        }))
    }

    fun loadProfile() {
        disposables.add(userRepo.getCurrentUser().subscribe({
            // A response with no data is still reported as SUCCESS with a null item. Otherwise the
            // JSON is parsed, and the !! throws if fromJson yields null, for example on a literal
            // "null". RxJava routes that exception from the success lambda to the error lambda, so
            // profile then receives ERROR.
            val item = if (!it.isDataNull()){
                // A new Moshi instance is built for every response, not shared across calls.
                val moshi = Moshi.Builder().build()
                val adapter =
                    moshi.adapter(UserInfo2::class.java)
                adapter.fromJson(it.data)!!
            } else {
                null
            }
            profile.value = ApiResult(
                    ResultStatus.SUCCESS,
                    item
            )
        }, {
            profile.value = ApiResult(
                    ResultStatus.ERROR,
                    error = it
            )
        }))
    }

    // Combines the three responses of loadCartItems into one Triple
    private object ZipFunction : Function3<Response2, Response2, RestfulResponse<List<ShippingOption>>, Triple<Response2, Response2, RestfulResponse<List<ShippingOption>>>> {
        override fun apply(r1: Response2, r2: Response2, r3: RestfulResponse<List<ShippingOption>>): Triple<Response2, Response2, RestfulResponse<List<ShippingOption>>> = Triple(r1, r2, r3)
    }

    fun loadLoginState() {
        disposables.add(userRepo.isLogin().subscribe({
            val flag = if (!it.isDataNull()){
                val moshi = Moshi.Builder().build()
                val adapter =
                    moshi.adapter(Boolean::class.javaObjectType)
                adapter.fromJson(it.data)!!
            } else {
                null
            }
            loginState.value = ApiResult(
                    ResultStatus.SUCCESS,
                    flag
            )
        }, {
            // Unlike the profile error, this one carries false as its data and sets success = true
            // alongside the ERROR status.
            loginState.value = ApiResult(
                    ResultStatus.ERROR,
                    false,
                    error = it,
                    success = true
            )
        }))
    }

    fun loadRawData() {
        // On success, rawData receives the whole response body read as one string.
        disposables.add(repo.getPublicKey().asyncWithDelay()
                .subscribe({ resp ->
                    rawData.value = ApiResult(
                            ResultStatus.SUCCESS,
                            resp.string()
                    )
                }, {
                    rawData.value = ApiResult(
                            ResultStatus.ERROR,
                            error = it,
                            success = true
                    )
                }))
    }

    fun loadAppInitial(args: Token) {
        disposables.add(sessionRepo.appInitial(args).subscribe({
            val item = if (!it.isDataNull()){
                val moshi = Moshi.Builder().build()
                val adapter =
                    moshi.adapter(AppVersionUpdate::class.java)
                adapter.fromJson(it.data)!!
            } else {
                null
            }
            appInitial.value = ApiResult(
                    ResultStatus.SUCCESS,
                    item
            )
        }, {
            // Like the other error branches here except profile's, this one sets success = true
            // alongside ERROR.
            appInitial.value = ApiResult(
                    ResultStatus.ERROR,
                    error = it,
                    success = true
            )
        }))
    }

    fun loadCartItems(){
        // zip emits one Triple only after each of the three sources has emitted. If any source
        // fails, only the error lambda runs and none of the three fields below is updated.
        disposables.add(Observable.zip(
                checkoutRepo.getExtraShippingMethods(),
                cartRepo.listProduct(),
                checkoutRepo.getShipping(),
                QueueViewModel.ZipFunction).asyncWithDelay()
                .subscribe({
                    // The first response fills items. Missing data becomes an empty list, so
                    // observers get SUCCESS with zero entries rather than null.
                    val data = it.first.run {
                        if (this.isDataNull()){
                            listOf()
                        } else {
                            val moshi = Moshi.Builder().build()
                            val type = Types.newParameterizedType(List::class.java, CombineShipping::class.java)
                            val adapter =
                                moshi.adapter<List<CombineShipping>>(type)
                            adapter.fromJson(this.data)!!
                        }
                    }

                    items.value = ApiResult(ResultStatus.SUCCESS, data)

                    // Inside run, `it` still refers to the Triple, so it.second is the same object
                    // as `this`.
                    val rawProduct = it.second.run {
                        if (!it.second.isDataNull()){
                            val moshi = Moshi.Builder().build()
                            val adapter =
                                moshi.adapter(ShoppingCart::class.java)
                            adapter.fromJson(this.data)
                        } else {
                            null
                        }
                    }

                    // Missing cart data is replaced by a default ShoppingCart(). If data exists
                    // but parses to null, the !! throws after items has already been set. The
                    // error lambda then sets cart to ERROR while items keeps its new value.
                    cart.value = if (!it.second.isDataNull()) {
                        ApiResult(ResultStatus.SUCCESS, rawProduct!!)
                    } else {
                        ApiResult(ResultStatus.SUCCESS, ShoppingCart())
                    }

                    // responseData is passed through as is, with no null or empty check.
                    cartItems.value =  ApiResult(ResultStatus.SUCCESS, it.third.responseData)
                }, {
                    // Only `cart` gets the error; `items` and `cartItems` keep their previous
                    // values.
                    cart.value = ApiResult(
                            ResultStatus.ERROR,
                            error = it,
                            success = true
                    )
                }))
    }

    /**
     * Disposing here stops pending responses from writing to the LiveData fields after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
