// Stand-in for thoughtbot expandablerecyclerview's ExpandableGroup (no registry serves the library),
// with only the members the app calls: a titled group of child items.
package com.thoughtbot.expandablerecyclerview.models

open class ExpandableGroup<T>(val title: String, val items: List<T>)
