/*
 * Holds optional icon, link and text strings, all mutable and nullable.
 */
package com.selmevan.app.model2

data class ProgressBarReminder(
    var icon: String?,
    var link: String?,
    var text: String?
)
