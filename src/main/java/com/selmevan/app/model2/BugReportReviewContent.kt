/*
 * Mutable holder pairing title, description and submit texts with a list of ReviewQuestion
 * entries; every property can be reassigned.
 */
package com.selmevan.app.model2

data class BugReportReviewContent (
    var title: String,
    var subtitle: String,
    var questions: List<ReviewQuestion>,
    var desc: String,
    var submit_text: String
)
