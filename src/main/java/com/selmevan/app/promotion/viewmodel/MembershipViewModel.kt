/*
 * Holds one observable flag for whether membership is enabled.
 */
package com.selmevan.app.promotion.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MembershipViewModel: ViewModel() {
    val membershipEnabled = MutableLiveData<Boolean>()
}
