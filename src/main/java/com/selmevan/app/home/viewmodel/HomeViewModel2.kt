/*
 * Loads the home category screens (beauty secrets, health and beauty, worldwide shopping) and an
 * icon message for a page type through RxJava calls, decoding each response's JSON data with Moshi
 * into LiveData wrapped in ApiResult. The three category loaders parse a HomeCategoryWidget.
 * buildSectionList then turns its non-empty blocks into HighlightCategoryWidgetSort entries, which
 * are sorted by their sorting key and published to sections. All three loaders share sections, so
 * the last response to arrive wins. Every subscription goes into one CompositeDisposable that
 * onCleared disposes, so no callback writes LiveData after the ViewModel is gone.
 */
package com.selmevan.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.HeroIconService
import com.selmevan.app.api.IconMessageService
import com.selmevan.app.api.PurposeApi
import com.selmevan.app.api.WidgetApi
import com.selmevan.app.model2.Article
import com.selmevan.app.model2.ArticleWidget
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.HomeCategoryWidget
import com.selmevan.app.model2.HotBrand
import com.selmevan.app.model2.IconMessage
import com.selmevan.app.model2.Response2
import com.selmevan.app.model.HighlightCategoryWidgetSort
import com.selmevan.app.request.DiscoverCategory
import com.selmevan.app.request.GroupAction
import com.selmevan.app.request.PageType
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class HomeViewModel2(
    private val purposeRepo: PurposeApi,
    private val widgetRepo: WidgetApi,
    private val iconMessageRepo: IconMessageService,
    heroIconRepo: HeroIconService
) : ViewModel() {

    /**
     * Collects every subscription made in this ViewModel; it is disposed only in onCleared.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Set true when a category load starts and back to false on both success and error;
     * loadHeroIcon and loadIconMessage never touch it.
     */
    val loading = MutableLiveData<Boolean>()
    val loaded = MutableLiveData<Boolean>()

    val categoriesData = MutableLiveData<ApiResult<List<Category>>>()
    val worldwideShoppingData = MutableLiveData<ApiResult<HomeCategoryWidget>>()
    /**
     * Filled only as a side effect of buildSectionList when the widget has articles; otherwise it
     * keeps its previous value.
     */
    val articles = MutableLiveData<List<Article>>()
    /**
     * Written by both loadBeautySecrets and loadHealthAndBeauty, so observers cannot tell which
     * category the current value came from.
     */
    val beautySecretsData = MutableLiveData<ApiResult<HomeCategoryWidget>>()
    val detailData = MutableLiveData<ApiResult<IconMessage>>()

    val selectedPosition = MutableLiveData<Int>()

    /**
     * Filled only as a side effect of buildSectionList when the widget has hot brands; otherwise
     * it keeps its previous value.
     */
    val hotBrands = MutableLiveData<List<HotBrand>>()

    /**
     * Replaced on every successful category load, with an empty list when the widget is null; a
     * failed load leaves it unchanged.
     */
    val sections = MutableLiveData<List<HighlightCategoryWidgetSort>>()

    /**
     * Creates one entry per non-empty block, keyed by the block's index in sort_order when that is
     * present and by a running position otherwise, and returns an empty list for a null widget. It
     * also sets hotBrands and articles, so it must run on the main thread, as LiveData.setValue
     * requires.
     */
    private fun buildSectionList(
        widget: HomeCategoryWidget?,
        categoryKey: String
    ): List<HighlightCategoryWidgetSort> {
        // Only chooses the article sub-type: beauty_tips for beauty-secrets, health_tips for every
        // other key, including worldwide-shopping.
        val isBeautySecrets = categoryKey == "beauty-secrets";
        val sectionList = ArrayList<HighlightCategoryWidgetSort>()
        if (widget != null) {
            // Fallback sorting used when sort_order is missing
            var position = 0;
            // With sort_order null and every block present, the keys come out as top_banners 1,
            // sub_banners 2, hot_brands 3, hero_icons 4, and articles, each category and each more
            // category all 4, because only the first four blocks advance position.
            if (!widget.top_banners.isNullOrEmpty()) {
                // When sort_order exists but lacks a block's name, indexOf returns -1, so that
                // block sorts ahead of every listed one.
                sectionList.add(
                    HighlightCategoryWidgetSort(
                        (widget.sort_order?.indexOf("top_banners") ?: 1),
                        "top_banners",
                        widget.top_banners
                    )
                );
                // Assigned rather than incremented, so sub_banners gets 2 after top banners, but 1
                // when there are no top banners.
                position = 1;
            }
            if (!widget.sub_banners.isNullOrEmpty()) {
                position += 1
                sectionList.add(
                    HighlightCategoryWidgetSort(
                        (widget.sort_order?.indexOf("sub_banners") ?: position),
                        "sub_banners",
                        widget.sub_banners
                    )
                );
            }
            if (!widget.hot_brands.isNullOrEmpty()) {
                hotBrands.value = widget.hot_brands
                position += 1;
                sectionList.add(
                    HighlightCategoryWidgetSort(
                        (widget.sort_order?.indexOf("hot_brands") ?: position),
                        "hot_brands",
                        widget.hot_brands
                    )
                );
            }
            if (!widget.hero_icons.isNullOrEmpty()) {
                position += 1;
                sectionList.add(
                    HighlightCategoryWidgetSort(
                        (widget.sort_order?.indexOf("hero_icons") ?: position),
                        "hero_icons",
                        widget.hero_icons
                    )
                );
            }
            if (!widget.articles.isNullOrEmpty()) {
                articles.value = widget.articles
                // Wraps the list in an ArticleWidget and reuses the current position without
                // advancing it, so in the fallback order articles tie with the last block added
                // before them.
                sectionList.add(
                    HighlightCategoryWidgetSort(
                        (widget.sort_order?.indexOf("articles") ?: position),
                        "articles",
                        ArticleWidget(articles = widget.articles),
                        if (isBeautySecrets) "beauty_tips" else "health_tips"
                    )
                );
            }
            val categories = widget.categories
            if (categories != null) {
                // Each category becomes its own section, and categoryType is written onto the
                // decoded object itself. All of them share one sort key, and sortedWith is stable,
                // so they keep their response order after sorting.
                categories.forEach {
                    it.categoryType = "categories"
                    sectionList.add(
                        HighlightCategoryWidgetSort(
                            (widget.sort_order?.indexOf("categories") ?: position),
                            "categories",
                            it
                        )
                    );
                }
            }

            val moreCategories = widget.more_categories
            if (moreCategories != null) {
                // Handled like categories, but tagged more_categories and keyed by that name in
                // sort_order.
                moreCategories.forEach {
                    it.categoryType = "more_categories"
                    sectionList.add(
                        HighlightCategoryWidgetSort(
                            (widget.sort_order?.indexOf("more_categories") ?: position),
                            "more_categories",
                            it
                        )
                    );
                }
            }
        }
        return sectionList;
    }

    /**
     * Posts a user action log and discards both the result and any error through the empty
     * consumers; no LiveData is updated.
     */
    fun loadIconMessage(args: GroupAction) {
        disposables.add(
            iconMessageRepo
                .addUserActionLog(
                    args
                )
                .subscribe(EmptySuccessConsumer, EmptyErrorConsumer)
        )
    }

    /**
     * Requests the beauty-secrets discover category. Success decodes into beautySecretsData and
     * rebuilds sections; an error stores the throwable and leaves sections as they were.
     */
    fun loadBeautySecrets() {
        loading.value = true;
        loaded.value = false;
        disposables.add(
            widgetRepo
                .getDiscoverCategoryList(
                    DiscoverCategory(
                        "beauty-secrets",
                        backendVersion = true
                    )
                )
                .subscribe(
                    {
                        loading.value = false;

                        // isDataNull guards the decode, but if fromJson still yields null the !!
                        // throws inside the success callback. A new Moshi instance is built for
                        // every response.
                        beautySecretsData.value = ApiResult(
                            ResultStatus.SUCCESS,
                            if (!it.isDataNull())
                                Moshi.Builder().build().adapter(HomeCategoryWidget::class.java).fromJson(it.data)!!
                            else null
                        );

                        // Reads back the value just set, so a null widget produces an empty
                        // sections list.
                        sections.value = buildSectionList(
                            beautySecretsData.value?.data, "beauty-secrets"
                        ).sortedWith(BeautySecretsSectionComparator())
                    },
                    {
                        loading.value = false;
                        beautySecretsData.value = ApiResult(
                            status = ResultStatus.ERROR,
                            error = it,
                            success = true
                        )
                    }
                )
        )
    }

    /**
     * Fetches the icon message for a page type into detailData, using the same null-data rule as
     * the category loads.
     */
    fun loadHeroIcon(args: PageType) {
        disposables.add(
            iconMessageRepo
                .getByPageType(
                    args
                )
                .subscribe(
                    {
                        detailData.value = ApiResult(
                            status = ResultStatus.SUCCESS,
                            data = if (!it.isDataNull())
                                Moshi.Builder().build().adapter(IconMessage::class.java).fromJson(it.data)!!
                            else null
                        )
                    },
                    {
                        detailData.value = ApiResult(
                            status = ResultStatus.ERROR,
                            error = it
                        )
                    }
                )
        )
    }

    /**
     * Follows the same flow as loadBeautySecrets, using purposeRepo and worldwideShoppingData; its
     * articles get health_tips because the key is not beauty-secrets.
     */
    fun loadWorldwideShopping() {
        loading.value = true;
        loaded.value = false;
        disposables.add(
            purposeRepo
                .listCategoriesProducts()
                .subscribe(
                    {
                        loading.value = false;
                        worldwideShoppingData.value = ApiResult(
                            ResultStatus.SUCCESS,
                            if (!it.isDataNull())
                                Moshi.Builder().build().adapter(HomeCategoryWidget::class.java).fromJson(it.data)!!
                            else null
                        )
                        sections.value = buildSectionList(
                            worldwideShoppingData.value?.data, "worldwide-shopping"
                        ).sortedWith(WorldwideSectionComparator())
                    },
                    {
                        loading.value = false;
                        worldwideShoppingData.value = ApiResult(
                            status = ResultStatus.ERROR,
                            error = it
                        )
                    }
                )
        )
    }

    /**
     * Disposing here keeps pending requests from delivering results into the LiveData of a cleared
     * ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Same flow as loadBeautySecrets for the health-and-beauty key, writing into the same
     * beautySecretsData and using health_tips for articles.
     */
    fun loadHealthAndBeauty() {
        loading.value = true;
        loaded.value = false;
        disposables.add(
            widgetRepo
                .getDiscoverCategoryList(
                    DiscoverCategory(
                        "health-and-beauty",
                        backendVersion = true
                    )
                )
                .subscribe(
                    {
                        loading.value = false;

                        beautySecretsData.value = ApiResult(
                            ResultStatus.SUCCESS,
                            if (!it.isDataNull())
                                Moshi.Builder().build().adapter(HomeCategoryWidget::class.java).fromJson(it.data)!!
                            else null
                        );

                        sections.value = buildSectionList(
                            beautySecretsData.value?.data, "health-and-beauty"
                        ).sortedWith(HealthSectionComparator())
                    },
                    {
                        loading.value = false;
                        beautySecretsData.value = ApiResult(
                            status = ResultStatus.ERROR,
                            error = it,
                            success = true
                        )
                    }
                )
        )
    }

    /**
     * No-op consumers for fire-and-forget calls; supplying an error consumer keeps RxJava from
     * routing the error to its global handler.
     */
    private object EmptySuccessConsumer : io.reactivex.functions.Consumer<Response2> {
        override fun accept(
            t: Response2
        ) {
        };
    }

    private object EmptyErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(
            t: Throwable
        ) {
        };
    }

    /**
     * Orders sections in ascending order of sorting; compareValues puts a null key first.
     */
    private class BeautySecretsSectionComparator : Comparator<HighlightCategoryWidgetSort> {
        override fun compare(
            o1: HighlightCategoryWidgetSort,
            o2: HighlightCategoryWidgetSort
        ): Int {
            return compareValues(o1.sorting, o2.sorting);
        }
    }

    /**
     * Same ascending order as BeautySecretsSectionComparator.
     */
    private class WorldwideSectionComparator : Comparator<HighlightCategoryWidgetSort> {
        override fun compare(
            o1: HighlightCategoryWidgetSort,
            o2: HighlightCategoryWidgetSort
        ): Int {
            return compareValues(o1.sorting, o2.sorting);
        }
    }

    /**
     * Same ascending order as BeautySecretsSectionComparator.
     */
    private class HealthSectionComparator : Comparator<HighlightCategoryWidgetSort> {
        override fun compare(
            o1: HighlightCategoryWidgetSort,
            o2: HighlightCategoryWidgetSort
        ): Int {
            return compareValues(o1.sorting, o2.sorting);
        }
    }

    // The cart badge count of the highlight category screens.
    val cartCount = MutableLiveData<Int>()
}
