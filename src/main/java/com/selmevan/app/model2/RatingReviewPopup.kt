/*
 * Holds the popup's title, banner and description; the three button labels may be null.
 */
package com.selmevan.app.model2

data class RatingReviewPopup (
    var title: String,
    var banner: String,
    var desc: String,
    var leave_stars_btn: String?,
    var leave_feedback_btn: String?,
    var close_btn: String?
)
