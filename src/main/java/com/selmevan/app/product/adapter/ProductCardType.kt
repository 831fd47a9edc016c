package com.selmevan.app.product.adapter

/**
 * Indicates the default data binding layout to be shown on the [ProductListAdapter]
 */
enum class ProductCardType{
    /**
     * Uses the one-day-deal layout with ProductViewHolder. Every other value falls back to the
     * ItemProductBinding card.
     */
    WIDGET_PRODUCT,
    SEARCH_PRODUCT
}
