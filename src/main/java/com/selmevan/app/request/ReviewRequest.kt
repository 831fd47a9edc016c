/*
 * Wraps one required, non-null integer review id as a mutable field.
 */
package com.selmevan.app.request

class ReviewRequest (
    var review_id: Int
)
