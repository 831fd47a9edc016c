/*
 * Request body holding a group_id and an action string, both required.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GroupAction(val group_id: Int, val action: String)
