/*
 * Gathers a member's rank data: loadAll fetches the current user, bonus-point redemptions and
 * membership reward details together, while loadUserRank fetches the available redemption count on
 * its own. loadAll zips the three responses and decodes each with Moshi. It then splits the
 * redemption list by type into a capped product list and a capped bonus list, and records their
 * sizes. Each subscription goes into one CompositeDisposable that onCleared disposes.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.UserRankService
import com.selmevan.app.api.UserService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.model2.AvailableRedemptionCount
import com.selmevan.app.model2.MembershipRewardDetails
import com.selmevan.app.model2.Redemption
import com.selmevan.app.model2.RedemptionDetail
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.request.ConsumptionItem
import com.selmevan.app.helper.UserSessionHolder
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class UserRankViewModel3(private val userRepo: UserService, private val userRankRepo: UserRankService) : ViewModel() {

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    var rankInfo = MutableLiveData<ApiResult<UserInfo2>>()

    var redemptionInfo = MutableLiveData<ApiResult<Redemption>>()

    var redemptions12 = MutableLiveData<ApiResult<List<RedemptionDetail>>>()

    var redemptions6 = MutableLiveData<ApiResult<List<RedemptionDetail>>>()

    var count12 = MutableLiveData<Int>()

    var count6 = MutableLiveData<Int>()

    var bonus = MutableLiveData<ApiResult<MembershipRewardDetails>>()

    val loading = MutableLiveData<Boolean>()

    val refreshing = MutableLiveData<Boolean>()

    val busy = MutableLiveData<Boolean>()

    var userRank = MutableLiveData<ApiResult<AvailableRedemptionCount>>()

    // Collects the three responses in request order.
    private object Combiner : io.reactivex.functions.Function3<Response2, Response2, Response2, List<Response2>> {
        // Indices follow the zip arguments: 0 is getCurrentUser, 1 is shopRedemption and 2 is
        // getMembershipRewardDetails.
        override fun apply(r1: Response2, r2: Response2, r3: Response2): List<Response2> {
            return listOf(r1, r2, r3)
        }
    }

    fun loadUserRank() {
        // Independent of loadAll: it touches neither loading nor the zipped results, and an error
        // publishes an ERROR result holding the throwable instead of data.
        disposables.add(userRankRepo.getAvailableRedemptionCount()
            .subscribe(
                {
                    userRank.value = ApiResult(ResultStatus.SUCCESS, if (it.isDataNull()) null else Moshi.Builder().build().adapter(AvailableRedemptionCount::class.java).fromJson(it.data)!!)
                },
                {
                    userRank.value = ApiResult(ResultStatus.ERROR, null, it, true)
                }
            )
        )
    }

    fun loadAll() {

        loading.value = true

        // refreshing is set to false here and not changed again in this method, unlike loading,
        // which both callbacks clear.
        refreshing.value = false

        // The redemption request passes a ConsumptionItem with type BONUS_POINT; zip waits for all
        // three sources, and a failure in any one of them goes straight to the error lambda.
        val combinedRequest = io.reactivex.Observable.zip(
            userRepo.getCurrentUser(),
            userRankRepo.shopRedemption(ConsumptionItem(type = "BONUS_POINT")),
            userRankRepo.getMembershipRewardDetails(),
            Combiner
        )

        disposables.add(combinedRequest.asyncWithDelay()
            .subscribe(
                { responses ->
                    rankInfo.value = ApiResult(
                        ResultStatus.SUCCESS,
                        if (responses[0].isDataNull()) null else Moshi.Builder().build().adapter(UserInfo2::class.java).fromJson(responses[0].data)!!
                    )

                    redemptionInfo.value = ApiResult(
                        ResultStatus.SUCCESS,
                        if (responses[1].isDataNull()) null else Moshi.Builder().build().adapter(Redemption::class.java).fromJson(responses[1].data)!!
                    )

                    // Reads redemptionInfo.value back right after it is set, so that assignment
                    // must come first. Keeps redemptions whose type equals productRedemptionType
                    // and takes at most the first 12: 20 matches give 12, 4 matches give 4, and a
                    // null payload gives an empty list.
                    redemptions12.value = ApiResult(
                        ResultStatus.SUCCESS,
                        redemptionInfo.value?.data?.redemptions?.filter { it.type == UserSessionHolder.productRedemptionType }?.take(12) ?: emptyList()
                    )

                    // count12 mirrors the list size, so it is 0 when nothing matched or
                    // redemptionInfo had no data.
                    count12.value = redemptions12.value?.data?.size

                    // Same filtering with bonusRedemptionType and a cap of 6, so 9 matches give 6.
                    redemptions6.value = ApiResult(
                        ResultStatus.SUCCESS,
                        redemptionInfo.value?.data?.redemptions?.filter { it.type == UserSessionHolder.bonusRedemptionType }?.take(6) ?: emptyList()
                    )

                    count6.value = redemptions6.value?.data?.size

                    bonus.value = ApiResult(
                        ResultStatus.SUCCESS,
                        if (responses[2].isDataNull()) null else Moshi.Builder().build().adapter(MembershipRewardDetails::class.java).fromJson(responses[2].data)!!
                    )

                    loading.value = false
                },
                {
                    // Only rankInfo carries the error; the other results keep their earlier
                    // values.
                    rankInfo.value = ApiResult(ResultStatus.ERROR, null, it, true)
                    loading.value = false
                }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
