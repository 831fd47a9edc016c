/*
 * Holds a count starting at 0 and a checked flag starting at false, both observable for data
 * binding.
 */
package com.selmevan.app.discover.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class CounterViewModel: ViewModel() {

    val count = ObservableField<Int>(0)
    val checked = ObservableField<Boolean>(false)
}
