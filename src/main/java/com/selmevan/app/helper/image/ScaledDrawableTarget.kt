/*
 * Glide target that hands out one stable DrawableWrapper before loading starts, then swaps what
 * the wrapper shows. While loading, cleared or failed, it shows the drawable Glide passes or a
 * transparent one. Once ready, it shows the image, sized to fit the container width.
 */
package com.selmevan.app.helper.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Size
import androidx.appcompat.graphics.drawable.DrawableWrapper
import com.bumptech.glide.request.target.CustomTarget

class ScaledDrawableTarget(context: Context, content: Size, containerSize: Size) :
    CustomTarget<Drawable>() {

    private val containerSize: Size = containerSize

    private val placeholder = ColorDrawable(Color.TRANSPARENT)

    @SuppressLint("RestrictedApi")
    private val wrapper: DrawableWrapper = DrawableWrapper(null)

    @SuppressLint("RestrictedApi")
    private fun updateDrawable(drawable: Drawable?) {
        val target = drawable ?: placeholder
        // The new content takes the wrapper's current bounds, so calling this after setBounds in
        // onResourceReady makes the image fill them.
        target.bounds = wrapper.bounds
        wrapper.wrappedDrawable = target
        wrapper.invalidateSelf()
    }

    init {
        // Starts with transparent content, so the wrapper draws nothing before Glide's first
        // callback.
        updateDrawable(null)
    }

    fun getWrapper(): DrawableWrapper = wrapper

    override fun onLoadCleared(drawable: Drawable?) {
        updateDrawable(drawable)
    }

    override fun onResourceReady(resource: Drawable, transition: com.bumptech.glide.request.transition.Transition<in Drawable>?) {
        // Animated GIFs are set to loop forever and started here, since a wrapped GifDrawable
        // would otherwise not be running.
        if (resource is com.bumptech.glide.load.resource.gif.GifDrawable) {
            resource.setLoopCount(com.bumptech.glide.load.resource.gif.GifDrawable.LOOP_FOREVER)
            resource.start()
        }

        // Never wider than the container, keeping the aspect ratio
        val aspectRatio = resource.intrinsicWidth.toFloat() / resource.intrinsicHeight
        val adjustedWidth = when {
            resource.intrinsicWidth > this.containerSize.width -> this.containerSize.width
            else -> resource.intrinsicWidth
        }
        // Example: a 1200x800 image in a 600-wide container has ratio 1.5 and gets bounds 600x400.
        // A 300x200 image keeps 300x200.
        wrapper.setBounds(0, 0, adjustedWidth, (adjustedWidth / aspectRatio).toInt())
        updateDrawable(resource)
    }

    override fun onLoadFailed(drawable: Drawable?) {
        updateDrawable(drawable)
    }

    override fun onLoadStarted(drawable: Drawable?) {
        updateDrawable(drawable)
    }
}
