/*
 * Binds the sub menu footer row by setting its expanded state, label and check mark. It then
 * leaves the container's final height to HeightLayoutListener.
 */
package com.selmevan.app.category.ui.holder

import android.view.ViewGroup
import android.widget.LinearLayout
import com.selmevan.app.databinding.SubMenuFooterBinding
import androidx.recyclerview.widget.RecyclerView

class SubMenuHeaderViewHolder(private val binding: SubMenuFooterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(expanded: Boolean, text: String?) {
        binding.setExpanded(expanded)
        with (binding.footerContent) {
            // The toggle is enabled only while collapsed and is checked whenever the label is
            // non-empty.
            setEnabled(!expanded)
            setLabel(text)
            setChecked(!text.isNullOrEmpty())

            // Resetting to wrap content on each bind lets the listener measure the content's
            // height rather than a height left over from an earlier bind of this recycled view.
            container.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            container.viewTreeObserver.addOnGlobalLayoutListener(HeightLayoutListener(binding, this, expanded, text))
        }

        binding.executePendingBindings()
    }
}
