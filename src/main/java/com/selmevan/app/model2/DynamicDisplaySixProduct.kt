/*
 * Only widgetId is required; layout defaults empty, products to an empty list, rest null.
 */
package com.selmevan.app.model2

data class DynamicDisplaySixProduct (
    var widgetId: String,
    var layout: String? = "",
    var dynamicDisplaySlot: DynamicDisplaySlotStyle? = null,
    var products: List<Product>? = listOf(),
    var variant: String? = null
)
