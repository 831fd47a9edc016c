/*
 * Converts a category record into a landing banner.
 */
package com.selmevan.app.model2

data class PurposeCategories (
        var menu_id: Int,
        var category_id: Int,
        var name: String,
        var category_code: String,
        var url_key: String,
        var image: String,
        var occasion_image: String?
){
        /**
         * Uses occasion_image, or image when that is null, and an empty second argument.
         */
        fun convertToPurpose(): LandingBanner {
                return LandingBanner(category_id, "", occasion_image ?: image, name)
        }
}
