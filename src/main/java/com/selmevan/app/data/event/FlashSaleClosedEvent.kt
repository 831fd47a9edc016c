package com.selmevan.app.data.event

/**
 * Bus event posted when the flash-sale web page is closed.
 */
class FlashSaleClosedEvent
