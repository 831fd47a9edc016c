/*
 * Fetches a redemption and the list of unused rewards from UserRankService, decoding each JSON
 * payload with Moshi into its own ApiResult LiveData. Both loaders set loading true and reset
 * saving to false before subscribing, then clear loading in both the success and error branches.
 * onCleared disposes the shared CompositeDisposable so later responses are not delivered.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.UserRankService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.RedeemItem
import com.selmevan.app.model2.Redemption
import com.selmevan.app.request.ConsumeType
import com.selmevan.app.request.ConsumptionItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class UserRankViewModel(private val userRankRepo: UserRankService):ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val saving = MutableLiveData<Boolean>()
    val rankResult = MutableLiveData<ApiResult<Redemption>>()
    val rankListResult = MutableLiveData<ApiResult<List<RedeemItem>>>()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun loadRank(args: ConsumptionItem) {
        loading.value = true
        saving.value = false
        compositeDisposable.add(userRankRepo.shopRedemption(args).asyncWithDelay().subscribe(Consumer{
            // A null payload yields SUCCESS with null data, while loadRankList below maps the same
            // case to an empty list.
            rankResult.value = ApiResult(ResultStatus.SUCCESS, if (!it.isDataNull()) Moshi.Builder().build().adapter(Redemption::class.java).fromJson(it.data)!! else null)
            loading.value = false
        }, Consumer {
            rankResult.value = ApiResult(ResultStatus.ERROR, error = it, success = true)
            loading.value = false
        }))
    }

    fun loadRankList(args: ConsumeType) {
        loading.value = true
        saving.value = false
        compositeDisposable.add(userRankRepo.listUnusedReward(args).asyncWithDelay().subscribe(Consumer {
            rankListResult.value = ApiResult(ResultStatus.SUCCESS, if (it.isDataNull()) listOf() else {
                // The parameterized List<RedeemItem> type lets Moshi decode the array with typed
                // elements; a null payload skips decoding and gives an empty list, so zero rewards
                // arrive as SUCCESS.
                val type = Types.newParameterizedType(List::class.java, RedeemItem::class.java)
                Moshi.Builder().build().adapter<List<RedeemItem>>(type).fromJson(it.data) as List<RedeemItem>
            })
            loading.value = false
        }, Consumer {
            rankListResult.value = ApiResult(ResultStatus.ERROR, error = it)
            loading.value = false
        }))
    }

    val networkError = MutableLiveData<Boolean>()
}
