/*
 * Binds the add-image button row and forwards each tap to the optional onClick callback supplied
 * by the adapter.
 */
package com.selmevan.app.ui.review.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ProductRatingAddImageButtonBinding

class ActionViewHolder(private val binding: ProductRatingAddImageButtonBinding,
                       var onClick: (() -> Unit)? = null): RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // onClick is read when the tap happens, so reassigning it after bind still takes effect.
        binding.addImage.setOnClickListener { onClick?.invoke() }
        binding.executePendingBindings()
    }

}
