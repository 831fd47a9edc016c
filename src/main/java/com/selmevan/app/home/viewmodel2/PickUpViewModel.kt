/*
 * Holds two nullable LiveData values, an Int index and a DistrictType, for observers of this
 * ViewModel.
 */
package com.selmevan.app.home.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PickUpViewModel: ViewModel() {

    val lockerPickUpTypeIndex = MutableLiveData<Int?>()
    val selectedPickUpDistrictType = MutableLiveData<DistrictType?>()

}
