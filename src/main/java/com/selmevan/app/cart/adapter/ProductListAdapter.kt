/*
 * Lists products with an optional trailing add-all row, or a single empty-state row when there are
 * no products. hasFooter is fixed at construction and adds one position past the products, which
 * getItemViewType gives the add-all type. removeProduct keeps the most recently removed product
 * and its index, so restoreRemovedProduct or addAllToCart can put it back in the same place. Only
 * one removal is remembered at a time. Listeners are passed to holders at creation.
 */
package com.selmevan.app.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.cart.viewholder.EmptyStateViewHolder
import com.selmevan.app.databinding.ItemAddAllToCartBinding
import com.selmevan.app.databinding.ItemWishProductBinding
import com.selmevan.app.databinding.ShoppingCartEmptyNextProductBinding
import com.selmevan.app.model2.Product
import com.selmevan.app.request.CartUpdate
import com.selmevan.app.viewholder.ProductViewHolder2
import com.selmevan.app.viewholder.RetryViewHolder

class ProductListAdapter (private val hasFooter: Boolean = false): ImpressionTrackingAdapter<Product>() {
    // region Vars

    private val headerCount = 0
    private val productViewType = 0
    private val addAllViewType = 1
    private val emptyViewType = 2

    /**
     * Together these hold a single undo slot; a second removal overwrites the first.
     */
    private var lastRemovedProduct: Product? = null
    private var lastRemovedIndex: Int? = null

    private var onProductClickListener: ((Product, View) -> Unit)? = null
    private var onAddAllClickListener: (() -> Unit)? = null
    private var onQuantityChangeListener: ((Product, Int) -> Unit)? = null
    private var onWishClickListener: ((Product) -> Unit)? = null
    private var onRemoveClickListener: ((Product) -> Unit)? = null
    private var onItemActionListener: ((Product, Int, View) -> Unit)? = null
    private var onPriceChangeListener: ((Product, Int) -> Unit)? = null
    private var onClearListener:(() -> Unit)? = null

    // endregion

    // region Callbacks

    override fun getItemCount(): Int {
        // With hasFooter and 3 products the count is 4. An empty list gives 1 even with a footer,
        // so the add-all row disappears.
        return if (items.isNotEmpty()) {
            if (hasFooter) items.size + 1 else items.size
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.isNotEmpty()) {
            if (hasFooter) {
                // With a footer, itemCount - 1 equals items.size, the one position with no product
                // behind it.
                if (position == itemCount - 1) {
                    addAllViewType
                } else {
                    productViewType
                }
            } else {
                productViewType
            }
        } else {
            emptyViewType
        }
    }

    override fun getHeaderCount() = headerCount

    /**
     * The flags mark the last and first product; with a footer, the last product is not the last
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder2 -> {
                holder.bind(
                    items[position],
                    position == items.size - 1,
                    position == 0
                )
            }
            is RetryViewHolder -> {
                holder.bind()
            }
            is EmptyStateViewHolder -> {
                holder.bindView()
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Every payload is cast to Product and the holder to ProductViewHolder2, so partial
        // updates must target product rows with Product payloads.
        if (payloads.isNotEmpty()) {
            payloads.map { (holder as ProductViewHolder2).bind(
                it as Product,
                position == items.size - 1,
                position == 0
            ) }
        } else {
            onBindViewHolder(holder, position)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any type other than the add-all or product type gets the empty-state holder.
        return if (viewType == addAllViewType) {
            val view = ItemAddAllToCartBinding.inflate(inflater, parent, false)
            RetryViewHolder(view, onAddAllClickListener)
        } else if (viewType == productViewType) {
            val view = ItemWishProductBinding.inflate(inflater, parent, false)
            ProductViewHolder2(
                view,
                onProductClickListener,
                onQuantityChangeListener,
                onRemoveClickListener,
                onWishClickListener,
                itemClickListener,
                onPriceChangeListener,
                onItemActionListener,
                onClearListener
            )
        } else {
            val binding = ShoppingCartEmptyNextProductBinding.inflate(inflater, parent, false)
            EmptyStateViewHolder(binding)
        }
    }

    // endregion

    fun removeProduct(product: Product) {
        // indexOf matches by equality, and an absent product changes nothing. When the last
        // product goes, the remaining position turns from a product row into the empty row, so the
        // whole list is refreshed instead of sending a removal notice.
        var size = items.size
        val index = items.indexOf(product)
        if (index != -1) {
            lastRemovedIndex = index
            lastRemovedProduct = items.removeAt(index)
            --size

            if (size > 0) {
                notifyItemRemoved(index)
            } else {
                notifyDataSetChanged()
            }

        }
    }

    fun restoreRemovedProduct() {
        // Runs only when an index is saved; that index must still be in the range 0 to items.size
        // for add to succeed.
        lastRemovedIndex?.let { index ->
            val wasEmpty = items.isEmpty()
            items.add(index, lastRemovedProduct!!)
            lastRemovedIndex = null
            lastRemovedProduct = null
            // Leaving the empty state changes the view type of position 0, so a full refresh is
            // used.
            if (wasEmpty) notifyDataSetChanged() else notifyItemInserted(index)
        }
    }

    fun addAllToCart(addProductArgs: CartUpdate) {
        // A product restores the remembered one only when their ids match. The restore clears the
        // slot, so any later match in the same request does nothing.
        addProductArgs.products.map { product ->
            if (lastRemovedProduct?.id == product.id) {
                restoreRemovedProduct()
            }
        }
    }

    fun setOnWishClickListener(listener: ((Product) -> Unit)?) {
        onWishClickListener = listener
    }

    fun setOnRemoveClickListener(listener: ((Product) -> Unit)?) {
        onRemoveClickListener = listener
    }

    fun setOnProductClickListener(listener: ((Product, View) -> Unit)?) {
        onProductClickListener = listener
    }

    fun updateProductNotice(productId: Int, notice: Boolean) {
        // When no product has the id, find yields null and its index is -1, so nothing changes;
        // otherwise the first product with that id is updated.
        val index = items.indexOf(items.find { it.id == productId})
        if (index != -1) {
            items[index].is_notice = notice
            notifyItemChanged(index)
        }

    }
}
