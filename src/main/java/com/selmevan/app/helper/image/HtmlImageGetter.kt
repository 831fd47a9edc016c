/*
 * Supplies inline images for HTML shown in a TextView. Each URL gets an empty wrapper drawable at
 * once, while Glide loads the image into a ScaledDrawableTarget that later swaps it in. Because
 * this getter is every wrapper's callback, each swap redraws the view.
 */
package com.selmevan.app.helper.image

import android.graphics.drawable.Drawable
import android.text.Html
import android.util.Size
import android.widget.TextView
import com.bumptech.glide.request.target.Target
import com.selmevan.app.util.AppUtils

class HtmlImageGetter(private val targetView: TextView, private val defaultWidth: Int, private val baseUrl: String?) : Html.ImageGetter, Drawable.Callback {

    private var defaultHeight: Int = 0

    private val drawableTargets = ArrayList<Target<Drawable>>()

    init {
        // Stores this getter in the view's tag, so the view holds a reference to it and to its
        // list of targets.
        targetView.tag = this
    }

    override fun getDrawable(url: String): Drawable {
        val imageSize = AppUtils.parseImageSize(url, baseUrl)
        val contentSize = Size(targetView.width, Int.MIN_VALUE)
        // A parsed dimension is used only when it is positive. Otherwise it falls back, so a
        // parsed width of 0 gives defaultWidth.
        var containerSize = Size(
            when (imageSize.width) {
                in 1..Int.MAX_VALUE -> imageSize.width
                else -> defaultWidth
            }, when (imageSize.height) {
                in 1..Int.MAX_VALUE -> imageSize.height
                else -> defaultHeight
            }
        )

        val target = ScaledDrawableTarget(targetView.context, contentSize, containerSize)
        val drawable = target.getWrapper()
        drawable.callback = this

        com.bumptech.glide.Glide.with(targetView).load(url).into(target)
        drawableTargets.add(target)

        return drawable
    }

    override fun invalidateDrawable(who: Drawable) {
        targetView.invalidate()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
    }
}
