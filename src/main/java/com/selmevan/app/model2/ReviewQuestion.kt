/*
 * Pairs a question id with its title; equality compares both.
 */
package com.selmevan.app.model2

data class ReviewQuestion(
    var id: Int,
    var title: String
)
