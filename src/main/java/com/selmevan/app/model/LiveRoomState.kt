/*
 * Reports a live stream as present when the user is in a live room or the player's floating window
 * is showing.
 */
package com.selmevan.app.model

import com.bytedance.live.sdk.player.logic.FloatManager

class LiveRoomState {
    var isInLiveRoom: Boolean = false
    var activityId: String? = null

    fun hasLiveStream(): Boolean {
        return (isInLiveRoom || FloatManager.sIsFloating)
    }

    fun isSameActivityId(activityId: String): Boolean {
        return this.activityId == activityId
    }

}
