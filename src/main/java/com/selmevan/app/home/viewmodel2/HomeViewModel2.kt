/*
 * Loads the home screen's sections from a dozen remote services and publishes each result as an
 * ApiResult in its own MutableLiveData. Each load method subscribes to one service call, adds that
 * subscription to a shared CompositeDisposable, and writes a SUCCESS or ERROR ApiResult to the
 * matching holder, which views reach through the getter methods. Some calls return typed
 * responseData that is passed on unchanged. Others return a raw JSON string that is parsed with
 * Moshi unless the response reports null data. The loaders share no state with each other, so they
 * can run in any order or be repeated, and onCleared disposes every subscription still held so
 * that late responses are not posted.
 */
package com.selmevan.app.home.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.ArticleService
import com.selmevan.app.api.BannerService
import com.selmevan.app.api.FeaturedDiscoverService
import com.selmevan.app.api.FlashSaleDealService
import com.selmevan.app.api.HeroIconService
import com.selmevan.app.api.MembershipOfferApi
import com.selmevan.app.api.MenuApi
import com.selmevan.app.api.ProductService2
import com.selmevan.app.api.ProductShopService
import com.selmevan.app.api.PromotionService
import com.selmevan.app.api.PurposeApi
import com.selmevan.app.api.WidgetApi
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.common.default
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Article
import com.selmevan.app.model2.ArticleTag
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.DiscoverBrand
import com.selmevan.app.model2.DiscoverProduct
import com.selmevan.app.model2.FlashDealPromotionProduct
import com.selmevan.app.model2.FlashSaleHomeWidget
import com.selmevan.app.model2.HeroIcon
import com.selmevan.app.model2.HomeFloatingBanner
import com.selmevan.app.model2.MembershipOffer
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.ProductWidget
import com.selmevan.app.model2.PromotionOffer
import com.selmevan.app.model2.PurposeWidget
import com.selmevan.app.model2.ShopInShop
import com.selmevan.app.model2.Thematic
import com.selmevan.app.request.CategoryProductLimit
import com.selmevan.app.request.PaginationParams
import com.selmevan.app.request.PromotionOfferArgs
import io.reactivex.disposables.CompositeDisposable

/**
 * Only constructor parameters declared as private val become fields that the load methods can
 * reach; the plain parameters are visible only during construction and are not stored.
 */
class HomeViewModel2(
    private val bannerRepo: BannerService,
    private val widgetRepo: WidgetApi,
    private val thematicRepo: ProductService2,
    productShopRepo: ProductShopService,
    private val membershipRepo: MembershipOfferApi,
    private val purposeRepo: PurposeApi,
    private val articleRepo: ArticleService,
    menuRepo: MenuApi,
    private val featuredDiscoverRepo: FeaturedDiscoverService,
    private val promotionRepo: PromotionService,
    heroIconRepository: HeroIconService,
    private val flashSaleRepository: FlashSaleDealService
) : ViewModel() {

    // Rx Disposable holder
    private val compositeDisposable = CompositeDisposable()

    /**
     * Written only by loadBanners, always just before bannerLoadedLiveData, so an observer of the
     * flag finds the banner result already in place.
     */
    private val bannerLiveData = MutableLiveData<ApiResult<List<Banner>>>()
    /**
     * Set to true after a banner response and false after a banner error; it has no value until
     * the first banner request completes either way.
     */
    private val bannerLoadedLiveData = MutableLiveData<Boolean>()
    /**
     * Filled by loadWidgetExtra from the recommendation endpoint. It is not filled by
     * loadWidgetHeader, which writes widgetExtraLiveData instead.
     */
    private val widgetDataLiveData = MutableLiveData<ApiResult<ProductWidget>>()
    /**
     * Filled by loadWidgetSection from the top-deal endpoint, using the caller's
     * CategoryProductLimit.
     */
    private val sectionItemsLiveData = MutableLiveData<ApiResult<List<Product>>>()
    /**
     * Filled by loadWidgetItems from the best-seller endpoint, using the caller's
     * CategoryProductLimit.
     */
    private val widgetItemsLiveData = MutableLiveData<ApiResult<List<Product>>>()
    /**
     * Filled by loadWidgetFeed from the buy-again endpoint.
     */
    private val widgetFeedLiveData = MutableLiveData<ApiResult<List<Product>>>()
    /**
     * Filled by loadPromotionItems, as distinct from promotionLiveData, which loadPromotionData
     * fills.
     */
    private val promotionListLiveData = MutableLiveData<ApiResult<PromotionOffer>>()
    private val thematicLiveData = MutableLiveData<ApiResult<Thematic>>()
    /**
     * Filled by loadFeaturedDiscoverList from the product slot. It is the only featured-discover
     * holder that carries a list.
     */
    private val featuredDiscoverListLiveData = MutableLiveData<ApiResult<List<DiscoverProduct>>>()
    /**
     * Filled by loadFeaturedDiscoverDetail from the brand slot. It has the same DiscoverBrand type
     * as featuredDiscoverDetailLiveData but a different source.
     */
    private val featuredDiscoverLiveData = MutableLiveData<ApiResult<DiscoverBrand>>()
    /**
     * Filled by loadWidgetList from the trending endpoint.
     */
    private val widgetListLiveData = MutableLiveData<ApiResult<List<Product>>>()
    private val productListLiveData = MutableLiveData<ApiResult<List<ShopInShop>>>()
    private val membershipLiveData = MutableLiveData<ApiResult<List<MembershipOffer>>>()
    private val purposeLiveData = MutableLiveData<ApiResult<PurposeWidget>>()
    private val articleLiveData = MutableLiveData<ApiResult<List<Article>>>()
    private val articleListLiveData = MutableLiveData<ApiResult<List<ArticleTag>>>()
    /**
     * Filled by loadWidgetMore from the history endpoint.
     */
    private val widgetMoreLiveData = MutableLiveData<ApiResult<List<Product>>>()
    /**
     * Filled by loadWidgetHeader from the featured-new endpoint, despite the Extra name.
     */
    private val widgetExtraLiveData = MutableLiveData<ApiResult<ProductWidget>>()
    private val menuLiveData = MutableLiveData<ApiResult<List<HeroIcon>>>()
    private val flashSaleLiveData = MutableLiveData<ApiResult<FlashSaleHomeWidget>>()
    private val promotionLiveData = MutableLiveData<ApiResult<FlashDealPromotionProduct>>()
    /**
     * Filled by loadFeaturedDiscoverItem from the treasure slot.
     */
    private val featuredDiscoverDetailLiveData = MutableLiveData<ApiResult<DiscoverBrand>>()
    private val promotionBannerLiveData = MutableLiveData<ApiResult<HomeFloatingBanner>>()

    private val messageLiveData = MutableLiveData<String>()
    /**
     * loadFlashSale, loadPromotionBanner and hideLoading set this to false; no method in this
     * class sets it to true.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Each visibility flag is seeded through default(false) so that observers start from hidden;
     * the load methods here do not change these flags.
     */
    private val menuVisibleLiveData = MutableLiveData<Boolean>().apply {
        default(false)
    }
    private val bannerVisibleLiveData = MutableLiveData<Boolean>().apply {
        default(false)
    }
    private val widgetVisibleLiveData = MutableLiveData<Boolean>().apply {
        default(false)
    }
    private val featuredVisibleLiveData = MutableLiveData<Boolean>().apply {
        default(false)
    }
    private val promotionVisibleLiveData = MutableLiveData<Boolean>().apply {
        default(false)
    }
    /**
     * Unlike the other visibility flags, this one is created without default(false), so it holds
     * no value until a caller sets one.
     */
    private val membershipVisibleLiveData = MutableLiveData<Boolean>()
    private val purposeVisibleLiveData = MutableLiveData<Boolean>().apply {
        default(false)
    }
    private val articleVisibleLiveData = MutableLiveData<Boolean>().apply {
        default(false)
    }
    private val flashSaleVisibleLiveData = MutableLiveData<Boolean>().apply {
        default(false)
    }

    fun reset(){
    }

    /**
     * Passes the caller's paging parameters to listArticle and runs the call through
     * asyncWithDelay before subscribing. The response is already typed, so responseData goes
     * straight into the result with no JSON parsing.
     */
    fun loadArticle(args: PaginationParams) {
        compositeDisposable.add(
            articleRepo.listArticle(args).asyncWithDelay().subscribe({
                // The article result is set on success; a failure anywhere in the chain lands in
                // the error branch below with a null payload.
                getArticleLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = it.responseData
                )
            }, { error ->
                getArticleLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Same pattern as loadArticle but takes no parameters and publishes ArticleTag entries to
     * articleListLiveData.
     */
    fun loadArticleList() {
        compositeDisposable.add(
            articleRepo.listArticleTagForLivingJournal().asyncWithDelay().subscribe({
                getArticleListLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = it.responseData
                )
            }, { error ->
                getArticleListLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Creates a new CategoryProductLimit with default arguments on every call, so this request
     * always uses the same limits. Unlike the article loaders, it has no asyncWithDelay step.
     */
    fun loadPromotionData() {
        compositeDisposable.add(
            promotionRepo.listFlashDealPromotionProducts(
                CategoryProductLimit()
            ).subscribe({
                // Assigning value goes through LiveData.setValue, which must run on the main
                // thread, so this callback has to be delivered there.
                getPromotionLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        // A new Moshi instance and adapter are built for each response, and the
                        // raw data string is parsed into one FlashDealPromotionProduct. If the
                        // parse returns null, for example for the JSON text null, the !! throws
                        // instead of posting a result.
                        Moshi.Builder().build().adapter(FlashDealPromotionProduct::class.java)
                            .fromJson(it.data)!!
                    } else {
                        // Null data still produces a SUCCESS status with a null payload rather
                        // than an ERROR, so observers must treat SUCCESS with no data as an empty
                        // section.
                        null
                    }
                )
            }, { error ->
                getPromotionLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Parses the brand-slot response into a single DiscoverBrand and publishes it to
     * featuredDiscoverLiveData, using the same null-data rule as the other single-object loaders.
     */
    fun loadFeaturedDiscoverDetail() {
        compositeDisposable.add(
            featuredDiscoverRepo.listBrandSlot().subscribe({
                getFeaturedDiscoverLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        // The !! makes a null parse result throw rather than post SUCCESS with no
                        // data; only the isDataNull branch produces a null payload.
                        Moshi.Builder().build().adapter(DiscoverBrand::class.java)
                            .fromJson(it.data)!!

                    } else {
                        null
                    }
                )
            }, { error ->
                getFeaturedDiscoverLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Parses the product-slot response as a JSON array of DiscoverProduct.
     */
    fun loadFeaturedDiscoverList() {
        compositeDisposable.add(
            featuredDiscoverRepo.listProductSlot().subscribe({
                getFeaturedDiscoverListLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        // MutableList::class.java is java.util.List at runtime, so
                        // newParameterizedType gives Moshi the type List<DiscoverProduct> and it
                        // parses a JSON array element by element. For example, an array of two
                        // objects becomes a two-element list and [] becomes an empty list. If
                        // fromJson returns null, the cast to a non-null List fails instead of
                        // yielding an empty list.
                        Moshi.Builder().build().adapter<List<DiscoverProduct>>(
                            Types.newParameterizedType(
                                MutableList::class.java,
                                DiscoverProduct::class.java
                            )
                        )
                            .fromJson(it.data) as List<DiscoverProduct>
                    } else {
                        // List endpoints publish an empty list for null data, whereas
                        // single-object endpoints publish null, so list observers can render
                        // directly without a null check.
                        listOf()
                    }
                )
            }, { error ->
                getFeaturedDiscoverListLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Fetches home banners, parses them as List<Banner>, and then updates bannerLoadedLiveData so
     * that the flag follows the result.
     */
    fun loadBanners() {
        compositeDisposable.add(
            bannerRepo.getHomeBannerList().subscribe({
                getBannerLiveData().value = ApiResult(
                    status = ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        // The same List adapter pattern as loadFeaturedDiscoverList, here with
                        // Banner as the element type.
                        Moshi.Builder().build().adapter<List<Banner>>(
                            Types.newParameterizedType(
                                MutableList::class.java,
                                Banner::class.java
                            )
                        )
                            .fromJson(it.data) as List<Banner>
                    } else {
                        listOf()
                    }
                )
                // Set only after the banner result has been assigned, so any observer reacting to
                // true already sees the new banner data.
                getBannerLoadedLiveData().value = true
            }, { error ->
                getBannerLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
                // On error the flag becomes false, so false means the banner request failed, while
                // having no value means it has not finished yet.
                getBannerLoadedLiveData().value = false
            })
        )
    }

    /**
     * Uses typed responseData through asyncWithDelay, like the article loaders, and publishes
     * membership offers without any JSON parsing.
     */
    fun loadMembership() {
        compositeDisposable.add(
            membershipRepo.listMembershipOffers().asyncWithDelay().subscribe({
                getMembershipLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = it.responseData
                )
            }, { error ->
                getMembershipLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Parses the featured-new response into one ProductWidget and writes it to
     * widgetExtraLiveData, which getWidgetExtraLiveData exposes.
     */
    fun loadWidgetHeader() {
        compositeDisposable.add(
            widgetRepo.getFeaturedNewProductList().subscribe({
                getWidgetExtraLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        Moshi.Builder().build().adapter(ProductWidget::class.java)
                            .fromJson(it.data)!!
                    } else {
                        null
                    }
                )
            }, { error ->
                getWidgetExtraLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Forwards the caller's CategoryProductLimit to the best-seller endpoint, unlike
     * loadPromotionData, which always builds a default one.
     */
    fun loadWidgetItems(args: CategoryProductLimit) {
        compositeDisposable.add(
            widgetRepo.getProductBestSellerList(args).subscribe({
                getWidgetItemsLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        // Parses into List<Product>; this adapter pattern is repeated in
                        // loadWidgetFeed, loadWidgetMore, loadWidgetSection and loadWidgetList, so
                        // any change to the parsing belongs in all five places.
                        Moshi.Builder().build().adapter<List<Product>>(
                            Types.newParameterizedType(
                                MutableList::class.java,
                                Product::class.java
                            )
                        )
                            .fromJson(it.data) as List<Product>
                    } else {
                        listOf()
                    }
                )
            }, { error ->
                getWidgetItemsLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Loads the buy-again list with no parameters and publishes it to widgetFeedLiveData.
     */
    fun loadWidgetFeed() {
        compositeDisposable.add(
            widgetRepo.getProductBuyAgainList().subscribe({
                getWidgetFeedLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        Moshi.Builder().build().adapter<List<Product>>(
                            Types.newParameterizedType(
                                MutableList::class.java,
                                Product::class.java
                            )
                        )
                            .fromJson(it.data) as List<Product>
                    } else {
                        listOf()
                    }
                )
            }, { error ->
                getWidgetFeedLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Loads the product history list and publishes it to widgetMoreLiveData.
     */
    fun loadWidgetMore() {
        compositeDisposable.add(
            widgetRepo.getProductHistoryList().subscribe({
                getWidgetMoreLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        Moshi.Builder().build().adapter<List<Product>>(
                            Types.newParameterizedType(
                                MutableList::class.java,
                                Product::class.java
                            )
                        )
                            .fromJson(it.data) as List<Product>
                    } else {
                        listOf()
                    }
                )
            }, { error ->
                getWidgetMoreLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Parses the recommendation response into one ProductWidget and writes it to
     * widgetDataLiveData, not widgetExtraLiveData.
     */
    fun loadWidgetExtra() {
        compositeDisposable.add(
            widgetRepo.getProductRecommendationList().subscribe({
                getWidgetDataLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        Moshi.Builder().build().adapter(ProductWidget::class.java)
                            .fromJson(it.data)!!
                    } else {
                        null
                    }
                )
            }, { error ->
                getWidgetDataLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Parses the thematic category response, which includes products, into a single Thematic,
     * publishing null on null data.
     */
    fun loadThematic() {
        compositeDisposable.add(
            thematicRepo.listThematicCategoryWithProducts().subscribe({
                getThematicLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        Moshi.Builder().build().adapter(Thematic::class.java)
                            .fromJson(it.data)!!
                    } else {
                        null
                    }
                )
            }, { error ->
                getThematicLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Forwards the caller's limit to the top-deal endpoint and publishes to sectionItemsLiveData,
     * which getSectionItemsLiveData exposes.
     */
    fun loadWidgetSection(args: CategoryProductLimit) {
        compositeDisposable.add(
            widgetRepo.getProductTopDealList(args).subscribe({
                getSectionItemsLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        Moshi.Builder().build().adapter<List<Product>>(
                            Types.newParameterizedType(
                                MutableList::class.java,
                                Product::class.java
                            )
                        )
                            .fromJson(it.data) as List<Product>
                    } else {
                        listOf()
                    }
                )
            }, { error ->
                getSectionItemsLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Loads the trending list with no parameters and publishes it to widgetListLiveData.
     */
    fun loadWidgetList() {
        compositeDisposable.add(
            widgetRepo.getProductTrendingList().subscribe({
                getWidgetListLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        Moshi.Builder().build().adapter<List<Product>>(
                            Types.newParameterizedType(
                                MutableList::class.java,
                                Product::class.java
                            )
                        )
                            .fromJson(it.data) as List<Product>
                    } else {
                        listOf()
                    }
                )
            }, { error ->
                getWidgetListLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Sends the caller's PromotionOfferArgs and parses the reply as one PromotionOffer object, not
     * a list.
     */
    fun loadPromotionItems(args: PromotionOfferArgs) {
        compositeDisposable.add(
            promotionRepo.getPromotionOfferList(args).subscribe({
                getPromotionListLiveData().value = ApiResult(
                    status = ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        Moshi.Builder().build().adapter(PromotionOffer::class.java)
                            .fromJson(it.data)!!
                    } else {
                        null
                    }
                )
            }, { error ->
                getPromotionListLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Publishes the typed PurposeWidget from responseData after asyncWithDelay; no Moshi parsing
     * takes place here.
     */
    fun loadPurpose() {
        compositeDisposable.add(
            purposeRepo.listPurposes().asyncWithDelay().subscribe({
                getPurposeLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = it.responseData
                )
            }, { error ->
                getPurposeLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Reads the treasure slot from the same featured-discover service as
     * loadFeaturedDiscoverDetail and publishes to featuredDiscoverDetailLiveData.
     */
    fun loadFeaturedDiscoverItem() {
        compositeDisposable.add(
            featuredDiscoverRepo.listTreasureSlot().subscribe({
                getFeaturedDiscoverDetailLiveData().value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        Moshi.Builder().build()
                            .adapter(DiscoverBrand::class.java).fromJson(it.data)!!
                    } else {
                        null
                    }
                )
            }, { error ->
                getFeaturedDiscoverDetailLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Sets loading to false before starting the request, then parses the homepage flash-sale
     * widget into one FlashSaleHomeWidget.
     */
    fun loadFlashSale() {
        loadingLiveData.value = false
        compositeDisposable.add(
            flashSaleRepository.listHomepageWidget().subscribe({
                getFlashSaleLiveData().value = ApiResult(
                    status = ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        Moshi.Builder().build()
                            .adapter(FlashSaleHomeWidget::class.java).fromJson(it.data)!!
                    } else {
                        null
                    }
                )
            }, { error ->
                getFlashSaleLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Only sets the flag to false; no method in this class sets it back to true.
     */
    fun hideLoading() {
        loadingLiveData.value = false
    }

    /**
     * Like loadFlashSale, it clears the loading flag first and then parses the floating-banner
     * info into one HomeFloatingBanner.
     */
    fun loadPromotionBanner() {
        loadingLiveData.value = false
        compositeDisposable.add(
            promotionRepo.getFloatingBannerInfo().subscribe({
                getPromotionBannerLiveData().value = ApiResult(
                    status = ResultStatus.SUCCESS,
                    data = if (!it.isDataNull()) {
                        Moshi.Builder().build()
                            .adapter(HomeFloatingBanner::class.java).fromJson(it.data)!!
                    } else {
                        null
                    }
                )
            }, { error ->
                getPromotionBannerLiveData().value = ApiResult(ResultStatus.ERROR, null, error, true)
            })
        )
    }

    /**
     * Every getter returns the mutable holder itself, not a read-only LiveData, so callers can
     * also write to it. The load methods here write through these getters rather than the fields.
     */
    fun getArticleLiveData(): MutableLiveData<ApiResult<List<Article>>> {
        return articleLiveData
    }

    fun getArticleListLiveData(): MutableLiveData<ApiResult<List<ArticleTag>>> {
        return articleListLiveData
    }

    fun getBannerLiveData(): MutableLiveData<ApiResult<List<Banner>>> {
        return bannerLiveData
    }

    fun getPromotionLiveData(): MutableLiveData<ApiResult<FlashDealPromotionProduct>> {
        return promotionLiveData
    }

    fun getFeaturedDiscoverLiveData(): MutableLiveData<ApiResult<DiscoverBrand>> {
        return featuredDiscoverLiveData
    }

    fun getFeaturedDiscoverListLiveData(): MutableLiveData<ApiResult<List<DiscoverProduct>>> {
        return featuredDiscoverListLiveData
    }

    fun getFlashSaleLiveData(): MutableLiveData<ApiResult<FlashSaleHomeWidget>> {
        return flashSaleLiveData
    }

    fun getMenuLiveData(): MutableLiveData<ApiResult<List<HeroIcon>>> {
        return menuLiveData
    }

    fun getPromotionBannerLiveData(): MutableLiveData<ApiResult<HomeFloatingBanner>> {
        return promotionBannerLiveData
    }

    fun getProductListLiveData(): MutableLiveData<ApiResult<List<ShopInShop>>> {
        return productListLiveData
    }

    fun getMembershipLiveData(): MutableLiveData<ApiResult<List<MembershipOffer>>> {
        return membershipLiveData
    }

    fun getWidgetExtraLiveData(): MutableLiveData<ApiResult<ProductWidget>> {
        return widgetExtraLiveData
    }

    fun getWidgetItemsLiveData(): MutableLiveData<ApiResult<List<Product>>> {
        return widgetItemsLiveData
    }

    fun getWidgetFeedLiveData(): MutableLiveData<ApiResult<List<Product>>> {
        return widgetFeedLiveData
    }

    fun getWidgetMoreLiveData(): MutableLiveData<ApiResult<List<Product>>> {
        return widgetMoreLiveData
    }

    /**
     * Despite the name, this holder receives the recommendation result from loadWidgetExtra.
     */
    fun getWidgetDataLiveData(): MutableLiveData<ApiResult<ProductWidget>> {
        return widgetDataLiveData
    }

    fun getThematicLiveData(): MutableLiveData<ApiResult<Thematic>> {
        return thematicLiveData
    }

    fun getSectionItemsLiveData(): MutableLiveData<ApiResult<List<Product>>> {
        return sectionItemsLiveData
    }

    fun getWidgetListLiveData(): MutableLiveData<ApiResult<List<Product>>> {
        return widgetListLiveData
    }

    fun getPromotionListLiveData(): MutableLiveData<ApiResult<PromotionOffer>> {
        return promotionListLiveData
    }

    fun getPurposeLiveData(): MutableLiveData<ApiResult<PurposeWidget>> {
        return purposeLiveData
    }

    /**
     * No load method in this class writes this holder; it is only exposed here.
     */
    fun getMessageLiveData(): MutableLiveData<String> {
        return messageLiveData
    }

    fun getFeaturedDiscoverDetailLiveData(): MutableLiveData<ApiResult<DiscoverBrand>> {
        return featuredDiscoverDetailLiveData
    }

    fun getFeaturedVisibleLiveData(): MutableLiveData<Boolean> {
        return featuredVisibleLiveData
    }

    fun getMenuVisibleLiveData(): MutableLiveData<Boolean> {
        return menuVisibleLiveData
    }

    fun getArticleVisibleLiveData(): MutableLiveData<Boolean> {
        return articleVisibleLiveData
    }

    fun getBannerVisibleLiveData(): MutableLiveData<Boolean> {
        return bannerVisibleLiveData
    }

    fun getPurposeVisibleLiveData(): MutableLiveData<Boolean> {
        return purposeVisibleLiveData
    }

    fun getFlashSaleVisibleLiveData(): MutableLiveData<Boolean> {
        return flashSaleVisibleLiveData
    }

    fun getWidgetVisibleLiveData(): MutableLiveData<Boolean> {
        return widgetVisibleLiveData
    }

    /**
     * Reports the outcome of the last banner request as described at bannerLoadedLiveData: true,
     * false, or no value yet.
     */
    fun getBannerLoadedLiveData(): MutableLiveData<Boolean> {
        return bannerLoadedLiveData
    }

    fun getMembershipVisibleLiveData(): MutableLiveData<Boolean> {
        return membershipVisibleLiveData
    }

    fun getPromotionVisibleLiveData(): MutableLiveData<Boolean> {
        return promotionVisibleLiveData
    }

    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    /**
     * Disposing the composite cancels every subscription still pending, so no callback writes to
     * the holders once the ViewModel is cleared. A disposed CompositeDisposable also disposes
     * anything added later, so load calls made after this point never deliver a result.
     */
    override fun onCleared() {
        super.onCleared()
        // Dispose all the background task subscribed previous
        compositeDisposable.dispose()
    }


}
