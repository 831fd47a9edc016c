/*
 * Holds one menu entry with its purpose categories and sub-categories; eight fields,
 * sub_categories among them, are required, while the rest default to empty, zero or an empty list.
 */
package com.selmevan.app.model2

data class MenuChildren(
    var id: Int,
    var parent_id: Int,
    var category_id: Int,
    var has_line: Boolean,
    var is_red: Boolean,
    var menu_link: String,
    var menu_name: String,
    var desktop_icon: String = "",
    var mobile_banner: String = "",
    var purpose_categories: List<PurposeCategories> = emptyList(),
    var sub_categories: List<SubCategory>,
    var scrolledX: Int = 0,
    var shop_id: Int? = 0
)
