/*
 * "View more" row whose root layout and button both pass the button's label to a callback.
 */
package com.selmevan.app.home.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.FlashSaleMoreBinding

class ViewMoreViewHolder(
    val binding: FlashSaleMoreBinding,
    private val onViewMoreClick: ((eventName: String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The label is read when the tap happens, so the callback gets whatever text the button
        // shows at that moment.
        binding.rootLayout.setOnClickListener {
            onViewMoreClick?.invoke(binding.moreButton.text.toString())
        }

        binding.moreButton.setOnClickListener {
            onViewMoreClick?.invoke(binding.moreButton.text.toString())
        }
    }
}
