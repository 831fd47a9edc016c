/*
 * Shows wished products, or one notice row when the list is empty. It supports removing a product
 * by id and undoing only the latest removal, by keeping the removed product and its index.
 * Notifications switch between single-row changes and a full redraw depending on whether the list
 * crosses between empty and non-empty. In that case the single row changes view type instead of
 * being added or removed.
 */
package com.selmevan.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ItemWishProductBinding
import com.selmevan.app.databinding.EmptyViewBinding4
import com.selmevan.app.model2.Product
import com.selmevan.app.viewholder.NoticeEmptyViewHolder
import com.selmevan.app.viewholder.ProductViewHolder

class WishProductAdapter : BaseRecyclerAdapter<Product>() {
    private var itemViewType = 0
    private val emptyViewType = 1

    var onItemClickListener: ((Product, View) -> Unit)? = null
    /**
     * Together with removedIndex, this holds only the most recent removal. Each removal overwrites
     * both, and a successful restore clears both.
     */
    private var selectedProduct: Product? = null
    private var removedIndex: Int? = null

    /**
     * With no products, 1 row is reported for the notice view.
     */
    override fun getItemCount(): Int = if (items.isNotEmpty()) items.size else 1

    override fun getItemViewType(position: Int): Int = if (items.isNotEmpty()) itemViewType else emptyViewType

    /**
     * Clearing does not reset the saved removal, so undoRemove can still put the last removed
     * product back.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The second argument is true only for the last product row, where position equals
        // items.size - 1.
        when (holder) {
            is ProductViewHolder -> holder.bind(items[position], position == items.size - 1)
            is NoticeEmptyViewHolder -> holder.bindEmpty()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                (holder as ProductViewHolder).bind(it as Product, position == items.size - 1)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            itemViewType -> ProductViewHolder(
                    ItemWishProductBinding.inflate(inflater, parent, false),
                    itemClickListener,
                    onItemClickListener
            )
            else -> NoticeEmptyViewHolder(
                    EmptyViewBinding4.inflate(inflater, parent, false)
            )
        }
    }

    /**
     * Only the first product with a matching id is removed. If none matches, nothing changes and
     * any earlier undo state is kept.
     */
    fun removeItemById(id: Int) {
        val size = items.size
        items.indexOfFirst { it.id == id }.let { index ->
            if (index != -1) {
                removedIndex = index
                selectedProduct = items.removeAt(index)
                // size is the count before removal. Removing the only product, 1 - 1 = 0, turns
                // the single row into the notice row, so the row count stays 1 and a full redraw
                // is needed instead of notifyItemRemoved.
                if (size - 1 > 0) {
                    notifyItemRemoved(index)
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Does nothing if no removal is pending or the last one was already restored.
     */
    fun undoRemove() {
        removedIndex?.let { index ->
            restoreItemAt(index)
        }
    }

    private fun restoreItemAt(index: Int) {
        selectedProduct?.let {
            // The saved index must lie within 0..items.size, or add throws
            // IndexOutOfBoundsException.
            items.add(index, it)
            // After the add, a size of 1 means the list was empty and its single notice row became
            // a product row, so the count stays 1 and everything is redrawn.
            if (items.size > 1) {
                notifyItemInserted(index)
            } else {
                notifyDataSetChanged()
            }
            removedIndex = null
            selectedProduct = null
        }
    }
}
