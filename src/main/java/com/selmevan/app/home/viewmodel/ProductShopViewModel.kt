/*
 * Loads a vendor shop for a selection and publishes the outcome through productShop as an
 * ApiResult. A success with no data publishes SUCCESS with a null shop; otherwise the JSON in data
 * is parsed into VendorShop with Moshi. A failure publishes ERROR carrying the throwable. The
 * subscription is kept in disposables and ends in onCleared.
 */
package com.selmevan.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.ProductShopService
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.VendorShop
import com.selmevan.app.request.ShopSelection
import io.reactivex.disposables.CompositeDisposable

class ProductShopViewModel constructor(
    private val productShopRepo: ProductShopService,
) : ViewModel() {
    private val disposables = CompositeDisposable()

    val productShop = MutableLiveData<ApiResult<VendorShop?>>()

    fun loadProductShop(args: ShopSelection) {
        disposables.add(
            productShopRepo.getDropShippingVendorShop(args)
                .subscribe(
                    {
                        productShop.value = ApiResult(ResultStatus.SUCCESS, if (it.isDataNull()) null else Moshi.Builder().build().adapter(VendorShop::class.java).fromJson(it.data)!!)
                    },
                    {
                        productShop.value = ApiResult(ResultStatus.ERROR, error = it)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending requests from writing productShop after the ViewModel is
        // cleared.
        disposables.dispose()
    }

}
