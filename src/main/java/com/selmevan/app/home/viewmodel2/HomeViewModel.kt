/*
 * Ties each home widget to one loader call: a load method subscribes to a service observable,
 * keeps the subscription in one CompositeDisposable, and writes the outcome into that widget's
 * LiveData. Two private paths do the writing: load parses the JSON string in a Response2's data
 * with Moshi by a runtime Type, and loadRest takes the already typed responseData of a
 * RestfulResponse. Results are written with setValue, so the observables must deliver on the main
 * thread. onCleared ends every pending load.
 */
package com.selmevan.app.home.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.api.AnnouncementService
import com.selmevan.app.api.FeaturedDiscoverService
import com.selmevan.app.api.HeroIconService
import com.selmevan.app.api.HomeWidgetService
import com.selmevan.app.api.IconMessageService
import com.selmevan.app.api.ProductShopService
import com.selmevan.app.api.SuperMondayService
import com.selmevan.app.api.WebsiteStringApi
import com.selmevan.app.api.WidgetApi
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.ActiveAnnouncement
import com.selmevan.app.model2.BeginnerGuide
import com.selmevan.app.model2.BeginnerGuideBanner
import com.selmevan.app.model2.DiscoverProduct
import com.selmevan.app.model2.DynamicDisplaySlot
import com.selmevan.app.model2.DynamicHomeWidget
import com.selmevan.app.model2.HeroIcon
import com.selmevan.app.model2.HomeCategoryWidget
import com.selmevan.app.model2.HomeWidgetOrder
import com.selmevan.app.model2.IconMessage
import com.selmevan.app.model2.LiveWidget
import com.selmevan.app.model2.OneDayDealProductsDetail
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.ShopWidgets
import com.selmevan.app.model2.SuperMondayProductsDetail
import com.selmevan.app.request.BannerRequest
import com.selmevan.app.request.DiscoverCategory
import com.selmevan.app.request.LocationPosition
import com.selmevan.app.request.PageType
import com.selmevan.app.request.TrackedPageParams
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Type

/**
 * The dynamic home's view model, bound as the layout's viewModel. It holds the page flags that the
 * widget observers set, the widget order, the dynamic display slots and their products, and the
 * widget loads that HomeViewModel2 does not have. Each load writes SUCCESS with the parsed data, or
 * ERROR with the throwable, into its own LiveData.
 */
class HomeViewModel(
    private val widgetRepo: WidgetApi,
    private val homeWidgetRepo: HomeWidgetService,
    private val heroIconRepo: HeroIconService,
    private val iconMessageRepo: IconMessageService,
    private val featuredDiscoverRepo: FeaturedDiscoverService,
    private val shopRepo: ProductShopService,
    private val websiteStringRepo: WebsiteStringApi,
    private val superMondayRepo: SuperMondayService,
    private val announcementRepo: AnnouncementService
) : ViewModel() {

    /**
     * Holds every load's subscription; once onCleared clears it, late results are dropped instead
     * of being written to LiveData.
     */
    private val disposables = CompositeDisposable()
    /**
     * Only refresh reads this, so setPageType must come first for any page other than HOME, or
     * refresh fetches the HOME icon message.
     */
    private var pageType = PageType("HOME")

    val hasLoadedHomeData = MutableLiveData<Boolean>()
    val bannerLoaded = MutableLiveData<Boolean>()
    val listPosition = MutableLiveData<Boolean>()
    /**
     * Private, and the screen reaches it only through isLoading; hideLoading is the only writer
     * shown here.
     */
    private val loading = MutableLiveData<Boolean>()
    private val empty = MutableLiveData<Boolean>()
    private val error = MutableLiveData<Boolean>()

    /**
     * A SUCCESS may still carry null data: load gives null when the response's data is null, and
     * loadRest passes responseData on as it is.
     */
    val widgetOrder = MutableLiveData<ApiResult<HomeWidgetOrder?>?>()
    val displaySlots = MutableLiveData<ApiResult<List<DynamicDisplaySlot>?>?>()
    /**
     * One LiveData serves every slot: each loadSlotProducts call replaces the value, so an
     * observer tells slots apart by the slot id inside the DynamicHomeWidget.
     */
    val slotProducts = MutableLiveData<ApiResult<List<DynamicHomeWidget>>>()
    val heroIcons = MutableLiveData<ApiResult<List<HeroIcon>>>()
    val iconMessage = MutableLiveData<ApiResult<IconMessage>>()
    val treasureLandProducts = MutableLiveData<ApiResult<List<DiscoverProduct>>>()
    val shops = MutableLiveData<ApiResult<ShopWidgets>>()
    val beginnersGuide = MutableLiveData<ApiResult<BeginnerGuideBanner>>()
    val beginnersGuideData = MutableLiveData<ApiResult<BeginnerGuide>>()
    val beautySecrets = MutableLiveData<ApiResult<HomeCategoryWidget>>()
    val healthAndBeauty = MutableLiveData<ApiResult<HomeCategoryWidget?>?>()
    val superMonday = MutableLiveData<ApiResult<SuperMondayProductsDetail?>?>()
    val oneDayDeal = MutableLiveData<ApiResult<OneDayDealProductsDetail?>?>()
    val liveDeal = MutableLiveData<ApiResult<LiveWidget?>?>()
    val announcements = MutableLiveData<ApiResult<List<ActiveAnnouncement>>>()

    /**
     * Returns the LiveData itself, not its value, so the bound layout can observe it.
     */
    fun isLoading() = loading

    fun isEmpty() = empty

    fun isError() = error

    fun setPageType(type: PageType) {
        pageType = type
    }

    /**
     * Reloads the page-wide parts: the icon message of the current page type.
     */
    fun refresh() = load(iconMessage, iconMessageRepo.getByPageType(pageType), IconMessage::class.java)

    fun hideLoading() {
        loading.value = false
    }

    fun loadWidgetOrder() = loadRest(widgetOrder, homeWidgetRepo.listHomeWidgets())

    fun loadDisplaySlots() = loadRest(displaySlots, widgetRepo.listDynamicDisplaySlot(TrackedPageParams(utm_source = null, utm_content = null)))

    /**
     * One slot's products arrive as a one-entry list keyed by the slot id.
     */
    fun loadSlotProducts(slotId: String) {
        // The slot id comes from the argument rather than the response, so each result stays tied
        // to the slot that asked for it. The ERROR value carries no slot id.
        disposables.add(widgetRepo.listDynamicDisplaySlotProducts(BannerRequest(slot_id = slotId, utm_source = null, utm_content = null)).subscribe({
            slotProducts.value = ApiResult(ResultStatus.SUCCESS, listOf(DynamicHomeWidget(slotId, it.responseData)))
        }, { slotProducts.value = ApiResult(ResultStatus.ERROR, null, it, true) }))
    }

    /**
     * listType turns the element class into List<HeroIcon>, so Moshi parses data as a JSON array;
     * for example, "[]" gives SUCCESS with an empty list.
     */
    fun loadHeroIcons() = load(heroIcons, heroIconRepo.getHeroIconList(LocationPosition(1)), listType(HeroIcon::class.java))

    fun loadTreasureLandProducts() = load(treasureLandProducts, featuredDiscoverRepo.listTreasureProductSlot(), listType(DiscoverProduct::class.java))

    fun loadShops() = loadRest(shops, shopRepo.listShop())

    /**
     * Same request as fetchBeginnersGuideStatus, parsed as a BeginnerGuideBanner; each call makes
     * its own request and fills its own LiveData.
     */
    fun loadBeginnersGuide() = load(beginnersGuide, websiteStringRepo.getBeginnerGuideBanner(), BeginnerGuideBanner::class.java)

    fun fetchBeginnersGuideStatus() = load(beginnersGuideData, websiteStringRepo.getBeginnerGuideBanner(), BeginnerGuide::class.java)

    /**
     * Same endpoint as loadHealthAndBeauty; only the category key differs, and each result has its
     * own LiveData.
     */
    fun loadBeautySecrets() = load(beautySecrets, widgetRepo.getDiscoverCategoryList(DiscoverCategory("beauty-secrets")), HomeCategoryWidget::class.java)

    fun loadHealthAndBeauty() = load(healthAndBeauty, widgetRepo.getDiscoverCategoryList(DiscoverCategory("health-and-beauty")), HomeCategoryWidget::class.java)

    fun loadSuperMonday() = load(superMonday, superMondayRepo.getSuperMondayWidget(), SuperMondayProductsDetail::class.java)

    fun loadOneDayDeal() = load(oneDayDeal, widgetRepo.getProductOneDayDealList(), OneDayDealProductsDetail::class.java)

    fun loadLiveDeal() = loadRest(liveDeal, widgetRepo.getLiveWidget())

    fun loadAnnouncements() = loadRest(announcements, announcementRepo.getActiveAnnouncement())

    /**
     * Moshi needs a full parameterized type for a generic list, because type erasure drops the
     * element class at run time.
     */
    private fun listType(type: Type): Type = Types.newParameterizedType(List::class.java, type)

    /**
     * A new Moshi is built on each success. Moshi exceptions on malformed JSON are thrown inside
     * the success callback, and RxJava2 routes them to the error callback, so they end as ERROR
     * rather than a crash.
     */
    private fun <T> load(live: MutableLiveData<in ApiResult<T>>, request: Observable<Response2>, type: Type) {
        disposables.add(request.subscribe({
            live.value = ApiResult<T>(ResultStatus.SUCCESS, if (it.isDataNull()) null else Moshi.Builder().build().adapter<T>(type).fromJson(it.data))
        }, { live.value = ApiResult<T>(ResultStatus.ERROR, null, it, true) }))
    }

    /**
     * No parsing happens here: Retrofit's converter has already typed responseData, which is
     * passed through unchanged.
     */
    private fun <T> loadRest(live: MutableLiveData<in ApiResult<T>>, request: Observable<out RestfulResponse<out T>>) {
        disposables.add(request.subscribe({
            live.value = ApiResult<T>(ResultStatus.SUCCESS, it.responseData)
        }, { live.value = ApiResult<T>(ResultStatus.ERROR, null, it, true) }))
    }

    /**
     * Clearing before super disposes every load still in flight, so none writes to LiveData after
     * the view model ends.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
