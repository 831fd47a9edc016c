package com.selmevan.app.extension

import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

// The touch-intercept and child-control flags of a list, kept per list instance.
private val touchInterceptLists = WeakHashMap<RecyclerView, Boolean>()
private val childControlLists = WeakHashMap<RecyclerView, Boolean>()

/** With enabled the list may intercept its children's touches; without it, it may not. */
fun RecyclerView.setTouchInterceptEnabled(enabled: Boolean) {
    touchInterceptLists[this] = enabled
    requestDisallowInterceptTouchEvent(!enabled)
}

fun RecyclerView.isTouchInterceptEnabled(): Boolean = touchInterceptLists[this] ?: false

/** With enabled the nested lists of the rows scroll together with this list. */
fun RecyclerView.setChildViewGroupControlEnabled(enabled: Boolean) {
    childControlLists[this] = enabled
    isNestedScrollingEnabled = enabled
}
