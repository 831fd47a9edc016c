/*
 * Sends queue status checks through a Retrofit-created QueueService. Each method serializes its
 * args with toJson, wraps the result as an application/json request body and returns the service's
 * Observable as is. Threading and subscribing are left to the caller.
 */
package com.selmevan.app.queue

import com.selmevan.app.queue.args.QueueOnBoardingStatusArgs
import com.selmevan.app.queue.args.QueueOnlineStatusArgs
import com.selmevan.app.queue.status.QueueOnBoardingStatus
import com.selmevan.app.queue.status.QueueOnlineStatus
import com.selmevan.app.queue.network.QueueNetworkClient
import com.selmevan.app.queue.network.QueueService
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class QueueRepository {
    /**
     * Each repository instance creates its service from the retrofit held by QueueNetworkClient.
     */
    private val queueService = QueueNetworkClient.retrofit.create(QueueService::class.java)

    fun checkOnlineStatus(args: QueueOnlineStatusArgs): Observable<QueueOnlineStatus> {
        val body = args.toJson().toRequestBody("application/json".toMediaTypeOrNull())
        return queueService.checkOnlineStatus(body)
    }

    fun checkOnBoardingStatus(args: QueueOnBoardingStatusArgs): Observable<QueueOnBoardingStatus> {
        val body = args.toJson().toRequestBody("application/json".toMediaTypeOrNull())
        return queueService.checkQueueOnBoardingStatus(body)
    }
}
