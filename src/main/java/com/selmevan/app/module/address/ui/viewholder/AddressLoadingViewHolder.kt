/*
 * Holds the loading row of the address suggestion list; bindLoading only flushes pending
 * data-binding changes so the row renders at once.
 */
package com.selmevan.app.module.address.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.AddressSuggestionHeaderBinding

class AddressLoadingViewHolder(
    private val binding: AddressSuggestionHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindLoading() {
        binding.executePendingBindings()
    }
}
