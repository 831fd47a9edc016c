/*
 * A serializable record for one delivery area, listed under District.areas.
 */
package com.selmevan.app.model2

import java.io.Serializable

data class Area(
    var id: Int = 0,
    var name: String? = null,
    var message: String? = null,
    var regionName: String? = null,
    var districtName: String? = null
) : Serializable
