/*
 * Submits a product review through the review API and reports progress and outcome through
 * LiveData. loading stays raised for the duration of the request, and result holds either the
 * response's status value or the error.
 */
package com.selmevan.app.ui.review.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevan.app.api.ReviewApi
import com.selmevan.app.request.ProductReviewRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import io.reactivex.disposables.CompositeDisposable

class ReviewSubmitViewModel(private val reviewRepo: ReviewApi) : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val submitted = MutableLiveData<Boolean>()
    val result = MutableLiveData<ApiResult<Boolean>>()
    private val rating = MutableLiveData<Int>()
    /**
     * A plain list rather than LiveData, so changing it notifies no observers.
     */
    val imagePaths: MutableList<String> = ArrayList()

    fun submitReview(args: ProductReviewRequest) {
        loading.value = true
        disposables.add(reviewRepo.createReview(args)
            .subscribe(
                {
                    // Success only means the call completed; the data field is the response's own
                    // status value, which observers have to check separately.
                    result.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = it.status
                    )
                    loading.value = false
                },
                {
                    result.value = ApiResult(
                        status = ResultStatus.ERROR,
                        data = null,
                        error = it
                    )
                    loading.value = false
                }
            ))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels an in-flight submission so its callbacks do not run after the
        // ViewModel is cleared.
        disposables.dispose()
    }

    val submitEnabled = MutableLiveData<Boolean>()
}
