/*
 * Shows a header row followed by products: row 0 binds the shopping cart set through
 * setPresalesProduct, and every later row binds the product one index earlier in items. Item
 * count, view type and binding all rely on that one-row shift, so the header appears only when
 * there is at least one product.
 */
package com.selmevan.app.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.PresaleProductBinding
import com.selmevan.app.databinding.PresalesProductHeaderBinding
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.product.adapter.holder.ProductViewHolder
import com.selmevan.app.product.adapter.holder.ShoppingCartViewHolder

class PresalesProductAdapter constructor() : BaseRecyclerAdapter<Product>() {

    private var presalesProduct: ShoppingCart? = null
    private val headerViewType = 0
    private val productViewType = 1

    /**
     * With three products this returns 4; with none it returns 0, so the header is hidden too.
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) items.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> headerViewType
            else -> productViewType
        }
    }

    /**
     * Only stores the cart and notifies nothing, so the header shows the new cart the next time
     * row 0 is bound.
     */
    fun setPresalesProduct(presalesProduct: ShoppingCart?) {
        this.presalesProduct = presalesProduct
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShoppingCartViewHolder -> {
                // With no cart set, the header holder keeps whatever it showed before.
                presalesProduct?.let {
                    holder.bind(it)
                }
            }

            is ProductViewHolder -> {
                // Subtracts one to skip the header, so position 1 maps to items[0].
                holder.bind(items[position-1])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == headerViewType) {
            val productBinding = PresalesProductHeaderBinding.inflate(inflater, parent, false)
            ShoppingCartViewHolder(productBinding)
        } else {
            val productBinding = PresaleProductBinding.inflate(inflater, parent, false)
            ProductViewHolder(productBinding)
        }
    }
}
