/*
 * Loads the current user's paid order items for the rating screens and publishes them through
 * LiveData as a summary count plus a rated list and an unrated list. loadSummary fetches the count
 * and both lists in one zipped request, while loadRatedList and loadUnratedList refresh a single
 * list and write into the same ratedList and unratedList fields. Each call raises its own loading
 * flag before the request, lowers it on both success and error, and stores a success or error
 * ApiResult. All subscriptions share one CompositeDisposable, which is disposed when the ViewModel
 * is cleared.
 */
package com.selmevan.app.ui.review.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.OrderApi
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.ProductRatingCount
import com.selmevan.app.model2.RatingProduct
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.RatedPageParams
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

class OrderRatingViewModel(private val orderRepo: OrderApi) : ViewModel() {

    /**
     * Holds every request subscription so onCleared can cancel the ones still running.
     */
    private val disposables = CompositeDisposable()

    val summaryLoading = MutableLiveData<Boolean>()
    val unratedLoading = MutableLiveData<Boolean>()
    val ratedLoading = MutableLiveData<Boolean>()

    val summaryError = MutableLiveData<Boolean>()

    val summary  = MutableLiveData<ApiResult<ProductRatingCount>>()
    val ratingCount = MutableLiveData<Int>()
    val unratedCount = MutableLiveData<Int>()

    // list
    val unratedList = MutableLiveData<ApiResult<List<RatingProduct>>>()
    /**
     * Both lists are written by their own loader and by loadSummary, so observers see whichever
     * result arrived last.
     */
    val ratedList = MutableLiveData<ApiResult<List<RatingProduct>>>()

    /**
     * Packs the three zipped responses into a list in a fixed order: index 0 is the count, 1 the
     * rated list and 2 the unrated list. loadSummary reads them back by these indices.
     */
    private object ReviewZipper : Function3<Response2, Response2, Response2, List<Response2>> {
        override fun apply(
            countResponse: Response2,
            ratedResponse: Response2,
            unratedResponse: Response2
        ): List<Response2> {
            return listOf(countResponse, ratedResponse, unratedResponse)
        }
    }

    fun loadRatedList(args: RatedPageParams) {
        ratedLoading.value = true
        // Overwrites the flag on the caller's params object, so an instance shared with
        // loadUnratedList is switched each time either loader runs.
        args.is_rated = true
        disposables.add(orderRepo.listCurrentUserPaidOrderDetail(args)
            .subscribe(
                {
                    // A null payload yields an empty list; otherwise the data JSON is parsed as a
                    // List<RatingProduct>, so a success result here carries a non-null list.
                    ratedList.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = if (it.isDataNull()) emptyList() else Moshi.Builder().build()
                            .adapter<List<RatingProduct>>(Types.newParameterizedType(List::class.java, RatingProduct::class.java))
                            .fromJson(it.data)!!
                    )
                    ratedLoading.value = false
                },
                {
                    // Both a failed request and an exception thrown in the success handler, such
                    // as a parse error, end up here.
                    ratedList.value = ApiResult(
                        status = ResultStatus.ERROR,
                        error = it
                    )
                    ratedLoading.value = false
                }
            ))
    }

    fun loadUnratedList(args: RatedPageParams) {
        unratedLoading.value = true
        args.is_rated = false
        disposables.add(orderRepo.listCurrentUserPaidOrderDetail(args)
            .subscribe(
                {
                    unratedList.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = if (it.isDataNull()) emptyList() else Moshi.Builder().build()
                            .adapter<List<RatingProduct>>(Types.newParameterizedType(List::class.java, RatingProduct::class.java))
                            .fromJson(it.data)!!
                    )
                    unratedLoading.value = false
                },
                {
                    unratedList.value = ApiResult(
                        status = ResultStatus.ERROR,
                        error = it
                    )
                    unratedLoading.value = false
                }
            ))
    }

    fun loadSummary() {
        summaryLoading.value = true
        summaryError.value = false
        // zip emits only after each of the three requests has emitted. If any one fails, the whole
        // call goes to the error branch and none of the three fields gets a success value.
        disposables.add(Observable.zip(
            orderRepo.countCurrentUserPaidOrderDetail(),
            orderRepo.listCurrentUserPaidOrderDetail(RatedPageParams(is_rated = true)),
            orderRepo.listCurrentUserPaidOrderDetail(RatedPageParams(is_rated = false)),
            ReviewZipper
        ).asyncWithDelay()
            .subscribe(
                {
                    // A null count payload gives a success with null data, while the lists fall
                    // back to empty lists.
                    summary.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = if (it[0].isDataNull()) null else Moshi.Builder().build()
                            .adapter(ProductRatingCount::class.java)
                            .fromJson(it[0].data)!!
                    )
                    ratedList.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = if (it[1].isDataNull()) emptyList() else Moshi.Builder().build()
                            .adapter<List<RatingProduct>>(Types.newParameterizedType(List::class.java, RatingProduct::class.java))
                            .fromJson(it[1].data)!!
                    )
                    unratedList.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = if (it[2].isDataNull()) emptyList() else Moshi.Builder().build()
                            .adapter<List<RatingProduct>>(Types.newParameterizedType(List::class.java, RatingProduct::class.java))
                            .fromJson(it[2].data)!!
                    )
                    summaryLoading.value = false
                },
                {
                    // Only summary receives the error; ratedList and unratedList keep their
                    // previous values.
                    summary.value = ApiResult(
                        status = ResultStatus.ERROR,
                        error = it,
                        success = true
                    )
                    summaryLoading.value = false
                }
            ))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels pending requests so no callback writes LiveData after clearing; any disposable
        // added afterwards is disposed at once.
        disposables.dispose()
    }

}
