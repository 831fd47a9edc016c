// Stand-in for sticky-layoutmanager's StickyHeaders (com.jay.widget; no registry serves it), with
// only the members the app implements.
package com.jay.widget

import android.view.View

interface StickyHeaders {
  fun isStickyHeader(position: Int): Boolean

  interface ViewSetup {
    fun setupStickyHeaderView(stickyHeader: View)
    fun teardownStickyHeaderView(stickyHeader: View)
  }
}
