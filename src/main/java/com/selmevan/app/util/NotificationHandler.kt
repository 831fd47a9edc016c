/*
 * Turns a push message's data map into NotificationMessageData and opens it through
 * DeepLinksHandlerActivity, always marked as an internal deep link.
 */
package com.selmevan.app.util

import android.content.Context
import android.content.Intent
import com.selmevan.app.model.NotificationMessageData
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity

object NotificationHandler {
    /**
     * Keys missing from the map become null fields; no key is required.
     */
    fun parseMessage(data: Map<String, String>): NotificationMessageData {
        return NotificationMessageData(
            data["type"],
            data["deep_link"],
            data["image_url"],
            data["notification_id"]
        )
    }

    fun openMessage(messageData: NotificationMessageData, context: Context) {
        val intent = Intent(context, DeepLinksHandlerActivity::class.java)
        intent.putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", true)
        // A TYPHOON message carries only its type. Any other type sends the deep link when
        // present, together with the notification id, which may be null.
        when (messageData.type) {
            "TYPHOON" -> {
                intent.putExtra("EXTRA_DEEP_LINK_TYPE", "TYPHOON")
            }
            else -> {
                messageData.deep_link?.let {
                    intent.putExtra(
                        "EXTRA_DEEP_LINK_EXTERNAL_URI",
                        it
                    )
                }
                intent.putExtra(
                    "EXTRA_NOTIFICATION_ID",
                    messageData.notification_id
                )
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // NEW_TASK lets the launch work from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
