/*
 * Maps firstToggle to the loading flag and secondToggle to the has-more flag, then applies the
 * binding at once.
 */
package com.selmevan.app.checkout.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemOrderLoadMoreBinding

class ToggleViewHolder(
    private val binding: ItemOrderLoadMoreBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setToggleStates(firstToggle: Boolean, secondToggle: Boolean) {
        with(binding) {
            setIsLoading(firstToggle)
            setHasMore(secondToggle)
            executePendingBindings()
        }
    }
}
