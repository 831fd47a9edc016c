/*
 * Carries notification fields as nullable strings, and click_timestamp defaults to -1 instead of
 * null.
 */
package com.selmevan.app.model

data class NotificationMessageData(
        var type:String? = "",
        var deep_link:String? = "",
        var image_url:String? = "",
        var notification_id:String? = "",
        var click_timestamp:Long? = -1
)
