/*
 * Holds an InvalidShippingPromoBinding row that is shown as is, with no binding logic or
 * listeners.
 */
package com.selmevan.app.delivery.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.InvalidShippingPromoBinding

class PlaceholderViewHolder(
    binding: InvalidShippingPromoBinding
) : RecyclerView.ViewHolder(binding.root)
