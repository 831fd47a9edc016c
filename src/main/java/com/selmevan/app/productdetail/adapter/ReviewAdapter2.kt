/*
 * Lays out a review list as one header row at position 0, one row per review, and a load-more
 * footer after the last review. getItemViewType maps each position to one of three view types,
 * onCreateViewHolder builds the matching holder and hands it the click callbacks, and
 * onBindViewHolder shifts positions by one to index into items. The callbacks are read when a
 * holder is created, so they should be assigned before rows are first laid out. The header bind
 * dereferences ratingAdapter and summary with !!, so both must be non-null by then.
 */
package com.selmevan.app.productdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ItemLoadMoreBinding
import com.selmevan.app.databinding.ItemProductReviewHeaderBinding
import com.selmevan.app.databinding.ItemReviewBinding
import com.selmevan.app.model2.Review
import com.selmevan.app.model2.ReviewImage
import com.selmevan.app.model2.ReviewItem
import com.selmevan.app.review.viewholder.ReviewBindingHolder
import com.selmevan.app.review.viewholder.ReviewImagesHolder
import com.selmevan.app.review.viewholder.ReviewSortHolder

class ReviewAdapter2(private var rating: Float = 0f, private var ratingAdapter: ArrayAdapter<CharSequence>? = null, private var summary: Review? = null) : BaseRecyclerAdapter<ReviewItem>() {

    /**
     * Set only by replaceReviews and passed to the footer holder; addReviews leaves it unchanged.
     */
    private var reviewListEmpty = false

    /**
     * The setter redraws every row so the footer rebinds with the new flag.
     */
    var loadMoreVisible = false
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    private val TYPE_HEADER = 1
    private val TYPE_REVIEW = 2
    private val TYPE_LOAD_MORE = 3

    var onWriteReviewClick: (() -> Unit)? = null
    var onSortClick: (() -> Unit)? = null
    var onRatingClick: ((position: Int) -> Unit)? = null
    var onReviewClick: ((reviewItem: ReviewItem) -> Unit)? = null
    var onPhotoClick: ((reviewImages: List<ReviewImage>?, currentImagePosition: Int) -> Unit)? = null

    override fun getItemCount(): Int {
        // the 2 extra items are header and footer
        return items.size + 2
    }

    /**
     * Example with 3 reviews: the count is 5, position 0 is the header, position 4 is the footer,
     * and positions 1 to 3 are reviews. With no reviews, only the header and footer remain.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else if (position == items.size + 1) {
            TYPE_LOAD_MORE
        } else {
            TYPE_REVIEW
        }
    }

    /**
     * Appends to the current items and refreshes the whole list, not just the new range.
     */
    fun addReviews(reviewList: List<ReviewItem>) {
        items.addAll(reviewList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val headerBinding = ItemProductReviewHeaderBinding.inflate(inflater, parent, false)
                // The current callback values are passed in here, so reassigning a callback later
                // does not reach holders that already exist.
                ReviewSortHolder(headerBinding, onWriteReviewClick, onSortClick, onRatingClick)
            }
            TYPE_LOAD_MORE -> {
                val loadMoreBinding = ItemLoadMoreBinding.inflate(inflater, parent, false)
                ReviewBindingHolder(loadMoreBinding)
            }
            else -> {
                val reviewBinding = ItemReviewBinding.inflate(inflater, parent, false)
                ReviewImagesHolder(reviewBinding, onReviewClick, onPhotoClick)
            }
        }
    }

    fun replaceReviews(reviewList: List<ReviewItem>) {
        // Computed from the incoming list before it replaces the items, so the footer can show the
        // empty state.
        reviewListEmpty = reviewList.isEmpty()
        replaceItems(reviewList)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payloads are only expected on review rows, and each payload must be a ReviewItem; the
        // casts throw ClassCastException otherwise. With several payloads, each is bound in turn
        // and the last one wins.
        if (payloads.isNotEmpty()) {
            payloads.map { payload ->
                (holder as ReviewImagesHolder).bindReview(payload as ReviewItem)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReviewSortHolder -> {
                holder.bindReview(rating, ratingAdapter!!, summary!!)
            }
            is ReviewBindingHolder -> {
                holder.updateFlags(loadMoreVisible, reviewListEmpty)
            }
            is ReviewImagesHolder -> {
                // Subtract one for the header, so position 1 reads items[0].
                holder.bindReview(items[position - 1])
            }
        }
    }
}
