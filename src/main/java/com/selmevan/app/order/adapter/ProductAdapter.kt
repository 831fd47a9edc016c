/*
 * Shows an order's products, optionally followed by an add-all-to-cart row. hasMore decides
 * whether that extra row exists: it adds one to the count and turns the last position into the
 * add-all row. setProducts sets the flag and the list together. The add-all callback is fixed into
 * that row's holder when it is created.
 */
package com.selmevan.app.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ItemAddAllToCartBinding
import com.selmevan.app.databinding.OrderDetailProductBinding
import com.selmevan.app.model2.Product
import com.selmevan.app.checkout.holder.ProductViewHolder
import com.selmevan.app.viewholder.RetryViewHolder

class ProductAdapter : BaseRecyclerAdapter<Product>() {

    private var viewTypeProduct = 0
    private val viewTypeAddAll = 1
    /**
     * Starts true, so before setProducts runs, the list still has one row: the add-all row at
     * position 0.
     */
    private var hasMore = true
    private var onAddAllClick: (() -> Unit)? = null

    override fun getItemCount(): Int {
        // For example, 4 products with hasMore give 5 rows; without it, 4.
        return items.size + if (hasMore) { 1 } else { 0 }
    }

    override fun getItemViewType(position: Int): Int {
        // With 4 products and hasMore, position 4 is the add-all row and positions 0 to 3 are
        // products. Without hasMore, the last position is an ordinary product.
        return if (position == itemCount - 1) {
            if (hasMore) {
                viewTypeAddAll
            } else {
                viewTypeProduct
            }
        } else {
            viewTypeProduct
        }
    }

    fun setOnAddAllClick(onAddAllClick: (() -> Unit)?) {
        this.onAddAllClick = onAddAllClick
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            holder.bind(items[position])
        } else if (holder is RetryViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == viewTypeAddAll) {
            val binding = ItemAddAllToCartBinding.inflate(layoutInflater, parent, false)
            // The add-all callback value is captured here, so setOnAddAllClick must run before
            // this row is first created.
            RetryViewHolder(binding, onAddAllClick)
        } else { //viewTypeProduct
            val orderProductBinding = OrderDetailProductBinding.inflate(layoutInflater, parent, false)
            ProductViewHolder(
                orderProductBinding,
                itemClickListener
            )
        }
    }

    fun setProducts(list: List<Product>, hasMore: Boolean) {
        // Assigned before the list is handed over, so the count and view types already reflect the
        // flag when the data is refreshed.
        this.hasMore = hasMore
        super.setData(list)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Partial updates must target product rows with a Product payload. The add-all row would
        // fail the cast.
        if(payloads.isNotEmpty()) {
            payloads.map { payload ->
                val productViewHolder = holder as ProductViewHolder
                productViewHolder.bind(payload as Product)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }
}
