/*
 * Shows the no-redemptions empty state, setting both the message and the reward icon on the shared
 * empty layout before applying bindings.
 */
package com.selmevan.app.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.EmptyViewBinding4

class RedeemEmptyViewHolder(private val binding: EmptyViewBinding4) : RecyclerView.ViewHolder(binding.root) {
    fun showEmptyState() {
        binding.messageText.setText(R.string.redeem_reward_no_redeem)
        binding.icon.setImageResource(R.drawable.ic_reward_empty)
        binding.executePendingBindings()
    }
}
