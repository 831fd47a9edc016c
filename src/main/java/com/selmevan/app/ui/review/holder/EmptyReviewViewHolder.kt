/*
 * Shows the empty-list message, picking the text by whether the unrated or the rated list is
 * empty, always with the same empty-comment icon.
 */
package com.selmevan.app.ui.review.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.EmptyViewBinding4

class EmptyReviewViewHolder(private val binding: EmptyViewBinding4) : RecyclerView.ViewHolder(binding.root) {

    fun bindEmptyState(unrated: Boolean) {
        // true selects the unrated wording and false the rated one.
        if (unrated) {
            binding.messageText.setText(R.string.product_rating_empty_unrated)
        } else {
            binding.messageText.setText(R.string.product_rating_empty_rated)
        }
        binding.icon.setImageResource(R.drawable.ic_cat_empty_comment)
        binding.executePendingBindings()
    }

}
