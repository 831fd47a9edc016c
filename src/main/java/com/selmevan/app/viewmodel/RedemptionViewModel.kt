/*
 * Redeems points and refreshes the user in one step by zipping two requests into a pair, then
 * decoding each half with Moshi into its own LiveData. The zip emits only after both the user
 * request and the redemption request emit. PairZipper keeps their order, so first is the user
 * response and second the redemption response. Subscriptions go into a CompositeDisposable that
 * onCleared disposes.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.UserRankService
import com.selmevan.app.api.UserService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Redemption
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.request.ConsumptionItem
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

class RedemptionViewModel(private val userRankRepo: UserRankService, private val userRepo: UserService): ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val saving = MutableLiveData<Boolean>()
    val rankResult = MutableLiveData<ApiResult<Redemption>>()
    val userInfoResult = MutableLiveData<ApiResult<UserInfo2>>()
    val redeemed = MutableLiveData<Boolean>()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun redeemPoints(redemptionArgs: ConsumptionItem) {
        loading.value = true
        compositeDisposable.add(Observable.zip(userRepo.getCurrentUser(), userRankRepo.shopRedemption(redemptionArgs), PairZipper()).asyncWithDelay().subscribe(Consumer {
            // Each half is decoded on its own: a null payload in one leaves that result as SUCCESS
            // with null data, while the other still decodes.
            userInfoResult.value = (ApiResult(ResultStatus.SUCCESS, if (!it.first.isDataNull()) Moshi.Builder().build().adapter(UserInfo2::class.java).fromJson(it.first.data)!! else null))
            rankResult.value = (ApiResult(ResultStatus.SUCCESS, if (!it.second.isDataNull()) Moshi.Builder().build().adapter(Redemption::class.java).fromJson(it.second.data)!! else null))
            loading.value = false
        }, Consumer {
            // An error from either request lands here and is reported only on userInfoResult, and
            // rankResult keeps its previous value.
            userInfoResult.value = (ApiResult(ResultStatus.ERROR, error = it))
            loading.value = false
        }))
    }

    // Combines the user response and the redemption response into one pair
    private class PairZipper: BiFunction<Response2, Response2, Pair<Response2, Response2>> {
        /**
         * The arguments come in the order passed to zip.
         */
        override fun apply(userResponse: Response2, redemptionResponse: Response2): Pair<Response2, Response2> {
            return Pair(userResponse, redemptionResponse)
        }
    }

}
