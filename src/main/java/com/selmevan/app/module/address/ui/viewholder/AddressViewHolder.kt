/*
 * Binds the footer row: bindSelected passes the flag to the layout binding and, on each bind,
 * replaces the footer's click listener with one that calls clickCallback if present.
 */
package com.selmevan.app.module.address.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.AddressSuggestionFooterBinding

class AddressViewHolder(
    private val binding: AddressSuggestionFooterBinding,
    private val clickCallback: (() -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindSelected(selected: Boolean) {
        binding.setShowFooter(selected)

        binding.footerLayout.setOnClickListener {
            clickCallback?.invoke()
        }
    }
}
