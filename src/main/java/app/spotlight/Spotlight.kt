/*
 * Models a highlighted screen region around a target, drawn by erasing a padded shape from a
 * canvas, with a message view placed above or below it. showDelayed waits for the delay on the
 * main thread, refreshes the bounds from the anchor view, picks a placement if none is set, and
 * then calls the subclass's onShow.
 */
package app.spotlight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager

abstract class Spotlight(
    open var x: Float,
    open var y: Float,
    open var width: Float,
    open var height: Float,
    open val radius: Float,
    open val paddingLeft: Float,
    open val paddingTop: Float,
    open val paddingRight: Float,
    open val paddingBottom: Float,
    open val messageView: View,
    open val anchorView: View?,
    open val delay: Long,
    open var position: Placement?) {

  interface Listener

  enum class Placement {
    ABOVE, BELOW
  }

  open fun isCancelable() = true

  /**
   * For example, x = 100 and width = 40 give 120.
   */
  fun getCenterX(): Float {
    return x + width / 2
  }

  /**
   * Copies the anchor's window position and size into the bounds; with no anchor, the constructor
   * values stay.
   */
  private fun updateBounds() {
    anchorView?.apply {
      val coordinates = IntArray(2)

      getLocationInWindow(coordinates)

      this@Spotlight.x = coordinates[0].toFloat()
      this@Spotlight.y = coordinates[1].toFloat()
      this@Spotlight.width = this.width.toFloat()
      this@Spotlight.height = this.height.toFloat()
    }
  }

  // Place the message on the side of the target with more room on screen
  private fun computePlacement(): Placement {
    val point = Point()
    val windowManager = messageView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getSize(point)

    // Space above (y) is compared with space below (screen height minus the bottom edge): with a
    // screen height of 1000, y = 600 and height = 100, 600 > 300 gives ABOVE; a tie gives BELOW.
    return if (y > point.y - (y + height)) {
      Placement.ABOVE
    } else {
      Placement.BELOW
    }
  }

  /**
   * The padding enlarges the bounds on each side before the shape is erased.
   */
  open fun draw(canvas: Canvas) {
    val left = x - paddingLeft
    val top = y - paddingTop
    val right = x + width + paddingRight
    val bottom = y + height + paddingBottom

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint)
    } else {
      // No rounded-rect overload with float bounds before API 21: use a circle for large radii
      if (radius >= Math.max(width, height) / 4) {
        canvas.drawCircle(x + width / 2, y + height / 2, radius, paint)
      } else {
        canvas.drawRect(left, top, right, bottom, paint)
      }
    }
  }

  abstract fun onShow()

  fun showDelayed() {
    Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
      override fun run() {
        updateBounds()

        // A placement given by the caller is kept; only a null one is computed here.
        if (position == null) {
          position = computePlacement()
        }

        onShow()
      }
    }, delay)
  }

  /**
   * CLEAR mode makes every drawn shape erase pixels to transparent instead of painting them.
   */
  private val paint = Paint().apply {
    xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
  }
}
