/*
 * Empty-state row that fills its layout with the wish-list notice empty message and the empty
 * wish-list icon, then applies the bindings at once.
 */
package com.selmevan.app.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.EmptyViewBinding4

class NoticeEmptyViewHolder(private val binding: EmptyViewBinding4) : RecyclerView.ViewHolder(binding.root) {

    fun bindEmpty() {
        binding.messageText.setText(R.string.wish_list_notice_empty)
        binding.icon.setImageResource(R.drawable.ic_cat_empty_wish_list)
        binding.executePendingBindings()
    }
}
