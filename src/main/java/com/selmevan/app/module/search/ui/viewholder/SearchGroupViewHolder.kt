/*
 * Hosts a vertical nested list of product suggestions inside an outer row. The init block creates
 * one SearchSuggestionAdapter with the click callback and attaches it. Each bindChildren call then
 * replaces that adapter's data instead of building a new adapter.
 */
package com.selmevan.app.module.search.ui.viewholder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmevan.app.databinding.ListBinding
import com.selmevan.app.model.ProductSuggestion
import com.selmevan.app.search.adapter.SearchSuggestionAdapter

class SearchGroupViewHolder(
    private val binding: ListBinding,
    callback:  ((ProductSuggestion, View) -> Unit)?
) : RecyclerView.ViewHolder(binding.root){

    init {
        val adapter = SearchSuggestionAdapter().also { it.itemClickListener = callback }
        binding.itemList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        binding.itemList.adapter = adapter
    }

    /**
     * The cast relies on the adapter installed in init, so the list's adapter must not be swapped
     * elsewhere.
     */
    fun bindChildren(mProductSuggestion: List<ProductSuggestion>){
        (binding.itemList.adapter as SearchSuggestionAdapter).setData(mProductSuggestion)
        binding.executePendingBindings()
    }
}
