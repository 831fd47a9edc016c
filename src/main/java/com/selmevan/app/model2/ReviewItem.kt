package com.selmevan.app.model2

data class ReviewItem(
    var id: Int = 0,
    var user_name: String? = null,
    var rank_name: String? = null,
    var rating: Int = 0,
    var review_created_at: String? = null,
    var review_description: String? = null,
    var useful: Int = 0,
    var answers: List<Answers>? = null,
    var images: List<ReviewImage>? = null
)
