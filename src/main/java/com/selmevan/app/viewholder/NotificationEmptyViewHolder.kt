/*
 * Empty-state row that fills its layout with the no-notification message and the
 * empty-notification icon, then applies the bindings immediately.
 */
package com.selmevan.app.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.EmptyViewBinding4

class NotificationEmptyViewHolder(private val binding: EmptyViewBinding4) : RecyclerView.ViewHolder(binding.root) {

    fun bindEmpty() {
        binding.messageText.setText(R.string.notification_no_notification)
        binding.icon.setImageResource(R.drawable.ic_cate_empty_notification)
        binding.executePendingBindings()
    }
}
