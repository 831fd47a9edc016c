/*
 * Shows a list of image URLs through one data-bound row type and reports clicks by position.
 * setClickListener stores the callback, onCreateViewHolder hands it to each new ImageViewHolder,
 * and onBindViewHolder binds the URL at that position.
 */
package com.selmevan.app.product.rating.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ItemProductCreatedRatingImageBinding

class ProductRatingImageAdapter: BaseRecyclerAdapter<String>() {
    private var clickListener: ((Int) -> Unit)? = null

    class ImageViewHolder(private val binding: ItemProductCreatedRatingImageBinding, private val clickListener: ((Int) -> Unit)?): RecyclerView.ViewHolder(binding.root) {
        fun bind(imageUrl: String) {
            binding.imageUrl = imageUrl
            binding.image.setOnClickListener {
                // adapterPosition is read at click time, so the reported index follows the row
                // even after items move without rebinding.
                clickListener?.invoke(adapterPosition)
            }
            // Applies the new URL now rather than on the next frame, so a recycled row does not
            // briefly show its old image.
            binding.executePendingBindings()
        }
    }

    fun setClickListener(clickListener: ((Int) -> Unit)?) {
        this.clickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = DataBindingUtil.inflate<ItemProductCreatedRatingImageBinding>(LayoutInflater.from(parent.context), R.layout.item_product_created_rating_image, parent, false)
        // The holder keeps the listener from creation time; a listener set later reaches only
        // holders created afterwards.
        return ImageViewHolder(binding, this.clickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageViewHolder).bind(items[position])
    }
}
