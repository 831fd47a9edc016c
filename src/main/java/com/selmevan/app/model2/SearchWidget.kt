/*
 * Pairs a widget type string with its list of product suggestions, and toString prints both.
 */
package com.selmevan.app.model2

import com.selmevan.app.model.ProductSuggestion

data class SearchWidget (

    var widgetType: String,
    var productSuggestion: List<ProductSuggestion>
) {

    override fun toString(): String {
        return "SearchWidget(widgetType=$widgetType, productSuggestion=$productSuggestion)"
    }
}
