/*
 * Binds one purchased product to a rating row and forwards row taps, with the product and its
 * order number, to an optional callback.
 */
package com.selmevan.app.ui.review.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemProductRatingBinding
import com.selmevan.app.model2.RatingProduct

class OrderRatingViewHolder(private val binding: ItemProductRatingBinding,
                            private val onReviewClick: ((RatingProduct, String, View) -> Unit)? = null) : RecyclerView.ViewHolder(binding.root) {

    fun bind(ratingProduct: RatingProduct) {
        binding.setProductRating(ratingProduct)
        // A null is_created_review counts as not reviewed, and the bar is set only when
        // review_rating is also non-null, passed through toInt() so the bar gets a whole value.
        if (ratingProduct.is_created_review == true) {
            ratingProduct.review_rating?.let {
                binding.ratingBar.rating = it.toInt().toFloat()
            }
        }
        binding.container.setOnClickListener {
            onReviewClick?.invoke(ratingProduct, ratingProduct.order_sn, it)
        }
        binding.executePendingBindings()
    }

}
