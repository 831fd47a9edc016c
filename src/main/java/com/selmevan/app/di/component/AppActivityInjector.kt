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
import com.selmevan.app.module.order.ui.activity.OrderSuccessActivity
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
 * A Dagger subcomponent that sees every binding of its parent and adds those of the
 * ActivityChecker module. It is created through AppComponent.activityInjector(), which takes the
 * module instance.
 */
@Subcomponent(
    modules = [
        ActivityChecker::class
    ]
)
interface AppActivityInjector {

    fun injectMainActivity(mainActivity: MainActivity)

    fun injectLoginActivity(loginActivity: LoginActivity)

    fun injectNotificationActivity(notificationActivity: NotificationActivity)

    fun injectCategoryActivity(privacyPolicyActivity: CategoryActivity)

    fun injectNotificationContextActivity(notificationContextActivity: NotificationContextActivity)

    fun injectChangePasswordActivity(changePasswordActivity: ChangePasswordActivity)

    fun injectForgetPasswordActivity(forgetPasswordActivity: ForgetPasswordActivity)

    fun injectSearchActivity(searchActivity: SearchActivity)

    fun injectSearchFilteringActivity(searchFilterActivity: SearchFilteringActivity)

    fun injectContactUsActivity(contactUsActivity: ContactUsActivity)

    fun injectWishListActivity(contactUsActivity: WishListActivity)

    fun injectAddressListActivity(addressListActivity: AddressListActivity)

    fun injectAddressListSelectionActivity(addressListSelectionActivity: AddressListSelectionActivity)

    /**
     * Dagger ignores parameter names. Only the parameter type decides what gets injected.
     */
    fun injectProductDetailActivity(ProductDetailActivity: ProductDetailActivity)

    fun injectShoppingGuideActivity(shoppingGuideActivity: ShoppingGuideActivity)

    fun injectOrderListActivity(orderListActivity: OrderListActivity)

    fun injectOrderDetailActivity(orderDetailActivity: OrderDetailActivity)

    fun injectPointRecordActivity(pointRecordActivity: PointRecordActivity)

    fun injectMemberPromotionActivity(memberPromotionActivity: MemberPromotionActivity)

    fun injectShoppingCartActivity(shoppingCartActivity: ShoppingCartActivity)

    fun injectRedeemRewardActivity(redeemRewardActivity: RedeemRewardActivity)

    fun injectEmailNotificationActivity(emailNotificationActivity: EmailNotificationActivity)

    fun injectBugReportActivity(bugReportActivity: BugReportActivity)

    fun injectSettingAddressActivity(settingAddressActivity: SettingAddressActivity)

    fun injectSelectAddressDistrictActivity(selectAddressDistrictActivity: SelectAddressDistrictActivity)

    fun injectSearchAddressByMapActivity(searchAddressByMapActivity: SearchAddressByMapActivity)

    fun injectSearchAddressByNameActivity(searchAddressByNameActivity: SearchAddressByNameActivity)

    fun injectSelectedSavedCouponActivity(selectedSavedCouponActivity: SelectedSavedCouponActivity)

    fun injectDeliveryTimeSlotActivity(deliveryTimeSlotActivity: DeliveryTimeSlotActivity)

    fun injectChangeDeliveryTimeSlotActivity(changeDeliveryTimeSlotActivity: ChangeDeliveryTimeSlotActivity)

    fun injectSelectPaymentMethodActivity(selectPaymentMethodActivity: SelectPaymentMethodActivity)

    fun injectCheckoutSuccessActivity(checkoutSuccessActivity: CheckoutSuccessActivity)

    fun injectOrderRatingActivity(orderRatingActivity: OrderRatingActivity)

    fun injectSelectDefaultPaymentMethodActivity(selectDefaultPaymentMethodActivity: SelectDefaultPaymentMethodActivity)

    fun injectHighlightCategoryActivity(highlightCategoryActivity: HighlightCategoryActivity)

    fun injectHighlightCategorySearchActivity(highlightCategorySearchActivity: HighlightCategorySearchActivity)

    fun injectLockerMainActivity(lockerMainActivity: LockerMainActivity)

    fun injectLockerAddressListActivity(lockerAddressListActivity: LockerAddressListActivity)

    fun injectLockerRegionDistrictActivity(lockerRegionDistrictActivity: LockerRegionDistrictActivity)

    fun injectDeepLinksHandlerActivity(deepLinksHandlerActivity: DeepLinksHandlerActivity)

    fun injectOrderSuccessActivity(orderSuccessActivity: OrderSuccessActivity)

    fun injectWebViewActivity(webviewActivity: WebViewActivity)

    fun injectVerticalBannerActivity(verticalBannerActivity: VerticalBannerActivity)

    fun injectMyRedeemRewardActivity(myRedeemRewardActivity: MyRedeemRewardActivity)

    fun injectRedeemCouponContentActivity(redeemCouponContentActivity: RedeemCouponContentActivity)

    fun injectMyRedeemCouponContentActivity(myRedeemCouponContentActivity: MyRedeemCouponContentActivity)

    fun injectRedeemProductActivity(redeemProductActivity: RedeemProductActivity)

    fun injectSplashScreenActivity(splashScreenActivity: SplashScreenActivity)

    fun injectPopupDialogActivity(popupDialogActivity: PopupDialogActivity)

    fun injectSelfPickUpActivity(selfPickUpActivity: SelfPickUpActivity)

    fun injectSelfPickUpAddressListActivity(selfPickUpAddressListActivity: SelfPickUpAddressListActivity)
    fun injectSelfPickUpRegionDistrictActivity(selfPickUpRegionDistrictActivity: SelfPickUpRegionDistrictActivity)

    /**
     * Injecting here has the same effect as for the other activities; only the type is matched.
     */
    fun injectWXPayEntryActivity(activity: WXPayEntryActivity)

    fun injectPromotionActivity(promotionActivity: PromotionActivity)

    fun injectSMSVerificationActivity(smsVerificationActivity: SMSVerificationActivity)

    fun injectProductRatingActivity(productRatingActivity: ProductRatingActivity)

    fun injectProductRatingReviewActivity(productRatingReviewActivity: ProductRatingReviewActivity)

    fun injectProductReviewActivity(reviewActivity: ProductReviewActivity)

    fun injectOnBoardingActivity(onBoardingActivity: OnBoardingActivity)

    fun injectPromotionOfferActivity(promotionOfferActivity: PromotionOfferActivity)

    fun injectSettingActivity(settingActivity: SettingActivity)

    fun injectResetPasswordActivity(resetPasswordActivity: ResetPasswordActivity)

    fun injectCombineOrderShippingActivity(combineOrderShippingActivity: CombineOrderShippingActivity)

    fun injectAboutUsActivity(aboutUsActivity: AboutUsActivity)

    fun injectLoginRegisterActivity(loginRegisterActivity: LoginRegisterActivity)

    fun injectSingleSignOnOnBoardingActivity(singleSignOnOnBoardingActivity: SingleSignOnOnBoardingActivity)

    fun injectQueueWebViewActivity(queueWebViewActivity: QueueWebViewActivity)

    fun injectBeginnerGuideActivity(beginnerGuideActivity: BeginnerGuideActivity)

    fun injectPreSalesShippingActivity(preSalesShippingActivity: PreSalesShippingActivity)

    fun injectLiveStreamingActivity(liveStreamingActivity: LiveStreamingActivity)

    fun injectRegisterActivity(registerActivity: RegisterActivity)

    fun injectEditAccountInfoActivity(editAccountInfoActivity: EditAccountInfoActivity)

    /**
     * Opens the child subcomponent ViewHolderInjector. The child inherits all bindings of this
     * subcomponent and of AppComponent.
     */
    fun subcomponentBuilder(): ViewHolderInjector.ViewHolderInjectorBuilder

}
