package com.selmevan.app.home.widget

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.home.adapter.HomeWidgetAdapter

internal class ShowLoadingRunnable(
    private val view: RecyclerView
) : Runnable {

    /**
     * The cast throws unless the adapter is a HomeWidgetAdapter.
     */
    override fun run() {
        (view.adapter as HomeWidgetAdapter).updateHomeBannerState(state = true)
    }
}
