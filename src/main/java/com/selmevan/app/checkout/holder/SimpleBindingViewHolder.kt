package com.selmevan.app.checkout.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.DeliveryTimeSlotCustomerNoteBinding

class SimpleBindingViewHolder(
    private val binding: DeliveryTimeSlotCustomerNoteBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Simple refresh of binding - no additional data setup needed
     */
    fun refresh() {
        // Flushes pending data binding changes now instead of at the next frame.
        binding.executePendingBindings()
    }
}
