/*
 * Carries a review for one order product: rating, text and file names.
 */
package com.selmevan.app.request

class ProductReviewRequest(
    var order_product_id: Int,
    var rating: Int,
    var description: String,
    var filename: List<String>
) {
    /**
     * True when rating is nonzero or description is not empty, so rating 0 with "" counts as
     * unedited.
     */
    val isEdited: Boolean
        get() = rating != 0 || description != ""
}
