package com.selmevan.app.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemLoadMoreBinding

class StatusViewHolder (private val binding: ItemLoadMoreBinding): RecyclerView.ViewHolder(binding.root) {

    fun bindStatus(merchantsFilterId: Boolean, b: Boolean) {
        // The first argument is bound to hasMore and the second to loading.
        binding.setHasMore(merchantsFilterId)
        binding.setLoading(b)
        binding.executePendingBindings()
    }

}
