/*
 * Holds one nullable keyword as LiveData that callers read and write directly.
 */
package com.selmevan.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class KeywordViewModel : ViewModel(){

    val keyword: MutableLiveData<String?> = MutableLiveData()


}
