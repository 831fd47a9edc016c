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
    private val sessionRepo: SessionService,
    private val userAddressRepo: UserAddressService,
    private val userRepo: UserService,
    private val userRankRepo: UserRankService,
    private val bannerRepo: BannerService
) : ViewModel() {
    private val disposables = CompositeDisposable()

    val cartLiveData = MutableLiveData<ApiResult<ShoppingCart>>()
    val productGroups = MutableLiveData<ApiResult<List<ShippingOption>>>()
    val progressing = MutableLiveData<Boolean>()
    val verified = MutableLiveData<Boolean>()

    // Screen state of the cart page, set and read by ShoppingCartActivity and the cart fragments.
    val isLoading = MutableLiveData<Boolean>()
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

    private val pendingAction = MutableLiveData<Any?>()
    private val user = MutableLiveData<UserInfo2?>()
    fun pendingAction() = pendingAction
    fun userLiveData() = user

    private fun toCart(response: Response2): ShoppingCart =
        if (response.isDataNull()) ShoppingCart()
        else Moshi.Builder().build().adapter(ShoppingCart::class.java).fromJson(response.data)!!

    fun fetchShoppingCart() {
        disposables.add(cartRepo.listProduct().asyncWithDelay()
            .subscribe({
                cartLiveData.value = ApiResult(ResultStatus.SUCCESS, toCart(it))
            }, {
                cartLiveData.value = ApiResult(ResultStatus.ERROR, error = it)
                progressing.value = false
            }))
    }

    fun fetchNextList() {
        disposables.add(cartRepo.listNextProduct().asyncWithDelay()
            .subscribe({
                val next = if (it.isDataNull()) NextProduct()
                    else Moshi.Builder().build().adapter(NextProduct::class.java).fromJson(it.data)!!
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
                    productGroups.value = ApiResult(ResultStatus.SUCCESS, it.responseData)
                }, {
                    productGroups.value = ApiResult(ResultStatus.ERROR, error = it)
                    progressing.value = false
                }))
            return
        }
        disposables.add(Observable.zip(cartRepo.listProduct(), checkoutRepo.getShipping(),
            BiFunction<Response2, RestfulResponse<List<ShippingOption>>, Pair<Response2, RestfulResponse<List<ShippingOption>>>> { r1, r2 -> Pair(r1, r2) })
            .asyncWithDelay()
            .subscribe({
                cartLiveData.value = ApiResult(ResultStatus.SUCCESS, toCart(it.first))
                productGroups.value = ApiResult(ResultStatus.SUCCESS, it.second.responseData)
            }, {
                cartLiveData.value = ApiResult(ResultStatus.ERROR, error = it)
                progressing.value = false
            }))
    }

    fun fetchRedemptionList() {
        disposables.add(userRankRepo.shopRedemption(ConsumptionItem(type = "BONUS_POINT")).asyncWithDelay()
            .subscribe({
                val list = it.getData<Redemption>()?.redemptions ?: listOf()
                couponCountResult.value = ApiResult(ResultStatus.SUCCESS, list.size)
                redemptionListResult.value = ApiResult(ResultStatus.SUCCESS, list)
            }, {
                redemptionListResult.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    /**
     * Payment methods, receivers, the earn-more-point label and the cart banners. Their observers
     * don't reload the cart, so the cart refresh may call this every time.
     */
    fun refreshCheckoutInfo() {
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
    }

    /** Sets the shipping, then reloads the shipping list (withCart: with the cart). */
    private fun setShipping(args: ShippingRequest, withCart: Boolean, result: MutableLiveData<ApiResult<Boolean>>) {
        disposables.add(sessionRepo.setShippingId(args).asyncWithDelay()
            .subscribe({
                result.value = ApiResult(ResultStatus.SUCCESS, it.status)
                fetchShippingList(withCart)
            }, {
                result.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    fun updateShipping(args: ShippingRequest, withCart: Boolean) = setShipping(args, withCart, shippingResult)

    fun updateShippingMethod(args: ShippingRequest, withCart: Boolean) = setShipping(args, withCart, shippingMethodResult)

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
                updateEmailResult.value = ApiResult(ResultStatus.SUCCESS, UpdateEmail(it.status, args.email))
            }, {
                updateEmailResult.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    fun updatePrintedReceipt(args: PrintedReceiptRequest) {
        disposables.add(userRepo.updateCurrentUser(SubscribeRequest(args.need_receipt)).asyncWithDelay()
            .subscribe({
                updatePrintedReceiptResult.value = ApiResult(ResultStatus.SUCCESS, it.status)
            }, {
                updatePrintedReceiptResult.value = ApiResult(ResultStatus.ERROR, error = it)
            }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
