/*
 * Holds one menu entry with its parent and category ids, link, name and a nested children list,
 * which defaults to empty.
 */
package com.selmevan.app.model2

data class Menu(
        var id: Int = 0,
        var parent_id: Int = 0,
        var category_id: Int = 0,
        var is_red: Boolean = false,
        var menu_link: String = "",
        var menu_name: String = "",
        var url_key: String? = "",
        var children: List<MenuChildren> = listOf(),
        var shop_id: Int? = null
)
