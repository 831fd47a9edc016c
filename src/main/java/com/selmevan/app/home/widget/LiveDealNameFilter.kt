/*
 * Matches a name only when it exactly equals "live_deal", case-sensitive.
 */
package com.selmevan.app.home.widget

import java.util.function.Predicate

object LiveDealNameFilter : Predicate<String> {

    override fun test(name: String) = name == "live_deal"
}
