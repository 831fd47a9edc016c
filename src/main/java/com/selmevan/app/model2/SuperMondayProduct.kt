package com.selmevan.app.model2

/**
 * Read-only holder whose id, link, sort order and image path are all nullable.
 */
data class SuperMondayProduct(
    val id: Int?,
    val link: String?,
    val sort_order: Int?,
    val image_path: String?
)
