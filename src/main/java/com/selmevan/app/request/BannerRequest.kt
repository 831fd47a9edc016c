/*
 * Holds a required slot_id; start and limit default to null, utm fields have no default.
 */
package com.selmevan.app.request

class BannerRequest(
        var slot_id: String,
        var start: Int? = null,
        var limit: Int? = null,
        var utm_source: String?,
        var utm_content: String?
)
