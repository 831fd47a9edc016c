/*
 * Binds the review header row: reviewer and rating go into data binding, and the sort spinner gets
 * the caller's adapter. Taps on the title and date call the helpful and report callbacks, and a
 * tap on the avatar opens the spinner. Each sort choice is written back into the Review and
 * forwarded only when it changes.
 */
package com.selmevan.app.review.viewholder

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.RecyclerView

import com.selmevan.app.model2.Review
import com.selmevan.app.databinding.ItemProductReviewHeaderBinding

class ReviewSortHolder(
    val binding: ItemProductReviewHeaderBinding,
    private val onHelpfulClick: (() -> Unit)?,
    private val onReportClick: (() -> Unit)?,
    private var onSortChanged: ((position: Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bindReview(rating: Float, sortSpinnerAdapter: ArrayAdapter<CharSequence>, review: Review) {
        binding.setReviewer(review)
        binding.setRating(rating)
        binding.sortSpinner.adapter = sortSpinnerAdapter
        binding.titleText.setOnClickListener { onHelpfulClick?.invoke() }
        binding.dateText.setOnClickListener { onReportClick?.invoke() }

        // Tapping the avatar opens the sort spinner's dropdown.
        binding.avatar.setOnClickListener {
            binding.sortSpinner.performClick()
        }
        binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only report a change when the selection differs from the stored sort type
                if (review.selectedSortType != position) {
                    // For example, with a stored type of 0, a selection event for position 0 is
                    // ignored, while picking 2 stores 2 and reports 2.
                    review.selectedSortType = position
                    onSortChanged?.invoke(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        binding.executePendingBindings()
    }
}
