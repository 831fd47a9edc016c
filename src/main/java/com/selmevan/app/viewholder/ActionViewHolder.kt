/*
 * Binds the reward-list header row, forwarding a tap anywhere on its root view to the optional
 * callback and applying pending bindings immediately.
 */
package com.selmevan.app.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.RedeemRewardListHeaderBinding

class ActionViewHolder(
    private val binding: RedeemRewardListHeaderBinding,
    var callback: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.root.setOnClickListener {
            callback?.invoke()
        }

        binding.executePendingBindings()
    }
}
