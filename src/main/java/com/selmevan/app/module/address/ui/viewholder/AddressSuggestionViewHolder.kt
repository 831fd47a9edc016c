/*
 * Shows a group of address suggestions as a nested vertical list inside one row of an outer
 * RecyclerView. The constructor sets up the inner list once, and bindSuggestions hands the
 * suggestions and click callback to that list's adapter on every bind.
 */
package com.selmevan.app.module.address.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.AddressSuggestionListBinding
import com.selmevan.app.helper.decoration.BottomSpaceDecoration
import com.selmevan.app.model2.AddressSuggestion
import com.selmevan.app.address.adapter.AddressSuggestionAdapter

class AddressSuggestionViewHolder(
    private val binding: AddressSuggestionListBinding,
    private val selectCallback: ((AddressSuggestion, View) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.suggestionList.let {
            it.adapter = AddressSuggestionAdapter()
            it.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            // 8 * 3 / 2 evaluates to 12 in integer arithmetic, and that is the spacing passed to
            // the decoration.
            it.addItemDecoration(BottomSpaceDecoration(it.context, 8 * 3 / 2))
            it.isNestedScrollingEnabled = false
        }
    }

    fun bindSuggestions(addressSuggestionList: List<AddressSuggestion>) {
        binding.setPosition(addressSuggestionList.size)
        // The cast relies on the adapter set in init; the callback is reapplied before the items
        // are replaced.
        binding.suggestionList.adapter.let {
            it as AddressSuggestionAdapter
            it.setItemClickListener(selectCallback)
            it.replaceItems(addressSuggestionList)
        }
        binding.executePendingBindings()
    }
}
