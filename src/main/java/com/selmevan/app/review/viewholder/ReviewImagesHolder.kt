/*
 * Binds one review row: the review goes into data binding, its images into a horizontal list
 * backed by an image adapter the holder owns, and avatar and image taps are forwarded to optional
 * callbacks. Every listener is set again on each bind, so it captures the review currently shown.
 */
package com.selmevan.app.review.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmevan.app.model2.ReviewImage
import com.selmevan.app.model2.ReviewItem
import com.selmevan.app.databinding.ItemReviewBinding
import com.selmevan.app.productdetail.adapter.ReviewImageAdapter

class ReviewImagesHolder(
    private val binding: ItemReviewBinding,
    private val onReviewClick: ((ReviewItem) -> Unit)?,
    private val onImageClick: ((images: List<ReviewImage>,current: Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused across binds; each bind hands it that review's images.
     */
    private val imageAdapter: ReviewImageAdapter = ReviewImageAdapter()

    fun bindReview(reviewItem: ReviewItem) {
        binding.setReview(reviewItem)

        binding.photoList.apply {
            adapter = imageAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        imageAdapter.onImageClickListener = { reviewImageList, current ->
            onImageClick?.invoke(reviewImageList, current)
        }
        // A null image list clears the adapter, so a reused row shows no photos of an earlier review.
        imageAdapter.setData(reviewItem.images ?: listOf())
        binding.avatar.setOnClickListener {
            onReviewClick?.invoke(reviewItem)
        }
        binding.executePendingBindings()
    }
}
