/*
 * Sends tracking payloads through DataTeamTrackingService and only logs what comes back. trackData
 * subscribes to each sendTracking call and keeps the subscription in a CompositeDisposable.
 * onCleared disposes that container, so pending calls stop when the ViewModel ends.
 */
package com.selmevan.app.groundpromotion2

import android.util.Log
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.DataTeamTrackingService
import com.selmevan.app.model2.Response2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class GroundPromotionViewModel(groundPromoRepo : DataTeamTrackingService) : ViewModel() {
    private val groundPromoRepository: DataTeamTrackingService = groundPromoRepo
    private val disposables: CompositeDisposable = CompositeDisposable()

    fun trackData(args: Any) {
        Log.d("GroundPromotion", "datatracking log args " + args.toString())

        // Passing an error consumer means a failed send is only logged, and RxJava does not raise
        // a missing-error-handler failure.
        disposables.add( groundPromoRepository.sendTracking(args).subscribe(LogResponseConsumer, LogErrorConsumer))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    private object LogResponseConsumer : Consumer<Response2> {
        override fun accept(response: Response2) {
            // When data is present, a Moshi String adapter converts it before it is logged;
            // otherwise "null" is logged.
            Log.d("GroundPromotion", "datatracking log response " + if(!response.isDataNull()) Moshi.Builder().build().adapter(String::class.java).fromJsonValue(response.data)!! else null)
        }

    }

    private object LogErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Log.d("GroundPromotion", "datatracking log exception " + e.message)
        }
    }

}
