/*
 * Gathers helpers for analytics screen naming, URL building and finding views for impression
 * tracking; the only shared state it reads is AppPreferences.languageCode. Screen name and title
 * lookups go through findVisibleFragment and fall back to the activity itself. resolveUrl hands
 * host-less input to toAbsoluteUrl, which puts the domain resource and the language code in front
 * of buildPath's output. The view helpers search down a view tree for RecyclerViews with certain
 * adapter types, or walk up the parents to add up scroll offsets. toSkuHitList turns products into
 * SkuHit records, with optional positions.
 */
package com.selmevan.app.util

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.analytics.hit.SkuHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.base.BaseGeneralAdapter
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.common.isVisible
import com.selmevan.app.model2.Product

object ViewHelper {

    /// Analytics ///

    fun getScreenName(ctx: Context): String? {
        // If ctx is a BaseBindingFragment, its basePath is used. An activity prefers the visible
        // fragment's basePath, then its own screen group prefix. Any other context gives an empty
        // string, not null.
        return if(ctx is BaseBindingFragment<*>) ctx.basePath
        else if (ctx is BaseActivity<*>)
            findVisibleFragment(ctx)?.basePath ?: ctx.getScreenGroupPrefix()
        else ""
    }

    fun getScreenTitle (ctx: Context): String? {
        // Same order of precedence as getScreenName, but the name comes from generateScreenName.
        return if(ctx is BaseBindingFragment<*>) ctx.generateScreenName()
        else if (ctx is BaseActivity<*>)
            findVisibleFragment(ctx)?.generateScreenName() ?: ctx.generateScreenName()
        else ""
    }

    fun findVisibleFragment(ctx: Context): BaseBindingFragment<*>? {
        return if(ctx is BaseActivity<*>) {
            val fragments = ctx.supportFragmentManager?.fragments
            return if(fragments.isNullOrEmpty()) null
            else {
                // Takes the first fragment, in fragment manager order, whose isVisible is true. If
                // that fragment is not a BaseBindingFragment, the cast gives null even when a
                // later fragment would match.
                fragments?.firstOrNull { it?.isVisible ?: false } as? BaseBindingFragment<*>
            }
        } else {
            null
        }
    }

    /// Url construction helpers ///

    fun toAbsoluteUrl(ctx: Context, path: String?): String? {
        // A null or blank path is returned as it is, so null in gives null out.
        if (path.isNullOrBlank()) {
            return path
        }
        // A full URL passes through. Otherwise "/en/shop/x" becomes the domain, "/", the language
        // code and then "/shop/x", because buildPath drops "en" and "tc" segments.
        return if (URLUtil.isValidUrl(path)) {
            path
        } else {
            ctx.getString(R.string.domain_url) + '/' + AppPreferences.languageCode + buildPath(path, false)
        }
    }

    fun buildListPath(isGroup: Boolean, shop: Int, urlKey: String): String {
        return if (isGroup) {
            // shop only counts as zero or nonzero. For example isGroup true, shop 5 and urlKey
            // "abc" give "/shop/group/abc".
            if (shop != 0) "/shop/group/$urlKey" else "/category/group/$urlKey"
        } else {
            if (shop != 0) "/shop/all/$urlKey" else "/category/all/$urlKey"
        }
    }

    fun buildPath(path: String?, matchQuery: Boolean = true): String? {
        if (path.isNullOrBlank()) {
            return path
        }
        val uri = Uri.parse(path)
        val query = uri.query ?: ""
        val trimmedPath = uri.host?.let { host ->
            if (host.isBlank()) path else path.substring(path.indexOf(host) + host.length)
        } ?: path
        // A URL that is only a host leaves nothing after the trim, so the original is returned.
        if (trimmedPath.isBlank()) {
            return path
        }
        val trimmedUri = Uri.parse(trimmedPath)
        return if (trimmedUri.pathSegments.size > 0) {
            trimmedUri.pathSegments.fold("") { acc, it ->
                acc + if (matchQuery && query != "" && it.contains(query)) "/" + it.substringAfter(query) else if(it == "tc" || it == "en") "" else "/$it"
            }
        } else {
            // A path with no segments, such as "?a=b", comes back unchanged.
            path
        }
    }

    fun resolveUrl(ctx: Context, url: String): String? {
        val uri = Uri.parse(url)
        val domain = uri.host
        // Only host-less URLs are completed; a URL with any host is returned as it is.
        return if (domain == null || domain.isBlank()) {
            toAbsoluteUrl(ctx, url)
        } else url
    }

    /// Util ///

    fun findPrimaryRecyclerView(viewGroup: ViewGroup): RecyclerView? {
        // Depth-first search in child order where each match overwrites result, so the last
        // matching RecyclerView found wins. The root returns at once if it matches itself.
        var result: RecyclerView? = null
        if (viewGroup is RecyclerView) {
            if (viewGroup.adapter is BaseGeneralAdapter<*> && viewGroup.isVisible()) {
                return viewGroup
            }
        }
        if (viewGroup.childCount > 0) {
            for (i in 0..viewGroup.childCount) {
                viewGroup.getChildAt(i).let {
                    (it as? RecyclerView)?.let {
                        if (it.adapter is BaseGeneralAdapter<*> && it.isVisible()) {
                            result = it
                        }
                    }
                }
                (viewGroup.getChildAt(i) as? ViewGroup)?.let {
                    findPrimaryRecyclerView(it)?.let {
                        result = it
                    }
                }
            }
        }
        return result
    }

    fun findSecondaryRecyclerView(viewGroup: ViewGroup): RecyclerView? {
        // Same search as findPrimaryRecyclerView, but it matches ImpressionTrackingAdapter
        // instead.
        var result: RecyclerView? = null
        if (viewGroup is RecyclerView) {
            if (viewGroup.adapter is ImpressionTrackingAdapter<*> && viewGroup.isVisible()) {
                return viewGroup
            }
        }
        if (viewGroup.childCount > 0) {
            for (i in 0..viewGroup.childCount) {
                viewGroup.getChildAt(i).let {
                    (it as? RecyclerView)?.let {
                        if (it.adapter is ImpressionTrackingAdapter<*> && it.isVisible()) {
                            result = it
                        }
                    }
                }
                (viewGroup.getChildAt(i) as? ViewGroup)?.let {
                    findSecondaryRecyclerView(it)?.let {
                        result = it
                    }
                }
            }
        }
        return result
    }

    // Returns [horizontal scroll, vertical scroll, left, top, right, bottom], summing the scroll
    // of every scrollable ancestor; the rect is the last scrollable ancestor's visible rect.
    fun getScrollOffsets(scrollableView: ViewParent)
            : IntArray {
        var verticalScroll: Int
        var horizontalScroll = 0
        val visibleScreenRect = Rect(0, 0, 0, 0)
        var array = intArrayOf(0, 0)
        var tempView: ViewParent? = scrollableView
        verticalScroll = 0
        while (tempView != null) {
            if (tempView is ScrollView) {
                verticalScroll += tempView.scrollY
                tempView.getGlobalVisibleRect(visibleScreenRect)
                tempView.getLocationOnScreen(array)
            } else if (tempView is NestedScrollView) {
                verticalScroll += tempView.scrollY
                tempView.getGlobalVisibleRect(visibleScreenRect)
                tempView.getLocationOnScreen(array)
            } else if (tempView is RecyclerView) {
                // A RecyclerView without a LinearLayoutManager, or with a horizontal one, adds to
                // the horizontal total.
                when ((tempView.layoutManager as? LinearLayoutManager)?.orientation) {
                    RecyclerView.VERTICAL -> {
                        verticalScroll += tempView.computeVerticalScrollOffset()
                    }
                    else -> {
                        horizontalScroll += tempView.computeHorizontalScrollOffset()
                    }
                }
                tempView.getGlobalVisibleRect(visibleScreenRect)
                tempView.getLocationOnScreen(array)
            } else if (tempView is WebView) {
                verticalScroll += tempView.scrollY
                tempView.getGlobalVisibleRect(visibleScreenRect)
                tempView.getLocationOnScreen(array)
            } else {
                verticalScroll += 0
            }
            // The walk goes up through accessibility parents until there is none; other parent
            // types add nothing.
            tempView = tempView.parentForAccessibility
        }
        return intArrayOf(
            horizontalScroll,
            verticalScroll,
            visibleScreenRect.left,
            visibleScreenRect.top,
            visibleScreenRect.right,
            visibleScreenRect.bottom
        )
    }

    fun isPartiallyHidden(visibleScreenRect: Rect, childRect: Rect): Boolean {
        // True when the two rects overlap vertically at all: either child edge lies inside the
        // visible range (ends included), or the child covers both edges. For example, visible
        // 100..500 and child 450..700 give true.
        return childRect.top in visibleScreenRect.top..visibleScreenRect.bottom
                || childRect.bottom in visibleScreenRect.top..visibleScreenRect.bottom
                || childRect.top < visibleScreenRect.top && childRect.bottom > visibleScreenRect.bottom
    }

    fun toSkuHits(product: Product, hitType: String, skuPosition: Int? = null): List<SkuHit> {
        // Wraps the single product so it gets the same numbering as a list.
        return toSkuHitList(listOf(product), hitType, skuPosition)
    }

    fun toSkuHitList(productList: List<Product>, hitType: String, skuPosition: Int? = null): List<SkuHit> {
        val productHitList: MutableList<SkuHit> = mutableListOf()
        productList.mapIndexed {index, product ->
           product.toSkuHit(hitType).apply {
               skuPosition?.let{
                   // Positions count on from skuPosition starting at one: skuPosition 10 gives 11,
                   // 12 and so on. A null skuPosition keeps whatever pos toSkuHit set.
                   pos = it + index + 1
               }
           }
        }.let {
            productHitList.addAll(it)
        }
        return productHitList
    }
}
