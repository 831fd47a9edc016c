/*
 * Shows the no-Zdollar-records message in the shared empty layout, and the icon stays as the
 * layout defines it.
 */
package com.selmevan.app.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.EmptyViewBinding4

class ZdollarEmptyViewHolder(private val binding: EmptyViewBinding4) : RecyclerView.ViewHolder(binding.root) {
    fun showEmptyState() {
        binding.messageText.setText(R.string.zmile_club_zdollar_no_record)
        binding.executePendingBindings()
    }
}
