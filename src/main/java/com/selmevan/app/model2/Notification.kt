/*
 * Pairs a NotificationType total with its list of notification details.
 */
package com.selmevan.app.model2

data class Notification(
        var total: NotificationType,
        var data: List<NotificationDetail>
)
