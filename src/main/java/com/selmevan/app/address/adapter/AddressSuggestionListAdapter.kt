/*
 * Lays out address search results as at most two rows, chosen from a header, one row holding the
 * whole suggestion list, and a footer. Callers set the keyword, the loading state and the items.
 * getItemCount and getItemViewType then decide from those three values which rows exist, and
 * onCreateViewHolder maps each type to its holder. Neither setter refreshes the list, so a new
 * state only shows when the list is next counted and bound.
 */
package com.selmevan.app.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.model2.AddressSuggestion
import com.selmevan.app.databinding.AddressSuggestionFooterBinding
import com.selmevan.app.databinding.AddressSuggestionHeaderBinding
import com.selmevan.app.databinding.AddressSuggestionListBinding
import com.selmevan.app.module.address.ui.viewholder.AddressLoadingViewHolder
import com.selmevan.app.module.address.ui.viewholder.AddressSuggestionViewHolder
import com.selmevan.app.module.address.ui.viewholder.AddressViewHolder

class AddressSuggestionListAdapter : BaseRecyclerAdapter<AddressSuggestion>() {

    /**
     * The type numbers only need to differ from each other. Any other type falls into the else
     * branch of onCreateViewHolder and becomes the suggestion list row.
     */
    private val headerViewType = 0
    private val itemViewType = 2
    private val footerViewType = 1

    /**
     * Both click listeners are passed into holders when they are created, so they must be set
     * before those rows are inflated.
     */
    private var onItemClick: ((AddressSuggestion, View) -> Unit)? = null
    private var loading = false
    private var keyword = ""

    private var onFooterClick: (() -> Unit)? = null

    fun setOnItemClick(listener: ((AddressSuggestion, View) -> Unit)?) {
        onItemClick = listener
    }

    fun setOnFooterClick(listener: (() -> Unit)?) {
        onFooterClick = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddressLoadingViewHolder -> {
                holder.bindLoading()
            }
            is AddressViewHolder -> {
                // The footer receives the loading flag. While loading it is the only row, so in
                // that case it is bound with true.
                holder.bindSelected(loading)
            }
            is AddressSuggestionViewHolder -> {
                // One holder gets the whole item list rather than a single item.
                holder.bindSuggestions(items)
            }
        }
    }

    // Only the footer is shown while loading or when there is neither a result nor a keyword
    override fun getItemCount() = if (loading || (items.isEmpty() && keyword.isEmpty())) 1 else 2

    // First row: the suggestion list if there are items, the header if a keyword gave no items; otherwise the footer
    override fun getItemViewType(position: Int): Int {
        // With no items and the keyword "ab", position 0 is the header and position 1 is the
        // footer. With three items, position 0 is the list row and position 1 is the footer.
        return if (loading) {
            footerViewType
        } else {
            when {
                items.isNotEmpty() -> when (position) {
                    0 -> itemViewType
                    else -> footerViewType
                }
                else -> when (keyword.isEmpty()) {
                    true -> footerViewType
                    else -> when (position) {
                        0 -> headerViewType
                        else -> footerViewType
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            headerViewType -> {
                AddressLoadingViewHolder(
                    AddressSuggestionHeaderBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            footerViewType -> {
                AddressViewHolder(
                    AddressSuggestionFooterBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    onFooterClick
                )
            }
            else -> {
                AddressSuggestionViewHolder(
                    AddressSuggestionListBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    onItemClick
                )
            }
        }
    }

    fun setKeyword(value: String) {
        this.keyword = value
    }

    fun setLoading(value: Boolean) {
        this.loading = value
    }
}
