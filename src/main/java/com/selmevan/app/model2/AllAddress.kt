/*
 * Mutable record pairing an id, name and pickup count with a District list.
 */
package com.selmevan.app.model2

data class AllAddress(
    var id: Int,
    var name: String,
    var pickup_count: Int,
    var districts: List<District>
)
