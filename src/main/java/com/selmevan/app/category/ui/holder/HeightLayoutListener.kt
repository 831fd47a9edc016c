/*
 * Resizes a footer row's container after layout so that an expanded footer fills the screen below
 * the holder's root view. SubMenuHeaderViewHolder registers it after resetting the container to
 * wrap content. It then runs on every global layout pass until the container has a measured
 * height, fixes that height, and unregisters itself.
 */
package com.selmevan.app.category.ui.holder

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.selmevan.app.common.dpToPx
import com.selmevan.app.databinding.SubMenuFooterBinding
import com.selmevan.app.databinding.ToggleRowBinding
import com.selmevan.app.util.AppUtils

class HeightLayoutListener(private val binding: SubMenuFooterBinding, private val footer: ToggleRowBinding, private val expanded: Boolean, text: String?): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {

        if (expanded) {
            // Stretch the footer to fill the rest of the screen below the holder
            var maxHeight = AppUtils.getScreenSize(binding.root.context)[1] - 64.dpToPx() - binding.root.bottom

            // A height of 0 means the container has not been measured yet, so the listener stays
            // registered and tries again on the next pass.
            if (footer.container.height > 0) {

                // The content's own height is a lower bound, so the footer is never shrunk below
                // what it measured.
                if (maxHeight < footer.container.height) {
                    maxHeight = footer.container.height
                }

                with (footer.container) {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight)
                    // Unregistering after the new layout params are set stops each later layout
                    // pass from resizing the footer again.
                    viewTreeObserver.removeOnGlobalLayoutListener(this@HeightLayoutListener)
                }
            }
        }
    }

}
