/*
 * Shows each product as an image card and passes card taps to the click listener held by the base
 * adapter. Every row uses the same layout, so each position binds the product at the same index.
 */
package com.selmevan.app.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.CardViewBinding
import com.selmevan.app.model2.Product

class ProductImageAdapter : BaseRecyclerAdapter<Product>() {


        /**
         * Keeps the listener it was given at creation, so a listener set later reaches only
         * holders created after that.
         */
        class ProductImageViewHolder(
            private val binding: CardViewBinding,
            private val clickHandler: ((Product, View) -> Unit)?
        ): RecyclerView.ViewHolder(binding.root){
            fun bindProduct( product: Product){
                binding.setItem(product)
                binding.cardView.setOnClickListener {
                    clickHandler?.invoke(product, it)
                }

                // Applies the new item now rather than on the next frame, so a recycled card does
                // not briefly show its previous product.
                binding.executePendingBindings()
            }

        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder {

        val binding = DataBindingUtil.inflate<CardViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_product_image,parent,false )

        return ProductImageViewHolder(binding,itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductImageViewHolder).bindProduct(items[position])
    }
}
