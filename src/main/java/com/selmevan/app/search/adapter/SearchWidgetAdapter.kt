/*
 * Lists search widgets, showing "search_history" widgets with the history layout and holder and
 * every other widget type with the child-group layout. Both holders get the widget's product
 * suggestions on bind. Click listeners are passed in when a holder is created, so they must be set
 * before the list is first laid out.
 */
package com.selmevan.app.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.model.ProductSuggestion
import com.selmevan.app.model2.SearchWidget
import com.selmevan.app.module.search.ui.viewholder.SearchGroupViewHolder
import com.selmevan.app.module.search.ui.viewholder.SearchSuggestionViewHolder

class SearchWidgetAdapter : BaseRecyclerAdapter<SearchWidget>() {

    private var onItemClick: ((product: ProductSuggestion, view: View) -> Unit)? = null
    private var onHistoryClick: ((product: ProductSuggestion) -> Unit)? = null
    private var onClearClick: ((product: ProductSuggestion) -> Unit)? = null
    private var onMoreClick: ((view: View) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // Any widget type other than "search_history", including an unexpected one, falls back to
        // type 2.
        return when (items[position].widgetType) {
            "search_history" -> 1
            else -> 2
        }
    }

    fun setOnMoreClick(listener: ((view: View) -> Unit)?) {
        onMoreClick = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type decides the bind call, so the view type chosen here and the holder built
        // in onCreateViewHolder must stay paired.
        if (holder is SearchSuggestionViewHolder) {
            holder.bindTags(items[position].productSuggestion)
        }
        else if (holder is SearchGroupViewHolder) {
            holder.bindChildren(items[position].productSuggestion)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            // Only the history holder receives the history, clear and more listeners.
            SearchSuggestionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_widget_search_history,
                    parent,
                    false
                ), onItemClick, onHistoryClick, onClearClick, onMoreClick
            )
        } else {
            // The group holder gets only the item click listener.
            SearchGroupViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_widget_search_child,
                    parent,
                    false
                ), onItemClick
            )
        }
    }

    fun setOnItemClick(listener: ((product: ProductSuggestion, view: View) -> Unit)?) {
        onItemClick = listener
    }

    fun setOnHistoryClick(listener: ((product: ProductSuggestion) -> Unit)?) {
        onHistoryClick = listener
    }

    fun setOnClearClick(listener: ((product: ProductSuggestion) -> Unit)?) {
        onClearClick = listener
    }

}
