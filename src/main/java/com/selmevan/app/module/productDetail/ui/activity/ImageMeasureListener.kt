package com.selmevan.app.module.productDetail.ui.activity

import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import android.widget.ImageView

// Waits until the image view has been measured before notifying the activity
class ImageMeasureListener(private val view: ImageView, drawable: Drawable, private val listener: ProductImageLoadListener): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Global layout can fire many times. The listener stays until a positive height is seen,
        // then notifies once and removes itself.
        if (view.measuredHeight > 0) {
            listener.activity.onProductImageLoaded()
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
