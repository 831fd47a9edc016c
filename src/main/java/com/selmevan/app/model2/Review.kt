package com.selmevan.app.model2

data class Review(
    var review_all_count: Int = 0,
    var review_image_count: Int = 0,
    var review: List<ReviewItem> = listOf(),
    var selectedSortType: Int = 0
)
