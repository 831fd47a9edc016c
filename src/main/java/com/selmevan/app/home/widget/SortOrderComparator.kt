package com.selmevan.app.home.widget

import com.selmevan.app.model2.HomeWidget

/**
 * Orders widgets by ascending sortOrder, which the observers set from each id's position in
 * getWidgetIds().
 */
class SortOrderComparator<T : HomeWidget> : Comparator<T>{
  override fun compare(o1: T, o2: T) = compareValues(o1.sortOrder, o2.sortOrder)
}
