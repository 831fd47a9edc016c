/*
 * Loads three lists for an overview screen in one combined request: products and product notices
 * from the user list service, and the next cart product from the cart API. loadData zips the three
 * responses, decodes each JSON payload with Moshi and publishes them as ApiResults, while loading
 * and refreshing bracket the request. Subscriptions live in a CompositeDisposable that onCleared
 * disposes.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.CartApi
import com.selmevan.app.api.UserListService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.model2.NextProduct
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.Response2
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class UserOverviewViewModel(private val userListRepo: UserListService, private var cartRepo: CartApi) : ViewModel() {

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()

    val submitting = MutableLiveData<Boolean>()

    var userList = MutableLiveData<ApiResult<List<Product>>>()

    var cart = MutableLiveData<ApiResult<NextProduct>>()

    var products = MutableLiveData<ApiResult<List<Product>>>()

    // Collects the three responses in request order.
    private object Combiner : io.reactivex.functions.Function3<Response2, Response2, Response2, List<Response2>> {
        // The list order fixes the indices read in loadData: 0 is listProduct, 1 is
        // listNextProduct and 2 is listProductNotice.
        override fun apply(r1: Response2, r2: Response2, r3: Response2): List<Response2> {
            return listOf(r1, r2, r3)
        }
    }

    fun loadData() {
        loading.value = true
        refreshing.value = true
        submitting.value = false
        // zip emits only once every source has emitted, and it pairs emissions by position; an
        // error from any of the three sources skips the success lambda entirely.
        val combinedRequest = io.reactivex.Observable.zip(
            userListRepo.listProduct(),
            cartRepo.listNextProduct(),
            userListRepo.listProductNotice(),
            Combiner
        )

        disposables.add(combinedRequest.asyncWithDelay()
            .subscribe(
                { responses ->
                    userList.value = ApiResult(
                        ResultStatus.SUCCESS,
                        if (responses[0].isDataNull()) emptyList() else Moshi.Builder().build().adapter<List<Product>>(Types.newParameterizedType(List::class.java, Product::class.java)).fromJson(responses[0].data) as List<Product>
                    )
                    // An empty payload maps to emptyList() for both product lists but to null here
                    // for the cart.
                    cart.value = ApiResult(ResultStatus.SUCCESS, if (responses[1].isDataNull()) null else Moshi.Builder().build().adapter(NextProduct::class.java).fromJson(responses[1].data)!!)
                    products.value = ApiResult(ResultStatus.SUCCESS, if (responses[2].isDataNull()) emptyList() else Moshi.Builder().build().adapter<List<Product>>(Types.newParameterizedType(List::class.java, Product::class.java)).fromJson(responses[2].data) as List<Product>)
                    loading.value = false
                    refreshing.value = false
                },
                { error ->
                    userList.value = ApiResult(ResultStatus.ERROR, null, error, true)
                    // On failure only userList receives the error result, so cart and products
                    // keep whatever they last held.
                    loading.value = false
                    refreshing.value = false
                }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
