/*
 * Mutable holder for two required strings: a file name and a file.
 */
package com.selmevan.app.model2

data class OrderReceiptFile (
    var filename: String,
    var file: String
)
