package com.selmevan.app.viewmodel.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Exposes a single loading flag for a screen to observe and disposes its subscription container
 * when cleared.
 */
class LoadingViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    val loading: MutableLiveData<Boolean> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
