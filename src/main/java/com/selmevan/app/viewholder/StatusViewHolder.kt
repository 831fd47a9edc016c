/*
 * Footer row that passes the hasMore and loading flags into its binding and applies them
 * immediately with executePendingBindings.
 */
package com.selmevan.app.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemLoadMoreBinding

class StatusViewHolder (private val binding: ItemLoadMoreBinding): RecyclerView.ViewHolder(binding.root) {

    fun bindStatus(hasMore: Boolean, loading: Boolean) {
        binding.setHasMore(hasMore)
        binding.setLoading(loading)
        binding.executePendingBindings()
    }

}
