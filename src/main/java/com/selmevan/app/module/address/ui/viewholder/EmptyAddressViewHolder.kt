/*
 * Renders the empty-list row by putting the fixed no-address message in its text view and applying
 * pending bindings at once.
 */
package com.selmevan.app.module.address.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.EmptyViewBinding4

class EmptyAddressViewHolder(
    private val binding: EmptyViewBinding4,
) : RecyclerView.ViewHolder(binding.root) {

    fun showEmptyState() {
        binding.messageText.setText(R.string.my_account_address_empty_message)
        binding.executePendingBindings()
    }
}
