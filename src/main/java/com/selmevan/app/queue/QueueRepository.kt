package com.selmevan.app.queue

import com.selmevan.app.queue.args.QueueOnBoardingStatusArgs
import com.selmevan.app.queue.args.QueueOnlineStatusArgs
import com.selmevan.app.queue.status.QueueOnBoardingStatus
import com.selmevan.app.queue.status.QueueOnlineStatus
import com.selmevan.app.queue.network.QueueNetworkClient
import com.selmevan.app.queue.network.QueueService
import m.a.l_2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class QueueRepository {
    private val queueService = QueueNetworkClient.retrofit.create(QueueService::class.java)

    fun checkOnlineStatus(args: QueueOnlineStatusArgs): l_2<QueueOnlineStatus> {
        val body = args.toJson().toRequestBody("application/json".toMediaTypeOrNull())
        return queueService.checkOnlineStatus(body)
    }

    fun checkOnBoardingStatus(args: QueueOnBoardingStatusArgs): l_2<QueueOnBoardingStatus> {
        val body = args.toJson().toRequestBody("application/json".toMediaTypeOrNull())
        return queueService.checkQueueOnBoardingStatus(body)
    }
}
