/*
 * Backs the order screens with one load method per endpoint. Most of them set the shared loading
 * flag, subscribe to their API call, parse the response JSON with Moshi and post an ApiResult to
 * that endpoint's LiveData, then clear loading. The getters at the end return those same LiveData
 * objects, most after starting the matching load, so a screen observes results instead of
 * receiving them as return values. cancelOrderWithId instead posts into a new LiveData on each
 * call. Every subscription goes into one CompositeDisposable, which onCleared disposes.
 */
package com.selmevan.app.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.OrderApi
import com.selmevan.app.api.ProductCategoryService
import com.selmevan.app.api.ProductService
import com.selmevan.app.api.PromotionService
import com.selmevan.app.api.UrlService
import com.selmevan.app.api.UserService
import com.selmevan.app.api.WebsiteNotificationApi
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.MainInitState
import com.selmevan.app.model2.CampaignLink
import com.selmevan.app.model2.CategoryList
import com.selmevan.app.model2.Order3
import com.selmevan.app.model2.OrderProduct
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.Promotion
import com.selmevan.app.model2.WebsiteNotification
import com.selmevan.app.request.DevicePromotion
import com.selmevan.app.request.OrderProductRequest
import com.selmevan.app.request.OrderRequest
import com.selmevan.app.request.ShippingOptionSelection
import com.selmevan.app.request.ShopUrlKeyRequest
import com.selmevan.app.request.SnRequest
import com.selmevan.app.request.UrlKeyRequest
import com.selmevan.app.request.UrlRequest
import io.reactivex.disposables.CompositeDisposable

class OrderViewModel(
    userRepo: UserService,
    private val productCategoryRepo: ProductCategoryService,
    private val promotionRepo: PromotionService,
    private val productRepo: ProductService,
    private val websiteNotificationRepo: WebsiteNotificationApi,
    private val orderRepo: OrderApi,
    private val checkoutRepo: CheckoutService,
    private val urlRepo: UrlService
) : ViewModel() {

    /**
     * Holds every subscription this class starts, so onCleared can stop them all together.
     */
    private val disposables = CompositeDisposable()
    /**
     * All loads share this flag: it shows the latest start or finish and does not count requests
     * still running.
     */
    val loading = MutableLiveData<Boolean>()
    val completed = MutableLiveData<Boolean>()
    private val userLiveData = MutableLiveData<Any>()
    /**
     * Each of these holds the last result posted by its matching load, and new observers receive
     * that value at once.
     */
    val orderLiveData = MutableLiveData<ApiResult<Order3>>()
    val shippingLiveData = MutableLiveData<ApiResult<OrderProduct>>()
    val couponLiveData = MutableLiveData<ApiResult<CategoryList>>()
    val deliveryLiveData = MutableLiveData<ApiResult<Promotion>>()
    val productLiveData = MutableLiveData<ApiResult<Product>>()
    val websiteNotificationLiveData = MutableLiveData<ApiResult<WebsiteNotification>>()
    val urlLiveData = MutableLiveData<ApiResult<CampaignLink>>()
    val reminderLiveData = MutableLiveData<ApiResult<Promotion>>()

    fun loadUrl(url: String) {
        loading.value = true
        // The raw url is wrapped in UrlRequest, and the CampaignLink result goes to urlLiveData.
        disposables.add(urlRepo.getAppHandlingByUrl(UrlRequest(url))
            .subscribe({
                urlLiveData.value = ApiResult(
                    status = ResultStatus.SUCCESS,
                    data = if (it.isDataNull()) {
                        null
                    } else {
                        Moshi.Builder().build().adapter(CampaignLink::class.java).fromJson(it.data)!!
                    }
                )
                loading.value = false
            }) {
                // Unlike the other loads, this error result leaves out the success flag.
                urlLiveData.value = ApiResult(status = ResultStatus.ERROR, error = it)
                loading.value = false
            })
    }

    /**
     * Unlike the combine-shipping loader, this one leaves completed untouched and asks for the
     * current user's paid order.
     */
    fun loadOrder(args: OrderRequest) {
        loading.value = true
        disposables.add(
            orderRepo
                .getCurrentUserPaidOrder(args)
                .subscribe({
                    orderLiveData.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = if (it.isDataNull()) {
                            null
                        } else {
                            // A new Moshi is built for each response, and the !! throws if the
                            // JSON text parses to null.
                            Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!
                        }
                    )
                    loading.value = false
                }) {
                    orderLiveData.value =
                        ApiResult(status = ResultStatus.ERROR, success = true, error = it)
                    loading.value = false
                }
        )
    }

    /**
     * Fetches one paid order product and posts it to shippingLiveData, which getRatingOrderProduct
     * returns.
     */
    fun loadShipping(args: OrderProductRequest) {
        loading.value = true
        disposables.add(
            orderRepo
                .getCurrentUserPaidOrderProduct(args)
                .subscribe({
                    shippingLiveData.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = if (it.isDataNull()) {
                            null
                        } else {
                            Moshi.Builder().build().adapter(OrderProduct::class.java).fromJson(it.data)!!
                        }
                    )
                    loading.value = false
                }) {
                    shippingLiveData.value =
                        ApiResult(status = ResultStatus.ERROR, success = true, error = it)
                    loading.value = false
                }
        )
    }

    /**
     * Looks a product up by its url key, and the result feeds getProductUrl.
     */
    fun loadProducts(args: UrlKeyRequest) {
        loading.value = true
        disposables.add(
            productRepo
                .getProductByUrlKey(args)
                .subscribe({
                    productLiveData.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = if (it.isDataNull()) {
                            null
                        } else {
                            Moshi.Builder().build().adapter(Product::class.java).fromJson(it.data)!!
                        }
                    )
                    loading.value = false
                }) {
                    productLiveData.value =
                        ApiResult(status = ResultStatus.ERROR, success = true, error = it)
                    loading.value = false
                }
        )
    }

    /**
     * The promotion info fetched by SnRequest is posted to deliveryLiveData.
     */
    fun loadDelivery(args: SnRequest) {
        loading.value = true
        disposables.add(
            promotionRepo.getPromotionInfo(args)
                .subscribe({
                    deliveryLiveData.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = if (it.isDataNull()) {
                            null
                        } else {
                            Moshi.Builder().build().adapter(Promotion::class.java).fromJson(it.data)!!
                        }
                    )
                    loading.value = false
                }) {
                    deliveryLiveData.value =
                        ApiResult(status = ResultStatus.ERROR, success = true, error = it)
                    loading.value = false
                }
        )
    }

    /**
     * Takes no arguments, and its result feeds getBannerImage.
     */
    fun loadWebsiteNotifications() {
        loading.value = true
        disposables.add(
            websiteNotificationRepo.getTyphoonNotification()
                .subscribe({ response ->
                    websiteNotificationLiveData.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = if (response.isDataNull()) {
                            null
                        } else {
                            Moshi.Builder().build().adapter(WebsiteNotification::class.java).fromJson(response.data)!!
                        }
                    )
                    loading.value = false
                }) {
                    websiteNotificationLiveData.value =
                        ApiResult(error = it, status = ResultStatus.ERROR, success = true)
                    loading.value = false
                }
        )
    }

    /**
     * Loads a category list by shop url key and posts it to couponLiveData.
     */
    fun loadCoupon(args: ShopUrlKeyRequest) {
        loading.value = true
        disposables.add(
            productCategoryRepo
                .listCategoryByUrlKey(args)
                .subscribe({
                    couponLiveData.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = if (it.isDataNull()) {
                            null
                        } else {
                            Moshi.Builder().build().adapter(CategoryList::class.java).fromJson(it.data)!!
                        }
                    )
                    loading.value = false
                }) {
                    couponLiveData.value =
                        ApiResult(status = ResultStatus.ERROR, success = true, error = it)
                    loading.value = false
                }
        )
    }

    /**
     * Sends the code wrapped in ShippingOptionSelection; on success only the SUCCESS status is
     * posted, and the response body is not read.
     */
    fun loadReminder(code: String?) {
        loading.value = true
        disposables.add(
            checkoutRepo.setPromotionCode(ShippingOptionSelection(code))
                .subscribe({
                    reminderLiveData.value = ApiResult(
                        status = ResultStatus.SUCCESS
                    )
                    loading.value = false
                }) {
                    reminderLiveData.value = ApiResult(status = ResultStatus.ERROR, data = null, error = it)
                    loading.value = false
                }
        )
    }

    /**
     * Nothing is posted from this call: both consumers do nothing, so its result and any error are
     * dropped.
     */
    fun sendOrderNote(orderSn: String?, note: String?) {
        loading.value = true
        // doFinally clears loading after success, after error, or when the subscription is
        // disposed.
        disposables.add(promotionRepo.setSessionToAudiencePromotion(DevicePromotion(orderSn, note))
            .doFinally { loading.value = false }
            .subscribe(NoOpSuccessConsumer, NoOpErrorConsumer))
    }

    /**
     * Disposing here stops pending callbacks from posting to LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    // The deep-link screen's second routing version reads its results through these: each returns
    // the LiveData that the matching load above posts to. No call in the tree saves a flash-sale
    // code, so that one answers nothing; cancelOrderWithId cancels the order through the order API.

    val mainInitState = MutableLiveData<MainInitState>()

    /**
     * Returns orderLiveData without starting a request, so a caller must run loadOrder to get a
     * new value.
     */
    fun getPaymentStatus2(): LiveData<ApiResult<Order3>> = orderLiveData

    /**
     * The load starts before the caller observes, and observers of the shared LiveData first
     * receive any earlier result.
     */
    fun getDeepLinkData(slug: String): LiveData<ApiResult<CampaignLink>> = urlLiveData.also { loadUrl(slug) }

    fun getPromotionDataFromPartner(code: String?): LiveData<ApiResult<Promotion>> = reminderLiveData.also { loadReminder(code) }

    fun getProductUrl(slug: String): LiveData<ApiResult<Product>> = productLiveData.also { loadProducts(UrlKeyRequest(slug)) }

    fun saveFlashSaleCode(code: String?): LiveData<ApiResult<Boolean>> = MutableLiveData()

    /**
     * A new LiveData per call keeps each cancel result apart; a null orderId is sent as an empty
     * string, and 42 is sent as "42".
     */
    fun cancelOrderWithId(orderId: Int?): LiveData<ApiResult<Boolean>> {
        val result = MutableLiveData<ApiResult<Boolean>>()
        loading.value = true
        disposables.add(orderRepo.cancelCurrentUserOrder(OrderRequest(orderId?.toString() ?: ""))
            .subscribe({
                // The response's status value becomes the result's data.
                result.value = ApiResult(ResultStatus.SUCCESS, it.status)
                loading.value = false
            }) {
                result.value = ApiResult(ResultStatus.ERROR, error = it)
                loading.value = false
            })
        return result
    }

    /**
     * Neither argument is used, and no load starts; this only returns the result of the last
     * loadCoupon.
     */
    fun getCategoryListFromCategory(categoryId: Int?, isRatingScreen: Boolean): LiveData<ApiResult<CategoryList>> = couponLiveData

    /**
     * The id is wrapped in OrderProductRequest before loadShipping runs.
     */
    fun getRatingOrderProduct(orderProductId: Int): LiveData<ApiResult<OrderProduct>> =
        shippingLiveData.also { loadShipping(OrderProductRequest(orderProductId)) }

    /**
     * Starts loadWebsiteNotifications on each call and returns its shared LiveData.
     */
    fun getBannerImage(): LiveData<ApiResult<WebsiteNotification>> = websiteNotificationLiveData.also { loadWebsiteNotifications() }
}
