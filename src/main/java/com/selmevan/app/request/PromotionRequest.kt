/*
 * Wraps one required, non-null integer promotion id as a mutable field.
 */
package com.selmevan.app.request

class PromotionRequest (
    var promotion_id: Int
)
