/*
 * Bundles the lists that make up a home category section, such as categories, banners, articles,
 * brands and icons, with one info object.
 */
package com.selmevan.app.model2

/**
 * Every list defaults to empty and info to null, so a no-argument instance is valid.
 */
data class HomeCategoryWidget(
    var categories: List<Category>? = listOf(),
    var more_categories: List<Category>? = listOf(),
    var info: HomeCategoryInfo? = null,
    var sub_banners: List<ThematicCategoryPromotion>? = listOf(),
    var top_banners: List<PromotionBanner>? = listOf(),
    var articles: List<Article>? = listOf(),
    var hot_brands: List<HotBrand>? = listOf(),
    var sort_order: List<String>? = listOf(),
    var hero_icons: List<HeroIcon>? = listOf()
)
