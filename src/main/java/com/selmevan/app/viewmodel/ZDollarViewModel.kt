/*
 * Loads a point log from two sources, one through UserRankService and one through ZDollarApi,
 * parsing each JSON body into a PointLog and posting it as an ApiResult to its own LiveData. Both
 * loaders share the same progress flags, chosen by the refresh argument: a first load raises
 * isDetailLoading, a refresh raises isResultLoading, and success or error clears the same one.
 * Because the flags are shared, when both loaders run together the first to finish clears the flag
 * while the other is still pending. onCleared disposes every subscription collected in one
 * CompositeDisposable.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.selmevan.app.api.UserRankService
import com.selmevan.app.api.ZDollarApi
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.PointLog
import com.selmevan.app.request.RecordArgs
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class ZDollarViewModel (
    private val zDollarRepo: ZDollarApi,
    private val userRankRepo: UserRankService
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val isDetailLoading = MutableLiveData<Boolean>()
    val isResultLoading = MutableLiveData<Boolean>()
    val isResultRefreshing = MutableLiveData<Boolean>()
    val zDollarResult = MutableLiveData<ApiResult<PointLog>>()

    private val zDollar = MutableLiveData<Unit>()

    val zDollarDetail = MutableLiveData<ApiResult<PointLog>>()

    val isSaving = MutableLiveData<Boolean>()
    val isDeleting = MutableLiveData<Boolean>()

    fun loadZDollarDetail(args: RecordArgs, refresh: Boolean) {
        if (!refresh) {
            isDetailLoading.value = true
            // A first load sets isResultRefreshing to false and a refresh leaves it untouched.
            isResultRefreshing.value = false
        } else {
            isResultLoading.value = true
        }
        // Worked case: refresh=false sets isDetailLoading true, and when getPointLog answers,
        // either callback posts to zDollarDetail and then sets it back to false.
        disposables.add(
            userRankRepo.getPointLog(args)
                .subscribe(
                    Consumer {
                        zDollarDetail.value =
                            ApiResult(
                                ResultStatus.SUCCESS,
                                if (it.isDataNull()) null
                                else {
                                    val adapter: JsonAdapter<PointLog> = Moshi.Builder().build().adapter(
                                        PointLog::class.java)
                                    adapter.fromJson(it.data)!!
                                }
                            )
                        if (!refresh) {
                            isDetailLoading.value = false
                        } else {
                            isResultLoading.value = false
                        }
                    },
                    Consumer {
                        // success is !refresh: true after a failed first load, false after a
                        // failed refresh.
                        zDollarDetail.value = ApiResult(
                            ResultStatus.ERROR,
                            error = it,
                            success = !refresh
                        )
                        if (!refresh) {
                            isDetailLoading.value = false
                        } else {
                            isResultLoading.value = false
                        }
                    }
                )
        )
    }
    /**
     * Mirrors loadZDollarDetail step for step but calls getUserZDollarLog on ZDollarApi and posts
     * to zDollarResult, so the two differ only in source and target LiveData.
     */
    fun loadZDollarResult(args: RecordArgs, refresh: Boolean) {
        if (!refresh) {
            isDetailLoading.value = true
            isResultRefreshing.value = false
        } else {
            isResultLoading.value = true
        }
        disposables.add(
            zDollarRepo.getUserZDollarLog(args)
                .subscribe(
                    Consumer {
                        zDollarResult.value =
                            ApiResult(
                                ResultStatus.SUCCESS,
                                if (it.isDataNull()) null
                                else {
                                    val adapter: JsonAdapter<PointLog> = Moshi.Builder().build().adapter(
                                        PointLog::class.java)
                                    // A Moshi instance and adapter are built anew for each
                                    // response.
                                    adapter.fromJson(it.data)!!
                                }
                            )
                        if (!refresh) {
                            isDetailLoading.value = false
                        } else {
                            isResultLoading.value = false
                        }
                    },
                    Consumer {
                        zDollarResult.value = ApiResult(
                            ResultStatus.ERROR,
                            error = it,
                            success = !refresh
                        )
                        if (!refresh) {
                            isDetailLoading.value = false
                        } else {
                            isResultLoading.value = false
                        }
                    }
                )
        )
    }
    override fun onCleared() {
        super.onCleared()
        this.disposables.dispose()
    }
}
