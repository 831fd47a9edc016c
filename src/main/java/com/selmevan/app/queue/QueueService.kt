package com.selmevan.app.Queue

import com.selmevan.app.data.entity.QueueOnBoardingStatus
import com.selmevan.app.data.entity.QueueOnlineStatus

import g.a.l_2

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface QueueService {
    @POST("/check-queue-onboarding-status")
    fun checkQueueOnBoardingStatus(
        @Body body: RequestBody
    ) : l_2<QueueOnBoardingStatus>

    @POST("/check-queue-online-status")
    fun checkOnlineStatus(
        @Body body: RequestBody
    ) : l_2<QueueOnlineStatus>
}
