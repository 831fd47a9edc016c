/*
 * Pairs a string widget id with the list of Product values it holds.
 */
package com.selmevan.app.model2

data class DynamicHomeWidget(
    var widgetId: String,
    var productList: List<Product>
)
