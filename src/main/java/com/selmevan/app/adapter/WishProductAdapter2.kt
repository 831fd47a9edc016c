/*
 * Shows wish-list products, an optional trailing add-all row when showAddAll is true, and a single
 * empty-state row when the list is empty. removeProduct remembers the removed product and its
 * index, so restoreRemovedProduct can put it back in place. refreshProducts does the same when a
 * cart update names that product's id. Only one removal is remembered at a time, and a second
 * removal replaces the first. Listeners are passed to holders in onCreateViewHolder, so their
 * setters must run before rows are created.
 */
package com.selmevan.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.EmptyViewBinding4
import com.selmevan.app.databinding.ItemAddAllToCartBinding
import com.selmevan.app.databinding.ItemWishProductBinding
import com.selmevan.app.request.CartUpdate
import com.selmevan.app.model2.Product
import com.selmevan.app.viewholder.ProductViewHolder2
import com.selmevan.app.viewholder.RetryViewHolder
import com.selmevan.app.viewholder.WishListNextEmptyViewHolder

class WishProductAdapter2(private val showAddAll: Boolean = false) : BaseRecyclerAdapter<Product>() {
    private var productType = 0
    private val addAllType = 1
    private val emptyType = 2
    private var removedProduct: Product? = null
    private var removedIndex: Int? = null

    private var onProductClick: ((Product, View) -> Unit)? = null
    private var onAddAllClick: (() -> Unit)? = null
    private var onQuantityChanged: ((Product, Int) -> Unit)? = null
    private var onProductRemove: ((Product) -> Unit)? = null
    private var onProductLongClick: ((Product) -> Unit)? = null
    private var onQuantityAction: ((Product, Int, View) -> Unit)? = null
    private var onLongQuantityChange: ((Product, Int) -> Unit)? = null
    private var onTouchEnd: (() -> Unit)? = null

    override fun getItemCount(): Int {
        return if (items.isEmpty()) {
            1
        } else if (showAddAll) {
            // With 4 products and showAddAll this returns 5, the last slot being the add-all row.
            items.size + 1
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty()) {
            emptyType
        } else if (showAddAll) {
            // With 4 products itemCount is 5, so position 4 is the add-all row and positions 0 to
            // 3 are products.
            if (position == itemCount - 1) addAllType else productType
        } else {
            productType
        }
    }

    fun removeProduct(product: Product) {
        var size = this.items.size
        val indexToRemove = this.items.indexOf(product)
        if (indexToRemove != -1) {
            // Kept so the product can be put back by restoreRemovedProduct()
            this.removedIndex = indexToRemove
            this.removedProduct = this.items.removeAt(indexToRemove)
            size -= 1
            // While products remain, the single removal is animated. When the last one goes, the
            // count stays at 1 but that row becomes the empty view, so a full refresh is used
            // instead.
            if (size > 0) {
                notifyItemRemoved(indexToRemove)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder2) {
            // The flag is true only for the last product, which may still be followed by the
            // add-all row.
            holder.bind(this.items[position], position == this.items.size - 1)
        } else if (holder is RetryViewHolder) {
            holder.bind()
        } else if (holder is WishListNextEmptyViewHolder) {
            holder.bindEmpty()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            addAllType -> {
                val binding = ItemAddAllToCartBinding.inflate(layoutInflater, parent, false)
                RetryViewHolder(binding, onAddAllClick)
            }
            productType -> {
                val binding = ItemWishProductBinding.inflate(layoutInflater, parent, false)
                ProductViewHolder2(binding, onProductClick, onQuantityChanged, onProductRemove, onProductLongClick, this.itemClickListener, onLongQuantityChange, onQuantityAction, onTouchEnd)
            }
            else -> {
                val binding = EmptyViewBinding4.inflate(layoutInflater, parent, false)
                WishListNextEmptyViewHolder(binding)
            }
        }
    }

    fun restoreRemovedProduct() {
        val indexToInsert = this.removedIndex
        if (indexToInsert != null) {
            // Inserts at the remembered index: removing B at index 1 from [A, B, C] leaves [A, C],
            // and restoring gives [A, B, C] again.
            this.items.add(indexToInsert, this.removedProduct!!)
            this.removedProduct = null
            this.removedIndex = null
        }
        if (indexToInsert != null) {
            // If the restored product is now the only one, the empty row turns back into a product
            // row, so the whole list is refreshed rather than animating an insert.
            if (this.items.size > 1) {
                notifyItemInserted(indexToInsert)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    fun refreshProducts(addProductArgs: CartUpdate) {
        addProductArgs.products.forEach {
            // Restoring clears removedProduct, so no later product in the same update can match
            // again.
            if (this.removedProduct != null && this.removedProduct!!.id == it.id) {
                restoreRemovedProduct()
            }
        }
    }

    fun setOnProductRemoveListener(listener: ((Product) -> Unit)?) {
        this.onProductRemove = listener
    }

    fun setOnProductLongClickListener(listener: ((Product) -> Unit)?) {
        this.onProductLongClick = listener
    }

    fun setOnProductClickListener(listener: ((Product, View) -> Unit)?) {
        this.onProductClick = listener
    }

    fun updateNotice(id: Int, notice: Boolean) {
        // If no product has that id, firstOrNull yields null and indexOf returns -1, so nothing is
        // changed or redrawn.
        val index = this.items.indexOf(items.firstOrNull { product -> product.id == id })
        if (index != -1) {
            // The product is changed in place and only its row is rebound.
            this.items[index].is_notice = notice
            notifyItemChanged(index)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position)
        } else {
            // Each payload is bound as a replacement product, with the same last-product flag as a
            // full bind.
            payloads.forEach {
                (holder as ProductViewHolder2).bind(it as Product, position == this.items.size - 1)
            }
        }
    }
}
