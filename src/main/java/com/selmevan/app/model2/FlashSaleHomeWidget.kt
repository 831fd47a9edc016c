/*
 * Holds flash-sale widget data.
 */
package com.selmevan.app.model2

/**
 * Only logo lacks a default, so every construction must pass it.
 */
data class FlashSaleHomeWidget(
    var deals: List<FlashSaleItem>? = emptyList(),
    var logo: String?,
    var title: String? = "每晚6點搶購，提貨點限定",
    var subtitle: String? = "#免運費  #搶平貨  #自己攞",
    var refresh_after: Int? = 0,
    // 是否显示倒计时, 默认为true
    var show_count_down: Boolean? = true
)
