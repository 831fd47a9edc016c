/*
 * Shows a fixed empty-order message and icon in the empty layout and applies the binding
 * immediately.
 */
package com.selmevan.app.checkout.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.EmptyViewBinding4

/**
 * ViewHolder for empty order state
 */
class EmptyOrderViewHolder(
    private val binding: EmptyViewBinding4
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Configure the view for empty state
     */
    fun showEmptyState() {
        with(binding) {
            // The same resources are set on every call, so the holder needs no data and can be
            // rebound freely.
            messageText.setText(R.string.order_list_empty_record)
            icon.setImageResource(R.drawable.ic_cat_empty_order)
            executePendingBindings()
        }
    }
}
