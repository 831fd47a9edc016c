/*
 * Requests a token for an activity id and publishes the outcome through activityResult.
 * fetchActivity subscribes to the repository stream and keeps the subscription in a
 * CompositeDisposable. The success consumer turns each Response2 into a SUCCESS or ERROR
 * ApiResult, and the error consumer wraps the Throwable as ERROR. onCleared disposes every pending
 * subscription when the ViewModel ends.
 */
package com.selmevan.app.ui.livestream.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.model2.LiveToken
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.ActivityRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.livestream.LiveStreamingRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class LiveStreamViewModel(private val liveStreamingRepo: LiveStreamingRepository) : ViewModel(){

    private val disposables = CompositeDisposable()
    val activityResult: MutableLiveData<ApiResult<LiveToken>> = MutableLiveData()


    fun fetchActivity(activityId: String){
        disposables.add(
        liveStreamingRepo.fetchToken(ActivityRequest(activityId))
            .subscribe(
                    object : Consumer<Response2>{
                        // An error_code of 200 or null counts as success, and the data string is
                        // parsed into LiveToken with a freshly built Moshi, or the value is null
                        // when isDataNull is true; any other code, e.g. 500, yields ERROR with a
                        // message-less Exception.
                        override fun accept(data: Response2) {
                            //check if error happen
                            if(data.error_code==200 || data.error_code==null){
                               // LiveData.setValue must run on the main thread, so the repository
                               // stream has to deliver its results there.
                               activityResult.value = ApiResult(ResultStatus.SUCCESS,
                                       if(!data.isDataNull())
                                            Moshi.Builder().build().adapter(LiveToken::class.java).fromJson(data.data)!!
                                       else
                                           null)
                            }else{
                                activityResult.value = ApiResult(
                                        ResultStatus.ERROR
                                        ,null
                                        ,Exception())
                            }
                        }
                    },
                    object: Consumer<Throwable>{
                        override fun accept(e: Throwable?) {
                            // Failures signalled by the stream itself end here, and the Throwable
                            // is kept as the result's error.
                            activityResult.value = ApiResult(
                                    ResultStatus.ERROR
                                    ,null
                                    ,e)

                        }
                    })
            )

    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending subscriptions, so no callback writes activityResult after the
        // ViewModel is cleared.
        disposables.dispose()
    }
}
