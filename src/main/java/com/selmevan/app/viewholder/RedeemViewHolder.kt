/*
 * Shows one unused redeem item. The item goes into the binding, then the title text is set to
 * either its name or its title, depending on its type code. Taps on the title go to onItemClick
 * and taps on the card go to onActionClick; null callbacks do nothing.
 */
package com.selmevan.app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.model2.RedeemItem
import com.selmevan.app.databinding.ItemMyUnusedRedeemBinding
import com.selmevan.app.helper.AppConfig.UserSessionHolder

class RedeemViewHolder (private val binding: ItemMyUnusedRedeemBinding, private val onItemClick: ((item: RedeemItem, view: View) -> Unit)?, private val onActionClick: ((item: RedeemItem, view: View) -> Unit)?): RecyclerView.ViewHolder(binding.root) {
    fun bind(myUnUsedRedeem: RedeemItem) {
        binding.setRedeemItem(myUnUsedRedeem)
        // Items of this type show their name instead of their title.
        if (myUnUsedRedeem.type == UserSessionHolder.NAME_DISPLAY_TYPE.typeCode()) {

            binding.titleText.text = myUnUsedRedeem.name
        } else  {
            binding.titleText.text = myUnUsedRedeem.title
        }

        // Listeners are reset on every bind so a recycled holder reports the item it now shows.
        binding.titleText.setOnClickListener {
            onItemClick?.invoke(myUnUsedRedeem, it)
        }

        binding.card.setOnClickListener {
            onActionClick?.invoke(myUnUsedRedeem, it)
        }

        binding.executePendingBindings()
    }
}
