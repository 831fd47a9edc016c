/*
 * Holds a shop's display data: colors, images, banners, brands and texts; only bg_color,
 * shop_banner and vendor_id accept null, the last two defaulting to null.
 */
package com.selmevan.app.model2

data class Shop (
    var id: Int,
    var bg_color: String?,
    var banners: List<Banners>,
    var font_color: String,
    var bg_image_filename: String,
    var cv_image_filename: String,
    var logo_image_filename_3: String,
    var name: String,
    var description: String,
    var cv_image: String,
    var logo_3_image: String,
    var shop_banner: ShopBanner? = null,
    var shop_brands: List<ShopBrands>,
    var about_text: String,
    var url_key: String,
    var vendor_id: Int? = null
)
