/*
 * Wires a receipt-style row so that taps on its text view call the optional onClick callback, then
 * applies pending data binding at once.
 */
package com.selmevan.app.checkout.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.OrderDetailDownloadReceiptBinding

/**
 * ViewHolder for clickable items like download receipt
 */
class ClickableViewHolder(
    private val binding: OrderDetailDownloadReceiptBinding,
    private val onClick: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind click listener
     */
    fun bindClick() {
        with (binding) {
            text.setOnClickListener {
                // A null callback makes the tap a no-op.
                onClick?.invoke()
            }
            executePendingBindings()
        }
    }
}
