/*
 * Live widget content plus its products, which default to an empty list.
 */
package com.selmevan.app.model2

data class LiveWidget(
    var content: LiveWidgetContent? = null,
    var products: List<Product> = listOf()
)
