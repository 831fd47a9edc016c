/*
 * Request body holding one address_id, serialized by a generated Moshi adapter.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddressId (val address_id: Int)
