package com.selmevan.app.helper

/**
 * The map that Alipay's PayTask.payV2 returns; "9000" in resultStatus means paid.
 */
class AlipayResult(rawResult: Map<String?, String?>) {
    private val resultStatus: String? = rawResult["resultStatus"]

    fun getResultStatus(): String? = resultStatus
}
