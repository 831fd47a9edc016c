/*
 * One district, with its region name and the areas inside it.
 */
package com.selmevan.app.model2

data class District(
    var id: Int = 0,
    var name: String? = null,
    var regionName: String? = null,
    var areas: List<Area>? = null
)
