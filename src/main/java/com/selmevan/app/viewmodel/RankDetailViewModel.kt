/*
 * Fetches a member's unused rewards and applies a promotion code through two injected services,
 * turning each raw response into an ApiResult posted to LiveData for the screen to observe. Every
 * request is added to one CompositeDisposable, which onCleared disposes, so no callback writes to
 * LiveData after the ViewModel is cleared. Only the list load toggles a progress flag; the
 * promotion call reports through its LiveData alone. Success bodies are JSON text that Moshi turns
 * into model objects, and failures carry the throwable in an ERROR result.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.UserRankService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.AddedPromotionCode
import com.selmevan.app.model2.RedeemItem
import com.selmevan.app.request.ConsumeType
import com.selmevan.app.request.ShippingOptionSelection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class RankDetailViewModel (
    private val userRankRepo: UserRankService,
    private val checkoutRepo: CheckoutService
) : ViewModel () {

    /**
     * Collects every subscription so onCleared can cancel them together.
     */
    private val disposables = CompositeDisposable()

    val loadingState = MutableLiveData<Boolean>()
    val rankList = MutableLiveData<ApiResult<List<RedeemItem>>>()
    val updateResult = MutableLiveData<ApiResult<Boolean>>()
    val rankDetail = MutableLiveData<ApiResult<AddedPromotionCode>>()

    private val rankCode = MutableLiveData<ConsumeType>()

    val submitting = MutableLiveData<Boolean>()
    val saving = MutableLiveData<Boolean>()


    /**
     * Sets submitting true before the request and back to false in both the success and the error
     * callback, so an observer sees one true-to-false cycle per call; loadingState is only ever
     * set to false here.
     */
    fun loadRankList(args: ConsumeType) {
        submitting.value = true
        loadingState.value = false

        disposables.add(
            userRankRepo.listUnusedReward(args)
                .asyncWithDelay()
                .subscribe(
                    Consumer {
                        // A response whose data is null becomes an empty list rather than null, so
                        // a SUCCESS result here always carries a list; otherwise the data string
                        // is parsed as a JSON array.
                        rankList.value =
                            ApiResult(
                                ResultStatus.SUCCESS,
                                if (it.isDataNull()) emptyList()
                                else {
                                    // The parameterized type keeps the RedeemItem element type,
                                    // which List::class.java alone would lose for Moshi; a new
                                    // Moshi instance and adapter are built for every response.
                                    val type = Types.newParameterizedType(List::class.java, RedeemItem::class.java)
                                    val adapter: JsonAdapter<List<RedeemItem>> = Moshi.Builder().build().adapter(type)
                                    adapter.fromJson(it.data)!!
                                }
                            )
                        submitting.value = false
                    },
                    Consumer {
                        rankList.value = ApiResult(
                            ResultStatus.ERROR,
                            error = it
                        )
                        submitting.value = false
                    }
                )
        )

    }

    /**
     * Unlike loadRankList, no progress flag is touched and a null data field yields a SUCCESS
     * result with a null payload, so observers must accept null on success.
     */
    fun loadRankDetail(args: ShippingOptionSelection) {
        disposables.add(
            checkoutRepo.setPromotionCode(args)
                .subscribe(
                    Consumer {
                        rankDetail.value =
                            ApiResult(
                                ResultStatus.SUCCESS,
                                if (it.isDataNull()) null
                                else {
                                    val adapter: JsonAdapter<AddedPromotionCode> = Moshi.Builder().build().adapter(
                                        AddedPromotionCode::class.java)
                                    adapter.fromJson(it.data)!!
                                }
                            )
                    },
                    Consumer {
                        rankDetail.value = ApiResult(
                            ResultStatus.ERROR,
                            error = it
                        )
                    }
                )
        )

    }

    override fun onCleared() {
        super.onCleared()
        this.disposables.dispose()
    }

    // My rewards' binding shows its list under this name: the flag that the screen raises once a list is in the adapter.
    val empty: MutableLiveData<Boolean> get() = saving
    val error = MutableLiveData<Boolean>()
}
