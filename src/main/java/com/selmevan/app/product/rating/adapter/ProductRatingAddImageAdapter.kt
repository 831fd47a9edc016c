/*
 * Lists up to five picked image strings as a grid of image rows with a trailing add-image button.
 * getItemCount and getItemViewType hide the button once exactly five images are present,
 * onCreateViewHolder gives each holder the click callbacks held at that moment, and
 * onBindViewHolder binds the image string for image rows.
 */
package com.selmevan.app.product.rating.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ProductRatingImageBinding
import com.selmevan.app.databinding.ProductRatingAddImageButtonBinding
import com.selmevan.app.ui.review.holder.ActionViewHolder
import com.selmevan.app.ui.review.holder.ImageViewHolder

class ProductRatingAddImageAdapter : BaseRecyclerAdapter<String>(){
    private var typeItem = 0
    private val typeAddImage = 1

    private var onImageClick: ((Int) -> Unit)? = null
    private var onAddImageClick: (() -> Unit)? = null
    private var onImageAction: ((String, View) -> Unit)? = null

    override fun getItemCount(): Int {
        // Example: 3 images give 4 rows, the button at position 3; 5 images give 5 rows and no
        // button.
        return if (items.size == 5) items.size else items.size + 1
    }

    override fun getItemViewType(position: Int): Int {

        // At the five-image limit every position is an image; otherwise only the last position is
        // the button.
        return if (items.size == 5) typeItem
        else if (position == itemCount - 1) typeAddImage
        else typeItem

    }

    /**
     * Callbacks are handed to holders in onCreateViewHolder, so they must be set before rows are
     * created to reach them.
     */
    fun setOnImageClick(onImageClick: ((Int) -> Unit)?) {
        this.onImageClick = onImageClick
    }

    fun setOnAddImageClick(onAddImageClick: (() -> Unit)?) {
        this.onAddImageClick = onAddImageClick
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            holder.bindImage(items[position])
        } else if (holder is ActionViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            typeAddImage -> {
                ActionViewHolder(ProductRatingAddImageButtonBinding.inflate(inflater, parent, false), onAddImageClick)
            }
            else -> {
                ImageViewHolder(ProductRatingImageBinding.inflate(inflater, parent, false), onImageClick, onImageAction)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Each payload is treated as an image string and rebound onto an ImageViewHolder.
            payloads.map { (holder as ImageViewHolder).bindImage(it as String) }
        } else onBindViewHolder(holder, position)
    }
}
