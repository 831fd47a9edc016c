/*
 * Shows address suggestions one per row, and each row passes a flag to its layout as the visible
 * variable. Row taps go to the base adapter's itemClickListener, which each holder captures when
 * it is created.
 */
package com.selmevan.app.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.model2.AddressSuggestion
import com.selmevan.app.databinding.ItemAddressSuggestionBinding

class AddressSuggestionAdapter : BaseRecyclerAdapter<AddressSuggestion>() {

    class AddressSuggestionViewHolder(
        private val binding: ItemAddressSuggestionBinding,
        private val onSelectListener: ((AddressSuggestion, View) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(addressSuggestion: AddressSuggestion, selected: Boolean) {
            binding.apply {
                visible = selected
                selectedItem = addressSuggestion

                rootLayout.setOnClickListener{
                    onSelectListener?.invoke(addressSuggestion, it)
                }

                // Applies the bindings immediately, so a recycled row does not keep its old flag.
                executePendingBindings()
            }
        }
    }

    /**
     * The comparison uses equals, so every row equal to the last item gets the flag. For items A,
     * B, A, positions 0 and 2 are flagged; for A, B, only position 1 is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The flag marks the entry that equals the last item of the list
        (holder as AddressSuggestionViewHolder).bind(items[position], items.last() == items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressSuggestionViewHolder = AddressSuggestionViewHolder(
        DataBindingUtil.inflate<ItemAddressSuggestionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_address_suggestion,
            parent,
            false
        ),
        itemClickListener
    )
}
