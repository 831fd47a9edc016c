/*
 * Handles a product load result and, on success, fills the product detail screen of the
 * ProductDetailActivity it holds: title, tags, shipping methods, image pager, promotions, per-unit
 * price text and deal state. It also starts follow-up loads for the dropshipping shop, related
 * products, review replies, stock and variants. Most steps write straight into the activity's
 * binding, view models and shared product. Two steps depend on measured sizes, the tag line count
 * and the footer price arrangement, so each runs in a global layout listener that removes itself
 * on its first call. ERROR results go to the base activity's handleError, and any other status
 * goes to reportError.
 */
package com.selmevan.app.module.productDetail.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.dpToPx
import com.selmevan.app.model2.Product
import com.selmevan.app.request.BrandStockFilter
import com.selmevan.app.request.ProductIdRequest
import com.selmevan.app.request.ShopSelection
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.helper.span.DrawableSpan
import com.selmevan.app.module.productDetail.ui.view.ProductDetailTagView
import com.selmevan.app.module.product.ui.view.DeliveryMethodInfoView
import com.selmevan.app.module.search.ui.activity.SearchActivity
import com.selmevan.app.productdetail.adapter.ProductImagePagerAdapter
import com.selmevan.app.util.AnalyticsTracker
import com.selmevan.app.util.AppPreferences

/**
 * onRetry and onDismiss are only used when passed on to handleError for an ERROR result.
 */
class ProductDetailObserver<T>(private val baseActivity: BaseActivity<*>, private val onRetry: (Any?, Any?, Any?) -> Unit, private val onDismiss: () -> Unit, private val activity: ProductDetailActivity) : Observer<ApiResult<Product>> {
    override fun onChanged(result: ApiResult<Product>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // A SUCCESS result whose data is null updates nothing.
                result!!.data?.let { product ->

                    if(product.is_dropshipping == true && product.dropshipping_shop_id != null) {
                        // The shop is loaded only when the product is flagged as dropshipping and
                        // carries a dropshipping shop id.
                        activity.shopViewModel.loadProductShop(ShopSelection(shopId = product.dropshipping_shop_id ?: 0))
                    }

                    activity.productViewModel.isEmpty.value = true

                    AnalyticsTracker.logViewItem(product.sn, product.currentPrice!!)
                    activity.showProductInfo(product)
                    activity.binding.setProductModel(activity.product)

                    // The volume label is bound on the main looper 100 ms after the rest of this
                    // block.
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.binding.volumeLabel.bind(product, visible = true)
                    }, 100L)

                    activity.binding.favouriteImage.setOnClickListener {
                        // Scrolls so the shipping section lands just below the tabs. Example:
                        // shippingTop at y=900 with 120 px tall tabs scrolls to 780.
                        activity.binding.scrollView.smoothScrollTo(0, activity.binding.shippingTop.y.toInt() - activity.binding.tabs.height)
                    }
                    activity.binding.appToolbar.title = activity.product.name
                    // Cart state is matched by productId. When the product is in the cart, its
                    // adjusted quantity and resumed flag are copied onto the product. When it is
                    // not, those fields keep their values.
                    val cartProduct = activity.cartResponse.adjustedProductList.find { it.productId == activity.product.productId }
                    cartProduct?.let {
                        activity.product.adjust_cart_qty = it.adjustCartQty
                        activity.product.IsResumedBefore = it.IsResumedBefore
                    }
                    activity.productViewModel.isNotice.value = activity.product.is_notice
                    activity.productViewModel.count.value = activity.product.cart_qty
                    // A categoryId of 0 falls back to the second entry of the product's default
                    // category path. Example: a path of [a, b, c] adds "b". With fewer than two
                    // entries, nothing is added.
                    if (activity.categoryId == 0) {
                        product.default_category_path?.getOrNull(1)?.let {
                            activity.categoryPath.add(it)
                        }
                    } else {
                        activity.categoryPath.add(activity.categoryId.toString())
                    }
                    activity.product.tags?.let {
                        if (it.size > 0) {
                            // Each tag becomes a clickable view that opens SearchActivity with the
                            // tag name under EXTRA_SEARCH_BY_TAG.
                            activity.product.tags?.forEach { tagName ->
                                val tagView = ProductDetailTagView(activity.context).apply {
                                    text = tagName
                                }
                                activity.binding.tagFlexbox.removeView(tagView)
                                activity.binding.tagFlexbox.addView(tagView)
                                tagView.setOnClickListener {
                                    val intent = Intent(activity, SearchActivity::class.java)
                                    intent.putExtra("EXTRA_SEARCH_BY_TAG", tagName)
                                    activity.startSlideLeftActivity(intent)
                                }

                                // The line count is checked after every tag is added, and the
                                // expandable layout collapses whenever it is exactly one.
                                if (activity.binding.tagFlexbox.flexLines.size == 1) {
                                    activity.binding.expandableLayout.collapse()
                                }
                            }
                        }
                    }
                    // The shipping header and container are shown only when support_shippings is
                    // non-null. An empty list still shows both, but adds no method views.
                    if (product.support_shippings != null) {
                        activity.binding.shippingTop.visibility = View.VISIBLE
                        activity.binding.shippingContainer.visibility = View.VISIBLE
                        product.support_shippings?.let { supportShippings ->
                            activity.binding.deliveryTag.setShippingTag(supportShippings)
                            supportShippings.forEachIndexed { index, shippingMethod ->
                                val view = DeliveryMethodInfoView(activity, null)
                                // Only the last method is bound with true. Example: with 3
                                // methods, only index 2 gets the last-item flag.
                                view.bind(shippingMethod, index == supportShippings.size - 1)
                                activity.binding.shippingContainer.addView(view)
                            }
                        }
                    } else {
                        activity.binding.shippingTop.visibility = View.GONE
                        activity.binding.shippingContainer.visibility = View.GONE
                    }
                    // The tag line count is read only after layout has measured the flexbox. The
                    // listener unregisters itself so the count is stored once.
                    activity.binding.tagFlexbox.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            activity.binding.tagFlexbox.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            activity.productViewModel.selectedIndex.value = activity.binding.tagFlexbox.flexLines.size
                        }
                    })
                    activity.promotionAdapter.setData(activity.product.promotions)
                    with(ProductImagePagerAdapter(activity.product.images)) {
                        // Tapping a pager page opens the image dialog at that page's position.
                        onItemClickListener = { _, position ->
                            activity.product.images?.let {
                                activity.showImageDialog(it, imagePager = position)
                            }
                        }
                        activity.binding.imagePager.setAdapter(this)
                    }
                    activity.loadRelatedProducts(activity.product.productId)
                    // Review replies are requested with a one-element brand list holding the
                    // product's brand_id, plus the value 1. Stock is requested by productId, while
                    // variants are requested by id.
                    activity.productViewModel.loadReviewReplies(BrandStockFilter(mutableListOf(activity.product.brand_id), 1))
                    activity.productViewModel.loadProductStock(ProductIdRequest(activity.product.productId))
                    activity.productViewModel.loadProductVariants(ProductIdRequest(activity.product.id))
                    activity.updateLayout()

                    // The unit and the character before it are made bold and set to the 14 font
                    // size. Example: for the label "$10/kg" with unit "kg", the unit starts at
                    // index 4, so indices 3 to 6 cover "/kg". The start is clamped at 0, and only
                    // the first occurrence of the unit is styled.
                    activity.product.price_per_unit_label?.let { label ->
                        val spannableString = SpannableString(label)

                        var unit: String? = activity.product.price_per_unit

                        unit?.takeIf { label.indexOf(it) >= 0 }?.let {
                            val boldSpan = StyleSpan(Typeface.BOLD)
                            val sizeSpan = AbsoluteSizeSpan(activity.resources.getDimensionPixelSize(R.dimen.font_size14))
                            spannableString.setSpan(
                                boldSpan, label.indexOf(it).minus(1).coerceAtLeast(0), label.indexOf(it) + it.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                sizeSpan, label.indexOf(it).minus(1).coerceAtLeast(0), label.indexOf(it) + it.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }


                        val firstSlashIndex = label.indexOf("/")
                        // Only the first slash is coloured, and only when it is not the first
                        // character. In "$10/kg" that is index 3.
                        if (firstSlashIndex > 0) {
                            spannableString.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(activity.context, R.color.product_price_per_piece_slash)),
                                firstSlashIndex,
                                firstSlashIndex + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        activity.binding.tvPricePerUnit.text = spannableString
                    }

                    // Moves the per-unit price below the promotion price when the prices don't fit on one line
                    val handlerBase = object: ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val footerView = activity.binding.footerLayout
                            footerView.viewTreeObserver.removeOnGlobalLayoutListener(this)


                            // The available width is the footer width less the per-piece
                            // container. Example: a 360 px footer with a 100 px per-piece
                            // container leaves 260 px. Prices of 150 + 130 = 280 px exceed that,
                            // so the per-piece container is moved under the promotion price and
                            // aligned to the start of price_container.
                            val footerWidth = footerView.width - activity.binding.pricePerPieceContainer.width
                            val pricesWidth = activity.binding.productPromotionPrice.width + activity.binding.productOriginalPriceContainer.width

                            if (pricesWidth > footerWidth) {
                                val constraintSet = ConstraintSet()
                                constraintSet.clone(activity.binding.footerLayout)
                                // The per-piece container's END and TOP links are cleared before
                                // the new TOP and START links are connected, so its old placement
                                // does not compete with the new one.
                                constraintSet.clear(R.id.price_per_piece_container, ConstraintSet.END)
                                constraintSet.clear(R.id.price_per_piece_container, ConstraintSet.TOP)
                                constraintSet.connect(R.id.price_per_piece_container, ConstraintSet.TOP, R.id.product_promotion_price, ConstraintSet.BOTTOM)
                                constraintSet.connect(R.id.price_per_piece_container, ConstraintSet.START, R.id.price_container, ConstraintSet.START)
                                constraintSet.applyTo(activity.binding.footerLayout)
                            }
                        }
                    }

                    val footerLayout = activity.binding.footerLayout
                    footerLayout.viewTreeObserver.addOnGlobalLayoutListener(handlerBase)

                    // The brand click hit is filled from the product, with a target of the form
                    // "brand/<brand>-<brand_id>".
                    activity.productClickHit.apply {
                        value = activity.product.brand
                        value = activity.product.brand
                        id = activity.product.brand_id
                        target = "brand/${activity.product.brand}-${activity.product.brand_id}"
                        text = activity.product.brand
                    }
                    // Placeholders in the title that get replaced by drawable spans
                    val authIconTag = if (activity.product.is_authorized) {
                        "[is_authorized_icon]"
                    } else ""
                    val spacingTag = if (activity.product.is_authorized) {
                        "[spacing]"
                    } else ""
                    // For an authorized product the text is "[is_authorized_icon][spacing]<name>
                    // <volume>". Otherwise it is just "<name> <volume>", and the span code below
                    // is skipped.
                    val spannableString = SpannableString("$authIconTag$spacingTag${activity.product.name} ${activity.product.volume}")
                    val startAuth = spannableString.toString().indexOf(authIconTag)
                    if (activity.product.is_authorized) {
                        activity.getDrawable(R.drawable.icon_authorised)?.let { colorDrawable ->
                            colorDrawable.setBounds(0, 0, (if (AppPreferences.isEnglish()) 145 else 78).dpToPx(), 24.dpToPx())
                            spannableString.setSpan(
                                DrawableSpan(colorDrawable, 2),
                                startAuth,
                                startAuth + authIconTag.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        activity.getDrawable(R.drawable.bg_white)?.let { colorDrawable ->
                            val startWhite = spannableString.toString().indexOf(spacingTag)
                            // An 8 dp white drawable replaces the "[spacing]" placeholder, leaving
                            // a gap between the icon and the name.
                            colorDrawable.setBounds(0, 0, 8.dpToPx(), 24.dpToPx())
                            spannableString.setSpan(
                                DrawableSpan(colorDrawable, 2),
                                startWhite,
                                startWhite + spacingTag.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    activity.binding.nameText.text = spannableString

                    if (product.one_day_deal_data != null || product.live_deal_data != null) {
                        // A countdown starts for either kind of deal. A live deal is pushed to
                        // selectedFilter and takes precedence; otherwise the one-day deal goes to
                        // orderInfo.
                        activity.startCountdown(Handler(Looper.getMainLooper()))
                        product.live_deal_data?.let {
                            activity.productViewModel.selectedFilter.value = it
                        } ?: activity.productViewModel.orderInfo.setValue(product.one_day_deal_data)
                    } else {
                        // With no deal data at all, isVisible is set to false.
                        activity.productViewModel.isVisible.value = false
                    }
                }
            }
            ResultStatus.ERROR -> {
                // The error, the result's isSuccess flag and the retry and dismiss callbacks are
                // handed to the base activity.
                baseActivity.handleError(result!!.error!!, result.isSuccess, onRetry, onDismiss)
            }
            else -> {
                // Every status other than SUCCESS and ERROR ends here, including a null result,
                // and its error is reported through the base activity.
                baseActivity.reportError(result?.error!!)
            }
        }
    }
}
