/*
 * Redeems a shop item by its numeric id and posts the parsed ShopRedeemItem to rankResult. loading
 * is raised for the length of the request and lowered on either outcome, and the subscription is
 * held in a CompositeDisposable that onCleared disposes.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.UserRankService
import com.selmevan.app.model2.ShopRedeemItem
import com.selmevan.app.request.RedeemCouponId
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import io.reactivex.disposables.CompositeDisposable

class UserRankViewModel2(private val userRankRepo: UserRankService)  : ViewModel() {
   val rank = MutableLiveData<Int>()
   val rankResult = MutableLiveData<ApiResult<ShopRedeemItem>>()
   val loading = MutableLiveData<Boolean>()
   private val disposables: CompositeDisposable = CompositeDisposable()

   override fun onCleared() {
      super.onCleared()
      disposables.dispose()
   }

   fun loadRank(args: Int) {
      loading.value = true
      // The plain Int is wrapped in RedeemCouponId before it reaches redeemShopItem.
      disposables.add(userRankRepo.redeemShopItem(RedeemCouponId(args)).subscribe({
         // When isDataNull() is true, the result is SUCCESS with null data, not an error.
         rankResult.value = ApiResult(ResultStatus.SUCCESS, if (!it.isDataNull()) Moshi.Builder().build().adapter(ShopRedeemItem::class.java).fromJson(it.data)!! else null)
         loading.value = false
      }, {
         rankResult.value = ApiResult(ResultStatus.ERROR, error = it)
         loading.value = false
      }))
   }

}
