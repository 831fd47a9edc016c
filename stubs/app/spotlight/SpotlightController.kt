// Completes the project's app/spotlight copy of a tutorial-overlay library: the controller that
// dims the screen, cuts out each step's spotlight and shows its message, with only the members the
// app calls.
package app.spotlight

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class SpotlightController private constructor(private val root: ViewGroup, private val skipView: View?) {
  private var spotlights: List<Spotlight> = emptyList()
  private var index = -1
  private val overlay = object : FrameLayout(root.context) {
    var shown: Spotlight? = null
    init {
      setWillNotDraw(false)
      setLayerType(View.LAYER_TYPE_SOFTWARE, null)
      isClickable = true
    }
    override fun onDraw(canvas: Canvas) {
      canvas.drawColor(Color.argb(178, 0, 0, 0))
      shown?.draw(canvas)
    }
  }

  fun setSpotlights(list: List<Spotlight>) { spotlights = list }

  fun show() {
    if (spotlights.isEmpty()) return
    root.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    skipView?.let { (it.parent as? ViewGroup)?.removeView(it); overlay.addView(it) }
    next()
  }

  fun next() {
    overlay.shown?.let { overlay.removeView(it.messageView) }
    overlay.shown = null
    if (++index >= spotlights.size) return dismiss()
    current = this
    spotlights[index].showDelayed()
  }

  fun dismiss() {
    root.removeView(overlay)
    if (current == this) current = null
  }

  internal fun place(spotlight: Spotlight) {
    overlay.shown = spotlight
    val message = spotlight.messageView
    (message.parent as? ViewGroup)?.removeView(message)
    overlay.addView(message, 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    message.post {
      message.y = if (spotlight.position == Spotlight.Placement.ABOVE) spotlight.y - spotlight.paddingTop - message.height
          else spotlight.y + spotlight.height + spotlight.paddingBottom
    }
    overlay.invalidate()
  }

  companion object {
    internal var current: SpotlightController? = null

    fun of(activity: Activity, skipView: View?): SpotlightController? =
        (activity.window?.decorView as? ViewGroup)?.let { SpotlightController(it, skipView) }

    fun of(fragment: Fragment, skipView: View?): SpotlightController? =
        fragment.activity?.let { of(it, skipView) }
  }
}
