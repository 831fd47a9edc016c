/*
 * Loads one notification, marks all notifications read and records a click on one, each through
 * the injected UserRankService, with results posted to LiveData. loadDetail picks its progress
 * flags by the refresh argument: a first load drives isSaving and isPending, a refresh drives
 * isRefreshing, and the same flags are cleared on success or error. isPending is shared with
 * submitChange, so when both run, whichever call finishes first clears it. All subscriptions live
 * in one CompositeDisposable that onCleared disposes.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.selmevan.app.api.UserRankService
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Notification
import com.selmevan.app.request.IdRequest
import com.selmevan.app.request.RecordArgs
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class UserRankViewModel4 (
    private val userRankRepo: UserRankService
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val isSaving = MutableLiveData<Boolean>()
    val isPending = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val statusResult = MutableLiveData<ApiResult<Boolean>>()
    val isDeleting = MutableLiveData<Boolean>()
    val detailResult = MutableLiveData<ApiResult<Notification>>()
    val listResult = MutableLiveData<ApiResult<Boolean>>()
    fun loadDetail(args: RecordArgs, refresh: Boolean) {
        if (!refresh) {
            isSaving.value = true
            isPending.value = true
            // A first load also resets isDeleting to false; a refresh leaves it as it was.
            isDeleting.value = false
        } else {
            isRefreshing.value = true
        }
        disposables.add(
            userRankRepo.notification(args)
                .subscribe(
                    Consumer {
                        // Null data gives a SUCCESS result with a null Notification; otherwise the
                        // data string is parsed with a freshly built Moshi adapter.
                        detailResult.value =
                            ApiResult(
                                ResultStatus.SUCCESS,
                                if (it.isDataNull()) null
                                else {
                                    val adapter: JsonAdapter<Notification> = Moshi.Builder().build().adapter(
                                        Notification::class.java)
                                    adapter.fromJson(it.data)!!
                                }
                            )
                        if (!refresh) {
                            isPending.value = false
                            isSaving.value = false
                        } else {
                            isRefreshing.value = false
                        }
                    },
                    Consumer {
                        // The success argument is !refresh, so a failed first load passes true and
                        // a failed refresh passes false; for example refresh=true yields ERROR
                        // with success=false and clears only isRefreshing.
                        detailResult.value = ApiResult(
                            ResultStatus.ERROR,
                            error = it,
                            success = !refresh
                        )
                        if (!refresh) {
                            isPending.value = false
                            isSaving.value = false
                        } else {
                            isRefreshing.value = false
                        }
                    }
                )
        )
    }
    /**
     * Reports SUCCESS with true whatever the response holds, or ERROR with a null payload and the
     * throwable; no progress flag is set.
     */
    fun fetchStatus() {
        disposables.add(
            userRankRepo.readAllNotification()
                .subscribe(
                    Consumer {
                        statusResult.value =
                            ApiResult(
                                ResultStatus.SUCCESS,
                                true
                            )
                    },
                    Consumer {
                        statusResult.value = ApiResult(
                            ResultStatus.ERROR,
                            null,
                            it
                        )
                    }
                )
        )
    }
    /**
     * A successful click update only clears isPending and posts nothing; listResult is written
     * solely on failure, with the throwable after a null payload.
     */
    fun submitChange(args: IdRequest) {
        isPending.value = true
        disposables.add(
            userRankRepo.updateClickedNotification(args)
                .subscribe(
                    Consumer {
                        isPending.value = false
                    },
                    Consumer {
                        listResult.value = ApiResult(
                            ResultStatus.ERROR,
                            null,
                            it
                        )
                        isPending.value = false
                    }
                )
        )
    }
    override fun onCleared() {
        super.onCleared()
        this.disposables.dispose()
    }
}
