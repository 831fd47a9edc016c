/*
 * Optional start and limit default to null; utm_source and utm_content must be passed but may be
 * null.
 */
package com.selmevan.app.request

class TrackedPageParams(
    var start: Int? = null,
    var limit: Int? = null,
    var utm_source: String?,
    var utm_content: String?
)
