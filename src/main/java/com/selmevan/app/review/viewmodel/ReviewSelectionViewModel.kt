/*
 * Keeps the id of the last selected review in private LiveData; selectReview overwrites it with
 * the item's id.
 */
package com.selmevan.app.review.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selmevan.app.model2.ReviewItem

class ReviewSelectionViewModel : ViewModel() {
    private val selectedReviewId = MutableLiveData<Int>()

    fun selectReview(reviewItem: ReviewItem) {
        selectedReviewId.value = reviewItem.id
    }
}
