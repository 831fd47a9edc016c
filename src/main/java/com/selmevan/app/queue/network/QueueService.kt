/*
 * Retrofit interface with two POST endpoints for queue onboarding and online status. Each takes a
 * ready-made RequestBody and emits the parsed status through an RxJava Observable.
 */
package com.selmevan.app.queue.network

import com.selmevan.app.queue.status.QueueOnBoardingStatus
import com.selmevan.app.queue.status.QueueOnlineStatus

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface QueueService {
    @POST("/check-queue-onboarding-status")
    fun checkQueueOnBoardingStatus(
        @Body body: RequestBody
    ) : Observable<QueueOnBoardingStatus>

    @POST("/check-queue-online-status")
    fun checkOnlineStatus(
        @Body body: RequestBody
    ) : Observable<QueueOnlineStatus>
}
