/*
 * Wraps one nullable OrderReceiptFile, so callers must handle a missing file.
 */
package com.selmevan.app.model2

data class DownloadReceiptResponse(
    var file: OrderReceiptFile?
)
