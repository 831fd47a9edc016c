/*
 * Binds an action button to a nullable checked value and forwards button clicks to the optional
 * listener.
 */
package com.selmevan.app.home.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ActionButtonBinding

class ToggleHolder protected constructor(private val binding: ActionButtonBinding) : RecyclerView.ViewHolder(binding.root) {

    var listener: ((originalStatus: Boolean) -> Unit)? = null

    fun bind(checked: Boolean?, loading: Boolean?) {
        binding.apply {
            this.setEnabled(checked ?: false)
            // Clicking requests the opposite of the current state
            button.setOnClickListener {
                // When checked is null, a click does nothing, and the binding is shown as not
                // enabled.
                checked?.let {
                    listener?.invoke(!it)
                }
            }

            executePendingBindings()
        }
    }
}
