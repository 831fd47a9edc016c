// Stand-in for overscroll-decor's adapters (me.everything.android.ui.overscroll.adapters; no
// registry serves it), with only the members the app and the decorators use.
package me.everything.android.ui.overscroll.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface IOverScrollDecoratorAdapter {
  val view: View
  val isInAbsoluteStart: Boolean
  val isInAbsoluteEnd: Boolean
}

class RecyclerViewOverScrollDecorAdapter(private val recyclerView: RecyclerView) : IOverScrollDecoratorAdapter {
  private val horizontal get() = recyclerView.layoutManager?.canScrollHorizontally() == true
  override val view: View get() = recyclerView
  override val isInAbsoluteStart: Boolean
    get() = if (horizontal) !recyclerView.canScrollHorizontally(-1) else !recyclerView.canScrollVertically(-1)
  override val isInAbsoluteEnd: Boolean
    get() = if (horizontal) !recyclerView.canScrollHorizontally(1) else !recyclerView.canScrollVertically(1)
}
