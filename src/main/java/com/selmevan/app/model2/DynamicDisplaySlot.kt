/*
 * Mutable slot settings, all nullable; only variant has a default, null.
 */
package com.selmevan.app.model2

data class DynamicDisplaySlot (
        var id: String?,
        var layout: String?,
        var style: DynamicDisplaySlotStyle?,
        var type: String?,
        var sortType: String?,
        var variant: String? = null
)
