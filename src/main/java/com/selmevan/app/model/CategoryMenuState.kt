/*
 * Keeps the loaded top-level menus and shop-in-shop entries, and derives navigation answers and a
 * flat sub-menu list from them. getSubMenu walks each menu's children and emits, for each child, a
 * header row, a capped run of sub-category rows and a footer row, then appends one marketplace
 * section built from shopInShopList. getNearMenu and isNextMenu compare positions in menuList, and
 * getSubMenuCatIdByCatId maps any category id to its child-level category id. reset swaps both
 * lists for new empty ones.
 */
package com.selmevan.app.model

import android.content.Context
import com.selmevan.app.R
import com.selmevan.app.model2.Menu
import com.selmevan.app.model2.ShopInShop

class CategoryMenuState {
    var menuList: List<Menu> = mutableListOf()
    var shopInShopList: List<ShopInShop> = mutableListOf()

    fun getNearMenu(menuId: Int?, next: Boolean = false): Menu? {
        if (menuList.isEmpty()) {
            return null
        }

        // A null or unknown menuId gives -1, so next = true returns the first menu (index 0) while
        // next = false returns null.
        val index = menuList.indexOfFirst { menuId != null && it.id == menuId }

        // At the last menu, index + 1 equals the size, so the call falls through to null.
        if (next && index + 1 < menuList.size) {
            return menuList[index + 1]
        }
        if (!next && index - 1 >= 0) {
            return menuList[index - 1]
        }

        return null
    }

    fun getSubMenu(context: Context, menuId: Int? = null): List<SubMenu> {
        val subMenu = mutableListOf<SubMenu>()
        if (menuList.isNotEmpty()) {
            menuList.forEach { menu ->
                menu.children.run {
                    forEach { child ->
                        if (menuId == null || menu.id == menuId) {
                            subMenu.add(
                                SubMenu(
                                    menuId = menu.id,
                                    url_key = menu.menu_link,
                                    isHeader = true,
                                    desktopIcon = child.desktop_icon,
                                    mobileBanner = child.mobile_banner,
                                    menuName = child.menu_name,
                                    categoryId = child.category_id,
                                    subCategories = null,
                                    purposeCategories = child.purpose_categories.take(5),
                                    shopId = child.shop_id
                                )
                            )
                            child.sub_categories.forEach { subCategory ->
                                val count = subMenu.count {
                                    it.menuName == child.menu_name
                                }

                                // Since && binds before ||, the cap depends on purpose categories.
                                // The header makes count start at 1, so up to 12 sub-category rows
                                // are added when purpose categories exist and up to 15 when they
                                // do not.
                                if (count <= 12 && child.purpose_categories.isNotEmpty() || count <= 15 && child.purpose_categories.isEmpty()) {
                                    /**
                                     * CategoryInfo here is subCategory not child
                                     */
                                    subMenu.add(
                                        SubMenu(
                                            menuId = menu.id,
                                            menuName = child.menu_name,
                                            subCategories = subCategory,
                                            categoryId = child.category_id,
                                            shopId = subCategory.shop_id ?: 0
                                        )
                                    )
                                }
                            }
                            subMenu.add(
                                SubMenu(
                                    menuId = menu.id,
                                    isFooter = true,
                                    menuName = child.menu_name,
                                    categoryId = child.category_id,
                                    shopId = menu.shop_id ?: 0
                                )
                            )
                        }
                    }
                }
            }
        }
        if (shopInShopList.isNotEmpty()) {
            // The first entry is attached to the header, and the loop below adds it again as an
            // ordinary row.
            shopInShopList.first().let {
                subMenu.add(
                    SubMenu(
                        menuId = 0,
                        isHeader = true,
                        mobileBanner = null,
                        menuName = context.getString(R.string.cat_market_place),
                        shopInShop = it
                    )
                )
            }
            shopInShopList.forEach {
                subMenu.add(SubMenu(menuId = 0, shopInShop = it))
            }
            // The footer closes the marketplace section, just as each child's footer closes its
            // own.
            subMenu.add(SubMenu(menuId = 0, isFooter = true))
        }
        return subMenu
    }

    fun getSubMenuCatIdByCatId(categoryId: Int?): Int? {
        // A null categoryId skips the search and returns null.
        categoryId?.let {
            menuList.forEach { menu ->
                menu.children.forEach { child ->
                    if (child.category_id == categoryId) {
                        // These returns leave the whole function from inside the inline forEach
                        // lambdas, so the first match in menu order wins.
                        return categoryId
                    }
                    child.sub_categories.forEach { subCategory ->
                        if (subCategory.category_id == categoryId) {
                            // A match at sub-category level resolves to the id of the child that
                            // holds it.
                            return child.category_id
                        }
                    }
                }
            }
        }
        return null
    }


    fun isNextMenu(menuId: Int?, otherMenuId: Int?): Boolean? {
        // Equal ids, including both null, return null rather than false.
        if (menuId == otherMenuId) {
            return null
        }
        if (menuList.isEmpty()) {
            return null
        }

        val index = menuList.indexOfFirst { menuId != null && it.id == menuId }
        val otherIndex = menuList.indexOfFirst { otherMenuId != null && it.id == otherMenuId }

        // An id not found counts as -1. For example, an unknown menuId against an otherMenuId at
        // index 2 gives -1 > 2, which is false.
        return index > otherIndex
    }

    fun reset() {
        menuList = mutableListOf()
        shopInShopList = mutableListOf()
    }
}
