/*
 * Pairs an integer id, 0 by default, with nullable type and consume strings.
 */
package com.selmevan.app.request

class ConsumptionItem(
        var id: Int = 0,
        var type: String? = null,
        var consume: String? = null
)
