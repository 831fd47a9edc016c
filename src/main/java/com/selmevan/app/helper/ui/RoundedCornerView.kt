/*
 * Draws a FrameLayout with rounded corners, a solid or gradient background that can animate
 * between gradients, and an optional stroked outline. updateStyle turns four dp radii into the
 * eight-value pixel array, sets up the drawables and rebuilds clipPath. It also sets the
 * background to a LayerDrawable with the solid color under the gradient. draw and dispatchDraw
 * clip to clipPath, and onDrawForeground strokes the same outline on top. onSizeChanged supplies
 * the bounds that the path needs.
 */
package com.selmevan.app.helper.ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.common.dpToPxFloat
import kotlin.math.abs

class RoundedCornerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val gradientDrawable = GradientDrawable()
    private val strokeDrawable = GradientDrawable()
    private val solidDrawable = GradientDrawable()

    private val clipPath = Path()

    private var strokeWidth: Float? = null
    private var strokeColor: Int? = null
    private var cornerRadii = floatArrayOf()
    private var bounds: RectF? = null

    private var gradientColors: IntArray? = null

    init {
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        strokeDrawable.shape = GradientDrawable.RECTANGLE
        solidDrawable.shape = GradientDrawable.RECTANGLE
    }

    var anim: Animator? = null
    /**
     * One PropertyValuesHolder per gradient stop, named by its index, lets a single ValueAnimator
     * interpolate every color with ArgbEvaluator. Each frame reads the values back by those names
     * and assigns the whole array. A running animation is cancelled first so that two animations
     * never write the shared drawable.
     */
    private fun animateColors(drawable: GradientDrawable, from: IntArray, to: IntArray, duration: Long?) {
        require(from.size == to.size)
        anim?.cancel()
        val length = from.size
        val holders = Array(length) {
            PropertyValuesHolder.ofObject(
                it.toString(),
                ArgbEvaluator(),
                from[it], to[it]
            )
        }
        val colorUpdateListener = object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val colors = IntArray(length) { (animation.getAnimatedValue(it.toString()) as Int) }
                drawable.colors = colors
            }
        }
        val animator = ValueAnimator.ofPropertyValuesHolder(*holders).apply {
            addUpdateListener(colorUpdateListener)
            this.duration = duration ?: 300
        }
        animator.start()
        anim = animator
    }

    private fun updateClipPath() {
        clipPath.reset()
        val rect = bounds
        if (rect != null) {
            // The path stays empty until bounds from onSizeChanged and eight radii from
            // updateStyle both exist.
            if (cornerRadii.size == 8) {
                clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW)
            }
        }
        clipPath.close()
    }

    fun updateStyle(
        color: Int? = null,
        strokeWidth: Float? = null,
        strokeColor: Int? = null,
        cornerRadii: FloatArray? = null,
        colors: List<Int>? = null,
        orientation: GradientDrawable.Orientation? = null,
        duration: Int? = null,
        gradientColorsList: List<Int>? = null
    ) {
        this.strokeWidth = strokeWidth
        this.strokeColor = strokeColor


        // Each of the four dp values is repeated as the x and y radius, in GradientDrawable order:
        // top-left, top-right, bottom-right, bottom-left. For example, [8, 8, 0, 0] rounds only
        // the top corners. At least four entries are needed, and null gives square corners.
        val radii = cornerRadii?.let {
            floatArrayOf(
                it[0].dpToPxFloat(), it[0].dpToPxFloat(),
                it[1].dpToPxFloat(), it[1].dpToPxFloat(),
                it[2].dpToPxFloat(), it[2].dpToPxFloat(),
                it[3].dpToPxFloat(), it[3].dpToPxFloat()
            )
        } ?: floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

        gradientDrawable.cornerRadii = radii
        strokeDrawable.cornerRadii = radii
        solidDrawable.cornerRadii = radii

        this.cornerRadii = radii
        updateClipPath()

        if (colors != null) {
            // Animation needs API 24 to read GradientDrawable.colors, a positive duration and a
            // list that differs from the current one. With an identical list under those
            // conditions nothing is reassigned. In every other case the colors are set at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && (duration ?: 0) > 0) {
                if (!gradientDrawable.colors.contentEquals(colors.toIntArray())) {
                    val start = gradientDrawable.colors?.toMutableList()
                    val end = colors.toMutableList()

                    start?.let {
                        // Pad the shorter list with its last color so both have the same length
                        val diff = it.size - end.size
                        if (diff != 0) {
                            for (i in 0 until abs(diff)) {
                                if (diff < 0) {
                                    it.add(gradientDrawable.colors!![gradientDrawable.colors!!.size - 1])
                                } else {
                                    end.add(colors.last())
                                }
                            }
                        }

                        animateColors(gradientDrawable, it.toIntArray(), end.toIntArray(), duration?.toLong())
                    } ?: run {
                        gradientDrawable.colors = colors.toIntArray()
                    }
                }
            } else {
                gradientDrawable.colors = colors.toIntArray()
            }
            gradientDrawable.orientation = orientation ?: GradientDrawable.Orientation.LEFT_RIGHT
        } else {
            gradientDrawable.setColor(
                color
                    ?: ContextCompat.getColor(context, R.color.transparent)
            )
        }

        solidDrawable.setColor(color
            ?: ContextCompat.getColor(context, R.color.transparent)
        )

        // A null strokeWidth leaves strokeDrawable's previous stroke unchanged. The width is in dp
        // and the color defaults to white.
        strokeWidth?.let {
            strokeDrawable.setStroke(
                it.dpToPxFloat().toInt(),
                strokeColor ?: ContextCompat.getColor(context, R.color.white)
            )
        }

        // A null list keeps the earlier outline gradient colors rather than clearing them.
        gradientColorsList?.let {
            this.gradientColors = it.toIntArray()
        }

        background = LayerDrawable(arrayOf(solidDrawable, gradientDrawable))
    }

    override fun dispatchDraw(canvas: Canvas) {
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }

    override fun draw(canvas: Canvas) {
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(count)
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)

        // The outline is drawn only when the last updateStyle call gave a strokeWidth. It uses the
        // gradient colors if any, otherwise strokeColor or white.
        strokeWidth?.let {
            val paint = Paint().apply {
                gradientColors?.let { colors ->
                    // Evenly spaced gradient stops from 0 to 1
                    val positions = arrayListOf(0f)
                    // For example, four colors give stops [0, 1/3, 2/3, 1] and three give [0, 0.5,
                    // 1].
                    for (i in 0 until colors.size - 2) {
                        positions.add(((1 / (colors.size - 1).toFloat()) * (i + 1)))
                    }
                    positions.add(1f)
                    shader = LinearGradient(
                        0f,
                        0f,
                        measuredWidth.toFloat(),
                        0f,
                        colors,
                        positions.toFloatArray(),
                        Shader.TileMode.MIRROR
                    )
                }
                    ?: run {
                        color = strokeColor ?: Color.WHITE
                    }
                style = Paint.Style.STROKE
                strokeWidth = (it + 0.2f).dpToPxFloat()
            }

            // The path is rebuilt as in updateClipPath. Because draw has already clipped to this
            // path, only the inner half of the centered stroke is visible.
            clipPath.reset()
            val rect = bounds
            if (rect != null) {
                if (cornerRadii.size == 8) {
                    clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW)
                }
            }
            clipPath.close()

            canvas?.drawPath(clipPath, paint)

        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds = RectF(0f, 0f, w.toFloat(), h.toFloat())

        updateClipPath()
    }

}
