/*
 * Footer row under the vertical banners that reports taps on its text to a callback.
 */
package com.selmevan.app.home.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.VerticalBannerFooterBinding

class VerticalBannerFooterViewHolder(
    private val binding: VerticalBannerFooterBinding,
    private val onFooterClick: ((String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.textView.setOnClickListener {
            // The callback gets the footer's string resource read at tap time, not the text
            // currently shown.
            onFooterClick?.invoke(binding.root.context.resources.getString(R.string.vertical_banner_footer))
        }
        binding.executePendingBindings()
    }
}
