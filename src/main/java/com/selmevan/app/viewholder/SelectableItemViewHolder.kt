/*
 * Load-more style button row whose bind pushes the enabled state, loading flag and button text
 * into the binding and sends button taps to the optional onClick callback.
 */
package com.selmevan.app.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.LoadMoreButtonBinding

class SelectableItemViewHolder (val binding: LoadMoreButtonBinding, private val onClick: (() -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

    fun bind(enabled:Boolean, showLoading:Boolean, buttonText:String) {
        binding.setEnabled(enabled)
        binding.setShowLoading(showLoading)
        binding.setButtonText(buttonText)
        binding.button.setOnClickListener { onClick?.invoke() }
        binding.executePendingBindings()
    }

}
