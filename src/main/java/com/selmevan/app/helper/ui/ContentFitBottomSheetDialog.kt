/*
 * A bottom sheet dialog that fits its content height instead of filling the screen, with a
 * collapsed peek height of 480 dp converted to pixels.
 */
package com.selmevan.app.helper.ui

import android.content.Context
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selmevan.app.common.dpToPx

/**
 * 全顯示內容而不是滿屏的
 */
open class ContentFitBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    init {
        behavior.apply {
            peekHeight = 480.dpToPx()
            isFitToContents = true
        }
    }
}
