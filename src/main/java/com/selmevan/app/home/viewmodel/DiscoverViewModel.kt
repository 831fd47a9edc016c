/*
 * Fetches one product search result and publishes its title as LiveData, along with loading and
 * visible flags. loadTitle raises loading and clears visible, then subscribes. Either callback
 * lowers loading again, and onCleared disposes the subscription.
 */
package com.selmevan.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.DiscoverCategoryService
import com.selmevan.app.model2.ProductWithAllBrandTag
import com.selmevan.app.request.ProductSearchRequest
import io.reactivex.disposables.CompositeDisposable

class DiscoverViewModel(private val discoverCategoryRepo: DiscoverCategoryService) : ViewModel() {

    private val disposables = CompositeDisposable()

    val title = MutableLiveData<String?>()

    val selectedIndex = MutableLiveData<Int>()

    val loading = MutableLiveData<Boolean>()

    val visible = MutableLiveData<Boolean>()

    fun loadTitle(args: ProductSearchRequest) {
        loading.value = true
        visible.value = false
        // The callbacks call setValue directly, so listProduct must emit on the main thread.
        disposables.add(discoverCategoryRepo.listProduct(args)
                .subscribe({
                    // Missing data gives a null title, while the error path writes "" so the two
                    // cases stay distinct; `!!` throws if the parser yields null.
                    title.value = (if (it.isDataNull()) null else Moshi.Builder().build().adapter(ProductWithAllBrandTag::class.java).fromJson(it.data)!!)?.title
                    loading.value = false
                }, {
                    title.value = ""
                    loading.value = false
                }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
