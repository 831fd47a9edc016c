/*
 * Loads review content and submits a bug report, reporting each outcome as an ApiResult in
 * LiveData. Both calls share one loading flag, set true when a request starts and false when it
 * finishes either way, and onCleared disposes every pending subscription.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.ReviewApi
import com.selmevan.app.api.UserService
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.BugReportReviewContent
import com.selmevan.app.request.CheckboxMessage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class ReviewViewModel(private val userRepo: UserService, private val reviewRepo: ReviewApi): ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val reviewResult = MutableLiveData<ApiResult<BugReportReviewContent>>()
    val loading = MutableLiveData<Boolean>()
    val submitResult = MutableLiveData<ApiResult<Boolean>>()

    fun loadReview() {
        loading.value = true
        compositeDisposable.add(reviewRepo.getRatingReviewContent().subscribe(Consumer {
            // A null payload gives SUCCESS with null content rather than an error, so the observer
            // must check the data.
            reviewResult.value = ApiResult(
                ResultStatus.SUCCESS,
                if (!it.isDataNull()) Moshi.Builder().build().adapter(BugReportReviewContent::class.java).fromJson(it.data)!! else null
            )
            loading.value = false
        }, Consumer {
            reviewResult.value = ApiResult(ResultStatus.ERROR, null, it)
            loading.value = false
        }))
    }

    fun submitReview(args: CheckboxMessage) {
        loading.value = true
        // Submission goes through the user service, not the review service.
        compositeDisposable.add(userRepo.submitBugReport(args).subscribe(Consumer {
            // Success reports the response's status flag, not a decoded body.
            submitResult.value = ApiResult(ResultStatus.SUCCESS, it.status)
            loading.value = false
        }, Consumer {
            submitResult.value = ApiResult(ResultStatus.ERROR, null, it)
            loading.value = false
        }))
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }


}
