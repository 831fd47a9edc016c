/*
 * Selects home widgets whose widgetType is exactly "live_deal".
 */
package com.selmevan.app.home.widget

import com.selmevan.app.model2.HomeWidget
import java.util.function.Predicate

object LiveDealWidgetFilter : Predicate<HomeWidget> {
    override fun test(widget: HomeWidget) = widget.widgetType == "live_deal"
}
