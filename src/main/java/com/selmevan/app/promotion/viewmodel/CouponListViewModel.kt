/*
 * Holds a coupon list of ProductLabel items in public LiveData, next to private holders for
 * loading, error and empty state.
 */
package com.selmevan.app.promotion.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevan.app.model2.ProductLabel

class CouponListViewModel: ViewModel() {
    private val isLoading = MutableLiveData<Boolean>();
    private val errorMessage = MutableLiveData<String>();
    private val isEmpty = MutableLiveData<Boolean>();
    val couponList = MutableLiveData<List<ProductLabel>>();
}
