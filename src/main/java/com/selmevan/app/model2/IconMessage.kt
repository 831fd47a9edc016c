/*
 * Groups icon message details and an optional button under a group id.
 */
package com.selmevan.app.model2

data class IconMessage (
    var group_id: Int?,
    var messages: List<IconMessageDetail>?,
    var button: IconMessageButton?
)
