package com.selmevan.app.queue.status

/**
 * Answer of /check-queue-online-status.
 */
data class QueueOnlineStatus(
    val isOnline: Boolean = true,
    val offlineMsg: String? = null,
    val accessToken: String? = null
)
