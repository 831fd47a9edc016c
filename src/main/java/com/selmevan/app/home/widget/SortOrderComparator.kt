/*
 * Sorts hero icons in ascending sort_order using compareValues, which puts nulls before non-null
 * values.
 */
package com.selmevan.app.home.widget

import com.selmevan.app.model2.HeroIcon

class SortOrderComparator : Comparator<HeroIcon> {
    override fun compare(o1: HeroIcon, o2: HeroIcon): Int {
        return compareValues(o1.sort_order, o2.sort_order)
    }
}
