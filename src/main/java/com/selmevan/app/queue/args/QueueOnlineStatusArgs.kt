/*
 * Carries the queue number and access token and turns them into JSON with a Moshi built on each
 * call.
 */
package com.selmevan.app.queue.args

import com.squareup.moshi.Moshi

data class QueueOnlineStatusArgs(
    val queueNo: String,
    val accessToken: String
) {
    fun toJson(): String = Moshi.Builder().build().adapter(QueueOnlineStatusArgs::class.java).toJson(this)
}
