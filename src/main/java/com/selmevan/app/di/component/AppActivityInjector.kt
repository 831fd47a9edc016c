/*
 * Dagger subcomponent that performs field and method injection into the listed activities, using
 * bindings from the ActivityChecker module together with everything its parent AppComponent
 * exposes. An instance comes from AppComponent.activityInjector, which takes the ActivityChecker
 * module object. Each activity then passes itself to the matching inject overload. Dagger
 * generates the implementation at build time, so every @Inject member of every listed activity
 * must be satisfiable from this graph, or compilation fails. The fragment subcomponent is created
 * from here through subcomponentBuilder, so fragments also see these bindings.
 */
package com.selmevan.app.di.component

import com.selmevan.app.ui.guard.ActivityChecker
import com.selmevan.app.module.account.ui.activity.AboutUsActivity
import com.selmevan.app.module.account.ui.activity.AddressListActivity
import com.selmevan.app.module.account.ui.activity.BugReportActivity
import com.selmevan.app.module.account.ui.activity.ChangePasswordActivity
import com.selmevan.app.module.account.ui.activity.ContactUsActivity
import com.selmevan.app.module.account.ui.activity.EditAccountInfoActivity
import com.selmevan.app.module.account.ui.activity.EmailNotificationActivity
import com.selmevan.app.module.account.ui.activity.ForgetPasswordActivity
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.account.ui.activity.MyRedeemCouponContentActivity
import com.selmevan.app.module.account.ui.activity.MyRedeemRewardActivity
import com.selmevan.app.module.account.ui.activity.NotificationActivity
import com.selmevan.app.module.account.ui.activity.NotificationContextActivity
import com.selmevan.app.module.account.ui.activity.PointRecordActivity
import com.selmevan.app.module.account.ui.activity.RedeemCouponContentActivity
import com.selmevan.app.module.account.ui.activity.RedeemProductActivity
import com.selmevan.app.module.account.ui.activity.RedeemRewardActivity
import com.selmevan.app.module.account.ui.activity.RegisterActivity
import com.selmevan.app.module.account.ui.activity.ResetPasswordActivity
import com.selmevan.app.module.account.ui.activity.SettingActivity
import com.selmevan.app.module.account.ui.activity.ShoppingGuideActivity
import com.selmevan.app.module.account.ui.activity.WishListActivity
import com.selmevan.app.module.address.ui.activity.AddressListSelectionActivity
import com.selmevan.app.module.address.ui.activity.SearchAddressByMapActivity
import com.selmevan.app.module.address.ui.activity.SearchAddressByNameActivity
import com.selmevan.app.module.address.ui.activity.SelectAddressDistrictActivity
import com.selmevan.app.module.address.ui.activity.SettingAddressActivity
import com.selmevan.app.module.category.ui.activity.CategoryActivity
import com.selmevan.app.module.category.ui.activity.HighlightCategoryActivity
import com.selmevan.app.module.category.ui.activity.HighlightCategorySearchActivity
import com.selmevan.app.module.checkout.ui.activity.CheckoutSuccessActivity
import com.selmevan.app.module.combineOrder.ui.activity.CombineOrderShippingActivity
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity
import com.selmevan.app.module.delivery.ui.activity.DeliveryTimeSlotActivity
import com.selmevan.app.module.delivery.ui.activity.PreSalesShippingActivity
import com.selmevan.app.module.home.ui.activity.BeginnerGuideActivity
import com.selmevan.app.module.home.ui.activity.VerticalBannerActivity
import com.selmevan.app.module.live.ui.activity.LiveStreamingActivity
import com.selmevan.app.module.locker.ui.activity.LockerAddressListActivity
import com.selmevan.app.module.locker.ui.activity.LockerMainActivity
import com.selmevan.app.module.locker.ui.activity.LockerRegionDistrictActivity
import com.selmevan.app.module.login.ui.activity.LoginRegisterActivity
import com.selmevan.app.module.login.ui.activity.OnBoardingActivity
import com.selmevan.app.module.login.ui.activity.SingleSignOnOnBoardingActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.PopupDialogActivity
import com.selmevan.app.module.main.ui.activity.SMSVerificationActivity
import com.selmevan.app.module.main.ui.activity.SplashScreenActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.order.ui.activity.ChangeDeliveryTimeSlotActivity
import com.selmevan.app.module.order.ui.activity.OrderDetailActivity
import com.selmevan.app.module.order.ui.activity.OrderListActivity
import com.selmevan.app.module.order.ui.activity.OrderRatingActivity
import com.selmevan.app.module.payment.ui.activity.SelectDefaultPaymentMethodActivity
import com.selmevan.app.module.payment.ui.activity.SelectPaymentMethodActivity
import com.selmevan.app.module.product.ui.activity.PromotionActivity
import com.selmevan.app.module.productDetail.ui.activity.ProductDetailActivity
import com.selmevan.app.module.productDetail.ui.activity.ProductReviewActivity
import com.selmevan.app.module.promotion.ui.activity.PromotionOfferActivity
import com.selmevan.app.module.rating.ui.activity.ProductRatingActivity
import com.selmevan.app.module.rating.ui.activity.ProductRatingReviewActivity
import com.selmevan.app.module.search.ui.activity.SearchActivity
import com.selmevan.app.module.search.ui.activity.SearchFilteringActivity
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpActivity
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpAddressListActivity
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpRegionDistrictActivity
import com.selmevan.app.module.shoppingCart.ui.activity.MemberPromotionActivity
import com.selmevan.app.module.shoppingCart.ui.activity.SelectedSavedCouponActivity
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.selmevan.app.queue.QueueWebViewActivity
import com.selmevan.app.wxapi.WXPayEntryActivity
import dagger.Subcomponent

/**
 * ActivityChecker is installed as a module here, so its provisions are visible inside this
 * subcomponent and its child, but not in AppComponent itself.
 */
@Subcomponent(
    modules = [
        ActivityChecker::class
    ]
)
interface AppActivityInjector {

    /**
     * Overloads are chosen by the static parameter type, so an activity must call inject with
     * itself typed as its own class. A subclass of a listed activity gets only the members known
     * to the listed type.
     */
    fun inject(mainActivity: MainActivity)

    fun inject(loginActivity: LoginActivity)

    fun inject(notificationActivity: NotificationActivity)

    /**
     * Only the parameter type matters to Dagger; the parameter name has no effect on which class
     * is injected.
     */
    fun inject(privacyPolicyActivity: CategoryActivity)

    fun inject(notificationContextActivity: NotificationContextActivity)

    fun inject(changePasswordActivity: ChangePasswordActivity)

    fun inject(forgetPasswordActivity: ForgetPasswordActivity)

    fun inject(searchActivity: SearchActivity)

    fun inject(searchFilterActivity: SearchFilteringActivity)

    fun inject(contactUsActivity: ContactUsActivity)

    /**
     * This shares a parameter name with the previous overload, which is allowed because Kotlin and
     * Dagger tell overloads apart by type alone.
     */
    fun inject(contactUsActivity: WishListActivity)

    fun inject(addressListActivity: AddressListActivity)

    fun inject(addressListSelectionActivity: AddressListSelectionActivity)

    fun inject(ProductDetailActivity: ProductDetailActivity)

    fun inject(shoppingGuideActivity: ShoppingGuideActivity)

    fun inject(orderListActivity: OrderListActivity)

    fun inject(orderDetailActivity: OrderDetailActivity)

    fun inject(pointRecordActivity: PointRecordActivity)

    fun inject(memberPromotionActivity: MemberPromotionActivity)

    fun inject(shoppingCartActivity: ShoppingCartActivity)

    fun inject(redeemRewardActivity: RedeemRewardActivity)

    fun inject(emailNotificationActivity: EmailNotificationActivity)

    fun inject(bugReportActivity: BugReportActivity)

    fun inject(settingAddressActivity: SettingAddressActivity)

    fun inject(selectAddressDistrictActivity: SelectAddressDistrictActivity)

    /**
     * Each concrete activity needs its own entry; an overload for a supertype would not reach
     * fields declared only in a subclass.
     */
    fun inject(searchAddressByMapActivity: SearchAddressByMapActivity)

    fun inject(searchAddressByNameActivity: SearchAddressByNameActivity)

    fun inject(selectedSavedCouponActivity: SelectedSavedCouponActivity)

    fun inject(deliveryTimeSlotActivity: DeliveryTimeSlotActivity)

    fun inject(changeDeliveryTimeSlotActivity: ChangeDeliveryTimeSlotActivity)

    fun inject(selectPaymentMethodActivity: SelectPaymentMethodActivity)

    fun inject(checkoutSuccessActivity: CheckoutSuccessActivity)

    fun inject(orderRatingActivity: OrderRatingActivity)

    fun inject(selectDefaultPaymentMethodActivity: SelectDefaultPaymentMethodActivity)

    fun inject(highlightCategoryActivity: HighlightCategoryActivity)

    fun inject(highlightCategorySearchActivity: HighlightCategorySearchActivity)

    fun inject(lockerMainActivity: LockerMainActivity)

    fun inject(lockerAddressListActivity: LockerAddressListActivity)

    fun inject(lockerRegionDistrictActivity: LockerRegionDistrictActivity)

    fun inject(deepLinksHandlerActivity: DeepLinksHandlerActivity)


    /**
     * Calling inject again on the same instance overwrites its fields with freshly resolved
     * values, and unscoped bindings produce new objects each time.
     */
    fun inject(webviewActivity: WebViewActivity)

    fun inject(verticalBannerActivity: VerticalBannerActivity)

    fun inject(myRedeemRewardActivity: MyRedeemRewardActivity)

    fun inject(redeemCouponContentActivity: RedeemCouponContentActivity)

    fun inject(myRedeemCouponContentActivity: MyRedeemCouponContentActivity)

    fun inject(redeemProductActivity: RedeemProductActivity)

    fun inject(splashScreenActivity: SplashScreenActivity)

    fun inject(popupDialogActivity: PopupDialogActivity)

    fun inject(selfPickUpActivity: SelfPickUpActivity)

    fun inject(selfPickUpAddressListActivity: SelfPickUpAddressListActivity)
    fun inject(selfPickUpRegionDistrictActivity: SelfPickUpRegionDistrictActivity)

    /**
     * Classes outside the module packages, such as this one and QueueWebViewActivity below, are
     * registered the same way and get the same graph.
     */
    fun inject(activity: WXPayEntryActivity)

    fun inject(promotionActivity: PromotionActivity)

    fun inject(smsVerificationActivity: SMSVerificationActivity)

    fun inject(productRatingActivity: ProductRatingActivity)

    fun inject(productRatingReviewActivity: ProductRatingReviewActivity)

    fun inject(reviewActivity: ProductReviewActivity)

    fun inject(onBoardingActivity: OnBoardingActivity)

    fun inject(promotionOfferActivity: PromotionOfferActivity)

    fun inject(settingActivity: SettingActivity)

    fun inject(resetPasswordActivity: ResetPasswordActivity)

    fun inject(combineOrderShippingActivity: CombineOrderShippingActivity)

    fun inject(aboutUsActivity: AboutUsActivity)

    fun inject(loginRegisterActivity: LoginRegisterActivity)

    fun inject(singleSignOnOnBoardingActivity: SingleSignOnOnBoardingActivity)

    fun inject(queueWebViewActivity: QueueWebViewActivity)

    fun inject(beginnerGuideActivity: BeginnerGuideActivity)

    fun inject(preSalesShippingActivity: PreSalesShippingActivity)

    fun inject(liveStreamingActivity: LiveStreamingActivity)

    fun inject(registerActivity: RegisterActivity)

    fun inject(editAccountInfoActivity: EditAccountInfoActivity)

    /**
     * Returns a builder for the fragment subcomponent; the resulting ViewHolderInjector inherits
     * every binding of this graph and of AppComponent.
     */
    fun subcomponentBuilder(): ViewHolderInjector.ViewHolderInjectorBuilder

}
