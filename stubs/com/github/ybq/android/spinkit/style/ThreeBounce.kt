// Stand-in for Android-SpinKit's ThreeBounce (com.github.ybq.android.spinkit.style; no registry
// serves it), with only the members the app calls: an indeterminate drawable of three dots that
// grow and shrink in turn, in white.
package com.github.ybq.android.spinkit.style

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.min

class ThreeBounce : Drawable(), Animatable {
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
  private var start = -1L

  override fun draw(canvas: Canvas) {
    val b = bounds
    val r = min(b.width() / 6f, b.height() / 2f)
    val t = if (start < 0) 0f else ((SystemClock.uptimeMillis() - start) % 1400) / 1400f
    for (i in 0..2) {
      val phase = (t - i * 0.16f + 1f) % 1f
      val scale = 1f - abs(phase * 2f - 1f)
      canvas.drawCircle(b.left + r * (1 + 2 * i), b.exactCenterY(), r * scale, paint)
    }
    if (start >= 0) invalidateSelf()
  }

  override fun start() { if (start < 0) { start = SystemClock.uptimeMillis(); invalidateSelf() } }
  override fun stop() { start = -1L }
  override fun isRunning() = start >= 0
  override fun setAlpha(alpha: Int) { paint.alpha = alpha }
  override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
  @Deprecated("Deprecated in Drawable")
  override fun getOpacity() = PixelFormat.TRANSLUCENT
}
