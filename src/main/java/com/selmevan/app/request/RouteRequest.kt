package com.selmevan.app.request

import com.squareup.moshi.JsonClass

/**
 * The route path that the checkout moves to.
 */
@JsonClass(generateAdapter = true)
class RouteRequest(var path: String?)
