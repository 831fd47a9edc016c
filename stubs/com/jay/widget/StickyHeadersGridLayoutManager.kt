// Stand-in for sticky-layoutmanager's StickyHeadersGridLayoutManager (com.jay.widget; no registry
// serves it), with only the members the app calls: a GridLayoutManager that lays the headers out
// in line with the rows, without pinning them.
package com.jay.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StickyHeadersGridLayoutManager<T>(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) where T : RecyclerView.Adapter<*>, T : StickyHeaders
