/*
 * Holds one optional remark string that defaults to null.
 */
package com.selmevan.app.request

class RemarkRequest(var remark: String? = null)
