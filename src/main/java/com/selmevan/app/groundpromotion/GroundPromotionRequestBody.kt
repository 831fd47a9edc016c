/*
 * Wraps a single value of any type as the requestBody property.
 */
package com.selmevan.app.groundpromotion

data class GroundPromotionRequestBody (
        val requestBody : Any
) {
    override fun toString(): String {
        return "GroundPromotionRequestBodyArgs(requestBody=$requestBody)"
    }
}
