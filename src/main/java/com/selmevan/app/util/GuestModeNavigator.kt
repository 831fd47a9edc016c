/*
 * Turns a GuestModeAction into an Intent for the matching screen and starts it. navigate picks an
 * opener from the action's page string, and each opener copies the action fields that its screen
 * needs into extras. Most openers cast the context to Activity so they can set a slide transition
 * right after startActivity, which means they need an Activity context. The search opener does no
 * cast and suppresses animation with a flag instead. Only the two product-detail openers can also
 * be called directly; the rest are reached through navigate.
 */
package com.selmevan.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.selmevan.app.R
import com.selmevan.app.model.GuestModeAction
import com.selmevan.app.model2.Brand
import com.selmevan.app.module.category.ui.activity.CategoryActivity
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity
import com.selmevan.app.module.product.ui.activity.PromotionActivity
import com.selmevan.app.module.productDetail.ui.activity.ProductDetailActivity
import com.selmevan.app.module.search.ui.activity.SearchActivity
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity

object GuestModeNavigator {
    /**
     * Sends the guest action type along with the product id, whereas openProductDetailReview sends
     * only the product id.
     */
    fun openProductDetail(context: Context, guestModeAction: GuestModeAction) {
        val intent = Intent(context, ProductDetailActivity::class.java)
        intent.putExtra(
            "EXTRA_GUEST_MODE_ACTION_TYPE",
            guestModeAction.action
        )
        intent.putExtra(
            "EXTRA_PRODUCT_ID",
            guestModeAction.productId
        )
        // overridePendingTransition applies to the launch just started, so it must come after
        // startActivity. The cast throws ClassCastException for a non-Activity context.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left, R.anim.no_change)
    }

    fun openProductDetailReview(context: Context, guestModeAction: GuestModeAction) {
        val intent = Intent(context, ProductDetailActivity::class.java)
        intent.putExtra(
            "EXTRA_PRODUCT_ID",
            guestModeAction.productId
        )
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left, R.anim.no_change)
    }

    private fun openShoppingCart(context: Context) {
        context.startActivity(Intent(context, ShoppingCartActivity::class.java))
        (context as Activity).overridePendingTransition(R.anim.slide_up, R.anim.no_change)
    }

    /**
     * Picks one search mode, in this order. Brand is used when brand_ids is non-empty and
     * searchKeyword is set, and sends a Brand built from the first brand id and the keyword.
     * Otherwise the first tag is used when tags is non-empty, and otherwise the keyword alone. For
     * example, a first brand id of 12 with the keyword "Acme" sends Brand(12, "Acme"); without a
     * keyword, the same action falls through to the tag check. When productWithAllBrandTagArgs is
     * null, the screen opens with no search extra.
     */
    private fun openSearch(context: Context, guestModeAction: GuestModeAction) {
        val intent = Intent(context, SearchActivity::class.java)
        if (guestModeAction.productWithAllBrandTagArgs != null) {
            if (guestModeAction.productWithAllBrandTagArgs!!.brand_ids.isNotEmpty() && guestModeAction.searchKeyword != null) {
                guestModeAction.productWithAllBrandTagArgs?.brand_ids?.get(0)?.let {
                    intent.putExtra(
                        "EXTRA_SEARCH_BY_BRAND",
                        Brand(
                            it.toInt(),
                            guestModeAction.searchKeyword!!
                        )
                    )
                }
            } else if (guestModeAction.productWithAllBrandTagArgs!!.tags.isNotEmpty()) {
                intent.putExtra(
                    "EXTRA_SEARCH_BY_TAG",
                    guestModeAction.productWithAllBrandTagArgs!!.tags[0]
                )
            } else {
                intent.putExtra(
                    "EXTRA_SEARCH_BY_KEYWORD",
                    guestModeAction.searchKeyword!!
                )
            }
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        context.startActivity(intent)
    }

    /**
     * Used for the FLASH_SALE page: the action's deepLink is handed to DeepLinksHandlerActivity
     * and flagged as internal.
     */
    private fun openDeepLink(context: Context, guestModeAction: GuestModeAction) {
        val intent = Intent(context, DeepLinksHandlerActivity::class.java)
        intent.putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", true)
        intent.putExtra(
            "EXTRA_DEEP_LINK_EXTERNAL_URI",
            guestModeAction.deepLink
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_up, R.anim.no_change)
    }

    /**
     * When categoryPageInfo is null, every category extra is put with a null value. A shop id is
     * added only when shop_ids is above zero, so a value of 0 or below leaves that extra out.
     */
    private fun openCategory(context: Context, guestModeAction: GuestModeAction) {
        val intent = Intent(context, CategoryActivity::class.java)
        intent.putExtra(
            "EXTRA_CATEGORY_ID",
            guestModeAction.categoryPageInfo?.categoryId
        )
        guestModeAction.categoryPageInfo?.productWithAllBrandTagArgs?.let {
            if (it.shop_ids > 0) {
                intent.putExtra("EXTRA_CATEGORY_SHOP_ID", it.shop_ids)
            }
        }
        intent.putExtra(
            "EXTRA_CATEGORY_SUB_SUB_CATEGORY_ID",
            guestModeAction.categoryPageInfo?.selectedCategory
        )
        intent.putExtra(
            "EXTRA_CATEGORY_SEARCH_BY_SUB_SUB_CATEGORY",
            guestModeAction.categoryPageInfo?.searchBySubSubCategory
        )
        intent.putExtra(
            "EXTRA_CATEGORY_SUB_SUB_CATEGORY_ID",
            guestModeAction.categoryPageInfo?.subSubCategoryId
        )
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left, R.anim.no_change)
    }

    private fun openPromotion(context: Context, guestModeAction: GuestModeAction) {
        val intent = Intent(context, PromotionActivity::class.java)
        intent.putExtra(
            "EXTRA_PROMOTION_SN",
            guestModeAction.promotionSn
        )
        intent.putExtra(
            "EXTRA_PROMOTION_TITLE",
            guestModeAction.promotionTitle
        )
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left, R.anim.no_change)
    }

    // Opens the screen named by the action's page; other pages are ignored
    fun navigate(guestModeAction: GuestModeAction, context: Context) {
        when (guestModeAction.page) {
            "PRODUCT_DETAIL" -> {
                openProductDetail(context, guestModeAction)
            }
            "PRODUCT_DETAIL_MORE_REVIEW" -> {
                openProductDetailReview(context, guestModeAction)
            }
            "SHOPPING_CART" -> {
                openShoppingCart(context)
            }
            "SEARCH" -> {
                openSearch(context, guestModeAction)
            }
            "FLASH_SALE" -> {
                openDeepLink(context, guestModeAction)
            }
            "CATEGORY" -> {
                openCategory(context, guestModeAction)
            }
            "PROMOTION" -> {
                openPromotion(context, guestModeAction)
            }
        }
    }
}
