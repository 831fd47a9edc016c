/*
 * Drives a category home page as a list of mixed widgets, where each item carries a type string
 * and untyped data. getItemViewType turns the type string into an int view type, or looks at the
 * shape of the data when the type is not listed. onCreateViewHolder builds a matching holder and
 * hands it the click callbacks stored in the public fields. onBindViewHolder then picks the branch
 * by holder class and casts or filters the data into the form that holder expects. Partial updates
 * arrive as payloads: a Category for highlight rows and a Boolean for the top banner carousel's
 * scroll state.
 */
package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseGeneralAdapter
import com.selmevan.app.category.ui.holder.AutoScrollBannerViewHolder
import com.selmevan.app.category.ui.holder.BannerViewHolder
import com.selmevan.app.category.ui.holder.CategoryItemListViewHolder
import com.selmevan.app.category.ui.holder.CategoryListViewHolder
import com.selmevan.app.category.ui.holder.CategoryWidgetViewHolder
import com.selmevan.app.category.ui.holder.HighlightCategoryProductViewHolder
import com.selmevan.app.category.ui.holder.HotBrandViewHolder
import com.selmevan.app.databinding.CategoryItemBinding
import com.selmevan.app.databinding.HighlightCategoryListBinding
import com.selmevan.app.databinding.ItemHighlightCategoryTopBannerBinding
import com.selmevan.app.databinding.RecyclerViewBinding2
import com.selmevan.app.databinding.WidgetArticleItemBinding
import com.selmevan.app.home.holder.ArticleWidgetHolder
import com.selmevan.app.model.HighlightCategoryWidgetSort
import com.selmevan.app.model2.Article
import com.selmevan.app.model2.ArticleTag
import com.selmevan.app.model2.ArticleWidget
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.HeroIcon
import com.selmevan.app.model2.HomeCategoryWidget
import com.selmevan.app.model2.HotBrand
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.PromotionBanner
import com.selmevan.app.model2.ThematicCategoryPromotion

class HomeCategoryAdapter : BaseGeneralAdapter<HighlightCategoryWidgetSort>() {

    /**
     * Callbacks reach holders only when onCreateViewHolder runs, so they need to be set before
     * rows are first created.
     */
    var onTopBannerClick: ((PromotionBanner, View) -> Unit)? = null
    var onTopBannersListener: ((items: List<PromotionBanner>) -> Unit)? = null
    var onHeroIconClick: ((item: HeroIcon, view: View) -> Unit)? = null
    /**
     * Returned by getPositionOffset. It starts at 0, and this class does not change it.
     */
    private var spanSize: Int = 0

    /**
     * onCreateViewHolder matches on these ids in order, so they must stay distinct.
     * typeHighlightCategory is 0 and typeCategory is 1.
     */
    private val typeCategory: Int = 1
    private var typeHighlightCategory: Int = 0
    private val typeTopBanners: Int = 2
    private val typeSubBanners: Int = 3
    private val typeHighlightCategoryTop: Int = 4
    private val typeArticles: Int = 5
    private val typeHotBrands: Int = 6
    private val typeHeroIcons: Int = 7

    var onHighlightCategoryClick: ((item: Category, view: View) -> Unit)? = null
    var onHighlightCategoryItemClick: ((item: Category, view: View) -> Unit)? = null
    var onProductClick: ((item: Product, view: View) -> Unit)? = null
    var onCategoryClick: ((item: Product, view: View) -> Unit)? = null
    var onCategorySelected: ((item: Category?) -> Unit)? = null
    var onSubBannerClick: ((item: ThematicCategoryPromotion, view: View) -> Unit)? = null
    var onArticleClick: ((article: Article, view: View) -> Unit)? = null
    var onArticleItemClick: ((article: ArticleTag, view: View) -> Unit)? = null
    var onArticleMoreClick: (() -> Unit)? = null
    var onHotBrandClick: ((hotBrand: HotBrand, view: View) -> Unit)? = null

    private var subBanners = listOf<ThematicCategoryPromotion>()
    private var topBanners = listOf<PromotionBanner>()
    /**
     * This label is passed to highlight and category holders on a full bind and is set only
     * through bindCategoryWidget.
     */
    private var eclsName = ""

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Known type strings map straight to a view type, and any other string falls through to the
     * data check. For example, type "x" with a Category whose categoryType is "categories" becomes
     * typeHighlightCategory. The same type with other data, or with a Category of another
     * categoryType, becomes typeCategory.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            "hero_icons" -> typeHeroIcons
            "articles" -> typeArticles
            "top_banners" -> typeTopBanners
            "sub_banners" -> typeSubBanners
            "hot_brands" -> typeHotBrands
            else -> {
                val data = items[position].data
                if (data is Category) {
                    if (data.categoryType == "categories") {
                        typeHighlightCategory
                    } else {
                        typeCategory
                    }
                } else {
                    typeCategory
                }
            }
        }
    }

    /**
     * Dispatch here is by holder class, not by view type, so each branch must match the holder
     * that onCreateViewHolder built for that row. Data of the wrong shape reaches the holder as
     * null instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HighlightCategoryProductViewHolder -> {
                val category = items[position].data as? Category
                holder.bindHighlight(category, eclsName)
            }
            is AutoScrollBannerViewHolder -> {
                val data = items[position].data
                // filterIsInstance keeps only PromotionBanner elements, so a list of two banners
                // and one string binds the two banners. Data that is not a list binds null.
                val banners = if (data is List<*>) {
                    data.filterIsInstance<PromotionBanner>()
                } else {
                    null
                }
                holder.bindBanners(banners)
            }
            is CategoryItemListViewHolder -> {
                val data = items[position].data
                // Same filtering as for top banners, keeping only ThematicCategoryPromotion
                // elements.
                val subBanners = if (data is List<*>) {
                    data.filterIsInstance<ThematicCategoryPromotion>()
                } else {
                    null
                }
                holder.bindItems(subBanners)
            }
            is BannerViewHolder -> {
                holder.bindBanner(items[position].data as? HomeCategoryWidget)
            }
            is CategoryWidgetViewHolder -> {
                val data = items[position].data as? Category
                holder.bindCategory(data, eclsName)
            }
            is ArticleWidgetHolder -> {
                // Missing or mistyped data becomes an ArticleWidget built from two nulls, so the
                // holder always receives a non-null widget.
                val articleWidget = items[position].data as? ArticleWidget ?: ArticleWidget(null, null)
                holder.bind(articleWidget, false)
            }
            is HotBrandViewHolder -> {
                val data = items[position].data
                // Same list filtering, keeping only HotBrand elements.
                val hotBrands = if (data is List<*>) {
                    data.filterIsInstance<HotBrand>()
                } else {
                    null
                }
                holder.bindItems(hotBrands)
            }
            is CategoryListViewHolder -> {
                val data = items[position].data
                // Same list filtering, keeping only HeroIcon elements.
                val heroIconList = if (data is List<*>) {
                    data.filterIsInstance<HeroIcon>()
                } else {
                    null
                }
                holder.bindItems(heroIconList)
            }
        }
    }

    /**
     * Four widget types share RecyclerViewBinding2 and differ only in the holder and callbacks
     * they get. Any view type not listed, including typeCategory, gets the category item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            typeHighlightCategory -> {
                val binding =
                    HighlightCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HighlightCategoryProductViewHolder(binding, onHighlightCategoryClick, onHighlightCategoryItemClick, onProductClick)
            }
            typeTopBanners -> {
                val binding = RecyclerViewBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                return AutoScrollBannerViewHolder(binding, onTopBannerClick, onTopBannersListener)
            }
            typeSubBanners -> {
                val binding = RecyclerViewBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                return CategoryItemListViewHolder(binding, onSubBannerClick)
            }
            typeHighlightCategoryTop -> {
                val binding = ItemHighlightCategoryTopBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BannerViewHolder(binding)
            }
            typeArticles -> {
                val binding = WidgetArticleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ArticleWidgetHolder(binding, onArticleClick, onArticleItemClick, onArticleMoreClick)
            }
            typeHotBrands -> {
                val binding = RecyclerViewBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                return HotBrandViewHolder(binding, onHotBrandClick)
            }
            typeHeroIcons -> {
                val binding = RecyclerViewBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                return CategoryListViewHolder(binding, onHeroIconClick)
            }
            else -> {
                val binding =
                    CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CategoryWidgetViewHolder(binding, onCategoryClick, onCategorySelected)
            }
        }
    }

    override fun getPositionOffset(): Int {
        return spanSize
    }

    /**
     * Finds the first row whose type is "top_banners" and notifies it with a Boolean payload. The
     * payload bind forwards that payload to the carousel holder's handleScrollState instead of
     * rebinding the row.
     */
    fun updateTopBanners(payload: Boolean) {
        val position = items.indexOfFirst { it.type == "top_banners" }
        notifyItemChanged(position, payload)
    }

    /**
     * This only stores state and does not notify. A new eclsName reaches highlight and category
     * rows when they are next fully bound. Null banner lists become empty lists.
     */
    fun bindCategoryWidget(homeCategoryWidget: HomeCategoryWidget, eclsName: String) {
        subBanners = homeCategoryWidget.sub_banners ?: emptyList()
        topBanners = homeCategoryWidget.top_banners ?: emptyList()
        this.eclsName = eclsName
    }

    /**
     * Only two payload cases act here. A Category rebinds a highlight row through bindHighlight
     * with just the category, without eclsName. A Boolean changes the top banner scroll state. Any
     * other payload or holder is ignored, and when payloads is non-empty no full bind happens.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                when (holder) {
                    is HighlightCategoryProductViewHolder -> {
                        when (payload) {
                            is Category -> holder.bindHighlight(payload)
                        }
                    }
                    is AutoScrollBannerViewHolder -> {
                        when (payload) {
                            is Boolean -> holder.handleScrollState(payload)
                        }
                    }
                }
            }
        } else {
            // An empty payload list means a full bind.
            onBindViewHolder(holder, position)
        }
    }


}
