/*
 * Binds a redeemable product item and sends taps on its container, with the tapped view, to the
 * optional click listener. The listener is reset on each bind, so a recycled holder reports the
 * item it currently shows.
 */
package com.selmevan.app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.model2.RedemptionDetail
import com.selmevan.app.databinding.RedeemProductItemBinding

class RedemptionViewHolder(
    private val binding: RedeemProductItemBinding,
    var clickListener: ((RedemptionDetail, View) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(redemptionDetail: RedemptionDetail) {
        binding.setRedeemProduct(redemptionDetail)
        binding.container.setOnClickListener {
            clickListener?.let { clickListener ->
                clickListener(redemptionDetail, it)
            }
        }

        binding.executePendingBindings()
    }
}
