/*
 * Shows the saved amount as a dollar sign followed by the Float's default text.
 */
package com.selmevan.app.cart.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.AbstractSavedAmountBinding

class SavedAmountViewHolder(private val mBinding: AbstractSavedAmountBinding) :
    RecyclerView.ViewHolder(mBinding.root) {


    fun bindSavedAmount(savedAmount: Float?) {
        // The first $ is literal and $savedAmount is the template, so 12.5f shows as "$12.5".
        mBinding.savedAmountText.text = "$$savedAmount"
        mBinding.executePendingBindings()
    }
}
