package com.selmevan.app.home.widget

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.module.home.ui.adapter.DynamicHomeWidgetAdapter

internal class ShowLoadingRunnable(
    private val view: RecyclerView
) : Runnable {

    /**
     * The cast throws unless the adapter is a DynamicHomeWidgetAdapter.
     */
    override fun run() {
        (view.adapter as DynamicHomeWidgetAdapter).updateHomeBannerState(loading = true)
    }
}
