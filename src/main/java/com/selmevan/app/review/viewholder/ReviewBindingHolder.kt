/*
 * Binds a load-more footer row, pushing the hasMore and loading flags into its data binding and
 * flushing them at once.
 */
package com.selmevan.app.review.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.selmevan.app.databinding.ItemLoadMoreBinding

class ReviewBindingHolder(private val binding: ItemLoadMoreBinding) : RecyclerView.ViewHolder(binding.root) {

    fun updateFlags(hasMore: Boolean, loading: Boolean) {
        binding.setHasMore(hasMore)
        binding.setLoading(loading)
        binding.executePendingBindings()
    }
}
