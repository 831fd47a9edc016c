/*
 * Shows shop brands as cards. onCreateViewHolder inflates the brand layout and hands the base
 * adapter's click listener to a BrandViewHolder. onBindViewHolder gives that holder the item at
 * the same position, which the holder pushes into the data-bound layout.
 */
package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.CardImageBinding
import com.selmevan.app.model2.ShopBrands

class BrandAdapter : BaseRecyclerAdapter<ShopBrands>() {

    class BrandViewHolder(binding: CardImageBinding,
                          private val clickListener: ((shopBrands: ShopBrands, message: View) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

        private val binding: CardImageBinding

        init {
            this.binding = binding
        }

        fun bind(
            shopBrands: ShopBrands
        ) {
            // Layout fields read the brand through data binding.
            binding.setProductModel(shopBrands)

            binding.cardView.setOnClickListener{
                clickListener?.invoke(shopBrands, it)
            }

            // Applies the new bindings now instead of on the next frame, so a recycled card does
            // not briefly show the previous brand.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BrandViewHolder {

        val layoutInflater =
            LayoutInflater.from(parent.context)

        val binding = DataBindingUtil.inflate<CardImageBinding>(
            layoutInflater,
            R.layout.item_category_brand,
            parent,
            false
        )
        return BrandViewHolder(binding, itemClickListener)
    }

    /**
     * Positions map one to one onto items, unlike the looping banner list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BrandViewHolder).bind(items[position])
    }
}
