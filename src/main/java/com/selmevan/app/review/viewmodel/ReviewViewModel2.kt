/*
 * Runs two review network calls through RxJava sources and publishes each outcome as an ApiResult
 * in LiveData. submitReview decodes the response payload into a Review and reports progress on
 * loading or refreshing, depending on isRefresh. fetchReviewStatus forwards the response status
 * and uses only loading. Both calls add their subscription to one CompositeDisposable, which
 * onCleared disposes.
 */
package com.selmevan.app.review.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.ReviewApi
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.Review
import com.selmevan.app.request.ProductRecommendRequest
import com.selmevan.app.request.ReviewRequest
import io.reactivex.disposables.CompositeDisposable

class ReviewViewModel2(private val reviewRepo: ReviewApi): ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * A SUCCESS result whose data is null means the response carried no payload.
     */
    val reviewData = MutableLiveData<ApiResult<Review>>()

    /**
     * Shared by both calls, so if both are running, whichever finishes first sets it back to
     * false.
     */
    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val loadingMore = MutableLiveData<Boolean>()

    fun submitReview(args: ProductRecommendRequest, isRefresh: Boolean) {
        // A refresh only toggles refreshing; any other load raises loading and clears loadingMore.
        if (!isRefresh) {
            loading.value = true
            loadingMore.value = false
        } else {
            refreshing.value = true
        }
        disposables.add(
            reviewRepo.listReviewsByProduct(args)
                .subscribe(
                    { response: Response2 ->
                        val data =  if (!response.isDataNull()) {
                            // A new Moshi instance decodes the raw data string on every response;
                            // the !! requires the JSON to decode to a non-null Review.
                            Moshi.Builder()
                                .build()
                                .adapter(Review::class.java)
                                .fromJson(response.data)!!
                        } else {
                            null
                        }
                        reviewData.value = ApiResult(status = ResultStatus.SUCCESS,
                                                     data = data)
                        if (!isRefresh) {
                            loading.value = false
                        } else {
                            refreshing.value = false
                        }
                    },
                    { error: Throwable ->
                        reviewData.value =
                            ApiResult(
                                status = ResultStatus.ERROR,
                                error = error,
                                success = !isRefresh)
                        // The error result carries success set to true for a first load and false
                        // for a refresh; in both cases the matching progress flag is cleared, as
                        // on success.
                        if (!isRefresh) {
                            loading.value = false
                        } else {
                            refreshing.value = false
                        }
                    }
                )
        )
    }

    val statusData = MutableLiveData<ApiResult<Boolean>>()

    /**
     * Calls markReviewAsUseful and publishes only the response's status value, not its payload.
     */
    fun fetchReviewStatus(args: ReviewRequest) {
        loading.value = true
        disposables.add(
            reviewRepo.markReviewAsUseful(args)
                .subscribe(
                    { response: Response2 ->
                        val data = response.status
                        statusData.value = ApiResult(
                            status = ResultStatus.SUCCESS,
                            data = data)
                        loading.value = false
                    },
                    { error: Throwable ->
                        statusData.value = ApiResult(
                            status = ResultStatus.ERROR,
                            data = null,
                            error = error)
                        loading.value = false
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing keeps any pending callback from writing to the LiveData after the ViewModel is
        // gone.
        disposables.dispose()
    }
}
