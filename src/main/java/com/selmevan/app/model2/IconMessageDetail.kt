/*
 * Close flags and an optional last_seconds value for an icon message.
 */
package com.selmevan.app.model2

data class IconMessageDetail(
    var can_close: Boolean = false,
    var last_seconds: Float? = null,
    var add_close_log: Boolean = false
)
