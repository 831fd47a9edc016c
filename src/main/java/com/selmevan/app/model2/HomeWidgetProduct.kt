/*
 * Groups one home widget slot's products with its title, flash deal flag and end time.
 */
package com.selmevan.app.model2

data class HomeWidgetProduct(
  var products: List<Product>? = emptyList(),
  var widgetTitle: String? = null,
  var isFlashDeal: Boolean = false,
  var endTime: Long? = null,
  var slotId: String?
)
