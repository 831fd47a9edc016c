/*
 * Promotion record in which title, url_key, bgColor, textColor and min_user_rank_grade may be
 * null, while every other field is required.
 */
package com.selmevan.app.model2

data class PromotionDetail(
   var created_at: String,
   var description: String,
   var discount: String,
   var id: Int,
   var img: String,
   var min_user_rank_grade: Int?,
   var label: String,
   var products: List<String>,
   var sn: String,
   var title: String?,
   var type: String,
   var url_key: String?,
   var bgColor: String?,
   var textColor: String?

)
