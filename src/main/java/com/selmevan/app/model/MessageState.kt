/*
 * Holds the current notification message data, plus a flag whose value reset leaves unchanged;
 * toString serialises the whole state to JSON with Moshi.
 */
package com.selmevan.app.model

import com.squareup.moshi.Moshi

class MessageState {
    var messageData: NotificationMessageData = NotificationMessageData()
    var isMainInit = false

    fun reset() {
        messageData =
            NotificationMessageData()
    }

    override fun toString(): String {
        return Moshi.Builder().build().adapter(MessageState::class.java).toJson(this)
    }
}
