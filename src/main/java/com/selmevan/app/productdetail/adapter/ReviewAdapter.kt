/*
 * Lists reviews in a RecyclerView, and each row holds a horizontal nested list of its photos.
 * onCreateViewHolder builds the inner ReviewImageAdapter, layout manager and spacing once per row.
 * bind then refills that inner adapter, casting to the type set here. Taps on a review and on a
 * photo go to listeners captured when each holder is created, so assign them before the list is
 * first laid out.
 */
package com.selmevan.app.productdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ItemReviewBinding
import com.selmevan.app.helper.decoration.LeftSpaceDecoration
import com.selmevan.app.model2.ReviewImage
import com.selmevan.app.model2.ReviewItem
import com.selmevan.app.review.viewmodel.ReviewSelectionViewModel

class ReviewAdapter(): BaseRecyclerAdapter<ReviewItem>() {

    var onReviewClickListener: ((review: ReviewItem) -> Unit)? = null
    var onImageClickListener: ((photos: List<ReviewImage>, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        return ReviewViewHolder(
            DataBindingUtil.inflate<ItemReviewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_review,
                parent,
                false
            ).apply {
                // The nested list is set up at creation, not in bind, so recycling a row doesn't
                // stack another LeftSpaceDecoration.
                photoList.apply {
                    adapter = ReviewImageAdapter()
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    addItemDecoration(
                        LeftSpaceDecoration(
                            context,
                            12,
                            skipFirst = false
                        )
                    )
                }
            }, onReviewClickListener, onImageClickListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ReviewViewHolder
        holder.bind(items[position])
    }

    class ReviewViewHolder(
        private val binding: ItemReviewBinding,
        private val reviewClickListener: ((ReviewItem) -> Unit)?,
        private val imageClickListener: ((photos: List<ReviewImage>, position: Int) -> Unit)?
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder keeps one selection model, and bind points it at the current review before
         * handing it to the layout.
         */
        private val tracker = ReviewSelectionViewModel()

        fun bind(reviewItem: ReviewItem) {
            tracker.selectReview(reviewItem)
            binding.setReview(reviewItem)
            // When images is null, setData is skipped and the inner adapter keeps whatever it last
            // held. ReviewImageAdapter copies its listener into each image holder at creation, so
            // the listener assigned below reaches only image holders created afterwards.
            reviewItem.images?.let {
                (binding.photoList.adapter as ReviewImageAdapter).setData(it)
            }
            (binding.photoList.adapter as ReviewImageAdapter).onImageClickListener = { reviewImageList, position ->
                imageClickListener?.invoke(reviewImageList, position)
            }
            binding.container.setOnClickListener {
                reviewClickListener?.invoke(reviewItem)
            }
            // It is set after setReview, and executePendingBindings applies both at once instead
            // of on the next frame.
            binding.setReviewPhotos(tracker)
            binding.executePendingBindings()
        }

    }

}
