/*
 * Loads pages of promotion offers for one type and publishes the outcome and paging state as
 * LiveData. loadPromotionOffers sets the paging flags, subscribes to the service call and parses
 * the returned data into a PromotionOffer. It then posts a success or error result. Subscriptions
 * are kept in one CompositeDisposable and disposed in onCleared.
 */
package com.selmevan.app.promotion.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.PromotionService
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.request.PromotionOfferArgs
import com.selmevan.app.model2.PromotionOffer
import io.reactivex.disposables.CompositeDisposable

class PromotionViewModel(private val promotionRepo: PromotionService): ViewModel(){
    private val disposables = CompositeDisposable()
    val count = MutableLiveData<Int>()
    val loading = MutableLiveData<Boolean?>()
    val hasMore = MutableLiveData<Boolean>()
    val next = MutableLiveData<Boolean>()
    val typeReset = MutableLiveData<Boolean?>()
    val selectedType = MutableLiveData<String>()
    fun selectType(type: String){
        // Choosing a type clears typeReset before selectedType changes.
        typeReset.value = false
        selectedType.value = type
    }
    val ratingsResult = MutableLiveData<ApiResult<PromotionOffer>>()
    val refreshing = MutableLiveData<Boolean>()
    fun loadPromotionOffers(type: String, page: Int, firstPage: Int, size: Int){
        loading.value = false
        // True only for pages after the first. Example: page 2 with firstPage 1 gives true. Either
        // outcome of the call sets it back to false.
        hasMore.value = page > firstPage
        disposables.add(promotionRepo.getPromotionOfferList(PromotionOfferArgs(type = type.lowercase(), page = page, item_per_page = size)).subscribe({
            // An empty data payload gives a null offer, which is still posted as a success.
            val promotionOffer = if (!it.isDataNull()) Moshi.Builder().build().adapter(PromotionOffer::class.java).fromJson(it.data)!! else null
            if (promotionOffer != null) {
                // True while offers remain beyond the pages loaded so far. Example: count 25 and
                // size 10 give 5 at page 2, so true, and -5 at page 3, so false.
                typeReset.value =  (promotionOffer.current_type_count - (page * size)) > 0
            }
            ratingsResult.value = ApiResult(ResultStatus.SUCCESS, promotionOffer)
            hasMore.value = false
        },{
            // The success field here only records whether the failed page was the first one.
            ratingsResult.value = ApiResult(ResultStatus.ERROR,  error = it, success = page == firstPage)
            hasMore.value = false
        }))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every pending subscription so no result is posted after the ViewModel is
        // cleared.
        disposables.dispose()
    }

}
