/*
 * Binds SuperMondayProduct items into ProductImageHolder rows inflated from SuperMondayBinding2.
 * Clicking a row passes the adapter's selectedId and that row's product to clickListener, and does
 * nothing while clickListener is null.
 */
package com.selmevan.app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.model2.SuperMondayProduct
import com.selmevan.app.databinding.SuperMondayBinding2
import com.selmevan.app.home.holder.ProductImageHolder

class SuperMondayAdapter : BaseRecyclerAdapter<SuperMondayProduct>() {
    var selectedId: String? = null
    var clickListener: ((String?, SuperMondayProduct) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = items[position]

        // The cast holds because onCreateViewHolder only ever returns ProductImageHolder.
        val productHolder = holder as ProductImageHolder
        productHolder.bindProduct(product)
        holder.itemView.setOnClickListener {
            // selectedId is read when the click happens, not at bind time, so a later change
            // reaches rows that are already bound.
            clickListener?.invoke(this@SuperMondayAdapter.selectedId, product)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SuperMondayBinding2.inflateSuperMonday(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductImageHolder(binding)
    }
}
