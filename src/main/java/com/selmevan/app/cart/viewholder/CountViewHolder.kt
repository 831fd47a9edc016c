/*
 * Shows a redemption row's remaining quota by passing the count into the row's binding and
 * applying it at once.
 */
package com.selmevan.app.cart.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemRedemptionRemainingQuotaBinding

class CountViewHolder(private val binding: ItemRedemptionRemainingQuotaBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bindCount(count: Int) {
        binding.setQuota(count)

        binding.executePendingBindings()
    }
}
