/*
 * Mutable data holder pairing a file name and URL with an integer id.
 */
package com.selmevan.app.model2

data class Banners(
    var filename: String,
    var id: Int,
    var url: String
)
