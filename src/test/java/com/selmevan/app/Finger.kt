package com.selmevan.app

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** A finger: a touch (down, then up) at the middle of what the user sees, sent through its window, so whichever view lies under it takes the tap as on a phone. */
object Finger {
    /** Taps the middle of [view]'s part on the screen; false where the user can't see it (hidden, no size, or off the window). */
    fun tap(view: View): Boolean {
        val seen = Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(seen) || seen.isEmpty) return false
        // The visible part in the window's own coordinates, which its root view takes.
        val root = view.rootView
        val x = seen.exactCenterX()
        val y = seen.exactCenterY()
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return true
    }

    /** Taps the first text on screen under [root] that reads [text]; false where none is seen. */
    fun tap(root: View, text: String): Boolean = find(root, text)?.let { tap(it) } ?: false

    /** The first shown text under [root] that reads [text]. */
    fun find(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text && root.width > 0 -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }
}
