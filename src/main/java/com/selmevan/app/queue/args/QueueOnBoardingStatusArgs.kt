/*
 * Carries the queue id, access token and Firebase token, and turns them into a JSON object string
 * with a Moshi built on each call.
 */
package com.selmevan.app.queue.args

import com.squareup.moshi.Moshi

data class QueueOnBoardingStatusArgs(
    val queueId: String,
    val accessToken: String,
    val firebaseToken: String
) {
    fun toJson(): String = Moshi.Builder().build().adapter(QueueOnBoardingStatusArgs::class.java).toJson(this)
}
