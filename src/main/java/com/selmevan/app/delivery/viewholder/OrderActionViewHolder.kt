/*
 * Binds a vendor row on the checkout-success screen with its position and expanded flag. The logo,
 * badge, status, action and arrow views all fire the same onClick callback. That callback takes no
 * arguments, so it gets neither the vendor nor the position.
 */
package com.selmevan.app.delivery.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemCheckoutSuccessVendorBinding
import com.selmevan.app.model2.OrderVendor

class OrderActionViewHolder(
    private val binding: ItemCheckoutSuccessVendorBinding,
    private val onClick: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(vendor: OrderVendor?, position: Int, expanded: Boolean) {
        binding.apply {
            setVendor(vendor)
            setPosition(position)
            setExpanded(expanded)

            // These are five separate listeners; this holder sets none on the row's root view.
            logoView.setOnClickListener {
                onClick?.invoke()
            }
            badgeView.setOnClickListener {
                onClick?.invoke()
            }
            statusIcon.setOnClickListener {
                onClick?.invoke()
            }
            actionIcon.setOnClickListener {
                onClick?.invoke()
            }
            arrowIcon.setOnClickListener {
                onClick?.invoke()
            }

            executePendingBindings()

        }
    }
}
