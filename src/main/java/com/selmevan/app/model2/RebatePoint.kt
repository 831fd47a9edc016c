package com.selmevan.app.model2

/**
 * Rebate point
 *
 * @constructor data class for a rebate point and its description
 */
data class RebatePoint (
    var point: Int,
    var description: String
) {
    /**
     * Prints both properties. A new field must be added here by hand.
     */
    override fun toString(): String {
        return "RebatePoint(point=$point, description=$description)"
    }
}
