/*
 * Shows review photo thumbnails in a horizontal RecyclerView, loading each item's thumbnail with
 * Glide. Tapping one reports the adapter's whole item list and the tapped position to the
 * listener. The listener is read once in onCreateViewHolder and stored in the holder, so a later
 * change to onImageClickListener reaches only holders created after it.
 */
package com.selmevan.app.productdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.IconBinding
import com.selmevan.app.model2.ReviewImage

class ReviewImageAdapter(): BaseRecyclerAdapter<ReviewImage>() {

    var onImageClickListener: ((photos: List<ReviewImage>, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewImageViewHolder {
        return ReviewImageViewHolder(
            DataBindingUtil.inflate<IconBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_review_image,
                parent,
                false
            ), onImageClickListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ReviewImageViewHolder
        // The full list goes along with the index: tapping the third of five photos reports the
        // five-item list and 2.
        holder.bind(items[position], position, items)
    }

    class ReviewImageViewHolder(
        private val binding: IconBinding,
        private val imageClickListener: ((photos: List<ReviewImage>, position: Int) -> Unit)?
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(image: ReviewImage, position: Int, items: List<ReviewImage>) {
            Glide.with(binding.icon.context).load(image.thumbnail).into(binding.icon)
            binding.icon.setOnClickListener {
                imageClickListener?.invoke(items, position)
            }
            binding.executePendingBindings()
        }
    }
}
