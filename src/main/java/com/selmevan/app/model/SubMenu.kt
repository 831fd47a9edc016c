/*
 * Describes one menu entry with its key, icons, name, category links, purpose categories,
 * shop-in-shop data and header or footer flags. Only menuId is required; shopId is nullable but
 * defaults to 0.
 */
package com.selmevan.app.model

import com.selmevan.app.model2.PurposeCategories
import com.selmevan.app.model2.ShopInShop
import com.selmevan.app.model2.SubCategory

data class SubMenu(
        var menuId:Int,
        var url_key:String?="",
        var desktopIcon:String?="",
        var mobileBanner:String?="",
        var menuName:String?="",
        var categoryId:Int = 0,
        var subCategories: SubCategory? = null,
        var purposeCategories: List<PurposeCategories> = emptyList(),
        var shopInShop: ShopInShop? = null,
        var isHeader: Boolean = false,
        var isFooter: Boolean = false,
        var shopId: Int? = 0
)
