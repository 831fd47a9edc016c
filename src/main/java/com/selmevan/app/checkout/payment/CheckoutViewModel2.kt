/*
 * Runs the cart, checkout and account requests behind the cart and checkout screens. Each call
 * subscribes through asyncWithDelay, keeps its Disposable in disposables until onCleared disposes
 * them, and writes a SUCCESS or ERROR ApiResult into the LiveData its screen observes.
 * refreshCheckout is the one batch call: it runs several requests side by side, posts each result
 * as it arrives, and sets loadingState once all have answered, failed or not. Several changes
 * chain into refreshCheckout, fetchShippingList or fetchShoppingCart on success, so one user
 * action can refill many of these LiveData.
 */
package com.selmevan.app.checkout.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.BannerService
import com.selmevan.app.api.CartApi
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.SessionService
import com.selmevan.app.api.UserAddressService
import com.selmevan.app.api.UserRankService
import com.selmevan.app.api.UserService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.UpdateEmail
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.CheckAddressRoute
import com.selmevan.app.model2.NextProduct
import com.selmevan.app.model2.PaymentMethod
import com.selmevan.app.model2.ProgressBarReminder
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.Redemption
import com.selmevan.app.model2.RedemptionDetail
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.model2.RewardProgress
import com.selmevan.app.model2.ViralSubscription
import com.selmevan.app.request.AddressId
import com.selmevan.app.request.CheckoutPromotion
import com.selmevan.app.request.ConsumptionItem
import com.selmevan.app.request.EmailRequest
import com.selmevan.app.request.PrintedReceiptRequest
import com.selmevan.app.request.ShippingRequest
import com.selmevan.app.request.SubscribeRequest
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

/**
 * Cart and shipping list of the checkout steps (delivery time slot, pre-sales shipping). Results
 * are written with value, so callbacks must arrive on the main thread.
 */
class CheckoutViewModel2(
    private val cartRepo: CartApi,
    private val checkoutRepo: CheckoutService,
    private val sessionRepo: com.selmevan.app.api.SessionService,
    private val userAddressRepo: com.selmevan.app.api.UserAddressService,
    private val userRepo: com.selmevan.app.api.UserService,
    private val userRankRepo: com.selmevan.app.api.UserRankService,
    private val bannerRepo: com.selmevan.app.api.BannerService,
    private val pickupRepo: com.selmevan.app.api.PickupService,
    private val lockerRepo: com.selmevan.app.api.LockerService,
    private val orderRepo: com.selmevan.app.api.OrderApi,
    private val addressRepo: com.selmevan.app.api.AddressService,
    private val viralSubscriptionRepo: com.selmevan.app.api.ViralSubscriptionApi
) : ViewModel() {
    /**
     * Every subscription goes in here; onCleared disposes them, after which no further result is
     * written.
     */
    private val disposables = CompositeDisposable()

    /**
     * Filled by fetchShoppingCart, by fetchShippingList with the cart, and by the error branch of
     * submitOrder.
     */
    val cartLiveData = MutableLiveData<ApiResult<ShoppingCart>>()
    /**
     * Written by fetchShippingList with the shipping options as the server returns them.
     */
    val productGroups = MutableLiveData<ApiResult<List<ShippingOption>>>()
    /**
     * This view model only sets it to false, on a failed cart or shipping load.
     */
    val progressing = MutableLiveData<Boolean>()
    val verified = MutableLiveData<Boolean>()

    // Screen state of the cart page, set and read by ShoppingCartActivity and the cart fragments.
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Set true and false by applyPromotionCode and cleared by updateShippingFlag.
     */
    val busy = MutableLiveData<Boolean>()
    val checkingOut = MutableLiveData<Boolean>()
    val paymentOk = MutableLiveData<Boolean>()
    val needBackToMain = MutableLiveData<Boolean>()
    val autoCheckout = MutableLiveData<Boolean>()
    val isPaymentInterrupted = MutableLiveData<Boolean>()
    val isCreatingOrder = MutableLiveData<Boolean>()
    val isRemovingItem = MutableLiveData<Boolean>()
    val isSavingForLater = MutableLiveData<Boolean>()
    val isRefreshRequired = MutableLiveData<Boolean>()
    val isCartUpdated = MutableLiveData<Boolean>()
    val isPreviewShowing = MutableLiveData<Boolean>()
    val hasProduct = MutableLiveData<Boolean>()
    val includeAlcohol = MutableLiveData<Boolean>()
    val hasOutOfStockProduct = MutableLiveData<Boolean>()
    val hasInsufficientStock = MutableLiveData<Boolean>()
    val isViralSubscriptionUnselected = MutableLiveData<Boolean>()
    val isSpecificFreeHomeDelivery = MutableLiveData<Boolean>()
    /**
     * The same object getTotalAmount returns; nothing here sets it.
     */
    val totalPrice = MutableLiveData<Float>()
    val selectedTab = MutableLiveData<String>()
    var userAddressId: Int = 0
    val nextProductResult = MutableLiveData<ApiResult<NextProduct>>()
    val nextListCountResult = MutableLiveData<ApiResult<Int>>()
    val promotionCodeResult = MutableLiveData<ApiResult<PromotionCode>>()
    val redemptionQuotaResult = MutableLiveData<ApiResult<Int>>()
    val redemptionListResult = MutableLiveData<ApiResult<List<RedemptionDetail>>>()
    val viralSubscriptionResult = MutableLiveData<ApiResult<List<ViralSubscription>>>()
    val paymentMethodList = MutableLiveData<ApiResult<PaymentMethod>>()
    val orderReceiverList = MutableLiveData<ApiResult<List<Address>>>()
    val bannerResult = MutableLiveData<ApiResult<List<Banner>>>()
    val earnMorePointResult = MutableLiveData<ApiResult<ProgressBarReminder>>()
    val couponCountResult = MutableLiveData<ApiResult<Int>>()
    val shippingResult = MutableLiveData<ApiResult<Boolean>>()
    val shippingMethodResult = MutableLiveData<ApiResult<Boolean>>()
    val selectShippingResult = MutableLiveData<ApiResult<Boolean>>()
    val addressRouteResult = MutableLiveData<ApiResult<CheckAddressRoute>>()
    val updateEmailResult = MutableLiveData<ApiResult<UpdateEmail>>()
    val updatePrintedReceiptResult = MutableLiveData<ApiResult<Boolean>>()

    // Observed by the cart screen; no call in this view model fills them.
    val alcoholConfirmResult = MutableLiveData<ApiResult<Boolean>>()
    val shippingFeeResult = MutableLiveData<ApiResult<Boolean>>()
    /**
     * Written by applyPromotionCode, with the server's status or the error.
     */
    val applyPromotionCodeResult = MutableLiveData<ApiResult<Boolean>>()
    val viralSubscriptionUpdateResult = MutableLiveData<ApiResult<Boolean>>()
    val redemptionUpdateResult = MutableLiveData<ApiResult<Boolean>>()
    val updateCartResult = MutableLiveData<ApiResult<Boolean>>()
    val rewardProgressResult = MutableLiveData<ApiResult<RewardProgress>>()

    // Read by ShoppingCartBinding: the checkout button's amount and the cart / saved-for-later views.
    fun getTotalAmount() = totalPrice
    val shippingLoading = MutableLiveData<Boolean>()
    val savedForLater = MutableLiveData<Boolean>()
    val cartEmpty = MutableLiveData<Boolean>()

    /**
     * Kept private and handed out by the functions below, which return the same MutableLiveData,
     * so callers can both observe and set it.
     */
    private val pendingAction = MutableLiveData<Any?>()
    private val user = MutableLiveData<UserInfo2?>()
    fun pendingAction() = pendingAction
    fun userLiveData() = user

    /**
     * A response with null data becomes an empty ShoppingCart; otherwise data is parsed as JSON by
     * a new Moshi adapter on each call. When this runs inside a success handler, a parse failure,
     * or JSON null hitting the !!, is passed by RxJava to the error handler and shows up as an
     * ERROR result.
     */
    private fun toCart(response: Response2): ShoppingCart =
        if (response.isDataNull()) ShoppingCart()
        else Moshi.Builder().build().adapter(ShoppingCart::class.java).fromJson(response.data)!!

    fun fetchShoppingCart() {
        disposables.add(cartRepo.listProduct().asyncWithDelay()
            .subscribe({
                // The whole cart is replaced on each success; progressing is not touched on this
                // path.
                cartLiveData.value = ApiResult(ResultStatus.SUCCESS, toCart(it))
            }, {
                cartLiveData.value = ApiResult(ResultStatus.ERROR, error = it)
                // Only failures reset progressing; a success leaves it as it was.
                progressing.value = false
            }))
    }

    fun fetchNextList() {
        disposables.add(cartRepo.listNextProduct().asyncWithDelay()
            .subscribe({
                // Null data stands for an empty next list.
                val next = if (it.isDataNull()) NextProduct()
                    else Moshi.Builder().build().adapter(NextProduct::class.java).fromJson(it.data)!!
                // The count is published before the list itself; on failure only nextProductResult
                // changes and the count keeps its last value.
                nextListCountResult.value = ApiResult(ResultStatus.SUCCESS, next.products.size)
                nextProductResult.value = ApiResult(ResultStatus.SUCCESS, next)
            }, {
                nextProductResult.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    /**
     * With withCart the cart is loaded too; both results are published only once both calls
     * succeed.
     */
    fun fetchShippingList(withCart: Boolean) {
        if (!withCart) {
            disposables.add(checkoutRepo.getShipping().asyncWithDelay()
                .subscribe({
                    // responseData is published as it is, null included.
                    productGroups.value = ApiResult(ResultStatus.SUCCESS, it.responseData)
                }, {
                    productGroups.value = ApiResult(ResultStatus.ERROR, error = it)
                    progressing.value = false
                }))
            return
        }
        // zip waits for one answer from each call and pairs them. If either fails, the error goes
        // to cartLiveData even when the shipping call was the one that failed, and productGroups
        // is left untouched.
        disposables.add(Observable.zip(cartRepo.listProduct(), checkoutRepo.getShipping(),
            BiFunction<Response2, RestfulResponse<List<ShippingOption>>, Pair<Response2, RestfulResponse<List<ShippingOption>>>> { r1, r2 -> Pair(r1, r2) })
            .asyncWithDelay()
            .subscribe({
                cartLiveData.value = ApiResult(ResultStatus.SUCCESS, toCart(it.first))
                // The cart is set before productGroups, so a productGroups observer already reads
                // the new cart.
                productGroups.value = ApiResult(ResultStatus.SUCCESS, it.second.responseData)
            }, {
                cartLiveData.value = ApiResult(ResultStatus.ERROR, error = it)
                progressing.value = false
            }))
    }

    fun fetchRedemptionList() {
        // Asks for the bonus-point redemptions; null data or a null list is published as an empty
        // list.
        disposables.add(userRankRepo.shopRedemption(ConsumptionItem(type = "BONUS_POINT")).asyncWithDelay()
            .subscribe({
                val list = it.getData<Redemption>()?.redemptions ?: listOf()
                redemptionListResult.value = ApiResult(ResultStatus.SUCCESS, list)
            }, {
                redemptionListResult.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
        // The coupon row counts the member's unused coupons, the ones the coupon dialog offers
        // (SelectPromotionCouponDialog.setCoupons); a guest has none, and a failed count keeps the last one.
        if (!com.selmevan.app.util.AppPreferences.isLogin) return
        disposables.add(userRankRepo.listUnusedReward(com.selmevan.app.request.ConsumeType()).asyncWithDelay()
            .subscribe({
                // Only items typed CODE or LEVELUP count; for example CODE, LEVELUP and one item
                // of another type give 2.
                val coupons = it.getDataList<com.selmevan.app.model2.RedeemItem>().count { item -> item.type == "CODE" || item.type == "LEVELUP" }
                couponCountResult.value = ApiResult(ResultStatus.SUCCESS, coupons)
            }, {}))
    }

    /**
     * Payment methods, receivers, the earn-more-point label and the cart banners. Their observers
     * don't reload the cart, so the cart refresh may call this every time.
     */
    fun refreshCheckoutInfo() {
        // The four requests run independently: each failure marks only its own result, and they
        // may finish in any order.
        disposables.add(checkoutRepo.getAllPayment(CheckoutPromotion(is_checkout = true)).asyncWithDelay()
            .subscribe({
                paymentMethodList.value = ApiResult(ResultStatus.SUCCESS, it.getData<PaymentMethod>())
            }, {
                paymentMethodList.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
        disposables.add(userAddressRepo.listCurrentUserAddress().asyncWithDelay()
            .subscribe({
                orderReceiverList.value = ApiResult(ResultStatus.SUCCESS, it.getDataList<Address>())
            }, {
                orderReceiverList.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
        disposables.add(cartRepo.getProgressBarReminder().asyncWithDelay()
            .subscribe({
                earnMorePointResult.value = ApiResult(ResultStatus.SUCCESS, it.getData<ProgressBarReminder>())
            }, {
                earnMorePointResult.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
        disposables.add(bannerRepo.getCheckoutCartBannerList().asyncWithDelay()
            .subscribe({
                bannerResult.value = ApiResult(ResultStatus.SUCCESS, it.getDataList<Banner>())
            }, {
                bannerResult.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
        // The cart pages redraw their lists from the refreshed cart once these answer.
        refreshCheckout(refreshAll = false)
    }

    /** Sets the shipping, then reloads the shipping list (withCart: with the cart). */
    private fun setShipping(args: ShippingRequest, withCart: Boolean, result: MutableLiveData<ApiResult<Boolean>>) {
        // Shared by the three public setters below, which differ only in the result LiveData and
        // in whether the cart is reloaded.
        disposables.add(sessionRepo.setShippingId(args).asyncWithDelay()
            .subscribe({
                result.value = ApiResult(ResultStatus.SUCCESS, it.status)
                // The list is reloaded only after the server accepts the change; a failure reloads
                // nothing.
                fetchShippingList(withCart)
            }, {
                result.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    fun updateShipping(args: ShippingRequest, withCart: Boolean) = setShipping(args, withCart, shippingResult)

    fun updateShippingMethod(args: ShippingRequest, withCart: Boolean) = setShipping(args, withCart, shippingMethodResult)

    /**
     * Always reloads the cart together with the shipping list.
     */
    fun updateSelectedShipping(shippingId: Int) = setShipping(ShippingRequest(shippingId), true, selectShippingResult)

    fun checkAddressRoute(addressId: Int) {
        disposables.add(userAddressRepo.checkAddressRoute(AddressId(addressId)).asyncWithDelay()
            .subscribe({
                addressRouteResult.value = ApiResult(ResultStatus.SUCCESS, it.getData<CheckAddressRoute>())
            }, {
                addressRouteResult.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    fun updateEmail(args: EmailRequest) {
        disposables.add(userRepo.checkAndUpdateEmail(args).asyncWithDelay()
            .subscribe({
                // The result pairs the server's status with the address that was sent, not with
                // one read back from the server.
                updateEmailResult.value = ApiResult(ResultStatus.SUCCESS, UpdateEmail(it.status, args.email))
            }, {
                updateEmailResult.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    fun updatePrintedReceipt(args: PrintedReceiptRequest) {
        // Only need_receipt is sent, wrapped in a SubscribeRequest for the current-user update.
        disposables.add(userRepo.updateCurrentUser(SubscribeRequest(args.need_receipt)).asyncWithDelay()
            .subscribe({
                updatePrintedReceiptResult.value = ApiResult(ResultStatus.SUCCESS, it.status)
            }, {
                updatePrintedReceiptResult.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes rather than clears, since the view model is finished; answers that arrive later
        // are dropped.
        disposables.dispose()
    }

    // cart fragment
    // Set by the cart fragment while its cart change runs; the fragment keeps the old flag on null.
    val confirmed = MutableLiveData<Boolean>()
    /**
     * Set true while submitOrder's request runs and false on either outcome.
     */
    val submitted = MutableLiveData<Boolean>()
    // Emits true once refreshCheckout's results are in, so the cart pages redraw their lists.
    val loadingState = MutableLiveData<Boolean>()
    val previewPageShowing = MutableLiveData<Boolean>()
    val cartSummary = MutableLiveData<ApiResult<com.selmevan.app.model2.PromotionCode?>>()
    val deliveryList = MutableLiveData<ApiResult<List<ViralSubscription>?>>()
    val config = MutableLiveData<ApiResult<com.selmevan.app.model2.AvailableRedemptionCount?>>()
    val userRank = MutableLiveData<ApiResult<com.selmevan.app.model2.UserInfo2?>>()
    val userRankLive = MutableLiveData<com.selmevan.app.model2.UserInfo2>()
    val addressSelection = MutableLiveData<ApiResult<com.selmevan.app.model2.LastShippingInfoByGroup?>>()
    val normalDelivery = MutableLiveData<ApiResult<com.selmevan.app.model2.LockerPickUpAddress?>>()
    val backupPickup = MutableLiveData<ApiResult<com.selmevan.app.model2.LockerPickUpAddress?>>()
    val secondaryPickup = MutableLiveData<ApiResult<com.selmevan.app.model2.LockerPickUpAddress?>>()
    val estimatedDays = MutableLiveData<ApiResult<List<com.selmevan.app.model2.Address>?>>()
    val paymentDeliveryDay = MutableLiveData<ApiResult<com.selmevan.app.model2.PaymentMethod?>>()
    val redeemOptions = MutableLiveData<ApiResult<List<com.selmevan.app.model2.RedeemItem>?>>()
    val hasNext = MutableLiveData<ApiResult<List<com.selmevan.app.model2.LockerPickUpAddress>?>>()
    val lockerData = MutableLiveData<ApiResult<com.selmevan.app.model2.ServerHealthCheck?>>()

    /**
     * Generic one-shot loader: the success handler runs parse, and an exception from parse ends in
     * the error handler just like a failed call.
     */
    private fun <T> load(call: Observable<Response2>, result: MutableLiveData<ApiResult<T?>>, parse: (Response2) -> T?) {
        disposables.add(call.asyncWithDelay()
            .subscribe({
                result.value = ApiResult(ResultStatus.SUCCESS, parse(it))
            }, {
                result.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    /**
     * Reloads the cart page's promotion code, payment methods and server state; refreshAll adds
     * the viral subscriptions and the last shipping info, a login the addresses and the
     * redemption count. loadingState emits once all have answered.
     */
    fun refreshCheckout(refreshAll: Boolean = true, isLogin: Boolean = com.selmevan.app.util.AppPreferences.isLogin) {
        // Each request is added as a stream that writes its own result and then emits once, so the
        // merge and toList below can wait for all of them.
        val calls = mutableListOf<Observable<Unit>>()
        // postValue hands each write to the main thread whatever thread the map runs on.
        // onErrorReturn turns a failure into an ERROR result and a normal completion, so one
        // failed call never cuts the others short.
        fun <T> add(call: Observable<Response2>, result: MutableLiveData<ApiResult<T?>>, parse: (Response2) -> T?) =
            calls.add(call.map { result.postValue(ApiResult(ResultStatus.SUCCESS, parse(it))) }
                .onErrorReturn { result.postValue(ApiResult(ResultStatus.ERROR, error = it)) })
        // The delivery sheet's pages wait for promotionCodeResult; it is posted only when the code
        // changed, as the cart screen refreshes (and so calls this again) on each new value.
        add(checkoutRepo.getPromotionCode(), cartSummary) { response ->
            response.getData<com.selmevan.app.model2.PromotionCode>().also {
                // Compared with equals against the last posted code; while promotionCodeResult
                // holds nothing, the first answer is always posted.
                if (promotionCodeResult.value == null || promotionCodeResult.value?.data != it) promotionCodeResult.postValue(ApiResult(ResultStatus.SUCCESS, it))
            }
        }
        // The same payment request as refreshCheckoutInfo, but this result goes to
        // paymentDeliveryDay.
        add(checkoutRepo.getAllPayment(com.selmevan.app.request.CheckoutPromotion(is_checkout = true)), paymentDeliveryDay) { it.getData<com.selmevan.app.model2.PaymentMethod>() }
        add(addressRepo.healthCheck(), lockerData) { it.getData<com.selmevan.app.model2.ServerHealthCheck>() }
        // Example: refreshAll false without a login runs 3 requests (promotion code, payment,
        // health check); refreshAll true with a login runs 7.
        if (refreshAll) {
            add(viralSubscriptionRepo.listSubscriptions(), deliveryList) { it.getDataList<ViralSubscription>() }
            add(orderRepo.getLastShippingInfo(), addressSelection) { it.getData<com.selmevan.app.model2.LastShippingInfoByGroup>() }
        }
        // The default for isLogin is read from AppPreferences on each call, not once.
        if (isLogin) {
            add(userAddressRepo.listCurrentUserAddress(), estimatedDays) { it.getDataList<com.selmevan.app.model2.Address>() }
            add(userRankRepo.getAvailableRedemptionCount(), config) { it.getData<com.selmevan.app.model2.AvailableRedemptionCount>() }
        }
        // toList completes only after every merged stream has. Since each stream swallowed its own
        // error, loadingState becomes true once all have answered, and the error branch sets it
        // true as well.
        disposables.add(Observable.merge(calls).toList().toObservable().asyncWithDelay()
            .subscribe({ loadingState.value = true }, { loadingState.value = true }))
    }

    /** The current user, for the bonus points (userRank) and the friend status (userRankLive). */
    fun loadUserRank() {
        disposables.add(userRepo.getCurrentUser().asyncWithDelay()
            .subscribe({
                // userRank gets a SUCCESS result even when data is null, while userRankLive only
                // changes for a real user.
                val user = it.getData<com.selmevan.app.model2.UserInfo2>()
                userRank.value = ApiResult(ResultStatus.SUCCESS, user)
                user?.let { info -> userRankLive.value = info }
            }, {
                userRank.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    /** The unused rewards the promotion code dialog offers. */
    fun loadUserRankDetail(args: com.selmevan.app.request.ConsumeType) =
        load(userRankRepo.listUnusedReward(args), redeemOptions) { it.getDataList<com.selmevan.app.model2.RedeemItem>() }

    fun loadLockerOrder(args: com.selmevan.app.request.LockerRequest) =
        load(lockerRepo.getLockerAddressBySN(args), secondaryPickup) { it.getData<com.selmevan.app.model2.LockerPickUpAddress>() }

    /** type "backup" fills backupPickup, any other the normal pickup address. */
    fun loadPickupDeliveryType(args: com.selmevan.app.request.PickupNumber, type: String) {
        // Only the exact string backup, case included, picks backupPickup.
        val result = if (type == "backup") backupPickup else normalDelivery
        disposables.add(pickupRepo.getPickupAddress(args).asyncWithDelay()
            .subscribe({
                // responseData goes out as it is, null included.
                result.value = ApiResult(ResultStatus.SUCCESS, it.responseData)
            }, {
                result.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    /** The pickup addresses of a private SPU promotion. */
    fun loadOrderDetail(args: com.selmevan.app.request.DistrictPromotionParams) {
        disposables.add(pickupRepo.listPickupAddress(args).asyncWithDelay()
            .subscribe({
                hasNext.value = ApiResult(ResultStatus.SUCCESS, it.responseData)
            }, {
                hasNext.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    /** Sets the promotion code (null removes it), then reloads the checkout when refresh is set. */
    fun applyPromotionCode(code: String?, refresh: Boolean) {
        // busy is set before the call and cleared on either outcome.
        busy.value = true
        disposables.add(checkoutRepo.setPromotionCode(com.selmevan.app.request.ShippingOptionSelection(code)).asyncWithDelay()
            .subscribe({
                busy.value = false
                applyPromotionCodeResult.value = ApiResult(ResultStatus.SUCCESS, it.status)
                // A full refresh: refreshAll true and the stored login state.
                if (refresh) refreshCheckout()
            }, {
                busy.value = false
                applyPromotionCodeResult.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    /** Removes a sample (freebie) product of the promotion from the cart, then reloads the cart. */
    fun submitOrder(promotionId: Int) {
        // submitted brackets the request and is cleared whether it succeeds or fails.
        submitted.value = true
        disposables.add(cartRepo.removeRedeemFreebie(com.selmevan.app.request.PromotionRequest(promotionId)).asyncWithDelay()
            .subscribe({
                submitted.value = false
                // On success the cart is reloaded; a failure goes into cartLiveData, in the same
                // form as a failed cart load.
                fetchShoppingCart()
            }, {
                submitted.value = false
                cartLiveData.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    /** Turns the Z-dollar use on or off; busy is cleared and the checkout reloaded on success. */
    fun updateShippingFlag(useZdollar: Boolean) {
        // busy is cleared on both outcomes but never set here, so the caller sets it. Success runs
        // a full refreshCheckout, and a failure lands in cartSummary.
        disposables.add(checkoutRepo.setUseZdollar(com.selmevan.app.request.ZdollarSetting(useZdollar)).asyncWithDelay()
            .subscribe({
                busy.value = false
                refreshCheckout()
            }, {
                busy.value = false
                cartSummary.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }
}
