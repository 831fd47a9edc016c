/*
 * Row whose action button calls the optional onRetry callback. It carries no item data and only
 * wires the click.
 */
package com.selmevan.app.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemAddAllToCartBinding

class RetryViewHolder (private val binding: ItemAddAllToCartBinding, private val onRetry: (() -> Unit)?): RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        binding.actionButton.setOnClickListener { onRetry?.invoke() }
        binding.executePendingBindings()
    }
}
