/*
 * Accepts a home widget only when its id equals "live_deal" exactly.
 */
package com.selmevan.app.home.widget

import com.selmevan.app.model2.HomeWidget
import java.util.function.Predicate

internal object LiveDealFilter: Predicate<HomeWidget> {

    override fun test(widget: HomeWidget): Boolean = widget.id == "live_deal"

}
