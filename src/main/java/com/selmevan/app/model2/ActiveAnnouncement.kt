/*
 * Immutable holder for one announcement record; start_at and end_at stay raw strings, so no date
 * parsing or validation happens here.
 */
package com.selmevan.app.model2

data class ActiveAnnouncement(
        val announcement_id: Int,
        val sort_order: Int,
        val start_at: String,
        val end_at: String,
        val language_id: Int,
        val feature_title: String,
        val announcement_title: String,
        val description: String
)
