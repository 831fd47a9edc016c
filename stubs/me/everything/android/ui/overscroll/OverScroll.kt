// Stand-in for overscroll-decor (me.everything.android.ui.overscroll; no registry serves it), with
// only the members the app calls. Dragging a list past either end moves it by half the finger's
// travel (state 1 at the start side, 2 at the end side); on release it springs back (state 3) to 0
// (state 0). Offsets are the view's translation in pixels.
package me.everything.android.ui.overscroll

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter
import androidx.recyclerview.widget.RecyclerView

interface IOverScrollDecor {
  val view: View
}

interface IOverScrollUpdateListener {
  fun onOverScrollUpdate(decor: IOverScrollDecor, state: Int, offset: Float)
}

abstract class OverScrollBounceEffectDecoratorBase(
    private val adapter: IOverScrollDecoratorAdapter, private val horizontal: Boolean
) : IOverScrollDecor, View.OnTouchListener {
  private var listener: IOverScrollUpdateListener? = null
  private var last = Float.NaN
  private var offset = 0f
  override val view: View get() = adapter.view

  init {
    view.setOnTouchListener(this)
    view.overScrollMode = View.OVER_SCROLL_NEVER
  }

  fun setOverScrollUpdateListener(l: IOverScrollUpdateListener?) { listener = l }

  private fun move(value: Float, state: Int) {
    offset = value
    if (horizontal) view.translationX = value else view.translationY = value
    listener?.onOverScrollUpdate(this, state, value)
  }

  override fun onTouch(v: View, e: MotionEvent): Boolean {
    val pos = if (horizontal) e.rawX else e.rawY
    when (e.actionMasked) {
      MotionEvent.ACTION_MOVE -> {
        val delta = if (last.isNaN()) 0f else pos - last
        last = pos
        if (offset == 0f && !(delta > 0 && adapter.isInAbsoluteStart || delta < 0 && adapter.isInAbsoluteEnd)) return false
        val next = offset + delta / 2
        if (next * offset < 0 || next == 0f) { move(0f, 0); return false }
        move(next, if (next > 0) 1 else 2)
        return true
      }
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        last = Float.NaN
        if (offset == 0f) return false
        ValueAnimator.ofFloat(offset, 0f).apply {
          addUpdateListener { move(it.animatedValue as Float, if (it.animatedFraction < 1f) 3 else 0) }
        }.start()
        return true
      }
    }
    return false
  }
}

class HorizontalOverScrollBounceEffectDecorator(adapter: IOverScrollDecoratorAdapter) :
    OverScrollBounceEffectDecoratorBase(adapter, true)

class VerticalOverScrollBounceEffectDecorator(adapter: IOverScrollDecoratorAdapter) :
    OverScrollBounceEffectDecoratorBase(adapter, false)

object OverScrollDecoratorHelper {
  const val ORIENTATION_VERTICAL = 0
  const val ORIENTATION_HORIZONTAL = 1

  @JvmStatic
  fun setUpOverScroll(recyclerView: RecyclerView, orientation: Int): IOverScrollDecor =
      if (orientation == ORIENTATION_HORIZONTAL) HorizontalOverScrollBounceEffectDecorator(RecyclerViewOverScrollDecorAdapter(recyclerView))
      else VerticalOverScrollBounceEffectDecorator(RecyclerViewOverScrollDecorAdapter(recyclerView))
}
