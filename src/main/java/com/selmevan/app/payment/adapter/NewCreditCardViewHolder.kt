/*
 * Binds a NewCreditCardOption into an add-card row and makes the whole row call onNewCardClick
 * when tapped; with a null callback the row still takes taps but does nothing.
 */
package com.selmevan.app.payment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.AddCreditCardBindingBase
import com.selmevan.app.model2.NewCreditCardOption

class NewCreditCardViewHolder(
    private val binding: AddCreditCardBindingBase,
    private val onNewCardClick: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        newCreditCardOption: NewCreditCardOption
    ) {
        binding.setCreditCardType(newCreditCardOption)
        binding.root.setOnClickListener {
            onNewCardClick?.invoke()
        }
        binding.executePendingBindings()
    }
}
