/*
 * Reports analytics impressions for list rows that have scrolled into view, for adapters that
 * subclass this base. Attaching the adapter stores the RecyclerView and adds a scroll listener. On
 * each scroll, when the host's flags allow it, trackVisibleItems walks the visible layout
 * positions, tests each row's screen rectangle against the list's bounds, and sends one hit per
 * newly seen row, chosen by the holder type and the item type. Rows that contain a nested list
 * pass the same check down to that list's adapter, so nested rows report only while they show.
 * trackedPositions is shared across passes: it stops a row being reported twice while it stays on
 * screen, and it is rebuilt at the end of every pass.
 */
package com.selmevan.app.base

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.analytics.hit.GenericImpressionHit
import com.selmevan.app.analytics.hit.SkuHit
import com.selmevan.app.common.findFragmentByView
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.model2.ArticleWidget
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.HeroIcon
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.HotBrand
import com.selmevan.app.model2.NotificationDetail
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.PromotionBanner
import com.selmevan.app.model2.ThematicCategoryPromotion
import com.selmevan.app.model.HighlightCategoryWidgetSort
import com.selmevan.app.cart.adapter.ShoppingCartAdapter
import com.selmevan.app.cart.viewholder.ProductViewHolder
import com.selmevan.app.cart.viewholder.RedemptionListViewHolder
import com.selmevan.app.category.adapter.HeroIconAdapter
import com.selmevan.app.category.adapter.HotBrandAdapter
import com.selmevan.app.category.adapter.SubBannerAdapter
import com.selmevan.app.category.ui.holder.CategoryWidgetViewHolder
import com.selmevan.app.category.ui.holder.HighlightCategoryProductViewHolder
import com.selmevan.app.category.ui.holder.MobileBannerViewHolder
import com.selmevan.app.home.holder.AnnouncementBarHolder
import com.selmevan.app.home.holder.ArticleWidgetHolder
import com.selmevan.app.home.holder.BannerViewHolder
import com.selmevan.app.home.holder.BannerViewHolder2
import com.selmevan.app.home.holder.BeautySecretsWidget
import com.selmevan.app.home.holder.BindingViewHolder
import com.selmevan.app.home.holder.DiscoverBrandHolder
import com.selmevan.app.home.holder.DiscoverProductHolder2
import com.selmevan.app.home.holder.FlashSaleViewHolder2
import com.selmevan.app.home.holder.HealthBeautyWidgetViewHolder
import com.selmevan.app.home.holder.HomeFeatureRowViewHolder
import com.selmevan.app.home.holder.HotSaleWidgetViewHolder
import com.selmevan.app.home.holder.LiveProductSlotViewHolder
import com.selmevan.app.home.holder.MembershipOfferViewHolder
import com.selmevan.app.home.holder.MobileImageHolder
import com.selmevan.app.home.holder.OneDayDealViewHolder
import com.selmevan.app.home.holder.ProductWidgetHolder
import com.selmevan.app.home.holder.PromotionOfferHolder
import com.selmevan.app.home.holder.PurposeWidgetHolder
import com.selmevan.app.home.holder.ShopInShopHolder
import com.selmevan.app.home.holder.SuperMondayHolder
import com.selmevan.app.home.holder.ThematicProductViewHolder
import com.selmevan.app.home.holder.ThematicViewHolder
import com.selmevan.app.viewholder.NotificationViewHolder
import com.selmevan.app.util.ViewHelper

/**
 * Subclasses supply rows through items and getPositionOffset. The attached RecyclerView must use a
 * LinearLayoutManager or a subclass of it, because trackVisibleItems casts to that type and the
 * cast throws for anything else.
 */
abstract class BaseGeneralAdapter<M> : BaseRecyclerAdapter<M>() {
    /**
     * Holds layout positions, not item indexes, that are settled for the current stretch on
     * screen. The next pass skips any position in here, so each row is reported once until it
     * leaves the visible range or fails a check.
     */
    private val trackedPositions = arrayListOf<Int>()
    /**
     * Set only in onAttachedToRecyclerView. trackVisibleItems returns before reading it while it
     * is unset, and sendEvent and sendImpressions are only reached from there.
     */
    private lateinit var mRecyclerView: RecyclerView
    /**
     * False while the adapter's page is not the one shown (set by the host's tab switch).
     */
    private var pageVisible = true
    /**
     * Kept so that onDetachedFromRecyclerView removes the same listener it added, which stops a
     * re-attach from stacking a second one.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * While this is false, trackVisibleItems returns before its scan. Nothing is reported, and
     * trackedPositions keeps its old contents until the page is shown again.
     */
    fun setPageVisible(visible: Boolean) {
        pageVisible = visible
    }

    /**
     * Carries the outer pass down to a nested list of the same kind found inside a row. The nested
     * list's top and bottom are relative to its own parent, so adding the row's screen top gives a
     * screen position when that list sits directly in the row view. If either edge lands in the
     * outer span, the nested adapter runs its own pass; otherwise its tracked set is cleared.
     * Example: span 200..1800, row top 1700 and nested top 40 give 1740, which is inside.
     */
    private fun checkNestedGeneralAdapter(view: View, parentBound: Rect, childBound: Rect) {
        if (view is ViewGroup) {
            ViewHelper.findPrimaryRecyclerView(view)?.let { childRecyclerView ->
                val adapter = childRecyclerView.adapter
                if (adapter is BaseGeneralAdapter<*>) {
                    if ((parentBound.top..parentBound.bottom).contains(childRecyclerView.top + childBound.top) || (parentBound.top..parentBound.bottom).contains(
                            childBound.top + childRecyclerView.bottom
                        )
                    ) {
                        adapter.trackVisibleItems()
                    } else {
                        adapter.clearTracked()
                    }
                }
            }
        }
    }

    /**
     * Uses the same edge test as checkNestedGeneralAdapter, but for the row's secondary nested
     * list whose adapter is an ImpressionTrackingAdapter. Inside the span it fires that adapter's
     * impressions; outside, it resets that adapter's tracked positions.
     */
    private fun checkNestedProductAdapter(view: View, parentBound: Rect, childBound: Rect) {
        if (view is ViewGroup) {
            ViewHelper.findSecondaryRecyclerView(view)?.let { childRecyclerView ->
                val adapter = childRecyclerView.adapter
                if (adapter is ImpressionTrackingAdapter<*>) {
                    if ((parentBound.top..parentBound.bottom).contains(childRecyclerView.top + childBound.top) || (parentBound.top..parentBound.bottom).contains(
                            childBound.top + childRecyclerView.bottom
                        )
                    ) {
                        adapter.triggerImpressions()
                    } else {
                        adapter.resetTrackedPositions()
                    }
                }
            }
        }
    }

    /**
     * Sends product impressions as one ecommerce hit named "ec:impression". Only the cart's
     * ProductViewHolder branch calls it, each time with a single SkuHit.
     */
    private fun sendImpressions(items: List<SkuHit>) {
        val rv = mRecyclerView
        // When no host fragment is found, the check defaults to true, so lists placed directly in
        // an activity still report. A hidden fragment drops the hit, and the caller still marks
        // the position as tracked, so the hit is not retried.
        val isVisible = rv.findFragmentByView()?.isVisible ?: true
        if (isVisible) {
            val trackingHit = EcommerceProductActionHit(
                sku = items,
            ).apply {
                name = "ec:impression"
            }
            val pageTitle = ViewHelper.getScreenTitle(rv.context)
            // The scrolling argument is element 1 of the list's scrolled offset. A missing screen
            // title is sent as an empty string.
            AnalyticsTracker
                .fireEcommerceProductAction(trackingHit, pageTitle ?: "", rv.getScrolledOffset()[1])
        }
    }

    /**
     * Sends one generic impression hit under the same visibility rule, with the same screen title
     * and scroll value as sendImpressions.
     */
    private fun sendEvent(hit: GenericImpressionHit) {
        val rv = mRecyclerView
        val isVisible = rv.findFragmentByView()?.isVisible ?: true
        if (isVisible) {
            val pageTitle = ViewHelper.getScreenTitle(rv.context)
            AnalyticsTracker.fireGenericImpression(
                genericImpressionHit = hit,
                screen = pageTitle ?: "",
                scrolling = rv.getScrolledOffset()[1]
            )
        }
    }

    /**
     * Forgets every reported position, so each row in view is reported again on the next pass. An
     * outer BaseGeneralAdapter calls this through checkNestedGeneralAdapter when this list leaves
     * the outer span.
     */
    fun clearTracked() {
        trackedPositions.clear()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The list is stored before the listener is added, so the first scroll callback finds
        // mRecyclerView set.
        mRecyclerView = recyclerView
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Decides from the list's context whether a scroll may start a pass. An activity
                // context allows it only while isBackPressEnabled is true, and a context that is
                // neither case returns without tracking. trackVisibleItems then applies its own
                // check, so both checks must pass.
                val shouldTrack = when (recyclerView.context as Any) {
                    is BaseActivity<*> -> (recyclerView.context as BaseActivity<*>).isBackPressEnabled
                    is BaseFragment<*> -> {
                        val fragment = (recyclerView.context as Any) as BaseFragment<*>
                        // Only track when the fragment is hosted in a BaseActivity
                        when (fragment.activity) {
                            is BaseActivity<*> -> (recyclerView.context as BaseActivity<*>).isBackPressEnabled
                            else -> return
                        }
                    }
                    else -> {
                        return
                    }
                }

                // Every scroll callback runs a full pass. trackedPositions is what keeps the
                // repeated callbacks from sending the same row again.
                if (shouldTrack) {
                    trackVisibleItems()
                }
            }
        }
        scrollListener = listener
        recyclerView.addOnScrollListener(listener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // mRecyclerView stays set after detach, so a later direct call to trackVisibleItems still
        // reads the old list.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
    }

    fun trackVisibleItems() {
        // Before attach there is no list to read, so the pass does nothing.
        if (!::mRecyclerView.isInitialized) return
        val rv = mRecyclerView

        // When a visible fragment is found for the context, its isGestureEnabled decides. Without
        // one, only a BaseActivity context with isBackPressEnabled true allows tracking, and any
        // other context gives false.
        val currentFragment = ViewHelper.findVisibleFragment(rv.context)
        val shouldTrack = if (currentFragment != null) {
            // If within fragment, use fragment's isGestureEnabled
            currentFragment.isGestureEnabled
        } else {
            // If not within fragment, check activity's isBackPressEnabled
            (rv.context as? BaseActivity<*>)?.isBackPressEnabled == true
        }

        // This reads as (items empty and not the cart adapter) or not allowed or page hidden. The
        // cart adapter continues even when items is empty. Returning here leaves trackedPositions
        // as it was.
        if (items.isEmpty() && (this !is ShoppingCartAdapter) || !shouldTrack || !pageVisible) return

        val lm = rv.layoutManager as LinearLayoutManager
        // The range of layout positions is inclusive. With no rows laid out, both ends are
        // RecyclerView.NO_POSITION (-1), so the range holds only -1. That position has no holder
        // and is removed again at the end of the pass.
        val visibleRange: IntRange =
            lm.findFirstVisibleItemPosition()..lm.findLastVisibleItemPosition()
        // Collects positions from this pass that must not stay tracked, so the next pass looks at
        // them again.
        val trackingToRemove = arrayListOf<Int>()
        visibleRange.forEach { position ->
            val holder = rv.findViewHolderForLayoutPosition(position)
            // Looping banner lists can lay out more positions than there are items, so the
            // position wraps by the item count: size 4 and position 9 give 1. Every other holder
            // keeps its layout position.
            fun getAdjustedPosition(position: Int, size: Int): Int {
                return if (holder is MobileBannerViewHolder) {
                    position % size
                } else {
                    position
                }
            }

            val adjustedPosition = getAdjustedPosition(position, items.size)
            // Screen coordinates of the row's top-left corner. They stay 0,0 when holder is null,
            // but they are read only for a BaseViewHolder.
            val location = IntArray(2)
            holder?.itemView?.getLocationOnScreen(location)
            val globalVisibleRect = Rect()
            holder?.itemView?.getLocalVisibleRect(globalVisibleRect)
            // Elements 2 to 5 of this array are read as the left, top, right and bottom of the
            // list's bounds, and are compared with the row's screen rectangle.
            val scrollOffset = rv.getScrolledOffset()
            // Only BaseViewHolder rows are tested and reported. Any other non-null holder adds
            // nothing to trackingToRemove, so its position ends up tracked.
            if (holder is BaseViewHolder<*>) {
                val parentBounds = Rect(
                    scrollOffset[2],
                    scrollOffset[3],
                    scrollOffset[4],
                    scrollOffset[5],
                )
                // Builds the row's screen rectangle from its on-screen corner plus its current
                // width and height.
                val itemBounds = Rect(
                    location[0],
                    location[1],
                    location[0] + holder.itemView.width,
                    location[1] + holder.itemView.height,
                )
                // An item counts when its top or its bottom lies within the parent's vertical
                // span, edges included, or when it covers that whole span.
                val inOverlap =
                    (parentBounds.top..parentBounds.bottom).contains(itemBounds.top) || (parentBounds.top..parentBounds.bottom).contains(
                        itemBounds.bottom
                    ) || (itemBounds.top <= parentBounds.top && itemBounds.bottom >= parentBounds.bottom)

                // Example with a parent span of 200..1800: a row at 1750..2050 counts by its top,
                // a row at -100..150 does not count, and a row at 100..1900 counts because it
                // covers the whole span.
                if (inOverlap) {
                    // Nested lists are checked on every pass while the row overlaps, even when the
                    // row itself is already tracked, so they follow the outer scroll.
                    checkNestedProductAdapter(holder.itemView, parentBounds, itemBounds)
                    checkNestedGeneralAdapter(holder.itemView, parentBounds, itemBounds)
                    // A position is reported once per stretch on screen, and only when its holder
                    // says it is eligible. An ineligible position goes into trackingToRemove below
                    // and is tried again on the next pass.
                    if (!trackedPositions.contains(position) && holder.isImpressionEligible()) {
                        // Subtracting the subclass's offset turns the adjusted layout position
                        // into an index into items: with offset 1, layout position 4 reads
                        // items[3].
                        val itemPosition = adjustedPosition - getPositionOffset()
                        // A position whose index falls outside items sends nothing but still ends
                        // up tracked, because it is not added to trackingToRemove.
                        if (itemPosition >= 0 && itemPosition < items.size) {
                            val item: M = items[itemPosition]
                            // Each branch sends at most one hit, and only when the item has the
                            // type the branch expects. A type mismatch, or a branch with an empty
                            // body, still leaves the position tracked.
                            when (holder) {
                                is NotificationViewHolder -> {
                                    if (item is NotificationDetail) {
                                        // The notification's link is used, or its webview_path
                                        // when link is null. The same value feeds both the built
                                        // path and the resolved href.
                                        sendEvent(
                                            hit = GenericImpressionHit(
                                                "notification",
                                                "notification",
                                                "button",
                                                item.name,
                                                item.id,
                                                ViewHelper.buildPath(item.link ?: item.webview_path),
                                                item.description,
                                                href = ViewHelper.resolveUrl(
                                                    rv.context,
                                                    item.link ?: item.webview_path
                                                )
                                            )
                                        )
                                    }
                                }

                                is HighlightCategoryProductViewHolder -> {
                                    if (item is HighlightCategoryWidgetSort) {
                                        val data = item.data
                                        if (data is Category) {
                                            // The group id is "category-" plus category_id when
                                            // that is non-null. Otherwise it is the last segment
                                            // after '/' in the built path, so a path ending in
                                            // "/skincare" gives "skincare".
                                            val url = ViewHelper.buildPath(data.landing_url)
                                            sendEvent(
                                                hit = GenericImpressionHit(
                                                    "slot",
                                                    data.category_id?.let { "category-$it" }
                                                        ?: url?.split("/")?.lastOrNull(),
                                                    "slot",
                                                    data.name,
                                                    data.category_id,
                                                    url,
                                                    rank = itemPosition + 1
                                                )
                                            )
                                        }
                                    }
                                }

                                is CategoryWidgetViewHolder -> {
                                    if (item is Category) {
                                        // The target falls back to "category/group/" plus url_key
                                        // when landing_url is null. The rank is the one-based item
                                        // index.
                                        sendEvent(
                                            hit = GenericImpressionHit(
                                                "slot",
                                                "category-" + item.id,
                                                "slot",
                                                item.name,
                                                item.id,
                                                ViewHelper.buildPath(
                                                    item.landing_url
                                                        ?: "category/group/" + item.url_key
                                                ),
                                                rank = itemPosition + 1
                                            )
                                        )
                                    }
                                }

                                is BannerViewHolder2,
                                is AnnouncementBarHolder,
                                is HomeFeatureRowViewHolder,
                                    -> {
                                }

                                is HotSaleWidgetViewHolder -> {
                                    if (item is HomeWidget) {
                                        // The label follows the widget's current selection. The
                                        // same row can be reported under either string, depending
                                        // on which option shows when it becomes visible.
                                        val text =
                                            if (holder.binding.widget.isSaleSelected()) rv.context.getString(
                                                R.string.product_selector_cheap
                                            ) else rv.context.getString(
                                                R.string.product_selector_hot
                                            )
                                        // The variant becomes an Int only when it is non-empty and
                                        // numeric; otherwise the hit carries null. The rank is
                                        // itemPosition minus 2, so itemPosition 5 gives rank 3.
                                        sendEvent(
                                            hit = GenericImpressionHit(
                                                "slot",
                                                item.id,
                                                "slot",
                                                text,
                                                item.variant.takeUnless { it.isNullOrEmpty() }
                                                    ?.toIntOrNull(),
                                                ViewHelper.buildPath(item.link),
                                                rank = itemPosition + 1 - 3
                                            )
                                        )
                                    }
                                }

                                is LiveProductSlotViewHolder -> {
                                    if (item is HomeWidget) {
                                        // Sends the same fields as the shared widget branch below,
                                        // using the widget's title as the name.
                                        sendEvent(
                                            hit = GenericImpressionHit(
                                                "slot",
                                                item.id,
                                                "slot",
                                                item.title,
                                                item.variant.takeUnless { it.isNullOrEmpty() }
                                                    ?.toIntOrNull(),
                                                ViewHelper.buildPath(item.link),
                                                rank = itemPosition + 1 - 3
                                            )
                                        )
                                    }
                                }

                                is PromotionOfferHolder,
                                is DiscoverBrandHolder,
                                is FlashSaleViewHolder2,
                                is ShopInShopHolder,
                                is MobileImageHolder,
                                is PurposeWidgetHolder,
                                is DiscoverProductHolder2,
                                is ThematicViewHolder,
                                is ArticleWidgetHolder,
                                is MembershipOfferViewHolder,
                                is BeautySecretsWidget,
                                is ThematicProductViewHolder,
                                    -> {
                                    // This is the shared branch for widget holders. A HomeWidget
                                    // item sends its id, title, numeric variant and link, ranked
                                    // at itemPosition minus 2.
                                    if (item is HomeWidget) {
                                        sendEvent(
                                            hit = GenericImpressionHit(
                                                "slot",
                                                item.id,
                                                "slot",
                                                item.title,
                                                item.variant.takeUnless { it.isNullOrEmpty() }
                                                    ?.toIntOrNull(),
                                                ViewHelper.buildPath(item.link),
                                                rank = itemPosition + 1 - 3
                                            )
                                        )
                                    } else if (holder is ArticleWidgetHolder && item is HighlightCategoryWidgetSort) {
                                        // Only an ArticleWidgetHolder with a sorted item reaches
                                        // this branch. It sends the group, the title when the data
                                        // is an ArticleWidget, and the path built from the
                                        // configured article URL. Its rank comes from the item's
                                        // own sorting value plus 1, not from its list position.
                                        sendEvent(
                                            hit = GenericImpressionHit(
                                                "slot",
                                                item.grp,
                                                "slot",
                                                (item.data as? ArticleWidget)?.title,
                                                null,
                                                ViewHelper.buildPath(AppConfig.WebUrlConfig.getArticleUrl()),
                                                rank = item.sorting + 1
                                            )
                                        )
                                    }
                                }

                                is ProductWidgetHolder -> {
                                }

                                is BindingViewHolder,
                                is SuperMondayHolder,
                                is OneDayDealViewHolder,
                                    -> {
                                    // Uses the same HomeWidget hit and rank rule as the shared
                                    // widget branch above.
                                    if (item is HomeWidget) {
                                        sendEvent(
                                            hit = GenericImpressionHit(
                                                "slot",
                                                item.id,
                                                "slot",
                                                item.title,
                                                item.variant.takeUnless { it.isNullOrEmpty() }
                                                    ?.toIntOrNull(),
                                                ViewHelper.buildPath(item.link),
                                                rank = itemPosition + 1 - 3
                                            )
                                        )
                                    }
                                }

                                is MobileBannerViewHolder -> {
                                    // itemPosition already lies in 0 until items.size here, so the
                                    // modulo leaves it unchanged. Example: 4 banners, offset 0 and
                                    // layout position 9 give itemPosition 1 and rank 2.
                                    if (item is PromotionBanner) {
                                        sendEvent(
                                            hit = GenericImpressionHit(
                                                "slot",
                                                "banner",
                                                "banner",
                                                item.mobile_banner,
                                                null,
                                                ViewHelper.buildPath(item.link),
                                                rank = (itemPosition % items.size) + 1
                                            )
                                        )
                                    }
                                }

                                is SubBannerAdapter.SubBannerViewHolder -> {
                                    // Banner hits use "banner" for both the id and the type, with
                                    // the promotion's banner value as the name and a one-based
                                    // rank.
                                    if (item is ThematicCategoryPromotion) {
                                        sendEvent(
                                            hit = GenericImpressionHit(
                                                "slot",
                                                "banner",
                                                "banner",
                                                item.banner,
                                                null,
                                                ViewHelper.buildPath(item.link),
                                                rank = itemPosition + 1
                                            )
                                        )
                                    }
                                }

                                is HotBrandAdapter.HotBrandViewHolder -> {
                                    // Sends the brand's name and brand_id, with the built path of
                                    // its url as the target.
                                    if (item is HotBrand) {
                                        sendEvent(
                                            hit = GenericImpressionHit(
                                                "slot",
                                                "hot_brand",
                                                "slot",
                                                item.name,
                                                item.brand_id,
                                                target = ViewHelper.buildPath(item.url),
                                                rank = itemPosition + 1
                                            )
                                        )
                                    }
                                }

                                is HeroIconAdapter.HeroIconViewHolder -> {
                                    if (item is HeroIcon) {
                                        // Only a "search" icon or a "deepLink" icon gets a target:
                                        // "menu" for search, and the icon's link for deep links.
                                        // Any other event passes null to buildPath.
                                        val url = when (item.event) {
                                            "search" -> "menu"
                                            "deepLink" -> item.link
                                            else -> null
                                        }
                                        sendEvent(
                                            hit = GenericImpressionHit(
                                                "slot",
                                                "hero_icons",
                                                "slot",
                                                item.name,
                                                item.id,
                                                target = ViewHelper.buildPath(url),
                                                rank = itemPosition + 1
                                            )
                                        )
                                    }
                                }

                                is BannerViewHolder -> {
                                    // Any non-null item is reported. The link comes from a Banner
                                    // or a PromotionBanner and is null for other types, while name
                                    // and id come only from a Banner. href is resolved only when
                                    // there is a link.
                                    if (item != null) {
                                        val link = if (item is Banner) {
                                            item.link
                                        } else {
                                            if (item is PromotionBanner) {
                                                item.link
                                            } else {
                                                null
                                            }
                                        }
                                        val name = if (item is Banner) item.name else null
                                        val id = if (item is Banner) item.id else null
                                        sendEvent(
                                            hit = GenericImpressionHit(
                                                "banner",
                                                "banner",
                                                "banner",
                                                name,
                                                id,
                                                target = ViewHelper.buildPath(link),
                                                rank = itemPosition + 1,
                                                href = link?.let {
                                                    ViewHelper.resolveUrl(
                                                        rv.context,
                                                        it
                                                    )
                                                },
                                            )
                                        )
                                    }
                                }

                                is ProductViewHolder -> {
                                    // Only the cart adapter reports here, and pos counts products
                                    // only. If getItems2 holds a header, product A, a redemption
                                    // row and product B, then B gets productPosition 1 and pos 2.
                                    // A product that is not found gives -1, so pos is 0.
                                    if (this is ShoppingCartAdapter) {
                                        val product = this.getProductAt(itemPosition)
                                        val productPosition =
                                            this.getItems2().filter { it.second is Product }
                                                .indexOfFirst { it.second == product }
                                        // A null product sends nothing, but its position is still
                                        // tracked. oos is true when stock_qty is 0 or below.
                                        if (product != null) {
                                            sendImpressions(
                                                items = listOf(
                                                    SkuHit(
                                                        id = product.id,
                                                        pos = productPosition + 1, // index starts from 0
                                                        oos = product.stock_qty <= 0
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }

                                is RedemptionListViewHolder -> {
                                    // In the cart, the redemption row sends one fixed hit ranked
                                    // by its one-based index. In any other adapter it sends
                                    // nothing.
                                    if (this is ShoppingCartAdapter) {
                                        sendEvent(
                                            hit = GenericImpressionHit(
                                                "slot",
                                                null,
                                                "banner",
                                                "redemption",
                                                rank = itemPosition + 1
                                            )
                                        )
                                    }
                                }

                                is HealthBeautyWidgetViewHolder -> {
                                    // Uses the same HomeWidget hit and rank rule as the shared
                                    // widget branch.
                                    if (item is HomeWidget) {
                                        sendEvent(
                                            hit = GenericImpressionHit(
                                                "slot",
                                                item.id,
                                                "slot",
                                                item.title,
                                                item.variant.takeUnless { it.isNullOrEmpty() }
                                                    ?.toIntOrNull(),
                                                ViewHelper.buildPath(item.link),
                                                rank = itemPosition + 1 - 3
                                            )
                                        )
                                    }
                                }

                                else -> {
                                }
                            }
                        }
                    } else if (!trackedPositions.contains(position)) {
                        // Reached when the row is in view and not tracked but not eligible, so it
                        // stays open for the next pass.
                        trackingToRemove.add(position)
                    }
                } else {
                    // A row outside the span is always removed, even if it was tracked before, so
                    // it is reported again once it re-enters.
                    trackingToRemove.add(position)
                }
            } else if (holder == null && !trackedPositions.contains(position)) {
                // A position with no holder that was not tracked stays open; one that was already
                // tracked keeps its mark.
                trackingToRemove.add(position)
            }
        }
        // The tracked set is rebuilt from this pass. It becomes the visible range minus the
        // positions that failed the overlap test or were not reported yet. For example, visible
        // 3..7 with 7 outside gives
        // {3,4,5,6}. A position that leaves the range and later comes back is therefore reported
        // again.
        clearTracked()
        // Adding the whole range before the removals means any position missing from
        // trackingToRemove stays marked, including positions that sent no hit.
        trackedPositions.addAll(visibleRange)
        trackingToRemove.forEach { trackedPositions.remove(it) }
    }

    /**
     * Subtracted from each adjusted layout position to get the index into items. Results outside 0
     * until items.size send nothing.
     */
    abstract fun getPositionOffset(): Int
}
