package com.selmevan.app.queue.status

/**
 * Answer of /check-queue-onboarding-status: a queuePageUrl means the user must wait in the queue.
 */
data class QueueOnBoardingStatus(
    val updatedQueueId: String? = null,
    val checkOnlineStatusInterval: Int = 0,
    val accessToken: String? = null,
    val queuePageUrl: String? = null
)
