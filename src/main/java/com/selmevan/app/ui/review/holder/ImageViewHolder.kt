/*
 * Shows one review image as a downscaled bitmap and reports taps on the image and on its count
 * text to callbacks supplied by the adapter.
 */
package com.selmevan.app.ui.review.holder

import android.graphics.BitmapFactory
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ProductRatingImageBinding

class ImageViewHolder(private val binding: ProductRatingImageBinding,
                      var onImageClick: ((Int) -> Unit)? = null,
                      var onShareClick: ((String, View) -> Unit)? = null) : RecyclerView.ViewHolder(binding.root) {

    fun bindImage(imagePath: String) {
        BitmapFactory.Options().apply {
            // Decodes at a quarter of each side, so a 4000x3000 photo loads as 1000x750, about a
            // sixteenth of the pixels.
            inSampleSize = 4
        }.let { options ->
            BitmapFactory.decodeFile(imagePath, options)
        }.let {
            binding.image.setImageBitmap(it)
        }
        binding.image.setOnClickListener {
            // The position is read at tap time, not at bind time.
            onImageClick?.invoke(adapterPosition)
        }
        binding.countText.setOnClickListener {
            onShareClick?.invoke(imagePath, it)
        }
        binding.executePendingBindings()
    }

}
