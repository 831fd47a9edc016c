/*
 * Shows a list of text items in a focusable PopupWindow over an anchor view and reports the tapped
 * item through one shared listener. Each call builds a new window and new item views. A tap passes
 * the text and item view to itemSelectedListener, then dismisses the window.
 */
package com.selmevan.app.util

import com.selmevan.app.common.dpToPx
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.selmevan.app.databinding.PopupBinding
import com.selmevan.app.helper.ui.PopupItemView

object PopupMenuHelper {
    /**
     * Read at click time, so the most recently set listener applies to every open menu; if it is
     * null, a tap only dismisses.
     */
    var itemSelectedListener: ((itemText: String, view: View) -> Unit)? = null

    fun show(menuList: List<String>, anchor: View) {
        val binding = PopupBinding.inflate(LayoutInflater.from(anchor.context), null, true)
        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        menuList.forEach {
            val popupItem = PopupItemView(binding.root.context, null)
            popupItem.setText(it)
            popupItem.itemClickListener = { text, view ->
                itemSelectedListener?.invoke(text, view)
                popupWindow.dismiss()
            }

            binding.container.removeView(popupItem)
            binding.container.addView(popupItem)
        }

        popupWindow.isTouchable = true
        popupWindow.setTouchInterceptor(PopupTouchInterceptor)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupWindow.elevation = 20F
        // A y offset of minus the anchor's height lifts the popup so its top lines up with the
        // anchor's top, and the x offset moves it 128 dp from the end-aligned position.
        popupWindow.showAsDropDown(
            anchor,
            -128.dpToPx(),
            -anchor.height,
            Gravity.END
        )
        popupWindow.update()
    }

    private object PopupTouchInterceptor : View.OnTouchListener {
        /**
         * Returning false sends every touch on to the window's normal handling, so item clicks
         * still work.
         */
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            return false
        }
    }
}
