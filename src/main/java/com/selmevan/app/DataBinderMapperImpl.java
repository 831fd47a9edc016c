/*
 * Turns a layout resource id and an inflated root view into the generated ViewDataBinding for that
 * layout, and answers two reverse lookups. getDataBinder maps the resource id to a dense index
 * through INTERNAL_LAYOUT_ID_LOOKUP and rejects an untagged view. It then divides the index into
 * blocks of 50 and hands it to one of nine private switch helpers, which compare the view's tag
 * with the expected "layout/<name>_0" string before constructing the binding. getLayoutId maps
 * such a tag back to the resource id through LayoutIdLookup, and convertBrIdToString turns a
 * variable id into its name through PropertyIdLookup. All three tables are static and are only
 * read after their initializers fill them.
 */
package com.selmevan.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.selmevan.app.databinding.BugReportBindingImpl;
import com.selmevan.app.databinding.CheckoutReceiptBindingImpl;
import com.selmevan.app.databinding.CheckoutFormBindingImpl;
import com.selmevan.app.databinding.ButtonsLayoutBindingImpl;
import com.selmevan.app.databinding.ReceiptBindingImpl;
import com.selmevan.app.databinding.ActivityProductDetailBindingImpl;
import com.selmevan.app.databinding.AddAddressBinding2;
import com.selmevan.app.databinding.ViewCheckoutHomeDeliveryAddressBindingImpl;
import com.selmevan.app.databinding.AddAllToCartBinding;
import com.selmevan.app.databinding.AddCreditCardBinding;
import com.selmevan.app.databinding.ItemAddressSuggestionBindingImpl;
import com.selmevan.app.databinding.AddressBinding;
import com.selmevan.app.databinding.AddressBookBinding;
import com.selmevan.app.databinding.AddressDistrictBinding;
import com.selmevan.app.databinding.ViewAddressSuggestionPlaceholderBindingImpl;
import com.selmevan.app.databinding.AddressItemBinding3;
import com.selmevan.app.databinding.AddressItemBinding5;
import com.selmevan.app.databinding.AddressItemBindingImpl;
import com.selmevan.app.databinding.AddressListBinding;
import com.selmevan.app.databinding.AddressMapInputBinding;
import com.selmevan.app.databinding.AddressSearchBinding;
import com.selmevan.app.databinding.AddressSuggestionBinding;
import com.selmevan.app.databinding.ArticleViewMoreBinding;
import com.selmevan.app.databinding.ArticleWidgetBinding;
import com.selmevan.app.databinding.BackgroundTextBinding;
import com.selmevan.app.databinding.BadgeBinding;
import com.selmevan.app.databinding.BottomMenuMyAccountBadgeBindingImpl;
import com.selmevan.app.databinding.BannerBinding2;
import com.selmevan.app.databinding.BannerBinding3;
import com.selmevan.app.databinding.BannerBinding;
import com.selmevan.app.databinding.BannerDismissBinding;
import com.selmevan.app.databinding.BannerItemBinding;
import com.selmevan.app.databinding.BottomButtonLayoutBinding;
import com.selmevan.app.databinding.BottomImageBinding;
import com.selmevan.app.databinding.BrandItemBinding;
import com.selmevan.app.databinding.CategoryPurposeBindingImpl;
import com.selmevan.app.databinding.BrandLogoBinding;
import com.selmevan.app.databinding.BundleSizeBinding;
import com.selmevan.app.databinding.CardImageBinding2;
import com.selmevan.app.databinding.ImageOnlyBinding3Impl;
import com.selmevan.app.databinding.CartFragmentBinding;
import com.selmevan.app.databinding.CartItemSummaryBinding;
import com.selmevan.app.databinding.CategoryBrandBinding;
import com.selmevan.app.databinding.CategoryPageBinding;
import com.selmevan.app.databinding.CategoryProductsBinding;
import com.selmevan.app.databinding.BugReportReviewContentQuestionBindingImpl;
import com.selmevan.app.databinding.CheckoutBinding;
import com.selmevan.app.databinding.CheckoutDeliveryBinding2;
import com.selmevan.app.databinding.CheckoutDeliveryBinding;
import com.selmevan.app.databinding.CheckoutLockerBinding;
import com.selmevan.app.databinding.CheckoutSummaryBinding;
import com.selmevan.app.databinding.ListBindingImpl;
import com.selmevan.app.databinding.CollapsingToolbarBinding;
import com.selmevan.app.databinding.CombineOrderStatusBindingImpl;
import com.selmevan.app.databinding.CombineShippingHeaderBindingImpl;
import com.selmevan.app.databinding.CombineShippingOrderBinding;
import com.selmevan.app.databinding.ConfirmButtonBinding2;
import com.selmevan.app.databinding.ConfirmButtonBinding;
import com.selmevan.app.databinding.ConfirmButtonBindingImpl;
import com.selmevan.app.databinding.ConstraintLayoutBinding;
import com.selmevan.app.databinding.ContactUsBinding3;
import com.selmevan.app.databinding.ContactUsBinding;
import com.selmevan.app.databinding.ContainerBinding2;
import com.selmevan.app.databinding.ViewLoadingBindingImpl;
import com.selmevan.app.databinding.ContainerBindingImpl;
import com.selmevan.app.databinding.SubCatFooterBindingImpl;
import com.selmevan.app.databinding.CouponDetailBinding2;
import com.selmevan.app.databinding.CouponDetailBinding;
import com.selmevan.app.databinding.CouponImageBindingImpl;
import com.selmevan.app.databinding.CouponPriceBinding;
import com.selmevan.app.databinding.CouponPromotionBinding;
import com.selmevan.app.databinding.CouponRedeemBinding;
import com.selmevan.app.databinding.DeliveryGuideBinding;
import com.selmevan.app.databinding.DeliveryInfoBinding;
import com.selmevan.app.databinding.ShoppingCartDeliveryMethodsProgressBarBindingImpl;
import com.selmevan.app.databinding.DeliveryMethodTagBindingImpl;
import com.selmevan.app.databinding.DeliveryOptionsBinding;
import com.selmevan.app.databinding.DeliveryTimeSlotItemBindingImpl;
import com.selmevan.app.databinding.DialogBinding;
import com.selmevan.app.databinding.DialogButtonsBinding;
import com.selmevan.app.databinding.DiscoverBrandBinding;
import com.selmevan.app.databinding.ScrollableListBindingImpl;
import com.selmevan.app.databinding.DistrictItemBinding2;
import com.selmevan.app.databinding.DownloadReceiptBinding;
import com.selmevan.app.databinding.EditAccountInfoBindingImpl;
import com.selmevan.app.databinding.EditAddressBinding;
import com.selmevan.app.databinding.ItemCustomerDetailsBindingImpl;
import com.selmevan.app.databinding.EmailLoginBinding;
import com.selmevan.app.databinding.EmptyAddressBinding;
import com.selmevan.app.databinding.EmptyCartBinding2;
import com.selmevan.app.databinding.EmptyLayoutBinding2;
import com.selmevan.app.databinding.EmptyLayoutBinding3;
import com.selmevan.app.databinding.EmptyLayoutBindingImpl;
import com.selmevan.app.databinding.EmptyStateBinding;
import com.selmevan.app.databinding.EndedItemBinding;
import com.selmevan.app.databinding.ExpandableNotificationBinding;
import com.selmevan.app.databinding.ExpandableBindingImpl;
import com.selmevan.app.databinding.FeatureViewBindingImpl;
import com.selmevan.app.databinding.FilteringBinding;
import com.selmevan.app.databinding.FlashSaleBindingImpl;
import com.selmevan.app.databinding.FlashSaleWidgetBindingImpl;
import com.selmevan.app.databinding.ForgetPasswordBinding2;
import com.selmevan.app.databinding.ForgetPasswordBinding;
import com.selmevan.app.databinding.FormattedTextBinding;
import com.selmevan.app.databinding.FourImagesBindingImpl;
import com.selmevan.app.databinding.FourthOnBoardingBindingImpl;
import com.selmevan.app.databinding.ProductListBindingImpl;
import com.selmevan.app.databinding.FragmentMyUnusedRedeemBindingImpl;
import com.selmevan.app.databinding.FragmentOrderDetailBindingImpl;
import com.selmevan.app.databinding.FragmentSearchFilterBinding;
import com.selmevan.app.databinding.SelfPickUpAddressBindingImpl;
import com.selmevan.app.databinding.FragmentSmsVerificationBinding;
import com.selmevan.app.databinding.FragmentVendorInfoBinding;
import com.selmevan.app.databinding.GuideBinding;
import com.selmevan.app.databinding.HighlightCategoryBinding;
import com.selmevan.app.databinding.HomeBannerBindingImpl;
import com.selmevan.app.databinding.HomeFragmentBinding;
import com.selmevan.app.databinding.HomeSearchBarBinding;
import com.selmevan.app.databinding.ItemWidgetDynamicDisplaySelectionBindingImpl;
import com.selmevan.app.databinding.HomepageAnnouncementBarBindingImpl;
import com.selmevan.app.databinding.HotSaleListBinding;
import com.selmevan.app.databinding.HotSaleWidgetBindingImpl;
import com.selmevan.app.databinding.IconMessageBinding2Impl;
import com.selmevan.app.databinding.ItemUnusedCouponEmptyBindingImpl;
import com.selmevan.app.databinding.ImageBindingImpl;
import com.selmevan.app.databinding.ImageContainerBindingImpl;
import com.selmevan.app.databinding.ImageHolderBinding;
import com.selmevan.app.databinding.ImageOnlyBindingImpl;
import com.selmevan.app.databinding.ImageItemBinding;
import com.selmevan.app.databinding.ImageNameBinding;
import com.selmevan.app.databinding.ImageOnlyBinding2;
import com.selmevan.app.databinding.ItemThematicCatBannerBindingImpl;
import com.selmevan.app.databinding.ItemProductCreatedRatingImageBindingImpl;
import com.selmevan.app.databinding.ImageUrlBinding;
import com.selmevan.app.databinding.ImageViewPairBinding;
import com.selmevan.app.databinding.InputActionBinding;
import com.selmevan.app.databinding.InvalidShippingPromoBindingImpl;
import com.selmevan.app.databinding.ItemBeginnersGuideBindingImpl;
import com.selmevan.app.databinding.ItemCardBinding;
import com.selmevan.app.databinding.ItemCheckoutDeliveryRequestBindingImpl;
import com.selmevan.app.databinding.DeliveryTimeSlotBindingImpl;
import com.selmevan.app.databinding.ItemCheckoutSuccessOrderDetailBindingImpl;
import com.selmevan.app.databinding.ItemMyAddressDistrictBindingImpl;
import com.selmevan.app.databinding.ItemNameBinding;
import com.selmevan.app.databinding.OrderRecordBindingImpl;
import com.selmevan.app.databinding.ItemPointBindingImpl;
import com.selmevan.app.databinding.ItemProductBindingImpl;
import com.selmevan.app.databinding.ItemProductReviewHeaderBindingImpl;
import com.selmevan.app.databinding.CardConstraintItemBindingImpl;
import com.selmevan.app.databinding.RedemptionBindingImpl;
import com.selmevan.app.databinding.ItemSectionBinding;
import com.selmevan.app.databinding.ItemSelectedLockerPickUpAddressBindingImpl;
import com.selmevan.app.databinding.ItemSelfPickUpAddressBindingImpl;
import com.selmevan.app.databinding.ShippingTypeItemBindingImpl;
import com.selmevan.app.databinding.ItemShoppingCartOrderInfoBindingImpl;
import com.selmevan.app.databinding.ShoppingCartProductBindingImpl;
import com.selmevan.app.databinding.ItemShoppingCartRedemptionListBindingImpl;
import com.selmevan.app.databinding.ItemSubCategoryContainerBindingImpl;
import com.selmevan.app.databinding.ItemThematicProductPlaceHolderBindingImpl;
import com.selmevan.app.databinding.ImageCardBindingImpl;
import com.selmevan.app.databinding.KnowSelmevanInfoBinding;
import com.selmevan.app.databinding.LabelItemBinding2;
import com.selmevan.app.databinding.PlaceholderZmileClubLabelViewBindingImpl;
import com.selmevan.app.databinding.LinearContainerBindingImpl;
import com.selmevan.app.databinding.LinearContainerBinding2;
import com.selmevan.app.databinding.ItemCheckoutLockerAddressBindingImpl;
import com.selmevan.app.databinding.LoadingContainerBinding;
import com.selmevan.app.databinding.ViewFlashSaleTimerBindingImpl;
import com.selmevan.app.databinding.LockerListBinding;
import com.selmevan.app.databinding.LockerPickUpBinding;
import com.selmevan.app.databinding.LockerRegionDistrictBinding;
import com.selmevan.app.databinding.LoginBinding;
import com.selmevan.app.databinding.LoginFormBinding3;
import com.selmevan.app.databinding.LoginFormBinding;
import com.selmevan.app.databinding.MainNavigationBinding2;
import com.selmevan.app.databinding.MaintenanceBindingImpl;
import com.selmevan.app.databinding.MemberWidgetBinding;
import com.selmevan.app.databinding.MenuItemBinding;
import com.selmevan.app.databinding.MenuItemBindingImpl;
import com.selmevan.app.databinding.MenuSubMenuHeaderBindingImpl;
import com.selmevan.app.databinding.MerchantInfoBinding;
import com.selmevan.app.databinding.AccountLayoutBindingImpl;
import com.selmevan.app.databinding.NamedImageBinding;
import com.selmevan.app.databinding.NamedItemBinding;
import com.selmevan.app.databinding.NetworkConnectionErrorBindingImpl;
import com.selmevan.app.databinding.NetworkErrorLayoutBinding2;
import com.selmevan.app.databinding.NetworkErrorListBinding2;
import com.selmevan.app.databinding.NetworkErrorLoadingBinding;
import com.selmevan.app.databinding.NotificationDescriptionBinding;
import com.selmevan.app.databinding.OfflineOctopusBinding;
import com.selmevan.app.databinding.OnBoardingLoginBinding;
import com.selmevan.app.databinding.OnBoardingTabsBinding;
import com.selmevan.app.databinding.OrderCombineBinding2;
import com.selmevan.app.databinding.OrderContainerBinding;
import com.selmevan.app.databinding.OrderDetailBinding;
import com.selmevan.app.databinding.OrderDetailSummaryBinding;
import com.selmevan.app.databinding.ItemProductRatingBindingImpl;
import com.selmevan.app.databinding.OrderListBinding;
import com.selmevan.app.databinding.OrderListItemBinding;
import com.selmevan.app.databinding.OrderSnBinding;
import com.selmevan.app.databinding.OrderSuccessBinding2;
import com.selmevan.app.databinding.OrderSuccessBinding;
import com.selmevan.app.databinding.OrderSuccessRebateBinding;
import com.selmevan.app.databinding.OrderTotalBinding;
import com.selmevan.app.databinding.OrderVendorBinding;
import com.selmevan.app.databinding.PageLayoutBinding;
import com.selmevan.app.databinding.PasswordResetBinding;
import com.selmevan.app.databinding.PaymentButtonsBindingImpl;
import com.selmevan.app.databinding.PaymentInfoDeliveryMethodBindingImpl;
import com.selmevan.app.databinding.PaymentMethodBinding2;
import com.selmevan.app.databinding.PaymentMethodBinding3Impl;
import com.selmevan.app.databinding.PaymentMethodBinding5;
import com.selmevan.app.databinding.PaymentMethodBinding6;
import com.selmevan.app.databinding.PaymentMethodBinding;
import com.selmevan.app.databinding.PaymentMethodDetailBinding;
import com.selmevan.app.databinding.PaymentSheetBindingImpl;
import com.selmevan.app.databinding.PaymentMethodsBindingImpl;
import com.selmevan.app.databinding.PermissionDialogBinding;
import com.selmevan.app.databinding.PhotoViewBinding;
import com.selmevan.app.databinding.PickUpTabsBinding;
import com.selmevan.app.databinding.PlaceholderBinding3;
import com.selmevan.app.databinding.PlaceholderPromotionBinding;
import com.selmevan.app.databinding.PointHistoryItemBinding;
import com.selmevan.app.databinding.PointRecordListBinding;
import com.selmevan.app.databinding.PointsLabelBinding;
import com.selmevan.app.databinding.PopUpItemBindingImpl;
import com.selmevan.app.databinding.PresalesProductHeaderBindingImpl;
import com.selmevan.app.databinding.PreSalesTutorialBindingImpl;
import com.selmevan.app.databinding.PreviewDialogBindingImpl;
import com.selmevan.app.databinding.PricePerUnitBinding;
import com.selmevan.app.databinding.PriceTagBinding;
import com.selmevan.app.databinding.PriceTextBinding;
import com.selmevan.app.databinding.PrintedReceiptBinding2;
import com.selmevan.app.databinding.ProductCardBinding5;
import com.selmevan.app.databinding.ProductCartItemBinding;
import com.selmevan.app.databinding.ProductDescriptionBinding;
import com.selmevan.app.databinding.ProductDetailBinding4;
import com.selmevan.app.databinding.ProductDetailBinding5;
import com.selmevan.app.databinding.ViewFloatingBannerBindingImpl;
import com.selmevan.app.databinding.ProductImageBinding2;
import com.selmevan.app.databinding.ProductImageBinding;
import com.selmevan.app.databinding.ProductItemBinding2;
import com.selmevan.app.databinding.ProductItemBinding3;
import com.selmevan.app.databinding.ProductItemBinding5;
import com.selmevan.app.databinding.ProductItemBinding8;
import com.selmevan.app.databinding.ProductItemBinding;
import com.selmevan.app.databinding.ProductListBinding4;
import com.selmevan.app.databinding.ProductListBinding5;
import com.selmevan.app.databinding.ProductPriceBinding;
import com.selmevan.app.databinding.ProductRatingAddImageButtonBindingImpl;
import com.selmevan.app.databinding.ProductRatingBinding2;
import com.selmevan.app.databinding.ProductRatingBinding;
import com.selmevan.app.databinding.ProductRatingImageBindingImpl;
import com.selmevan.app.databinding.ProductReviewItemBinding;
import com.selmevan.app.databinding.ProductSectionBinding;
import com.selmevan.app.databinding.ProductSectionBindingImpl;
import com.selmevan.app.databinding.ProductSkuLabelBindingImpl;
import com.selmevan.app.databinding.OneDayDealBindingImpl;
import com.selmevan.app.databinding.ProductWidgetBinding2;
import com.selmevan.app.databinding.ProductWidgetBinding;
import com.selmevan.app.databinding.ProductImageDialogBindingImpl;
import com.selmevan.app.databinding.ProgressCartBinding;
import com.selmevan.app.databinding.PromotionBannerBinding2;
import com.selmevan.app.databinding.PromotionBinding;
import com.selmevan.app.databinding.PromotionCardBinding;
import com.selmevan.app.databinding.PromotionDetailBinding;
import com.selmevan.app.databinding.PromotionLabelBinding2;
import com.selmevan.app.databinding.PromotionListBinding;
import com.selmevan.app.databinding.PromotionListBindingImpl;
import com.selmevan.app.databinding.PullMessageBinding;
import com.selmevan.app.databinding.RatingDialogBinding;
import com.selmevan.app.databinding.RatingFormBinding;
import com.selmevan.app.databinding.RebateSectionBindingImpl;
import com.selmevan.app.databinding.ReceiptOptionsBinding;
import com.selmevan.app.databinding.RecordFrameBinding;
import com.selmevan.app.databinding.RecyclerErrorBinding;
import com.selmevan.app.databinding.RecyclerLayoutBinding;
import com.selmevan.app.databinding.FragmentOrderDetailInformationBindingImpl;
import com.selmevan.app.databinding.RecyclerListBinding4;
import com.selmevan.app.databinding.RedeemCardBinding;
import com.selmevan.app.databinding.RedeemItemBinding2;
import com.selmevan.app.databinding.RedeemItemBinding;
import com.selmevan.app.databinding.RedeemTabsBinding;
import com.selmevan.app.databinding.RedemptionBubbleBindingImpl;
import com.selmevan.app.databinding.ItemShoppingCartCouponRedeemBindingImpl;
import com.selmevan.app.databinding.ItemRedemptionRemainingQuotaBindingImpl;
import com.selmevan.app.databinding.RegionBindingImpl;
import com.selmevan.app.databinding.RegisterBinding;
import com.selmevan.app.databinding.RelativeLayoutBindingImpl;
import com.selmevan.app.databinding.CategoryListBindingImpl;
import com.selmevan.app.databinding.ResetPasswordBinding;
import com.selmevan.app.databinding.RetryButtonBinding2;
import com.selmevan.app.databinding.ReviewListBinding;
import com.selmevan.app.databinding.RewardCardBinding;
import com.selmevan.app.databinding.RotatedIconBinding;
import com.selmevan.app.databinding.RoundButtonBinding;
import com.selmevan.app.databinding.SubMenuFooterBindingImpl;
import com.selmevan.app.databinding.ViewAuthorisedProductBindingImpl;
import com.selmevan.app.databinding.SavedAmountBinding;
import com.selmevan.app.databinding.SearchBarBinding;
import com.selmevan.app.databinding.SearchHeaderBinding;
import com.selmevan.app.databinding.ItemSearchHistoryBindingImpl;
import com.selmevan.app.databinding.SearchToolbarBinding2;
import com.selmevan.app.databinding.SearchToolbarBinding;
import com.selmevan.app.databinding.SecondOnBoardingBindingImpl;
import com.selmevan.app.databinding.SelectableProductBinding;
import com.selmevan.app.databinding.SelfPickUpCheckoutBinding2;
import com.selmevan.app.databinding.ErrorListToolbarBindingImpl;
import com.selmevan.app.databinding.SettingsBinding;
import com.selmevan.app.databinding.ShippingAddressBinding;
import com.selmevan.app.databinding.DeliveryMethodInfoBindingImpl;
import com.selmevan.app.databinding.ShippingMethodBindingImpl;
import com.selmevan.app.databinding.ShippingTagBinding;
import com.selmevan.app.databinding.ShopInfoBindingImpl;
import com.selmevan.app.databinding.ShoppingCartBinding;
import com.selmevan.app.databinding.ShoppingCartEmptyNextProductBindingImpl;
import com.selmevan.app.databinding.SimpleContainerBinding;
import com.selmevan.app.databinding.SingleLayoutBinding;
import com.selmevan.app.databinding.SingleLinearBindingImpl;
import com.selmevan.app.databinding.SingleLinearLayoutBinding;
import com.selmevan.app.databinding.SlideUpTagSelectionBinding;
import com.selmevan.app.databinding.SubCategoryItemBinding;
import com.selmevan.app.databinding.PromotionOfferFilterTypeBindingImpl;
import com.selmevan.app.databinding.TabLayoutDialogBinding;
import com.selmevan.app.databinding.TagItemBinding;
import com.selmevan.app.databinding.CombineShippingMethodBindingImpl;
import com.selmevan.app.databinding.PlaceholderItemProductBindingImpl;
import com.selmevan.app.databinding.CategoryBannerBindingImpl;
import com.selmevan.app.databinding.ThemedProductListBinding;
import com.selmevan.app.databinding.ThemedTextBinding;
import com.selmevan.app.databinding.ThirdOnBoardingImageBindingImpl;
import com.selmevan.app.databinding.ItemTimeslotBindingImpl;
import com.selmevan.app.databinding.TimeslotGroupBindingImpl;
import com.selmevan.app.databinding.TimeSlotItemBinding;
import com.selmevan.app.databinding.LiveDealBindingImpl;
import com.selmevan.app.databinding.TitleBindingImpl;
import com.selmevan.app.databinding.TitleListBinding;
import com.selmevan.app.databinding.TitleSubtitleBinding;
import com.selmevan.app.databinding.TitleSubtitleButtonBinding;
import com.selmevan.app.databinding.PlaceholderRecommendedProductBindingImpl;
import com.selmevan.app.databinding.TrafficControlBinding;
import com.selmevan.app.databinding.UnderlinedPromotionBinding;
import com.selmevan.app.databinding.ItemAddressSelectionBindingImpl;
import com.selmevan.app.databinding.VerticalBannerFooterBindingImpl;
import com.selmevan.app.databinding.ItemShoppingCartRedemptionViewAllBindingImpl;
import com.selmevan.app.databinding.ProductInfoBinding2Impl;
import com.selmevan.app.databinding.RebateItemBindingImpl;
import com.selmevan.app.databinding.IconMessageBindingImpl;
import com.selmevan.app.databinding.ViewMembershipBindingImpl;
import com.selmevan.app.databinding.ViewMoreCardBinding;
import com.selmevan.app.databinding.ViewMyAccountButtonBindingImpl;
import com.selmevan.app.databinding.ViewMyAccountNotificationBadgeBindingImpl;
import com.selmevan.app.databinding.OfflineOctopusBinding2Impl;
import com.selmevan.app.databinding.OrderCombineBindingImpl;
import com.selmevan.app.databinding.OrderRebateItemBindingImpl;
import com.selmevan.app.databinding.ViewPaymentInfoMethodBindingImpl;
import com.selmevan.app.databinding.PaymentInfoVendorDetailBindingImpl;
import com.selmevan.app.databinding.ViewPerUnitPriceBindingImpl;
import com.selmevan.app.databinding.ViewPromotionLabelBindingImpl;
import com.selmevan.app.databinding.ViewPurposeBindingImpl;
import com.selmevan.app.databinding.ViewPurposeCategoryBindingImpl;
import com.selmevan.app.databinding.ViewSearchResultBindingImpl;
import com.selmevan.app.databinding.RecyclerViewBindingImpl;
import com.selmevan.app.databinding.ViewSelectedSpuBindingImpl;
import com.selmevan.app.databinding.ViewServerErrorDialogBindingImpl;
import com.selmevan.app.databinding.ViewShippingMethodDialogBindingImpl;
import com.selmevan.app.databinding.ViewShippingTypeBinding;
import com.selmevan.app.databinding.ViewShoppingCartDeliveryMethodMessageBindingImpl;
import com.selmevan.app.databinding.ViewTutorialTargetBindingImpl;
import com.selmevan.app.databinding.ViewUpdateExistingAddressDialogBindingImpl;
import com.selmevan.app.databinding.ViewVendorInfoDetailBindingImpl;
import com.selmevan.app.databinding.ViewWebViewLoadingBindingImpl;
import com.selmevan.app.databinding.AbstractCustomDialogBindingImpl;
import com.selmevan.app.databinding.ViewZmileLabelBindingImpl;
import com.selmevan.app.databinding.ItemShoppingCartViralSubscriptionContainerBindingImpl;
import com.selmevan.app.databinding.ViewCheckoutProductOverloadItemBindingImpl;
import com.selmevan.app.databinding.WarningIconBinding;
import com.selmevan.app.databinding.WebLogoBinding;
import com.selmevan.app.databinding.WebViewBinding2;
import com.selmevan.app.databinding.WebViewBinding;
import com.selmevan.app.databinding.WebsiteNotificationBindingImpl;
import com.selmevan.app.databinding.WidgetBinding2;
import com.selmevan.app.databinding.WidgetBinding5Impl;
import com.selmevan.app.databinding.WidgetBindingImpl;
import com.selmevan.app.databinding.ZDollarRecordListBinding;
import com.selmevan.app.databinding.ZdollarBinding;
import com.selmevan.app.databinding.ZdollarRecordBindingImpl;
import com.selmevan.app.databinding.ZmileClubBindingImpl;
import com.selmevan.app.databinding.ItemZmileRecordBindingImpl;
import com.selmevan.app.databinding.ZmileRedeemBinding;
import com.selmevan.app.databinding.CardViewBinding2Impl;
import com.selmevan.app.databinding.WidgetItemBindingImpl;
import com.selmevan.app.databinding.HeroIconBindingImpl;
import com.selmevan.app.databinding.ItemHighlightCategoryFooterBindingImpl;
import com.selmevan.app.databinding.HighlightCategoryHeaderBindingImpl;
import com.selmevan.app.databinding.ItemHighlightCategoryProductBindingImpl;
import com.selmevan.app.databinding.LinearContainerBinding3Impl;
import com.selmevan.app.databinding.ProductCardBindingImpl;
import com.selmevan.app.databinding.ItemHomePurposeCategoryBindingImpl;
import com.selmevan.app.databinding.ProductCardBinding2Impl;
import com.selmevan.app.databinding.ItemHomeThematicBindingImpl;
import com.selmevan.app.databinding.ItemHotLockerPickUpAddressBindingImpl;
import com.selmevan.app.databinding.LiveWidgetHeaderBindingImpl;
import com.selmevan.app.databinding.ItemLoadMoreBindingImpl;
import com.selmevan.app.databinding.LoadMoreButtonBindingImpl;
import com.selmevan.app.databinding.ItemLockerPickUpAddressBindingImpl;
import com.selmevan.app.databinding.ImageCaptionBindingImpl;
import com.selmevan.app.databinding.ProductInfoBindingImpl;
import com.selmevan.app.databinding.RoundedCornerTileBindingImpl;
import com.selmevan.app.databinding.ItemMiniThematicFooterBindingImpl;
import com.selmevan.app.databinding.MiniThematicHeaderBindingImpl;
import com.selmevan.app.databinding.ItemMiniThematicProductBindingImpl;
import com.selmevan.app.databinding.RecyclerLayoutBinding2Impl;
import com.selmevan.app.databinding.ItemMyRedeemProductBindingImpl;
import com.selmevan.app.databinding.OneDayDealProductItemBindingImpl;
import com.selmevan.app.databinding.ItemOrderLoadMoreBindingImpl;
/**
 * Maps each layout resource id that this mapper knows about to a small internal index. Indexes run
 * from 1 to 418 with no gaps. They follow the alphabetical order of the layout names (418, added
 * last, excepted), so the same
 * name always gets the same index. The table is filled once, when the class is initialized, and is
 * only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 418 equals the number of put calls in the static block, so filling the
   * table never makes the array grow. Adding a layout means raising this figure along with the
   * entry count. The field is final, but the array inside it can still change; within this class
   * only the static block writes to it. SparseIntArray is not synchronized. Sharing it across
   * threads holds up only because every write finishes inside class initialization, which the JVM
   * completes before any other thread can use the class.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(418);

  static {
    // Keys are R.layout resource ids and values are dense indexes, so this table runs the opposite
    // way to the case labels: getDataBinder reads the value stored here and switches on it.
    // activity_about_us gets 1, and (1 - 1) / 50 = 0 sends it to case 1 of createBinding. Renaming
    // a layout means editing three separately spelled places: the R.layout reference here, the tag
    // literal and message in its helper case, and the key in LayoutIdLookup. Only a stale R.layout
    // reference stops the build; stale strings compile without complaint.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list_selection, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beginners_guide, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bug_report, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_delivery_time_slot, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_success, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cny_splash_screen, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combine_order_shipping, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_content, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deep_links, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_address, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_time_slot, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_account_info, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_notification, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_highlight_category, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_highlight_category_search, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_streaming, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locker_address_list, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locker_main, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locker_region_district, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_promotion, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_redeem_coupon_content, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_redeem_reward, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_context, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_rating, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_success, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_record, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popup_dialog, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_sales_shipping, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_rating, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_rating_review, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_review, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_offer, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_product, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_reward, 49);
    // activity_register, index 50, is the last entry of block 0, because (50 - 1) / 50 = 0, so
    // createBinding owns it as its last case. An alphabetical insertion anywhere above this line
    // would push it to 51, which lands in block 1. There, case 51 tests for the
    // activity_reset_password tag, so a view inflated from activity_register would fail that test
    // and throw IllegalArgumentException until its case was moved into the other helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 50);
    // activity_reset_password opens block 1: (51 - 1) / 50 = 1, so getDataBinder hands it to
    // getDataBinderInRange51To100. When an entry crosses a block boundary, its whole case has to
    // move from one helper to the other; changing the number here is not enough.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_address_by_map, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_address_by_name, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_filtering, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address_district, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_default_payment_method, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_payment_method, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_saved_coupon, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_pick_up, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_pick_up_address_list, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_pick_up_region_district, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_guide, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_sign_on_on_boarding, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slide_up_tag_selection_view, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_verification, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vertical_banner, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_pay_result, 72);
    // activity_wish_list at 73 is the last activity_ entry, so indexes 1 to 73 cover that prefix,
    // and the cell_, container_ and dialog_ entries follow at 74 to 78. The indexes come from the
    // sorted names, not from any grouping by screen type, so one helper can serve several
    // prefixes. getDataBinderInRange51To100 serves activity_, cell_, container_, dialog_ and
    // fragment_ layouts alike.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_promotion_label, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_sub_cat_footer, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_product_image, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_push_noti_permission, 78);
    // fragment_combine_order at 79 starts the fragment_ run, which ends at fragment_zmile_record,
    // 111. That run crosses the 100/101 boundary. Its first 22 layouts, 79 to 100, are therefore
    // served by getDataBinderInRange51To100, and the remaining 11, 101 to 111, by
    // createLayoutBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combine_order, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_order_list, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deliver_method_bottom_sheet_dialog, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deliver_method_home_delivery, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deliver_method_locker_delivery, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_home, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_on_oboarding_image, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password_email_sent, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password_main, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fourth_on_boarding_image, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_highlight_category, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_unused_redeem, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail_information, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail_products, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_record, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_processing_order_list, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rated_product_list, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view, 99);
    // fragment_search_result, index 100, stays in block 1 because (100 - 1) / 50 = 1, and it is
    // the last case of getDataBinderInRange51To100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, 100);
    // fragment_second_on_boarding_image, 101, opens block 2: (101 - 1) / 50 = 2, and
    // createLayoutBinding serves it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_on_boarding_image, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_payment_method_bottom_sheet, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_pick_up, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shelf_life_guarantee_bottom_sheet, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_category, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_on_boarding_image, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unrated_product_list, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_info, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zdollar_record, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zmile_club, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zmile_record, 111);
    // item_add_all_to_cart at 112 starts the item_ run, the longest, which goes on to
    // item_zmile_redeem_reward at 309. It fills all or part of five blocks: 112 to 150 in block 2,
    // 151 to 200 in block 3, 201 to 250 in block 4, 251 to 300 in block 5 and 301 to 309 in block
    // 6. Five of the nine helpers therefore build item_ bindings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_all_to_cart, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_selection, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_suggestion, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_suggestion_footer, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_suggestion_header, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_suggestion_list_container, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_beginners_guide, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_banner, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_banner_container, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_brand, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_list, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_other_sub_category, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_promotion_banner, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_purpose, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_delivery_time_slot, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_delivery_time_slot_customer_note, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_delivery_time_slot_order_information, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_delivery_request, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_delivery_time_slot, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_locker_address, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_product_reject_item, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_success_banner, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_success_header, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_success_order_detail, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_success_vendor, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combine_order_address, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combine_order_status, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combine_shipping_header, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combine_shipping_order, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combine_shipping_order_info, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combine_shipping_order_list, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_image, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_details, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default_payment_method, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_address, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_select_address, 149);
    // item_discover_brand_product, 150, is the last index createLayoutBinding handles: (150 - 1) /
    // 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_brand_product, 150);
    // item_discover_product, 151, falls to block 3 and createBindingForTag. Adjacent names on
    // either side of a boundary are built by different helpers, so when tracing a layout, work out
    // its block from the index rather than from its neighbours.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_product, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_district, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_view, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filtering_tag, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flash_sale, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flash_sale_more, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flash_sale_small, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_four_cell_images, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_beauty_footer, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_beauty_header, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hero_icon, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highlight_category_footer, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highlight_category_header, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highlight_category_list, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highlight_category_product, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highlight_category_sub_banner_view, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_highlight_category_top_banner, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_article, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_article_tag, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_membership_offer, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_purpose, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_purpose_category, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_shop_in_shop, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_thematic, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_brand, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_locker_pick_up_address, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invalid_shipping_for_promo_code, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_widget_header, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more_button, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_locker_pick_up_address, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_day_promotion_banner, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_exclusive, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_children, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_purpose_category, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_tag, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_thematic_footer, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_thematic_header, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_thematic_product, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_thematic_widget, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_address_area, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_address_district, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_redeem_product, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_unused_redeem, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one_day_deal_product, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_product, 199);
    // item_order_load_more, 200, ends block 3, since (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_load_more, 200);
    // item_order_record, 201, begins block 4, since (201 - 1) / 50 = 4, so createBindingByTag
    // builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_record, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_info_card_bottom_collect, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_info_card_bottom_container, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_info_card_delivery_method_item, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_info_card_rebate_bottom, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_info_card_title_price, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method_bottom, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_record, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_presale_product, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_presales_product_header, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_printed_receipt, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_created_rating_image, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_image, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_promotion, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_zoom_image, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_image, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_placeholder, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_rating, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_rating_image, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_review_header, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_offer_banner, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_offer_filter_type, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_offer_header, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_offer_product, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion_widget, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purpose_category, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redeem_product, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redeem_reward_list, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redemption, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redemption_remaining_quota, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_image, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_header, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_payment_method_header, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_locker_pick_up_address, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_self_pick_up_address, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_pick_up_address, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipping_type, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_in_shop, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_coupon, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_coupon_redeem, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_delivery_methods_progress_bar, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_disclaimer, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_empty, 249);
    // item_shopping_cart_empty_next_product, 250, is the last index of block 4: (250 - 1) / 50 =
    // 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_empty_next_product, 250);
    // item_shopping_cart_empty_redemption, 251, moves to block 5 and createBinding2. The
    // item_shopping_cart_ layouts therefore straddle two helpers: 245 to 250 in one and 251 to 263
    // in the next.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_empty_redemption, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_order_info, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_payment_method, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_pre_sales_tutorial, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_product, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_product_divider, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_progress_bar, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_rebate, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_redemption_list, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_redemption_product, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_redemption_view_all, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_viral_subscription, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_viral_subscription_container, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category_container, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_menu_footer, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_menu_header, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_submenu_bordered_text, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest_group, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_super_monday, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thematic_cat_banner, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thematic_category_promotion_banner, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thematic_product_place_holder, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeslot, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeslot_group, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_saved_price, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unused_coupon_empty, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_contact, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_info_view_tab, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_banner, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_banner_footer, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_article, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_beauty_home, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_beginners_guide, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_discover_brand, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_discover_product, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_dynamic_display_selection, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_flash_sale, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_health_and_beauty, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_hero_icon, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_home_banner, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_hot_sale_product, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_live, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_one_day_deal, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_product, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_promotion_offer, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_purpose, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_search_bar, 299);
    // item_widget_search_child, 300, closes block 5: (300 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_search_child, 300);
    // item_widget_search_history, 301, opens block 6, so createBinding3 builds it even though the
    // item_widget_ layouts before it are in createBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_search_history, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_shop_in_shop, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_super_monday, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_thematic, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_zmile_club_membership, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_product, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zdollar_record, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zmile_record, 308);
    // item_zmile_redeem_reward at 309 is the last item_ entry; placeholder_ entries take 310 to
    // 314.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zmile_redeem_reward, 309);
    // placeholder_item_feature_view opens the five placeholder_ entries, 310 to 314. All five sit
    // inside block 6, so createBinding3 serves them along with the first view_ layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_item_feature_view, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_item_product, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_item_promotion_widget, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_recommended_product, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_zmile_club_label_view, 314);
    // Indexes 315 to 418 cover the view_ layouts, the last group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address_suggestion_placeholder, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_authorised_product, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_batch_control_dialog, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_menu_badge, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_menu_my_account_badge, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bug_report_review_content_question, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bundle_tag, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cancel_order_dialog, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_change_delivert_time_slot_order_info_img_row, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_delivery_methods, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_home_delivery_address, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_home_delivery_address_item, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_product_overload_item, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_success_rebate_item, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_combine_shipping_method, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_slide_up_tag_selection, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_edit_text, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_method_info, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_method_tag, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dim_layout, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_disable_product_rating_dialog, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dropshipping_shop_detail_bottom_sheet, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_flash_sale_timer, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_flash_sale_widget, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating_banner, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_force_update_dialog, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_homepage_announcement_bar, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_message, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_incorrect_payment_dialog, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_icon_message, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_locker_unsupported, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_maintenance_dialog, 349);
    // view_member_benefits_icon, 350, ends block 6, since (350 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_benefits_icon, 350);
    // view_membership, 351, opens block 7 and createMembershipToShoppingCartBinder, whose name
    // takes its first and last layouts, view_membership and
    // view_shopping_cart_delivery_method_message.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_membership, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_over_scroll, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_sub_menu_header, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_account_button, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_account_notification_badge, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_network_connection_error, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_network_connection_error_dialog, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_not_found, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offline_octopus, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_combine, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_download_receipt, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_info, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_order_summary, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_rebate_item, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_info_card_coupon, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_info_delivery_method, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_info_payment_method, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_info_product_card_item, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_info_vendor_detail, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_method_selection, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_method_selection_bottom, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_per_unit_price, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pop_up_item, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popup, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_preview_info, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_printed_receipt, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_label, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_price_per_piece, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_rating_add_image_button, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_promotion_label, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_purpose, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_purpose_category, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rating_dialog, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rebate_point_item, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_redeem_reward_list_header, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_redemption_bubble, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_remove_search_record_dialog, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_require_login_dialog, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_round_corner_button, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_address_error_dialog, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_filtering_container, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_result, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_promotion_coupon_dialog, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selected_self_pick_up_address, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selected_spu, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_server_error_dialog, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shipping_method_dialog, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shipping_method_selection, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shipping_method_tab, 399);
    // view_shopping_cart_delivery_method_message, 400, is the last index of block 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopping_cart_delivery_method_message, 400);
    // view_sub_category_footer, 401, opens block 8: (401 - 1) / 50 = 8, so
    // createSubCategoryToZmileLabelBinder serves it and everything after it in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sub_category_footer, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_time_slot, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_traffic_control_dialog, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tutorial_target, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_typhoon_notification_dialog, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_update_existing_address_dialog, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vendor_info_detail, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vendor_info_threshold, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_volume_label, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_web_view_loading, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_website_notification_dialog, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_widget, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_widget_hot_sale, 413);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zdollar_label, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zmile_club_dialog, 415);
    // view_zmile_club_label at 416 is still in block 8, like every index from 401 up. A new
    // alphabetical entry placed before this point would shift this one to 417 and would require
    // renumbering cases 416 and 417 in the last helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zmile_club_label, 416);
    // The last entry in alphabetical order. view_vendor_info_merchant was appended after it as 418,
    // so that no index shifts. A layout inserted earlier in alphabetical order would shift every
    // later index up by one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zmile_label, 417);
    // (418 - 1) / 50 = 8, so the appended entry still lands in
    // createSubCategoryToZmileLabelBinder, which has a case 418. Further appended entries could
    // keep using that helper up to index 450. Index 451 gives block 9, and getDataBinder's switch
    // has no case for that, so a tenth helper and a case 9 would both be needed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vendor_info_merchant, 418);
  }

  /**
   * Builds the binding for dense indexes 1 to 50, the block getDataBinder selects when (index - 1)
   * / 50 is 0. internalId is that dense index from INTERNAL_LAYOUT_ID_LOOKUP, never an R.layout
   * value. tag is the root view's tag, which the caller has already checked is non-null.
   * bindingComponent is passed unchanged to the chosen binding's constructor along with the view.
   */
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // No case has a break. Every case ends in return or throw, so control never reaches the next
    // label. A new case written without either would fall into the following case's tag test, fail
    // it, and throw with a message naming the wrong layout.
    switch(internalId) {
      // Case labels are the dense indexes assigned in the static block, not R.layout values. To
      // find the case for a layout, read its index from the INTERNAL_LAYOUT_ID_LOOKUP static
      // block, then look in the helper whose block that index falls in.
      case  1:
        // The literal comes first in equals, so the comparison runs on a known String. A tag of
        // any other type, or a String that differs in any character, the _0 suffix included,
        // compares false and reaches the throw below.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new KnowSelmevanInfoBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      // activity_address_list gets AddAddressBinding2. Binding class names here do not follow
      // layout names, so this switch is the only place recording which class serves which layout.
      // When tracing a screen, search by the layout name in the tag literal rather than by class
      // name.
      case  2:
        if ("layout/activity_address_list_0".equals(tag)) {
          return new AddAddressBinding2(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      // activity_address_list_selection yields AddressBookBinding, while item_address_selection at
      // 114 yields ItemAddressSelectionBindingImpl in createLayoutBinding. The two layouts share a
      // stem but are built by different helpers into unrelated classes.
      case  3:
        if ("layout/activity_address_list_selection_0".equals(tag)) {
          return new AddressBookBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_address_list_selection is invalid. Received: " + tag);
      case  4:
        if ("layout/activity_beginners_guide_0".equals(tag)) {
          return new GuideBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_beginners_guide is invalid. Received: " + tag);
      case  5:
        if ("layout/activity_bug_report_0".equals(tag)) {
          return new BugReportBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_bug_report is invalid. Received: " + tag);
      case  6:
        if ("layout/activity_category_0".equals(tag)) {
          return new CategoryPageBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      case  7:
        if ("layout/activity_change_delivery_time_slot_0".equals(tag)) {
          return new BottomButtonLayoutBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_change_delivery_time_slot is invalid. Received: " + tag);
      case  8:
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ResetPasswordBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      case  9:
        if ("layout/activity_checkout_success_0".equals(tag)) {
          return new OrderSuccessBinding2(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_checkout_success is invalid. Received: " + tag);
      // activity_cny_splash_screen yields RelativeLayoutBindingImpl. Classes with and without the
      // Impl suffix are chosen the same way: the switch treats them alike, and each constructor
      // receives the same two arguments.
      case  10:
        if ("layout/activity_cny_splash_screen_0".equals(tag)) {
          return new RelativeLayoutBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_cny_splash_screen is invalid. Received: " + tag);
      case  11:
        if ("layout/activity_combine_order_shipping_0".equals(tag)) {
          return new CheckoutBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_combine_order_shipping is invalid. Received: " + tag);
      case  12:
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ContactUsBinding3(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      case  13:
        if ("layout/activity_coupon_content_0".equals(tag)) {
          return new CouponDetailBinding2(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_coupon_content is invalid. Received: " + tag);
      case  14:
        if ("layout/activity_deep_links_0".equals(tag)) {
          return new NetworkErrorLoadingBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_deep_links is invalid. Received: " + tag);
      case  15:
        if ("layout/activity_delivery_address_0".equals(tag)) {
          return new EditAddressBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_delivery_address is invalid. Received: " + tag);
      case  16:
        if ("layout/activity_delivery_time_slot_0".equals(tag)) {
          return new CheckoutReceiptBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_delivery_time_slot is invalid. Received: " + tag);
      case  17:
        if ("layout/activity_edit_account_info_0".equals(tag)) {
          return new EditAccountInfoBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_edit_account_info is invalid. Received: " + tag);
      case  18:
        if ("layout/activity_email_notification_0".equals(tag)) {
          return new EmailLoginBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_email_notification is invalid. Received: " + tag);
      case  19:
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ForgetPasswordBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      // Trace for activity_highlight_category: the static block gives it index 20, and (20 - 1) /
      // 50 = 0 selects this method. The tag must be exactly
      // "layout/activity_highlight_category_0", and the result is a CartFragmentBinding. Any other
      // tag throws here, even one belonging to a different known layout, because each case accepts
      // only its own string.
      case  20:
        if ("layout/activity_highlight_category_0".equals(tag)) {
          return new CartFragmentBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_highlight_category is invalid. Received: " + tag);
      case  21:
        if ("layout/activity_highlight_category_search_0".equals(tag)) {
          return new SearchToolbarBinding2(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_highlight_category_search is invalid. Received: " + tag);
      case  22:
        if ("layout/activity_live_streaming_0".equals(tag)) {
          return new LoadingContainerBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_live_streaming is invalid. Received: " + tag);
      // activity_locker_address_list yields LockerListBinding. activity_self_pick_up_address_list,
      // at 61, yields LockerPickUpBinding from getDataBinderInRange51To100. The class names do not
      // line up with the layout names, so each pairing has to be read from its own case.
      case  23:
        if ("layout/activity_locker_address_list_0".equals(tag)) {
          return new LockerListBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_locker_address_list is invalid. Received: " + tag);
      case  24:
        if ("layout/activity_locker_main_0".equals(tag)) {
          return new CheckoutFormBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_locker_main is invalid. Received: " + tag);
      case  25:
        if ("layout/activity_locker_region_district_0".equals(tag)) {
          return new LockerRegionDistrictBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_locker_region_district is invalid. Received: " + tag);
      // activity_login returns LoginFormBinding3. fragment_forget_password_main at 87 returns
      // LoginFormBinding, and activity_on_boarding at 34 returns LoginBinding. These are three
      // distinct imported classes, and editing one changes none of the others.
      case  26:
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginFormBinding3(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      case  27:
        if ("layout/activity_login_register_0".equals(tag)) {
          return new OnBoardingLoginBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
      case  28:
        if ("layout/activity_main_0".equals(tag)) {
          return new MainNavigationBinding2(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case  29:
        if ("layout/activity_member_promotion_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_member_promotion is invalid. Received: " + tag);
      case  30:
        if ("layout/activity_my_redeem_coupon_content_0".equals(tag)) {
          return new CouponDetailBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_my_redeem_coupon_content is invalid. Received: " + tag);
      case  31:
        if ("layout/activity_my_redeem_reward_0".equals(tag)) {
          return new RedeemTabsBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_my_redeem_reward is invalid. Received: " + tag);
      case  32:
        if ("layout/activity_notification_0".equals(tag)) {
          return new NetworkErrorListBinding2(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      case  33:
        if ("layout/activity_notification_context_0".equals(tag)) {
          return new NotificationDescriptionBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_notification_context is invalid. Received: " + tag);
      case  34:
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new LoginBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      case  35:
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new OrderDetailBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      case  36:
        if ("layout/activity_order_list_0".equals(tag)) {
          return new OrderListBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      case  37:
        if ("layout/activity_order_rating_0".equals(tag)) {
          return new RatingFormBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_order_rating is invalid. Received: " + tag);
      // activity_point_record at 39 gives RecordFrameBinding. fragment_point_record at 96 gives
      // PointRecordListBinding from getDataBinderInRange51To100, and item_point_record at 209
      // gives PointHistoryItemBinding from createBindingByTag. Layouts with a shared stem can be
      // spread over three helpers.
      case  39:
        if ("layout/activity_point_record_0".equals(tag)) {
          return new RecordFrameBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_point_record is invalid. Received: " + tag);
      case  40:
        if ("layout/activity_popup_dialog_0".equals(tag)) {
          return new ButtonsLayoutBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_popup_dialog is invalid. Received: " + tag);
      case  41:
        if ("layout/activity_pre_sales_shipping_0".equals(tag)) {
          return new ReceiptBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_pre_sales_shipping is invalid. Received: " + tag);
      // activity_product_detail at 42 maps to ActivityProductDetailBindingImpl. The round trip:
      // getLayoutId("layout/activity_product_detail_0") returns R.layout.activity_product_detail,
      // and INTERNAL_LAYOUT_ID_LOOKUP turns that into 42. The same string must then be on the view
      // for this case to return rather than throw.
      case  42:
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      case  43:
        if ("layout/activity_product_rating_0".equals(tag)) {
          return new ProductRatingBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_product_rating is invalid. Received: " + tag);
      case  44:
        if ("layout/activity_product_rating_review_0".equals(tag)) {
          return new ProductRatingBinding2(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_product_rating_review is invalid. Received: " + tag);
      case  45:
        if ("layout/activity_product_review_0".equals(tag)) {
          return new ReviewListBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_product_review is invalid. Received: " + tag);
      case  46:
        if ("layout/activity_promotion_0".equals(tag)) {
          return new PromotionDetailBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
      case  47:
        if ("layout/activity_promotion_offer_0".equals(tag)) {
          return new ProductDetailBinding4(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_promotion_offer is invalid. Received: " + tag);
      case  48:
        if ("layout/activity_redeem_product_0".equals(tag)) {
          return new CouponRedeemBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_redeem_product is invalid. Received: " + tag);
      case  49:
        if ("layout/activity_redeem_reward_0".equals(tag)) {
          return new ZmileRedeemBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_redeem_reward is invalid. Received: " + tag);
      // activity_register is the highest index this method serves. Any index without a case label
      // leaves the switch and reaches the return null below. The same happens for any index
      // outside 1 to 50, should this method ever be called with one.
      case  50:
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
    }
    // Reached only when no case matched. getDataBinder returns this null unchanged, so its caller
    // gets the same result as for a layout missing from INTERNAL_LAYOUT_ID_LOOKUP and cannot tell
    // the two apart.
    return null;
  }

  // Creates the binding for localized layout ids 51 to 100 after checking the view's tag.
  private final ViewDataBinding getDataBinderInRange51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId is the dense index, 51 to 100 here. Unlike createBinding, each case sits
    // in its own braces and the switch ends in an explicit default. Behavior is the same: each
    // case still ends in return or throw, and an unmatched index still yields null.
    switch(localizedLayoutId) {
      // activity_reset_password yields ForgetPasswordBinding2, while activity_forget_password at
      // 19 yields ForgetPasswordBinding from createBinding. Similar class names in different
      // helpers name separate classes.
      case 51: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ForgetPasswordBinding2(component, view);
        }
        // IllegalArgumentException is unchecked, and getDataBinder does not catch it, so a
        // mismatched tag reaches whoever asked for the binding. The concatenation calls the tag's
        // toString, and getDataBinder has already thrown for a null tag, so the message always
        // shows an actual value.
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      // activity_search yields SearchToolbarBinding, and activity_highlight_category_search at 21
      // yields SearchToolbarBinding2 in createBinding. The number suffix says nothing about the
      // index or helper.
      case 52: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_search_address_by_map_0".equals(tag)) {
          return new AddressMapInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_address_by_map is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_search_address_by_name_0".equals(tag)) {
          return new AddressSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_address_by_name is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_search_filtering_0".equals(tag)) {
          return new FragmentSearchFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_filtering is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_select_address_district_0".equals(tag)) {
          return new AddressDistrictBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address_district is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_select_default_payment_method_0".equals(tag)) {
          return new PaymentMethodBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_default_payment_method is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_select_payment_method_0".equals(tag)) {
          return new OfflineOctopusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_payment_method is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_selected_saved_coupon_0".equals(tag)) {
          return new PageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selected_saved_coupon is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_self_pick_up_0".equals(tag)) {
          return new SelfPickUpCheckoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_pick_up is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_self_pick_up_address_list_0".equals(tag)) {
          return new LockerPickUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_pick_up_address_list is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_self_pick_up_region_district_0".equals(tag)) {
          return new ErrorListToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_pick_up_region_district is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // activity_shopping_cart is 64, and (64 - 1) / 50 = 1, so it is built here as
      // ShoppingCartBinding. The item_shopping_cart_ layouts sit at 245 to 263 and are spread over
      // createBindingByTag and createBinding2, so the cart screen and those item layouts come from
      // three different helpers.
      case 64: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ShoppingCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_shopping_guide_0".equals(tag)) {
          return new DeliveryGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_guide is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_single_sign_on_on_boarding_0".equals(tag)) {
          return new OnBoardingTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_sign_on_on_boarding is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_slide_up_tag_selection_view_0".equals(tag)) {
          return new ContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slide_up_tag_selection_view is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_sms_verification_0".equals(tag)) {
          return new FragmentSmsVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_verification is invalid. Received: " + tag);
      }
      // activity_splash_screen yields WebLogoBinding, and activity_cny_splash_screen at 10 yields
      // RelativeLayoutBindingImpl in createBinding. The two splash layouts share no binding class
      // and no helper.
      case 69: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new WebLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_vertical_banner_0".equals(tag)) {
          return new CollapsingToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vertical_banner is invalid. Received: " + tag);
      }
      // activity_web_view yields WebViewBinding2, while activity_member_promotion at 29 yields
      // WebViewBinding in createBinding.
      case 71: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_wechat_pay_result_0".equals(tag)) {
          return new SingleLinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_pay_result is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_wish_list_0".equals(tag)) {
          return new PickUpTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/cell_promotion_label_0".equals(tag)) {
          return new PromotionLabelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_promotion_label is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/container_sub_cat_footer_0".equals(tag)) {
          return new SubCatFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_sub_cat_footer is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_fragment_product_image_0".equals(tag)) {
          return new ProductImageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_product_image is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/dialog_reminder_0".equals(tag)) {
          return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reminder is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_request_push_noti_permission_0".equals(tag)) {
          return new PermissionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_push_noti_permission is invalid. Received: " + tag);
      }
      // fragment_combine_order returns CheckoutDeliveryBinding and
      // fragment_deliver_method_home_delivery at 82 returns CheckoutDeliveryBinding2. Both are in
      // this helper but are separate classes, and fragment_deliver_method_locker_delivery at 83
      // returns a third, CheckoutLockerBinding.
      case 79: {
        if ("layout/fragment_combine_order_0".equals(tag)) {
          return new CheckoutDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combine_order is invalid. Received: " + tag);
      }
      // fragment_complete_order_list returns ProductListBindingImpl.
      // fragment_order_detail_products at 95 returns ProductListBinding4, and
      // fragment_search_result at 100 returns ProductListBinding5. All three are in this helper
      // and are distinct classes despite the shared stem.
      case 80: {
        if ("layout/fragment_complete_order_list_0".equals(tag)) {
          return new ProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_order_list is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_deliver_method_bottom_sheet_dialog_0".equals(tag)) {
          return new ViewShippingTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deliver_method_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_deliver_method_home_delivery_0".equals(tag)) {
          return new CheckoutDeliveryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deliver_method_home_delivery is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_deliver_method_locker_delivery_0".equals(tag)) {
          return new CheckoutLockerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deliver_method_locker_delivery is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_dynamic_home_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_home is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_first_on_oboarding_image_0".equals(tag)) {
          return new ImageViewPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_on_oboarding_image is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_forget_password_email_sent_0".equals(tag)) {
          return new PasswordResetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password_email_sent is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_forget_password_main_0".equals(tag)) {
          return new LoginFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_password_main is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_fourth_on_boarding_image_0".equals(tag)) {
          return new FourthOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fourth_on_boarding_image is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_highlight_category_0".equals(tag)) {
          return new HomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_highlight_category is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_my_account_0".equals(tag)) {
          return new AccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_my_unused_redeem_0".equals(tag)) {
          return new FragmentMyUnusedRedeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_unused_redeem is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_order_detail_information_0".equals(tag)) {
          return new FragmentOrderDetailInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail_information is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_order_detail_products_0".equals(tag)) {
          return new ProductListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail_products is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_point_record_0".equals(tag)) {
          return new PointRecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_record is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_processing_order_list_0".equals(tag)) {
          return new RecyclerErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_processing_order_list is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_rated_product_list_0".equals(tag)) {
          return new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rated_product_list is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_recycler_view_0".equals(tag)) {
          return new RecyclerListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      // Highest index in this block; from 101 the dispatch moves to createLayoutBinding.
      case 100: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new ProductListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      // An explicit default returning null, with the same effect as falling out of the switch in
      // the helpers that have no default.
      default:
        return null;
    }
  }

  // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // internalId is the dense index, 101 to 150 here. Within this block, indexes 101 to 111 are
    // fragment_ layouts and 112 to 150 are item_ layouts, so one switch spans the end of one
    // prefix and the start of the next.
    switch(internalId) {
      // fragment_second_on_boarding_image pairs with SecondOnBoardingBindingImpl, and
      // fragment_third_on_boarding_image at 106 with ThirdOnBoardingImageBindingImpl.
      // fragment_first_on_oboarding_image at 85 and fragment_fourth_on_boarding_image at 88 are in
      // getDataBinderInRange51To100. The four image fragments are split across two helpers only by
      // their alphabetical positions.
      case  101: {
        if ("layout/fragment_second_on_boarding_image_0".equals(tag)) {
          return new SecondOnBoardingBindingImpl(bindingComponent, view);
        }
        // The message gives the layout name without the "layout/" prefix and "_0" suffix, while
        // the test above uses the full tag. Renaming a layout means editing both strings in its
        // case, or the message will name a layout that no longer exists.
        throw new IllegalArgumentException("The tag for fragment_second_on_boarding_image is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_select_payment_method_bottom_sheet_0".equals(tag)) {
          return new PaymentSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_payment_method_bottom_sheet is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_self_pick_up_0".equals(tag)) {
          return new SelfPickUpAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_pick_up is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_shelf_life_guarantee_bottom_sheet_0".equals(tag)) {
          return new TabLayoutDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shelf_life_guarantee_bottom_sheet is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_sub_category_0".equals(tag)) {
          return new CategoryProductsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_category is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_third_on_boarding_image_0".equals(tag)) {
          return new ThirdOnBoardingImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_on_boarding_image is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_unrated_product_list_0".equals(tag)) {
          return new CategoryListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unrated_product_list is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_vendor_info_0".equals(tag)) {
          return new FragmentVendorInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vendor_info is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_zdollar_record_0".equals(tag)) {
          return new ZDollarRecordListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zdollar_record is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_zmile_club_0".equals(tag)) {
          return new ZmileClubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zmile_club is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_zmile_record_0".equals(tag)) {
          return new NetworkErrorLayoutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zmile_record is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_add_all_to_cart_0".equals(tag)) {
          return new AddAllToCartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_all_to_cart is invalid. Received: " + tag);
      }
      // item_address returns AddressItemBinding5. item_delivery_address at 148 returns
      // AddressItemBinding3, and view_checkout_home_delivery_address_item at 327 returns
      // AddressItemBindingImpl. The number suffixes do not follow index order, so they cannot be
      // used to locate a case.
      case  113: {
        if ("layout/item_address_0".equals(tag)) {
          return new AddressItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_address_selection_0".equals(tag)) {
          return new ItemAddressSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address_selection is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_address_suggestion_0".equals(tag)) {
          return new ItemAddressSuggestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address_suggestion is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_address_suggestion_footer_0".equals(tag)) {
          return new AddressSuggestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address_suggestion_footer is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_address_suggestion_header_0".equals(tag)) {
          return new EmptyAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address_suggestion_header is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_address_suggestion_list_container_0".equals(tag)) {
          return new ItemSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address_suggestion_list_container is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_beginners_guide_0".equals(tag)) {
          return new ItemBeginnersGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_beginners_guide is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_category_0".equals(tag)) {
          return new FormattedTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      // item_category_banner yields ImageOnlyBindingImpl. item_vertical_banner at 281 yields
      // ImageOnlyBinding2, and item_widget_beginners_guide at 285 yields ImageOnlyBinding3Impl,
      // both in createBinding2.
      case  121: {
        if ("layout/item_category_banner_0".equals(tag)) {
          return new ImageOnlyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_banner is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_category_banner_container_0".equals(tag)) {
          return new PromotionBannerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_banner_container is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_category_brand_0".equals(tag)) {
          return new CategoryBrandBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_brand is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_category_list_0".equals(tag)) {
          return new WidgetBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_category_other_sub_category_0".equals(tag)) {
          return new SubCategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_other_sub_category is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_category_promotion_banner_0".equals(tag)) {
          return new ProductImageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_promotion_banner is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_category_purpose_0".equals(tag)) {
          return new CategoryPurposeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_purpose is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_change_delivery_time_slot_0".equals(tag)) {
          return new DeliveryTimeSlotItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_change_delivery_time_slot is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_change_delivery_time_slot_customer_note_0".equals(tag)) {
          return new EmptyLayoutBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_change_delivery_time_slot_customer_note is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_change_delivery_time_slot_order_information_0".equals(tag)) {
          return new OrderContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_change_delivery_time_slot_order_information is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_checkout_delivery_request_0".equals(tag)) {
          return new ItemCheckoutDeliveryRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_delivery_request is invalid. Received: " + tag);
      }
      // item_checkout_delivery_time_slot returns DeliveryTimeSlotBindingImpl and
      // item_change_delivery_time_slot at 128 returns DeliveryTimeSlotItemBindingImpl.
      // item_timeslot at 275 and view_time_slot at 402 use ItemTimeslotBindingImpl and
      // TimeSlotItemBinding, in createBinding2 and createSubCategoryToZmileLabelBinder. Four
      // time-slot layouts, four classes, three helpers.
      case  132: {
        if ("layout/item_checkout_delivery_time_slot_0".equals(tag)) {
          return new DeliveryTimeSlotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_delivery_time_slot is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_checkout_locker_address_0".equals(tag)) {
          return new ItemCheckoutLockerAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_locker_address is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_checkout_product_reject_item_0".equals(tag)) {
          return new WarningIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_product_reject_item is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_checkout_success_banner_0".equals(tag)) {
          return new ImageUrlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_success_banner is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_checkout_success_header_0".equals(tag)) {
          return new OrderSuccessRebateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_success_header is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_checkout_success_order_detail_0".equals(tag)) {
          return new ItemCheckoutSuccessOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_success_order_detail is invalid. Received: " + tag);
      }
      // item_checkout_success_vendor returns OrderSuccessBinding, while activity_checkout_success
      // at 9 returns OrderSuccessBinding2 from createBinding.
      case  138: {
        if ("layout/item_checkout_success_vendor_0".equals(tag)) {
          return new OrderSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_success_vendor is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_combine_order_address_0".equals(tag)) {
          return new OrderCombineBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_combine_order_address is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_combine_order_status_0".equals(tag)) {
          return new CombineOrderStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_combine_order_status is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_combine_shipping_header_0".equals(tag)) {
          return new CombineShippingHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_combine_shipping_header is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_combine_shipping_order_0".equals(tag)) {
          return new OrderListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_combine_shipping_order is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_combine_shipping_order_info_0".equals(tag)) {
          return new ShippingAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_combine_shipping_order_info is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_combine_shipping_order_list_0".equals(tag)) {
          return new CombineShippingOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_combine_shipping_order_list is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_coupon_image_0".equals(tag)) {
          return new CouponImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_image is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_customer_details_0".equals(tag)) {
          return new ItemCustomerDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_details is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_default_payment_method_0".equals(tag)) {
          return new PaymentMethodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_default_payment_method is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_delivery_address_0".equals(tag)) {
          return new AddressItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_address is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_delivery_select_address_0".equals(tag)) {
          return new AddressListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_select_address is invalid. Received: " + tag);
      }
      // Last index createLayoutBinding handles; index 151 already belongs to createBindingForTag.
      case  150: {
        if ("layout/item_discover_brand_product_0".equals(tag)) {
          return new PriceTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_brand_product is invalid. Received: " + tag);
      }
    }
    // Reached for an index with no case; getDataBinder passes this null straight back to its
    // caller.
    return null;
  }

  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  private final ViewDataBinding createBindingForTag(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // internalId is the dense index, 151 to 200 here. As in createBinding, the cases have no
    // braces, and each still ends in return or throw.
    switch(internalId) {
      // item_discover_product is built as ProductPriceBinding. Its neighbour
      // item_discover_brand_product, at 150, is built in createLayoutBinding as PriceTagBinding.
      case  151:
        if ("layout/item_discover_product_0".equals(tag)) {
          return new ProductPriceBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_discover_product is invalid. Received: " + tag);
      case  152:
        if ("layout/item_district_0".equals(tag)) {
          return new DistrictItemBinding2(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_district is invalid. Received: " + tag);
      case  153:
        if ("layout/item_feature_view_0".equals(tag)) {
          return new FeatureViewBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_feature_view is invalid. Received: " + tag);
      case  154:
        if ("layout/item_filtering_tag_0".equals(tag)) {
          return new CardViewBinding2Impl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_filtering_tag is invalid. Received: " + tag);
      // item_flash_sale yields ProductItemBinding8. The ProductItemBinding family is spread
      // widely: ProductItemBinding at 157, ProductItemBinding2 at 199, ProductItemBinding5 at 204
      // and ProductItemBinding3 at 368, in four different helpers.
      case  155:
        if ("layout/item_flash_sale_0".equals(tag)) {
          return new ProductItemBinding8(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_flash_sale is invalid. Received: " + tag);
      case  156:
        if ("layout/item_flash_sale_more_0".equals(tag)) {
          return new ViewMoreCardBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_flash_sale_more is invalid. Received: " + tag);
      case  157:
        if ("layout/item_flash_sale_small_0".equals(tag)) {
          return new ProductItemBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_flash_sale_small is invalid. Received: " + tag);
      // item_footer yields ContainerBindingImpl. ContainerBinding2, used at 67 in
      // getDataBinderInRange51To100, is a different class.
      case  158:
        if ("layout/item_footer_0".equals(tag)) {
          return new ContainerBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
      case  159:
        if ("layout/item_four_cell_images_0".equals(tag)) {
          return new FourImagesBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_four_cell_images is invalid. Received: " + tag);
      case  160:
        if ("layout/item_health_beauty_footer_0".equals(tag)) {
          return new ThemedTextBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_health_beauty_footer is invalid. Received: " + tag);
      case  161:
        if ("layout/item_health_beauty_header_0".equals(tag)) {
          return new WidgetItemBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_health_beauty_header is invalid. Received: " + tag);
      case  162:
        if ("layout/item_hero_icon_0".equals(tag)) {
          return new HeroIconBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_hero_icon is invalid. Received: " + tag);
      case  163:
        if ("layout/item_highlight_category_footer_0".equals(tag)) {
          return new ItemHighlightCategoryFooterBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_highlight_category_footer is invalid. Received: " + tag);
      case  164:
        if ("layout/item_highlight_category_header_0".equals(tag)) {
          return new HighlightCategoryHeaderBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_highlight_category_header is invalid. Received: " + tag);
      case  165:
        if ("layout/item_highlight_category_list_0".equals(tag)) {
          return new HighlightCategoryBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_highlight_category_list is invalid. Received: " + tag);
      case  166:
        if ("layout/item_highlight_category_product_0".equals(tag)) {
          return new ItemHighlightCategoryProductBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_highlight_category_product is invalid. Received: " + tag);
      // item_highlight_category_sub_banner_view uses BannerBinding2 and
      // item_highlight_category_top_banner, the next case, uses BannerBinding3.
      // item_widget_home_banner at 292 uses plain BannerBinding in createBinding2.
      case  167:
        if ("layout/item_highlight_category_sub_banner_view_0".equals(tag)) {
          return new BannerBinding2(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_highlight_category_sub_banner_view is invalid. Received: " + tag);
      case  168:
        if ("layout/item_highlight_category_top_banner_0".equals(tag)) {
          return new BannerBinding3(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_highlight_category_top_banner is invalid. Received: " + tag);
      case  169:
        if ("layout/item_home_article_0".equals(tag)) {
          return new LinearContainerBinding3Impl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_home_article is invalid. Received: " + tag);
      case  170:
        if ("layout/item_home_article_tag_0".equals(tag)) {
          return new TagItemBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_home_article_tag is invalid. Received: " + tag);
      // item_home_banner gives ImageBindingImpl. item_widget_home_banner at 292 gives
      // BannerBinding from createBinding2.
      case  171:
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ImageBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      // item_home_membership_offer returns ProductCardBindingImpl and item_home_shop_in_shop at
      // 175 returns ProductCardBinding2Impl. item_shopping_cart_redemption_product at 260 returns
      // ProductCardBinding5 from createBinding2.
      case  172:
        if ("layout/item_home_membership_offer_0".equals(tag)) {
          return new ProductCardBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_home_membership_offer is invalid. Received: " + tag);
      case  173:
        if ("layout/item_home_purpose_0".equals(tag)) {
          return new BrandItemBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_home_purpose is invalid. Received: " + tag);
      case  174:
        if ("layout/item_home_purpose_category_0".equals(tag)) {
          return new ItemHomePurposeCategoryBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_home_purpose_category is invalid. Received: " + tag);
      case  175:
        if ("layout/item_home_shop_in_shop_0".equals(tag)) {
          return new ProductCardBinding2Impl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_home_shop_in_shop is invalid. Received: " + tag);
      case  176:
        if ("layout/item_home_thematic_0".equals(tag)) {
          return new ItemHomeThematicBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_home_thematic is invalid. Received: " + tag);
      case  177:
        if ("layout/item_hot_brand_0".equals(tag)) {
          return new BrandLogoBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_hot_brand is invalid. Received: " + tag);
      case  178:
        if ("layout/item_hot_locker_pick_up_address_0".equals(tag)) {
          return new ItemHotLockerPickUpAddressBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_hot_locker_pick_up_address is invalid. Received: " + tag);
      case  179:
        if ("layout/item_invalid_shipping_for_promo_code_0".equals(tag)) {
          return new InvalidShippingPromoBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_invalid_shipping_for_promo_code is invalid. Received: " + tag);
      case  180:
        if ("layout/item_live_widget_header_0".equals(tag)) {
          return new LiveWidgetHeaderBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_live_widget_header is invalid. Received: " + tag);
      case  181:
        if ("layout/item_load_more_0".equals(tag)) {
          return new ItemLoadMoreBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
      case  182:
        if ("layout/item_load_more_button_0".equals(tag)) {
          return new LoadMoreButtonBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_load_more_button is invalid. Received: " + tag);
      case  183:
        if ("layout/item_locker_pick_up_address_0".equals(tag)) {
          return new ItemLockerPickUpAddressBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_locker_pick_up_address is invalid. Received: " + tag);
      case  184:
        if ("layout/item_member_day_promotion_banner_0".equals(tag)) {
          return new ImageCaptionBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_member_day_promotion_banner is invalid. Received: " + tag);
      case  185:
        if ("layout/item_member_exclusive_0".equals(tag)) {
          return new ProductInfoBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_member_exclusive is invalid. Received: " + tag);
      case  186:
        if ("layout/item_menu_children_0".equals(tag)) {
          return new MenuItemBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_menu_children is invalid. Received: " + tag);
      case  187:
        if ("layout/item_menu_purpose_category_0".equals(tag)) {
          return new NamedItemBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_menu_purpose_category is invalid. Received: " + tag);
      case  188:
        if ("layout/item_menu_tag_0".equals(tag)) {
          return new RoundedCornerTileBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_menu_tag is invalid. Received: " + tag);
      case  189:
        if ("layout/item_mini_thematic_footer_0".equals(tag)) {
          return new ItemMiniThematicFooterBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_mini_thematic_footer is invalid. Received: " + tag);
      case  190:
        if ("layout/item_mini_thematic_header_0".equals(tag)) {
          return new MiniThematicHeaderBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_mini_thematic_header is invalid. Received: " + tag);
      case  191:
        if ("layout/item_mini_thematic_product_0".equals(tag)) {
          return new ItemMiniThematicProductBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_mini_thematic_product is invalid. Received: " + tag);
      case  192:
        if ("layout/item_mini_thematic_widget_0".equals(tag)) {
          return new RecyclerLayoutBinding2Impl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_mini_thematic_widget is invalid. Received: " + tag);
      case  193:
        if ("layout/item_my_address_area_0".equals(tag)) {
          return new UnderlinedPromotionBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_my_address_area is invalid. Received: " + tag);
      case  194:
        if ("layout/item_my_address_district_0".equals(tag)) {
          return new ItemMyAddressDistrictBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_my_address_district is invalid. Received: " + tag);
      case  195:
        if ("layout/item_my_redeem_product_0".equals(tag)) {
          return new ItemMyRedeemProductBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_my_redeem_product is invalid. Received: " + tag);
      // item_my_unused_redeem yields RedeemItemBinding, while item_redeem_reward_list at 231
      // yields RedeemItemBinding2 in createBindingByTag.
      case  196:
        if ("layout/item_my_unused_redeem_0".equals(tag)) {
          return new RedeemItemBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_my_unused_redeem is invalid. Received: " + tag);
      case  197:
        if ("layout/item_notification_0".equals(tag)) {
          return new ExpandableNotificationBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      case  198:
        if ("layout/item_one_day_deal_product_0".equals(tag)) {
          return new OneDayDealProductItemBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_one_day_deal_product is invalid. Received: " + tag);
      case  199:
        if ("layout/item_order_detail_product_0".equals(tag)) {
          return new ProductItemBinding2(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_order_detail_product is invalid. Received: " + tag);
      // Highest index in this block, since (200 - 1) / 50 = 3.
      case  200:
        if ("layout/item_order_load_more_0".equals(tag)) {
          return new ItemOrderLoadMoreBindingImpl(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for item_order_load_more is invalid. Received: " + tag);
    }
    // Reached when no case matched; the null goes back unchanged through getDataBinder.
    return null;
  }

  // Creates the binding for layout ids 201..250 after checking the root view's tag.
  private final ViewDataBinding createBindingByTag(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // layoutId here is the dense index 201 to 250 from INTERNAL_LAYOUT_ID_LOOKUP, despite its
    // name. Passing an R.layout value would match no case and return null.
    switch (layoutId) {
        // No case has braces or a break. The throw after each if ends the case, which is why case
        // 202 can follow directly without falling through.
        case 201:
            if ("layout/item_order_record_0".equals(tag)) {
                return new OrderRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_order_record is invalid. Received: " + tag);
        // item_payment_info_card_bottom_collect yields RotatedIconBinding. The
        // item_payment_info_card_ layouts occupy 202 to 206 and the view_payment_info_ layouts 365
        // to 369, so the two groups are split between this helper and
        // createMembershipToShoppingCartBinder.
        case 202:
            if ("layout/item_payment_info_card_bottom_collect_0".equals(tag)) {
                return new RotatedIconBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment_info_card_bottom_collect is invalid. Received: " + tag);
        case 203:
            if ("layout/item_payment_info_card_bottom_container_0".equals(tag)) {
                return new PlaceholderBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment_info_card_bottom_container is invalid. Received: " + tag);
        case 204:
            if ("layout/item_payment_info_card_delivery_method_item_0".equals(tag)) {
                return new ProductItemBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment_info_card_delivery_method_item is invalid. Received: " + tag);
        case 205:
            if ("layout/item_payment_info_card_rebate_bottom_0".equals(tag)) {
                return new PointsLabelBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment_info_card_rebate_bottom is invalid. Received: " + tag);
        case 206:
            if ("layout/item_payment_info_card_title_price_0".equals(tag)) {
                return new PriceTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment_info_card_title_price is invalid. Received: " + tag);
        case 207:
            if ("layout/item_payment_method_0".equals(tag)) {
                return new PaymentMethodBinding6(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        case 208:
            if ("layout/item_payment_method_bottom_0".equals(tag)) {
                return new PaymentMethodDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_payment_method_bottom is invalid. Received: " + tag);
        case 209:
            if ("layout/item_point_record_0".equals(tag)) {
                return new PointHistoryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_point_record is invalid. Received: " + tag);
        case 210:
            if ("layout/item_presale_product_0".equals(tag)) {
                return new CartItemSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_presale_product is invalid. Received: " + tag);
        case 211:
            if ("layout/item_presales_product_header_0".equals(tag)) {
                return new PresalesProductHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_presales_product_header is invalid. Received: " + tag);
        case 212:
            if ("layout/item_printed_receipt_0".equals(tag)) {
                return new PrintedReceiptBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_printed_receipt is invalid. Received: " + tag);
        // item_product, at 213, returns ItemProductBindingImpl. Trace: the tag
        // "layout/item_product_0" makes getLayoutId return R.layout.item_product, and the static
        // block maps that to 213. Then (213 - 1) / 50 = 4 selects this method, and the tag test
        // here passes.
        case 213:
            if ("layout/item_product_0".equals(tag)) {
                return new ItemProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        case 214:
            if ("layout/item_product_created_rating_image_0".equals(tag)) {
                return new ItemProductCreatedRatingImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_created_rating_image is invalid. Received: " + tag);
        case 215:
            if ("layout/item_product_detail_image_0".equals(tag)) {
                return new ImageHolderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_detail_image is invalid. Received: " + tag);
        case 216:
            if ("layout/item_product_detail_promotion_0".equals(tag)) {
                return new PromotionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_detail_promotion is invalid. Received: " + tag);
        case 217:
            if ("layout/item_product_detail_zoom_image_0".equals(tag)) {
                return new PhotoViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_detail_zoom_image is invalid. Received: " + tag);
        case 218:
            if ("layout/item_product_image_0".equals(tag)) {
                return new CardImageBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
        // item_product_placeholder returns EmptyLayoutBinding2.
        // item_change_delivery_time_slot_customer_note at 129 returns EmptyLayoutBinding3, and
        // placeholder_item_feature_view at 310 returns EmptyLayoutBindingImpl. These are three
        // separate classes in three helpers.
        case 219:
            if ("layout/item_product_placeholder_0".equals(tag)) {
                return new EmptyLayoutBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_placeholder is invalid. Received: " + tag);
        case 220:
            if ("layout/item_product_rating_0".equals(tag)) {
                return new ItemProductRatingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_rating is invalid. Received: " + tag);
        case 221:
            if ("layout/item_product_rating_image_0".equals(tag)) {
                return new ProductRatingImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_rating_image is invalid. Received: " + tag);
        case 222:
            if ("layout/item_product_review_header_0".equals(tag)) {
                return new ItemProductReviewHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_review_header is invalid. Received: " + tag);
        case 223:
            if ("layout/item_promotion_offer_banner_0".equals(tag)) {
                return new BannerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promotion_offer_banner is invalid. Received: " + tag);
        case 224:
            if ("layout/item_promotion_offer_filter_type_0".equals(tag)) {
                return new PromotionOfferFilterTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promotion_offer_filter_type is invalid. Received: " + tag);
        case 225:
            if ("layout/item_promotion_offer_header_0".equals(tag)) {
                return new PromotionListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promotion_offer_header is invalid. Received: " + tag);
        case 226:
            if ("layout/item_promotion_offer_product_0".equals(tag)) {
                return new PromotionCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promotion_offer_product is invalid. Received: " + tag);
        case 227:
            if ("layout/item_promotion_widget_0".equals(tag)) {
                return new CardConstraintItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promotion_widget is invalid. Received: " + tag);
        case 228:
            if ("layout/item_purpose_category_0".equals(tag)) {
                return new ItemCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_purpose_category is invalid. Received: " + tag);
        case 229:
            if ("layout/item_recyclerview_0".equals(tag)) {
                return new TitleListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_recyclerview is invalid. Received: " + tag);
        case 230:
            if ("layout/item_redeem_product_0".equals(tag)) {
                return new RedeemCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_redeem_product is invalid. Received: " + tag);
        case 231:
            if ("layout/item_redeem_reward_list_0".equals(tag)) {
                return new RedeemItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_redeem_reward_list is invalid. Received: " + tag);
        case 232:
            if ("layout/item_redemption_0".equals(tag)) {
                return new RedemptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_redemption is invalid. Received: " + tag);
        case 233:
            if ("layout/item_redemption_remaining_quota_0".equals(tag)) {
                return new ItemRedemptionRemainingQuotaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_redemption_remaining_quota is invalid. Received: " + tag);
        case 234:
            if ("layout/item_region_0".equals(tag)) {
                return new RegionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_region is invalid. Received: " + tag);
        case 235:
            if ("layout/item_review_0".equals(tag)) {
                return new ProductReviewItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
        case 236:
            if ("layout/item_review_image_0".equals(tag)) {
                return new ImageItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_review_image is invalid. Received: " + tag);
        case 237:
            if ("layout/item_search_history_0".equals(tag)) {
                return new ItemSearchHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        case 238:
            if ("layout/item_search_result_header_0".equals(tag)) {
                return new SearchHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_result_header is invalid. Received: " + tag);
        case 239:
            if ("layout/item_select_payment_method_header_0".equals(tag)) {
                return new AddCreditCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_select_payment_method_header is invalid. Received: " + tag);
        case 240:
            if ("layout/item_selected_locker_pick_up_address_0".equals(tag)) {
                return new ItemSelectedLockerPickUpAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_selected_locker_pick_up_address is invalid. Received: " + tag);
        case 241:
            if ("layout/item_selected_self_pick_up_address_0".equals(tag)) {
                return new ShopInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_selected_self_pick_up_address is invalid. Received: " + tag);
        case 242:
            if ("layout/item_self_pick_up_address_0".equals(tag)) {
                return new ItemSelfPickUpAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_self_pick_up_address is invalid. Received: " + tag);
        case 243:
            if ("layout/item_shipping_type_0".equals(tag)) {
                return new ShippingTypeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shipping_type is invalid. Received: " + tag);
        case 244:
            if ("layout/item_shop_in_shop_0".equals(tag)) {
                return new NamedImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shop_in_shop is invalid. Received: " + tag);
        case 245:
            if ("layout/item_shopping_cart_coupon_0".equals(tag)) {
                return new CouponPromotionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shopping_cart_coupon is invalid. Received: " + tag);
        case 246:
            if ("layout/item_shopping_cart_coupon_redeem_0".equals(tag)) {
                return new ItemShoppingCartCouponRedeemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shopping_cart_coupon_redeem is invalid. Received: " + tag);
        case 247:
            if ("layout/item_shopping_cart_delivery_methods_progress_bar_0".equals(tag)) {
                return new ShoppingCartDeliveryMethodsProgressBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shopping_cart_delivery_methods_progress_bar is invalid. Received: " + tag);
        case 248:
            if ("layout/item_shopping_cart_disclaimer_0".equals(tag)) {
                return new DeliveryOptionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shopping_cart_disclaimer is invalid. Received: " + tag);
        case 249:
            if ("layout/item_shopping_cart_empty_0".equals(tag)) {
                return new EmptyCartBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shopping_cart_empty is invalid. Received: " + tag);
        // Index 250 closes this block: (250 - 1) / 50 = 4, while 251 gives 5 and goes to
        // createBinding2.
        case 250:
            if ("layout/item_shopping_cart_empty_next_product_0".equals(tag)) {
                return new ShoppingCartEmptyNextProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shopping_cart_empty_next_product is invalid. Received: " + tag);
    }
    // Reached for an index in 201 to 250 that has no case, or for one outside this block.
    return null;
  }

  // Creates the binding for layout ids 251 to 300, checking the view's layout tag first.
  private final ViewDataBinding createBinding2(DataBindingComponent common, View view, int layoutId,
      Object tag) {
    // layoutId is the dense index, 251 to 300 here, not an R.layout id. This is the only helper
    // that names its DataBindingComponent parameter common, and it passes that parameter to each
    // constructor unchanged.
    switch (layoutId) {
      // item_shopping_cart_empty_redemption returns ProductDescriptionBinding. It is the first
      // shopping-cart item layout handled here; the earlier ones, 245 to 250, are in
      // createBindingByTag.
      case 251: {
        if ("layout/item_shopping_cart_empty_redemption_0".equals(tag)) {
          return new ProductDescriptionBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_empty_redemption is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_shopping_cart_order_info_0".equals(tag)) {
          return new ItemShoppingCartOrderInfoBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_order_info is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_shopping_cart_payment_method_0".equals(tag)) {
          return new PaymentMethodBinding3Impl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_payment_method is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_shopping_cart_pre_sales_tutorial_0".equals(tag)) {
          return new PreSalesTutorialBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_pre_sales_tutorial is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_shopping_cart_product_0".equals(tag)) {
          return new ShoppingCartProductBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_product is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_shopping_cart_product_divider_0".equals(tag)) {
          return new ConstraintLayoutBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_product_divider is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_shopping_cart_progress_bar_0".equals(tag)) {
          return new ProgressCartBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_progress_bar is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_shopping_cart_rebate_0".equals(tag)) {
          return new RebateSectionBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_rebate is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_shopping_cart_redemption_list_0".equals(tag)) {
          return new ItemShoppingCartRedemptionListBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_redemption_list is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_shopping_cart_redemption_product_0".equals(tag)) {
          return new ProductCardBinding5(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_redemption_product is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_shopping_cart_redemption_view_all_0".equals(tag)) {
          return new ItemShoppingCartRedemptionViewAllBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_redemption_view_all is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_shopping_cart_viral_subscription_0".equals(tag)) {
          return new SelectableProductBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_viral_subscription is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_shopping_cart_viral_subscription_container_0".equals(tag)) {
          return new ItemShoppingCartViralSubscriptionContainerBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_viral_subscription_container is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_sub_category_0".equals(tag)) {
          return new ProductImageBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_sub_category_container_0".equals(tag)) {
          return new ItemSubCategoryContainerBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category_container is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_sub_menu_footer_0".equals(tag)) {
          return new SubMenuFooterBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_menu_footer is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_sub_menu_header_0".equals(tag)) {
          return new MenuItemBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_menu_header is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_submenu_bordered_text_0".equals(tag)) {
          return new BackgroundTextBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_submenu_bordered_text is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_suggest_0".equals(tag)) {
          return new ImageNameBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_suggest_group_0".equals(tag)) {
          return new ItemNameBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest_group is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_super_monday_0".equals(tag)) {
          return new ImageContainerBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_super_monday is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_thematic_cat_banner_0".equals(tag)) {
          return new ItemThematicCatBannerBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_thematic_cat_banner is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_thematic_category_promotion_banner_0".equals(tag)) {
          return new EndedItemBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_thematic_category_promotion_banner is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_thematic_product_place_holder_0".equals(tag)) {
          return new ItemThematicProductPlaceHolderBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_thematic_product_place_holder is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_timeslot_0".equals(tag)) {
          return new ItemTimeslotBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_timeslot is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_timeslot_group_0".equals(tag)) {
          return new TimeslotGroupBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_timeslot_group is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/item_total_saved_price_0".equals(tag)) {
          return new SavedAmountBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_total_saved_price is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/item_unused_coupon_empty_0".equals(tag)) {
          return new ItemUnusedCouponEmptyBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_unused_coupon_empty is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/item_vendor_contact_0".equals(tag)) {
          return new ContactUsBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_contact is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/item_vendor_info_view_tab_0".equals(tag)) {
          return new TitleBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_info_view_tab is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/item_vertical_banner_0".equals(tag)) {
          return new ImageOnlyBinding2(common, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_banner is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/item_vertical_banner_footer_0".equals(tag)) {
          return new VerticalBannerFooterBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_banner_footer is invalid. Received: " + tag);
      }
      // item_widget_article returns ArticleWidgetBinding. view_article at 316 returns
      // ArticleViewMoreBinding in createBinding3, and item_home_article at 169 returns
      // LinearContainerBinding3Impl in createBindingForTag.
      case 283: {
        if ("layout/item_widget_article_0".equals(tag)) {
          return new ArticleWidgetBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_article is invalid. Received: " + tag);
      }
      // item_widget_beauty_home returns ProductSectionBindingImpl, while item_widget_super_monday
      // at 303 returns ProductSectionBinding from createBinding3. The names differ only by the
      // Impl suffix but are different imported classes.
      case 284: {
        if ("layout/item_widget_beauty_home_0".equals(tag)) {
          return new ProductSectionBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_beauty_home is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/item_widget_beginners_guide_0".equals(tag)) {
          return new ImageOnlyBinding3Impl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_beginners_guide is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/item_widget_discover_brand_0".equals(tag)) {
          return new DiscoverBrandBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_discover_brand is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/item_widget_discover_product_0".equals(tag)) {
          return new ScrollableListBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_discover_product is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/item_widget_dynamic_display_selection_0".equals(tag)) {
          return new ItemWidgetDynamicDisplaySelectionBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_dynamic_display_selection is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/item_widget_flash_sale_0".equals(tag)) {
          return new FlashSaleBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_flash_sale is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/item_widget_health_and_beauty_0".equals(tag)) {
          return new ThemedProductListBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_health_and_beauty is invalid. Received: " + tag);
      }
      // item_widget_hero_icon yields LinearContainerBindingImpl, while item_hero_icon at 162
      // yields HeroIconBindingImpl. view_dim_layout at 335 yields LinearContainerBinding2, so the
      // LinearContainer classes serve unrelated layouts.
      case 291: {
        if ("layout/item_widget_hero_icon_0".equals(tag)) {
          return new LinearContainerBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_hero_icon is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/item_widget_home_banner_0".equals(tag)) {
          return new BannerBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_home_banner is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/item_widget_hot_sale_product_0".equals(tag)) {
          return new HotSaleWidgetBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_hot_sale_product is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/item_widget_live_0".equals(tag)) {
          return new LiveDealBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_live is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/item_widget_one_day_deal_0".equals(tag)) {
          return new OneDayDealBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_one_day_deal is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/item_widget_product_0".equals(tag)) {
          return new ProductWidgetBinding2(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_product is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/item_widget_promotion_offer_0".equals(tag)) {
          return new PromotionListBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_promotion_offer is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/item_widget_purpose_0".equals(tag)) {
          return new WidgetBinding5Impl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_purpose is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/item_widget_search_bar_0".equals(tag)) {
          return new HomeSearchBarBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_search_bar is invalid. Received: " + tag);
      }
      // Index 300 is this block's last, since (300 - 1) / 50 = 5.
      case 300: {
        if ("layout/item_widget_search_child_0".equals(tag)) {
          return new ListBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_search_child is invalid. Received: " + tag);
      }
    }
    // Reached when no case matched; getDataBinder returns this null as is.
    return null;
  }

  // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the dense index, 301 to 350 here. This block is where the names change prefix:
    // from item_ to placeholder_ at 310, and to view_ at 315.
    switch(internalId) {
      // item_widget_search_history returns ExpandableBindingImpl, while item_notification at 197
      // returns ExpandableNotificationBinding, a different class in createBindingForTag.
      case  301: {
        if ("layout/item_widget_search_history_0".equals(tag)) {
          return new ExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_search_history is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_widget_shop_in_shop_0".equals(tag)) {
          return new WidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_shop_in_shop is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_widget_super_monday_0".equals(tag)) {
          return new ProductSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_super_monday is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_widget_thematic_0".equals(tag)) {
          return new CategoryBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_thematic is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_widget_zmile_club_membership_0".equals(tag)) {
          return new MemberWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_zmile_club_membership is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_wish_product_0".equals(tag)) {
          return new ProductCartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_product is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_zdollar_record_0".equals(tag)) {
          return new ZdollarRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zdollar_record is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_zmile_record_0".equals(tag)) {
          return new ItemZmileRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zmile_record is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_zmile_redeem_reward_0".equals(tag)) {
          return new ImageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zmile_redeem_reward is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/placeholder_item_feature_view_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_item_feature_view is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/placeholder_item_product_0".equals(tag)) {
          return new PlaceholderItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_item_product is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/placeholder_item_promotion_widget_0".equals(tag)) {
          return new PlaceholderPromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_item_promotion_widget is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/placeholder_recommended_product_0".equals(tag)) {
          return new PlaceholderRecommendedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_recommended_product is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/placeholder_zmile_club_label_view_0".equals(tag)) {
          return new PlaceholderZmileClubLabelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_zmile_club_label_view is invalid. Received: " + tag);
      }
      // view_address_suggestion_placeholder opens the view_ run, which continues through block 8.
      // Its name contains placeholder, but it sorts under view_, so it sits here and not with the
      // placeholder_ layouts at 310 to 314. Case order follows the full name.
      case  315: {
        if ("layout/view_address_suggestion_placeholder_0".equals(tag)) {
          return new ViewAddressSuggestionPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_address_suggestion_placeholder is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/view_article_0".equals(tag)) {
          return new ArticleViewMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/view_authorised_product_0".equals(tag)) {
          return new ViewAuthorisedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_authorised_product is invalid. Received: " + tag);
      }
      // view_batch_control_dialog gets ConfirmButtonBinding, and
      // view_disable_product_rating_dialog at 336 gets ConfirmButtonBindingImpl.
      // view_require_login_dialog at 388 gets ConfirmButtonBinding2 in the next helper. These are
      // three distinct classes.
      case  318: {
        if ("layout/view_batch_control_dialog_0".equals(tag)) {
          return new ConfirmButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_batch_control_dialog is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/view_bottom_menu_badge_0".equals(tag)) {
          return new BadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_menu_badge is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/view_bottom_menu_my_account_badge_0".equals(tag)) {
          return new BottomMenuMyAccountBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_menu_my_account_badge is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/view_bug_report_review_content_question_0".equals(tag)) {
          return new BugReportReviewContentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bug_report_review_content_question is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/view_bundle_tag_0".equals(tag)) {
          return new BundleSizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bundle_tag is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/view_cancel_order_dialog_0".equals(tag)) {
          return new PaymentButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cancel_order_dialog is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/view_change_delivert_time_slot_order_info_img_row_0".equals(tag)) {
          return new OrderTotalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_change_delivert_time_slot_order_info_img_row is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/view_checkout_delivery_methods_0".equals(tag)) {
          return new ProductInfoBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_delivery_methods is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/view_checkout_home_delivery_address_0".equals(tag)) {
          return new ViewCheckoutHomeDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_home_delivery_address is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/view_checkout_home_delivery_address_item_0".equals(tag)) {
          return new AddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_home_delivery_address_item is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/view_checkout_product_overload_item_0".equals(tag)) {
          return new ViewCheckoutProductOverloadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_product_overload_item is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/view_checkout_success_rebate_item_0".equals(tag)) {
          return new RebateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_success_rebate_item is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/view_combine_shipping_method_0".equals(tag)) {
          return new CombineShippingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_combine_shipping_method is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/view_content_slide_up_tag_selection_0".equals(tag)) {
          return new SlideUpTagSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_content_slide_up_tag_selection is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/view_custom_edit_text_0".equals(tag)) {
          return new InputActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_edit_text is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/view_delivery_method_info_0".equals(tag)) {
          return new DeliveryMethodInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_delivery_method_info is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/view_delivery_method_tag_0".equals(tag)) {
          return new DeliveryMethodTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_delivery_method_tag is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/view_dim_layout_0".equals(tag)) {
          return new LinearContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dim_layout is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/view_disable_product_rating_dialog_0".equals(tag)) {
          return new ConfirmButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_disable_product_rating_dialog is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/view_dropshipping_shop_detail_bottom_sheet_0".equals(tag)) {
          return new OrderVendorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dropshipping_shop_detail_bottom_sheet is invalid. Received: " + tag);
      }
      // view_empty returns RewardCardBinding, while view_not_found at 358 returns
      // EmptyStateBinding. The class names do not track the layout names, so this case is the only
      // link between them.
      case  338: {
        if ("layout/view_empty_0".equals(tag)) {
          return new RewardCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/view_flash_sale_timer_0".equals(tag)) {
          return new ViewFlashSaleTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_flash_sale_timer is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/view_flash_sale_widget_0".equals(tag)) {
          return new FlashSaleWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_flash_sale_widget is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/view_floating_banner_0".equals(tag)) {
          return new ViewFloatingBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_floating_banner is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/view_force_update_dialog_0".equals(tag)) {
          return new TitleSubtitleButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_force_update_dialog is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/view_homepage_announcement_bar_0".equals(tag)) {
          return new HomepageAnnouncementBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_homepage_announcement_bar is invalid. Received: " + tag);
      }
      // view_icon_message yields IconMessageBindingImpl and view_item_icon_message at 346 yields
      // IconMessageBinding2Impl.
      case  344: {
        if ("layout/view_icon_message_0".equals(tag)) {
          return new IconMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_icon_message is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/view_incorrect_payment_dialog_0".equals(tag)) {
          return new CheckoutSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_incorrect_payment_dialog is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/view_item_icon_message_0".equals(tag)) {
          return new IconMessageBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_icon_message is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/view_loading_0".equals(tag)) {
          return new ViewLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/view_locker_unsupported_0".equals(tag)) {
          return new ProductDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for view_locker_unsupported is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/view_maintenance_dialog_0".equals(tag)) {
          return new MaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_maintenance_dialog is invalid. Received: " + tag);
      }
      // Index 350 ends this block; 351 moves to createMembershipToShoppingCartBinder.
      case  350: {
        if ("layout/view_member_benefits_icon_0".equals(tag)) {
          return new OrderSnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_member_benefits_icon is invalid. Received: " + tag);
      }
    }
    // Reached for an unmatched index; the caller receives null.
    return null;
  }

  /**
   * Builds bindings for dense indexes 351 to 400, block 7. Each case tests the negated equals
   * first and throws, then constructs. This gives the same results as the if-return-then-throw
   * form in the lower blocks: only the exact tag reaches the constructor.
   */
  private final ViewDataBinding createMembershipToShoppingCartBinder(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId is the dense index. The switch ends in an explicit default returning null
    // for any index without a case.
    switch (localizedLayoutId) {
      // view_membership at 351 returns ViewMembershipBindingImpl. Only a tag equal to
      // "layout/view_membership_0" gets past the negated test.
      case 351:
        if (!"layout/view_membership_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_membership is invalid. Received: " + tag);
        }
        return new ViewMembershipBindingImpl(bindingComponent, view);
      case 352:
        if (!"layout/view_menu_over_scroll_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_menu_over_scroll is invalid. Received: " + tag);
        }
        return new PullMessageBinding(bindingComponent, view);
      case 353:
        if (!"layout/view_menu_sub_menu_header_0".equals(tag)) {
          // Longer messages are split over two lines. The concatenation still builds the same text
          // as the one-line form, so nothing depends on the line break.
          throw new IllegalArgumentException("The tag for view_menu_sub_menu_header is invalid. Received: "
              + tag);
        }
        return new MenuSubMenuHeaderBindingImpl(bindingComponent, view);
      case 354:
        if (!"layout/view_my_account_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_my_account_button is invalid. Received: " + tag);
        }
        return new ViewMyAccountButtonBindingImpl(bindingComponent, view);
      case 355:
        if (!"layout/view_my_account_notification_badge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_my_account_notification_badge is invalid. Received: "
              + tag);
        }
        return new ViewMyAccountNotificationBadgeBindingImpl(bindingComponent, view);
      // view_network_connection_error returns NetworkConnectionErrorBindingImpl, and the _dialog
      // variant at 357 returns RetryButtonBinding2. Similar NetworkError classes serve
      // fragment_zmile_record at 111, activity_notification at 32 and activity_deep_links at 14,
      // in the first three blocks.
      case 356:
        if (!"layout/view_network_connection_error_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_network_connection_error is invalid. Received: "
              + tag);
        }
        return new NetworkConnectionErrorBindingImpl(bindingComponent, view);
      case 357:
        if (!"layout/view_network_connection_error_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_network_connection_error_dialog is invalid. Received: "
              + tag);
        }
        return new RetryButtonBinding2(bindingComponent, view);
      case 358:
        if (!"layout/view_not_found_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_not_found is invalid. Received: " + tag);
        }
        return new EmptyStateBinding(bindingComponent, view);
      case 359:
        if (!"layout/view_offline_octopus_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_offline_octopus is invalid. Received: " + tag);
        }
        return new OfflineOctopusBinding2Impl(bindingComponent, view);
      case 360:
        if (!"layout/view_order_combine_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_order_combine is invalid. Received: " + tag);
        }
        return new OrderCombineBindingImpl(bindingComponent, view);
      case 361:
        if (!"layout/view_order_detail_download_receipt_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_order_detail_download_receipt is invalid. Received: "
              + tag);
        }
        return new DownloadReceiptBinding(bindingComponent, view);
      // view_order_detail_info is served by FragmentOrderDetailBindingImpl.
      // fragment_order_detail_information at 94 gets FragmentOrderDetailInformationBindingImpl in
      // getDataBinderInRange51To100. The Fragment prefix on the class does not mean a fragment_
      // layout.
      case 362:
        if (!"layout/view_order_detail_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_order_detail_info is invalid. Received: " + tag);
        }
        return new FragmentOrderDetailBindingImpl(bindingComponent, view);
      case 363:
        if (!"layout/view_order_detail_order_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_order_detail_order_summary is invalid. Received: "
              + tag);
        }
        return new OrderDetailSummaryBinding(bindingComponent, view);
      case 364:
        if (!"layout/view_order_rebate_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_order_rebate_item is invalid. Received: " + tag);
        }
        return new OrderRebateItemBindingImpl(bindingComponent, view);
      case 365:
        if (!"layout/view_payment_info_card_coupon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_payment_info_card_coupon is invalid. Received: "
              + tag);
        }
        return new CouponPriceBinding(bindingComponent, view);
      case 366:
        if (!"layout/view_payment_info_delivery_method_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_payment_info_delivery_method is invalid. Received: "
              + tag);
        }
        return new PaymentInfoDeliveryMethodBindingImpl(bindingComponent, view);
      case 367:
        if (!"layout/view_payment_info_payment_method_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_payment_info_payment_method is invalid. Received: "
              + tag);
        }
        return new ViewPaymentInfoMethodBindingImpl(bindingComponent, view);
      case 368:
        if (!"layout/view_payment_info_product_card_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_payment_info_product_card_item is invalid. Received: "
              + tag);
        }
        return new ProductItemBinding3(bindingComponent, view);
      case 369:
        if (!"layout/view_payment_info_vendor_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_payment_info_vendor_detail is invalid. Received: "
              + tag);
        }
        return new PaymentInfoVendorDetailBindingImpl(bindingComponent, view);
      // view_payment_method_selection uses PaymentMethodBinding5, and
      // view_payment_method_selection_bottom uses PaymentMethodsBindingImpl. The same stem appears
      // at 57 as PaymentMethodBinding2, at 147 as PaymentMethodBinding, at 207 as
      // PaymentMethodBinding6 and at 253 as PaymentMethodBinding3Impl.
      case 370:
        if (!"layout/view_payment_method_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_payment_method_selection is invalid. Received: "
              + tag);
        }
        return new PaymentMethodBinding5(bindingComponent, view);
      case 371:
        if (!"layout/view_payment_method_selection_bottom_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_payment_method_selection_bottom is invalid. Received: "
              + tag);
        }
        return new PaymentMethodsBindingImpl(bindingComponent, view);
      case 372:
        if (!"layout/view_per_unit_price_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_per_unit_price is invalid. Received: " + tag);
        }
        return new ViewPerUnitPriceBindingImpl(bindingComponent, view);
      case 373:
        if (!"layout/view_pop_up_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_pop_up_item is invalid. Received: " + tag);
        }
        return new PopUpItemBindingImpl(bindingComponent, view);
      case 374:
        if (!"layout/view_popup_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_popup is invalid. Received: " + tag);
        }
        return new SimpleContainerBinding(bindingComponent, view);
      case 375:
        if (!"layout/view_preview_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_preview_info is invalid. Received: " + tag);
        }
        return new PreviewDialogBindingImpl(bindingComponent, view);
      case 376:
        if (!"layout/view_printed_receipt_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_printed_receipt is invalid. Received: " + tag);
        }
        return new ReceiptOptionsBinding(bindingComponent, view);
      case 377:
        if (!"layout/view_product_label_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_product_label is invalid. Received: " + tag);
        }
        return new SingleLayoutBinding(bindingComponent, view);
      case 378:
        if (!"layout/view_product_price_per_piece_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_product_price_per_piece is invalid. Received: "
              + tag);
        }
        return new PricePerUnitBinding(bindingComponent, view);
      case 379:
        if (!"layout/view_product_rating_add_image_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_product_rating_add_image_button is invalid. Received: "
              + tag);
        }
        return new ProductRatingAddImageButtonBindingImpl(bindingComponent, view);
      case 380:
        if (!"layout/view_promotion_label_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_promotion_label is invalid. Received: " + tag);
        }
        return new ViewPromotionLabelBindingImpl(bindingComponent, view);
      case 381:
        if (!"layout/view_purpose_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_purpose is invalid. Received: " + tag);
        }
        return new ViewPurposeBindingImpl(bindingComponent, view);
      case 382:
        if (!"layout/view_purpose_category_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_purpose_category is invalid. Received: " + tag);
        }
        return new ViewPurposeCategoryBindingImpl(bindingComponent, view);
      case 383:
        if (!"layout/view_rating_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_rating_dialog is invalid. Received: " + tag);
        }
        return new RatingDialogBinding(bindingComponent, view);
      case 384:
        if (!"layout/view_rebate_point_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_rebate_point_item is invalid. Received: " + tag);
        }
        return new ItemPointBindingImpl(bindingComponent, view);
      case 385:
        if (!"layout/view_redeem_reward_list_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_redeem_reward_list_header is invalid. Received: "
              + tag);
        }
        return new SingleLinearBindingImpl(bindingComponent, view);
      case 386:
        if (!"layout/view_redemption_bubble_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_redemption_bubble is invalid. Received: " + tag);
        }
        return new RedemptionBubbleBindingImpl(bindingComponent, view);
      case 387:
        if (!"layout/view_remove_search_record_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_remove_search_record_dialog is invalid. Received: "
              + tag);
        }
        return new DialogButtonsBinding(bindingComponent, view);
      case 388:
        if (!"layout/view_require_login_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_require_login_dialog is invalid. Received: "
              + tag);
        }
        return new ConfirmButtonBinding2(bindingComponent, view);
      case 389:
        if (!"layout/view_round_corner_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_round_corner_button is invalid. Received: " + tag);
        }
        return new RoundButtonBinding(bindingComponent, view);
      case 390:
        if (!"layout/view_search_address_error_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_search_address_error_dialog is invalid. Received: "
              + tag);
        }
        return new DialogBinding(bindingComponent, view);
      case 391:
        if (!"layout/view_search_filtering_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_search_filtering_container is invalid. Received: "
              + tag);
        }
        return new FilteringBinding(bindingComponent, view);
      // view_search_result returns ViewSearchResultBindingImpl, while fragment_search_result at
      // 100 returns ProductListBinding5.
      case 392:
        if (!"layout/view_search_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_search_result is invalid. Received: " + tag);
        }
        return new ViewSearchResultBindingImpl(bindingComponent, view);
      case 393:
        if (!"layout/view_select_promotion_coupon_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_select_promotion_coupon_dialog is invalid. Received: "
              + tag);
        }
        return new RecyclerViewBindingImpl(bindingComponent, view);
      case 394:
        if (!"layout/view_selected_self_pick_up_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_selected_self_pick_up_address is invalid. Received: "
              + tag);
        }
        return new AddressBinding(bindingComponent, view);
      case 395:
        if (!"layout/view_selected_spu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_selected_spu is invalid. Received: " + tag);
        }
        return new ViewSelectedSpuBindingImpl(bindingComponent, view);
      case 396:
        if (!"layout/view_server_error_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_server_error_dialog is invalid. Received: " + tag);
        }
        return new ViewServerErrorDialogBindingImpl(bindingComponent, view);
      // view_shipping_method_dialog returns ViewShippingMethodDialogBindingImpl, and the next two
      // cases return ShippingMethodBindingImpl and ShippingTagBinding. item_shipping_type at 243
      // uses ShippingTypeItemBindingImpl, and fragment_deliver_method_bottom_sheet_dialog at 81
      // uses ViewShippingTypeBinding.
      case 397:
        if (!"layout/view_shipping_method_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_shipping_method_dialog is invalid. Received: "
              + tag);
        }
        return new ViewShippingMethodDialogBindingImpl(bindingComponent, view);
      case 398:
        if (!"layout/view_shipping_method_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_shipping_method_selection is invalid. Received: "
              + tag);
        }
        return new ShippingMethodBindingImpl(bindingComponent, view);
      case 399:
        if (!"layout/view_shipping_method_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_shipping_method_tab is invalid. Received: " + tag);
        }
        return new ShippingTagBinding(bindingComponent, view);
      // Index 400 is this block's last; the 401st layout starts block 8.
      case 400:
        if (!"layout/view_shopping_cart_delivery_method_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_shopping_cart_delivery_method_message is invalid. Received: "
              + tag);
        }
        return new ViewShoppingCartDeliveryMethodMessageBindingImpl(bindingComponent, view);
      // null for any index without a case. getDataBinder only sends 351 to 400 here, so this is
      // reached only by an index in that range with no label.
      default:
        return null;
    }
  }

  /**
   * Builds bindings for local ids 401 to 418, block index 8. This block holds only 18 of its
   * possible 50 ids, so an id from 419 to 450 would also be sent here and would fall through to
   * the default null.
   */
  private final ViewDataBinding createSubCategoryToZmileLabelBinder(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId is the dense index, 401 to 418 here. Like block 7, each case throws first
    // on a mismatch and constructs afterwards.
    switch (localizedLayoutId) {
      // view_sub_category_footer returns BottomImageBinding, while container_sub_cat_footer at 75
      // returns SubCatFooterBindingImpl in getDataBinderInRange51To100.
      case 401:
        if (!"layout/view_sub_category_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_sub_category_footer is invalid. Received: " + tag);
        }
        return new BottomImageBinding(bindingComponent, view);
      case 402:
        if (!"layout/view_time_slot_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_time_slot is invalid. Received: " + tag);
        }
        return new TimeSlotItemBinding(bindingComponent, view);
      case 403:
        if (!"layout/view_traffic_control_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_traffic_control_dialog is invalid. Received: "
              + tag);
        }
        return new TrafficControlBinding(bindingComponent, view);
      case 404:
        if (!"layout/view_tutorial_target_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_tutorial_target is invalid. Received: " + tag);
        }
        return new ViewTutorialTargetBindingImpl(bindingComponent, view);
      case 405:
        if (!"layout/view_typhoon_notification_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_typhoon_notification_dialog is invalid. Received: "
              + tag);
        }
        return new BannerDismissBinding(bindingComponent, view);
      case 406:
        if (!"layout/view_update_existing_address_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_update_existing_address_dialog is invalid. Received: "
              + tag);
        }
        return new ViewUpdateExistingAddressDialogBindingImpl(bindingComponent, view);
      case 407:
        if (!"layout/view_vendor_info_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_vendor_info_detail is invalid. Received: " + tag);
        }
        return new ViewVendorInfoDetailBindingImpl(bindingComponent, view);
      case 408:
        if (!"layout/view_vendor_info_threshold_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_vendor_info_threshold is invalid. Received: "
              + tag);
        }
        return new DeliveryInfoBinding(bindingComponent, view);
      case 409:
        if (!"layout/view_volume_label_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_volume_label is invalid. Received: " + tag);
        }
        return new ProductSkuLabelBindingImpl(bindingComponent, view);
      case 410:
        if (!"layout/view_web_view_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_web_view_loading is invalid. Received: " + tag);
        }
        return new ViewWebViewLoadingBindingImpl(bindingComponent, view);
      case 411:
        if (!"layout/view_website_notification_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_website_notification_dialog is invalid. Received: "
              + tag);
        }
        return new WebsiteNotificationBindingImpl(bindingComponent, view);
      case 412:
        if (!"layout/view_widget_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_widget is invalid. Received: " + tag);
        }
        return new ProductWidgetBinding(bindingComponent, view);
      case 413:
        if (!"layout/view_widget_hot_sale_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_widget_hot_sale is invalid. Received: " + tag);
        }
        return new HotSaleListBinding(bindingComponent, view);
      // view_zdollar_label returns ZdollarBinding. item_zdollar_record at 307 returns
      // ZdollarRecordBindingImpl, and fragment_zdollar_record at 109 returns
      // ZDollarRecordListBinding. Java identifiers are case-sensitive, so ZDollar and Zdollar are
      // different names.
      case 414:
        if (!"layout/view_zdollar_label_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_zdollar_label is invalid. Received: " + tag);
        }
        return new ZdollarBinding(bindingComponent, view);
      case 415:
        if (!"layout/view_zmile_club_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_zmile_club_dialog is invalid. Received: " + tag);
        }
        return new AbstractCustomDialogBindingImpl(bindingComponent, view);
      case 416:
        if (!"layout/view_zmile_club_label_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_zmile_club_label is invalid. Received: " + tag);
        }
        return new LabelItemBinding2(bindingComponent, view);
      // 417 is the last id in alphabetical order; 418 was appended after it.
      case 417:
        if (!"layout/view_zmile_label_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_zmile_label is invalid. Received: " + tag);
        }
        return new ViewZmileLabelBindingImpl(bindingComponent, view);
      // view_vendor_info_merchant comes after view_zmile_label here because of its index. Its
      // alphabetical neighbours, view_vendor_info_detail at 407 and view_vendor_info_threshold at
      // 408, are cases in this same switch, so all three vendor_info layouts are still built by
      // one helper.
      case 418:
        if (!"layout/view_vendor_info_merchant_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_vendor_info_merchant is invalid. Received: " + tag);
        }
        return new MerchantInfoBinding(bindingComponent, view);
      default:
        return null;
    }
  }

  /**
   * Returns a new list holding three more mappers: the base adapters mapper from
   * androidx.databinding and two mappers from other packages. Each call creates fresh mapper
   * instances, since nothing is cached here. The capacity of 3 matches the three add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.live.common.DataBinderMapperImpl());
    result.add(new com.bytedance.live.sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in PropertyIdLookup.idToName. SparseArray.get returns null for an id that was
   * never put, so ids outside 0 to 544 give null, not an exception. For example, 537 gives "vm"
   * and 0 gives "_all". The first call triggers PropertyIdLookup's initializer, which fills all
   * 545 entries before get runs.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    return PropertyIdLookup.idToName.get(localizedId);
  }

  /**
   * Reads INTERNAL_LAYOUT_ID_LOOKUP before touching the view, so an unknown layout returns null
   * even for an untagged view. For a known layout the view must be non-null and tagged. A null
   * view throws NullPointerException at getTag, an untagged view throws RuntimeException, and a
   * tag that does not fit the layout throws IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. The test below relies on this,
    // because local ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The ids are 1-based, so (id - 1) / 50 places 1 to 50 in block 0, 351 to 400 in block 7, and
    // 401 to 418 in block 8. Without the -1, id 400 would go to block 8, miss every case there,
    // and return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, which only compares it and puts it in the
      // exception message.
      final Object tag = view.getTag();
      // This is a plain RuntimeException, while the helpers throw IllegalArgumentException for a
      // wrong tag. A caller can tell a missing tag from a wrong one by the exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 layout ids
      switch((localizedLayoutId - 1) / 50) {
        // The static block only assigns 1 to 418, so (index - 1) / 50 is never above 8 here. One
        // of these nine cases always runs for a known layout, and the switch needs no default.
        case 0: {
          // Each case returns the helper's result as is, including null, so no other helper is
          // tried when one returns null.
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return getDataBinderInRange51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingForTag(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBindingByTag(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return createMembershipToShoppingCartBinder(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 8 is the highest one reached; it receives indexes 401 to 418.
        case 8: {
          return createSubCategoryToZmileLabelBinder(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout is unknown. Nulls from the helpers are returned from inside the
    // switch and never pass through this line.
    return null;
  }

  /**
   * Goes from a tag string to an R.layout resource id, the reverse of the helpers' check. The
   * result is a resource id, not a dense index, so it is the value to pass as layoutId to
   * getDataBinder. Keys match exactly and case-sensitively: "layout/item_product_0" gives
   * R.layout.item_product, while "layout/item_product" or "layout/Item_product_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP returns, so
    // callers test one sentinel for both cases.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key, which the next line turns into 0.
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    // The ternary tests for null before unboxing. Returning get's result directly as an int would
    // unbox null and throw NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The array form checks only that the array is non-empty and, for a known layout, that its first
   * view has a tag. After those checks it returns null for every input, and it calls none of the
   * nine helpers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so it throws nothing even when the
    // layout is known.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The other elements are never examined, so a null or untagged
      // element after the first causes no error.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Maps each binding layout tag ("layout/<name>_0") to its layout resource id.
  private static class LayoutIdLookup {
    /**
     * The initial capacity of 418 equals the number of put calls in the static block below.
     * HashMap rounds 418 up to 512 buckets, and with the default load factor of 0.75 its resize
     * threshold is 384. The table therefore doubles to 1024 buckets once while the block runs, and
     * that resize does not change which id a key maps to. The final modifier fixes only the
     * reference. Entries can still be added or removed by any code that can reach the field, and
     * the private nested class limits that to DataBinderMapperImpl. The R.layout int constants are
     * autoboxed into Integer values. A tag that has no entry here makes get return null rather
     * than an id.
     */
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(418);

    static {
      // This block runs once, the first time layoutIdsByName is read, not when
      // DataBinderMapperImpl is loaded. A HashMap field is not a compile-time constant, so reading
      // it triggers initialization of LayoutIdLookup. The JVM's class-initialization lock means a
      // thread that reads the field through this class sees all puts completed. The entries break
      // down as 73 activity, 5 cell, container and dialog, 33 fragment, 198 item, 5 placeholder
      // and 104 view layouts, which adds up to the 418 used as the capacity above. Within each
      // prefix the entries run alphabetically. HashMap ignores insertion order, so the order only
      // helps reading and diffing. put replaces the value for an existing key, so a repeated key
      // would silently keep only the later id. Each value is a direct reference to an R.layout
      // field. Deleting a layout while its line stays here stops the build, and a new layout needs
      // its own line, with the capacity above kept in step.
      layoutIdsByName.put("layout/activity_about_us_0", com.selmevan.app.R.layout.activity_about_us);
      // The key is the same literal that case 2 of createBinding compares against. Each key here
      // has to equal its helper literal character for character. If the two drifted apart,
      // getLayoutId would still return an id, but getDataBinder would reject a view carrying this
      // key as its tag.
      layoutIdsByName.put("layout/activity_address_list_0", com.selmevan.app.R.layout.activity_address_list);
      layoutIdsByName.put("layout/activity_address_list_selection_0", com.selmevan.app.R.layout.activity_address_list_selection);
      layoutIdsByName.put("layout/activity_beginners_guide_0", com.selmevan.app.R.layout.activity_beginners_guide);
      layoutIdsByName.put("layout/activity_bug_report_0", com.selmevan.app.R.layout.activity_bug_report);
      layoutIdsByName.put("layout/activity_category_0", com.selmevan.app.R.layout.activity_category);
      layoutIdsByName.put("layout/activity_change_delivery_time_slot_0", com.selmevan.app.R.layout.activity_change_delivery_time_slot);
      layoutIdsByName.put("layout/activity_change_password_0", com.selmevan.app.R.layout.activity_change_password);
      layoutIdsByName.put("layout/activity_checkout_success_0", com.selmevan.app.R.layout.activity_checkout_success);
      layoutIdsByName.put("layout/activity_cny_splash_screen_0", com.selmevan.app.R.layout.activity_cny_splash_screen);
      layoutIdsByName.put("layout/activity_combine_order_shipping_0", com.selmevan.app.R.layout.activity_combine_order_shipping);
      layoutIdsByName.put("layout/activity_contact_us_0", com.selmevan.app.R.layout.activity_contact_us);
      layoutIdsByName.put("layout/activity_coupon_content_0", com.selmevan.app.R.layout.activity_coupon_content);
      layoutIdsByName.put("layout/activity_deep_links_0", com.selmevan.app.R.layout.activity_deep_links);
      layoutIdsByName.put("layout/activity_delivery_address_0", com.selmevan.app.R.layout.activity_delivery_address);
      layoutIdsByName.put("layout/activity_delivery_time_slot_0", com.selmevan.app.R.layout.activity_delivery_time_slot);
      layoutIdsByName.put("layout/activity_edit_account_info_0", com.selmevan.app.R.layout.activity_edit_account_info);
      layoutIdsByName.put("layout/activity_email_notification_0", com.selmevan.app.R.layout.activity_email_notification);
      layoutIdsByName.put("layout/activity_forget_password_0", com.selmevan.app.R.layout.activity_forget_password);
      layoutIdsByName.put("layout/activity_highlight_category_0", com.selmevan.app.R.layout.activity_highlight_category);
      layoutIdsByName.put("layout/activity_highlight_category_search_0", com.selmevan.app.R.layout.activity_highlight_category_search);
      layoutIdsByName.put("layout/activity_live_streaming_0", com.selmevan.app.R.layout.activity_live_streaming);
      layoutIdsByName.put("layout/activity_locker_address_list_0", com.selmevan.app.R.layout.activity_locker_address_list);
      layoutIdsByName.put("layout/activity_locker_main_0", com.selmevan.app.R.layout.activity_locker_main);
      layoutIdsByName.put("layout/activity_locker_region_district_0", com.selmevan.app.R.layout.activity_locker_region_district);
      layoutIdsByName.put("layout/activity_login_0", com.selmevan.app.R.layout.activity_login);
      layoutIdsByName.put("layout/activity_login_register_0", com.selmevan.app.R.layout.activity_login_register);
      layoutIdsByName.put("layout/activity_main_0", com.selmevan.app.R.layout.activity_main);
      layoutIdsByName.put("layout/activity_member_promotion_0", com.selmevan.app.R.layout.activity_member_promotion);
      layoutIdsByName.put("layout/activity_my_redeem_coupon_content_0", com.selmevan.app.R.layout.activity_my_redeem_coupon_content);
      layoutIdsByName.put("layout/activity_my_redeem_reward_0", com.selmevan.app.R.layout.activity_my_redeem_reward);
      layoutIdsByName.put("layout/activity_notification_0", com.selmevan.app.R.layout.activity_notification);
      layoutIdsByName.put("layout/activity_notification_context_0", com.selmevan.app.R.layout.activity_notification_context);
      layoutIdsByName.put("layout/activity_on_boarding_0", com.selmevan.app.R.layout.activity_on_boarding);
      layoutIdsByName.put("layout/activity_order_detail_0", com.selmevan.app.R.layout.activity_order_detail);
      layoutIdsByName.put("layout/activity_order_list_0", com.selmevan.app.R.layout.activity_order_list);
      layoutIdsByName.put("layout/activity_order_rating_0", com.selmevan.app.R.layout.activity_order_rating);
      layoutIdsByName.put("layout/activity_order_success_0", com.selmevan.app.R.layout.activity_order_success);
      layoutIdsByName.put("layout/activity_point_record_0", com.selmevan.app.R.layout.activity_point_record);
      layoutIdsByName.put("layout/activity_popup_dialog_0", com.selmevan.app.R.layout.activity_popup_dialog);
      layoutIdsByName.put("layout/activity_pre_sales_shipping_0", com.selmevan.app.R.layout.activity_pre_sales_shipping);
      layoutIdsByName.put("layout/activity_product_detail_0", com.selmevan.app.R.layout.activity_product_detail);
      layoutIdsByName.put("layout/activity_product_rating_0", com.selmevan.app.R.layout.activity_product_rating);
      layoutIdsByName.put("layout/activity_product_rating_review_0", com.selmevan.app.R.layout.activity_product_rating_review);
      layoutIdsByName.put("layout/activity_product_review_0", com.selmevan.app.R.layout.activity_product_review);
      layoutIdsByName.put("layout/activity_promotion_0", com.selmevan.app.R.layout.activity_promotion);
      layoutIdsByName.put("layout/activity_promotion_offer_0", com.selmevan.app.R.layout.activity_promotion_offer);
      layoutIdsByName.put("layout/activity_redeem_product_0", com.selmevan.app.R.layout.activity_redeem_product);
      layoutIdsByName.put("layout/activity_redeem_reward_0", com.selmevan.app.R.layout.activity_redeem_reward);
      layoutIdsByName.put("layout/activity_register_0", com.selmevan.app.R.layout.activity_register);
      layoutIdsByName.put("layout/activity_reset_password_0", com.selmevan.app.R.layout.activity_reset_password);
      layoutIdsByName.put("layout/activity_search_0", com.selmevan.app.R.layout.activity_search);
      layoutIdsByName.put("layout/activity_search_address_by_map_0", com.selmevan.app.R.layout.activity_search_address_by_map);
      layoutIdsByName.put("layout/activity_search_address_by_name_0", com.selmevan.app.R.layout.activity_search_address_by_name);
      layoutIdsByName.put("layout/activity_search_filtering_0", com.selmevan.app.R.layout.activity_search_filtering);
      layoutIdsByName.put("layout/activity_select_address_district_0", com.selmevan.app.R.layout.activity_select_address_district);
      layoutIdsByName.put("layout/activity_select_default_payment_method_0", com.selmevan.app.R.layout.activity_select_default_payment_method);
      layoutIdsByName.put("layout/activity_select_payment_method_0", com.selmevan.app.R.layout.activity_select_payment_method);
      layoutIdsByName.put("layout/activity_selected_saved_coupon_0", com.selmevan.app.R.layout.activity_selected_saved_coupon);
      layoutIdsByName.put("layout/activity_self_pick_up_0", com.selmevan.app.R.layout.activity_self_pick_up);
      layoutIdsByName.put("layout/activity_self_pick_up_address_list_0", com.selmevan.app.R.layout.activity_self_pick_up_address_list);
      layoutIdsByName.put("layout/activity_self_pick_up_region_district_0", com.selmevan.app.R.layout.activity_self_pick_up_region_district);
      layoutIdsByName.put("layout/activity_setting_0", com.selmevan.app.R.layout.activity_setting);
      layoutIdsByName.put("layout/activity_shopping_cart_0", com.selmevan.app.R.layout.activity_shopping_cart);
      layoutIdsByName.put("layout/activity_shopping_guide_0", com.selmevan.app.R.layout.activity_shopping_guide);
      layoutIdsByName.put("layout/activity_single_sign_on_on_boarding_0", com.selmevan.app.R.layout.activity_single_sign_on_on_boarding);
      layoutIdsByName.put("layout/activity_slide_up_tag_selection_view_0", com.selmevan.app.R.layout.activity_slide_up_tag_selection_view);
      layoutIdsByName.put("layout/activity_sms_verification_0", com.selmevan.app.R.layout.activity_sms_verification);
      layoutIdsByName.put("layout/activity_splash_screen_0", com.selmevan.app.R.layout.activity_splash_screen);
      layoutIdsByName.put("layout/activity_vertical_banner_0", com.selmevan.app.R.layout.activity_vertical_banner);
      layoutIdsByName.put("layout/activity_web_view_0", com.selmevan.app.R.layout.activity_web_view);
      layoutIdsByName.put("layout/activity_wechat_pay_result_0", com.selmevan.app.R.layout.activity_wechat_pay_result);
      layoutIdsByName.put("layout/activity_wish_list_0", com.selmevan.app.R.layout.activity_wish_list);
      // cell_promotion_label corresponds to index 74 in INTERNAL_LAYOUT_ID_LOOKUP. The prefix
      // groups here follow the same order as in that table, which makes side-by-side checks
      // easier.
      layoutIdsByName.put("layout/cell_promotion_label_0", com.selmevan.app.R.layout.cell_promotion_label);
      layoutIdsByName.put("layout/container_sub_cat_footer_0", com.selmevan.app.R.layout.container_sub_cat_footer);
      layoutIdsByName.put("layout/dialog_fragment_product_image_0", com.selmevan.app.R.layout.dialog_fragment_product_image);
      layoutIdsByName.put("layout/dialog_reminder_0", com.selmevan.app.R.layout.dialog_reminder);
      layoutIdsByName.put("layout/dialog_request_push_noti_permission_0", com.selmevan.app.R.layout.dialog_request_push_noti_permission);
      // fragment_combine_order is the first fragment_ key, matching index 79 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIdsByName.put("layout/fragment_combine_order_0", com.selmevan.app.R.layout.fragment_combine_order);
      layoutIdsByName.put("layout/fragment_complete_order_list_0", com.selmevan.app.R.layout.fragment_complete_order_list);
      layoutIdsByName.put("layout/fragment_deliver_method_bottom_sheet_dialog_0", com.selmevan.app.R.layout.fragment_deliver_method_bottom_sheet_dialog);
      layoutIdsByName.put("layout/fragment_deliver_method_home_delivery_0", com.selmevan.app.R.layout.fragment_deliver_method_home_delivery);
      layoutIdsByName.put("layout/fragment_deliver_method_locker_delivery_0", com.selmevan.app.R.layout.fragment_deliver_method_locker_delivery);
      layoutIdsByName.put("layout/fragment_dynamic_home_0", com.selmevan.app.R.layout.fragment_dynamic_home);
      layoutIdsByName.put("layout/fragment_first_on_oboarding_image_0", com.selmevan.app.R.layout.fragment_first_on_oboarding_image);
      layoutIdsByName.put("layout/fragment_forget_password_email_sent_0", com.selmevan.app.R.layout.fragment_forget_password_email_sent);
      layoutIdsByName.put("layout/fragment_forget_password_main_0", com.selmevan.app.R.layout.fragment_forget_password_main);
      layoutIdsByName.put("layout/fragment_fourth_on_boarding_image_0", com.selmevan.app.R.layout.fragment_fourth_on_boarding_image);
      layoutIdsByName.put("layout/fragment_highlight_category_0", com.selmevan.app.R.layout.fragment_highlight_category);
      layoutIdsByName.put("layout/fragment_home_0", com.selmevan.app.R.layout.fragment_home);
      layoutIdsByName.put("layout/fragment_menu_0", com.selmevan.app.R.layout.fragment_menu);
      layoutIdsByName.put("layout/fragment_my_account_0", com.selmevan.app.R.layout.fragment_my_account);
      layoutIdsByName.put("layout/fragment_my_unused_redeem_0", com.selmevan.app.R.layout.fragment_my_unused_redeem);
      layoutIdsByName.put("layout/fragment_order_detail_information_0", com.selmevan.app.R.layout.fragment_order_detail_information);
      layoutIdsByName.put("layout/fragment_order_detail_products_0", com.selmevan.app.R.layout.fragment_order_detail_products);
      layoutIdsByName.put("layout/fragment_point_record_0", com.selmevan.app.R.layout.fragment_point_record);
      layoutIdsByName.put("layout/fragment_processing_order_list_0", com.selmevan.app.R.layout.fragment_processing_order_list);
      layoutIdsByName.put("layout/fragment_rated_product_list_0", com.selmevan.app.R.layout.fragment_rated_product_list);
      layoutIdsByName.put("layout/fragment_recycler_view_0", com.selmevan.app.R.layout.fragment_recycler_view);
      layoutIdsByName.put("layout/fragment_search_result_0", com.selmevan.app.R.layout.fragment_search_result);
      layoutIdsByName.put("layout/fragment_second_on_boarding_image_0", com.selmevan.app.R.layout.fragment_second_on_boarding_image);
      layoutIdsByName.put("layout/fragment_select_payment_method_bottom_sheet_0", com.selmevan.app.R.layout.fragment_select_payment_method_bottom_sheet);
      layoutIdsByName.put("layout/fragment_self_pick_up_0", com.selmevan.app.R.layout.fragment_self_pick_up);
      layoutIdsByName.put("layout/fragment_shelf_life_guarantee_bottom_sheet_0", com.selmevan.app.R.layout.fragment_shelf_life_guarantee_bottom_sheet);
      layoutIdsByName.put("layout/fragment_sub_category_0", com.selmevan.app.R.layout.fragment_sub_category);
      layoutIdsByName.put("layout/fragment_third_on_boarding_image_0", com.selmevan.app.R.layout.fragment_third_on_boarding_image);
      layoutIdsByName.put("layout/fragment_unrated_product_list_0", com.selmevan.app.R.layout.fragment_unrated_product_list);
      layoutIdsByName.put("layout/fragment_vendor_info_0", com.selmevan.app.R.layout.fragment_vendor_info);
      layoutIdsByName.put("layout/fragment_zdollar_record_0", com.selmevan.app.R.layout.fragment_zdollar_record);
      layoutIdsByName.put("layout/fragment_zmile_club_0", com.selmevan.app.R.layout.fragment_zmile_club);
      layoutIdsByName.put("layout/fragment_zmile_record_0", com.selmevan.app.R.layout.fragment_zmile_record);
      // item_add_all_to_cart starts the item_ keys. The resource id returned for it maps to index
      // 112 in INTERNAL_LAYOUT_ID_LOOKUP, which sends a view with this tag to createLayoutBinding.
      layoutIdsByName.put("layout/item_add_all_to_cart_0", com.selmevan.app.R.layout.item_add_all_to_cart);
      layoutIdsByName.put("layout/item_address_0", com.selmevan.app.R.layout.item_address);
      layoutIdsByName.put("layout/item_address_selection_0", com.selmevan.app.R.layout.item_address_selection);
      layoutIdsByName.put("layout/item_address_suggestion_0", com.selmevan.app.R.layout.item_address_suggestion);
      layoutIdsByName.put("layout/item_address_suggestion_footer_0", com.selmevan.app.R.layout.item_address_suggestion_footer);
      layoutIdsByName.put("layout/item_address_suggestion_header_0", com.selmevan.app.R.layout.item_address_suggestion_header);
      layoutIdsByName.put("layout/item_address_suggestion_list_container_0", com.selmevan.app.R.layout.item_address_suggestion_list_container);
      layoutIdsByName.put("layout/item_beginners_guide_0", com.selmevan.app.R.layout.item_beginners_guide);
      layoutIdsByName.put("layout/item_category_0", com.selmevan.app.R.layout.item_category);
      layoutIdsByName.put("layout/item_category_banner_0", com.selmevan.app.R.layout.item_category_banner);
      layoutIdsByName.put("layout/item_category_banner_container_0", com.selmevan.app.R.layout.item_category_banner_container);
      layoutIdsByName.put("layout/item_category_brand_0", com.selmevan.app.R.layout.item_category_brand);
      layoutIdsByName.put("layout/item_category_list_0", com.selmevan.app.R.layout.item_category_list);
      layoutIdsByName.put("layout/item_category_other_sub_category_0", com.selmevan.app.R.layout.item_category_other_sub_category);
      layoutIdsByName.put("layout/item_category_promotion_banner_0", com.selmevan.app.R.layout.item_category_promotion_banner);
      layoutIdsByName.put("layout/item_category_purpose_0", com.selmevan.app.R.layout.item_category_purpose);
      layoutIdsByName.put("layout/item_change_delivery_time_slot_0", com.selmevan.app.R.layout.item_change_delivery_time_slot);
      layoutIdsByName.put("layout/item_change_delivery_time_slot_customer_note_0", com.selmevan.app.R.layout.item_change_delivery_time_slot_customer_note);
      layoutIdsByName.put("layout/item_change_delivery_time_slot_order_information_0", com.selmevan.app.R.layout.item_change_delivery_time_slot_order_information);
      layoutIdsByName.put("layout/item_checkout_delivery_request_0", com.selmevan.app.R.layout.item_checkout_delivery_request);
      layoutIdsByName.put("layout/item_checkout_delivery_time_slot_0", com.selmevan.app.R.layout.item_checkout_delivery_time_slot);
      layoutIdsByName.put("layout/item_checkout_locker_address_0", com.selmevan.app.R.layout.item_checkout_locker_address);
      layoutIdsByName.put("layout/item_checkout_product_reject_item_0", com.selmevan.app.R.layout.item_checkout_product_reject_item);
      layoutIdsByName.put("layout/item_checkout_success_banner_0", com.selmevan.app.R.layout.item_checkout_success_banner);
      layoutIdsByName.put("layout/item_checkout_success_header_0", com.selmevan.app.R.layout.item_checkout_success_header);
      layoutIdsByName.put("layout/item_checkout_success_order_detail_0", com.selmevan.app.R.layout.item_checkout_success_order_detail);
      layoutIdsByName.put("layout/item_checkout_success_vendor_0", com.selmevan.app.R.layout.item_checkout_success_vendor);
      layoutIdsByName.put("layout/item_combine_order_address_0", com.selmevan.app.R.layout.item_combine_order_address);
      layoutIdsByName.put("layout/item_combine_order_status_0", com.selmevan.app.R.layout.item_combine_order_status);
      layoutIdsByName.put("layout/item_combine_shipping_header_0", com.selmevan.app.R.layout.item_combine_shipping_header);
      layoutIdsByName.put("layout/item_combine_shipping_order_0", com.selmevan.app.R.layout.item_combine_shipping_order);
      layoutIdsByName.put("layout/item_combine_shipping_order_info_0", com.selmevan.app.R.layout.item_combine_shipping_order_info);
      layoutIdsByName.put("layout/item_combine_shipping_order_list_0", com.selmevan.app.R.layout.item_combine_shipping_order_list);
      layoutIdsByName.put("layout/item_coupon_image_0", com.selmevan.app.R.layout.item_coupon_image);
      layoutIdsByName.put("layout/item_customer_details_0", com.selmevan.app.R.layout.item_customer_details);
      layoutIdsByName.put("layout/item_default_payment_method_0", com.selmevan.app.R.layout.item_default_payment_method);
      layoutIdsByName.put("layout/item_delivery_address_0", com.selmevan.app.R.layout.item_delivery_address);
      layoutIdsByName.put("layout/item_delivery_select_address_0", com.selmevan.app.R.layout.item_delivery_select_address);
      layoutIdsByName.put("layout/item_discover_brand_product_0", com.selmevan.app.R.layout.item_discover_brand_product);
      layoutIdsByName.put("layout/item_discover_product_0", com.selmevan.app.R.layout.item_discover_product);
      layoutIdsByName.put("layout/item_district_0", com.selmevan.app.R.layout.item_district);
      layoutIdsByName.put("layout/item_feature_view_0", com.selmevan.app.R.layout.item_feature_view);
      layoutIdsByName.put("layout/item_filtering_tag_0", com.selmevan.app.R.layout.item_filtering_tag);
      layoutIdsByName.put("layout/item_flash_sale_0", com.selmevan.app.R.layout.item_flash_sale);
      layoutIdsByName.put("layout/item_flash_sale_more_0", com.selmevan.app.R.layout.item_flash_sale_more);
      layoutIdsByName.put("layout/item_flash_sale_small_0", com.selmevan.app.R.layout.item_flash_sale_small);
      layoutIdsByName.put("layout/item_footer_0", com.selmevan.app.R.layout.item_footer);
      layoutIdsByName.put("layout/item_four_cell_images_0", com.selmevan.app.R.layout.item_four_cell_images);
      layoutIdsByName.put("layout/item_health_beauty_footer_0", com.selmevan.app.R.layout.item_health_beauty_footer);
      layoutIdsByName.put("layout/item_health_beauty_header_0", com.selmevan.app.R.layout.item_health_beauty_header);
      layoutIdsByName.put("layout/item_hero_icon_0", com.selmevan.app.R.layout.item_hero_icon);
      layoutIdsByName.put("layout/item_highlight_category_footer_0", com.selmevan.app.R.layout.item_highlight_category_footer);
      layoutIdsByName.put("layout/item_highlight_category_header_0", com.selmevan.app.R.layout.item_highlight_category_header);
      layoutIdsByName.put("layout/item_highlight_category_list_0", com.selmevan.app.R.layout.item_highlight_category_list);
      layoutIdsByName.put("layout/item_highlight_category_product_0", com.selmevan.app.R.layout.item_highlight_category_product);
      layoutIdsByName.put("layout/item_highlight_category_sub_banner_view_0", com.selmevan.app.R.layout.item_highlight_category_sub_banner_view);
      layoutIdsByName.put("layout/item_highlight_category_top_banner_0", com.selmevan.app.R.layout.item_highlight_category_top_banner);
      layoutIdsByName.put("layout/item_home_article_0", com.selmevan.app.R.layout.item_home_article);
      layoutIdsByName.put("layout/item_home_article_tag_0", com.selmevan.app.R.layout.item_home_article_tag);
      layoutIdsByName.put("layout/item_home_banner_0", com.selmevan.app.R.layout.item_home_banner);
      layoutIdsByName.put("layout/item_home_membership_offer_0", com.selmevan.app.R.layout.item_home_membership_offer);
      layoutIdsByName.put("layout/item_home_purpose_0", com.selmevan.app.R.layout.item_home_purpose);
      layoutIdsByName.put("layout/item_home_purpose_category_0", com.selmevan.app.R.layout.item_home_purpose_category);
      layoutIdsByName.put("layout/item_home_shop_in_shop_0", com.selmevan.app.R.layout.item_home_shop_in_shop);
      layoutIdsByName.put("layout/item_home_thematic_0", com.selmevan.app.R.layout.item_home_thematic);
      layoutIdsByName.put("layout/item_hot_brand_0", com.selmevan.app.R.layout.item_hot_brand);
      layoutIdsByName.put("layout/item_hot_locker_pick_up_address_0", com.selmevan.app.R.layout.item_hot_locker_pick_up_address);
      layoutIdsByName.put("layout/item_invalid_shipping_for_promo_code_0", com.selmevan.app.R.layout.item_invalid_shipping_for_promo_code);
      layoutIdsByName.put("layout/item_live_widget_header_0", com.selmevan.app.R.layout.item_live_widget_header);
      layoutIdsByName.put("layout/item_load_more_0", com.selmevan.app.R.layout.item_load_more);
      layoutIdsByName.put("layout/item_load_more_button_0", com.selmevan.app.R.layout.item_load_more_button);
      layoutIdsByName.put("layout/item_locker_pick_up_address_0", com.selmevan.app.R.layout.item_locker_pick_up_address);
      layoutIdsByName.put("layout/item_member_day_promotion_banner_0", com.selmevan.app.R.layout.item_member_day_promotion_banner);
      layoutIdsByName.put("layout/item_member_exclusive_0", com.selmevan.app.R.layout.item_member_exclusive);
      layoutIdsByName.put("layout/item_menu_children_0", com.selmevan.app.R.layout.item_menu_children);
      layoutIdsByName.put("layout/item_menu_purpose_category_0", com.selmevan.app.R.layout.item_menu_purpose_category);
      layoutIdsByName.put("layout/item_menu_tag_0", com.selmevan.app.R.layout.item_menu_tag);
      layoutIdsByName.put("layout/item_mini_thematic_footer_0", com.selmevan.app.R.layout.item_mini_thematic_footer);
      layoutIdsByName.put("layout/item_mini_thematic_header_0", com.selmevan.app.R.layout.item_mini_thematic_header);
      layoutIdsByName.put("layout/item_mini_thematic_product_0", com.selmevan.app.R.layout.item_mini_thematic_product);
      layoutIdsByName.put("layout/item_mini_thematic_widget_0", com.selmevan.app.R.layout.item_mini_thematic_widget);
      layoutIdsByName.put("layout/item_my_address_area_0", com.selmevan.app.R.layout.item_my_address_area);
      layoutIdsByName.put("layout/item_my_address_district_0", com.selmevan.app.R.layout.item_my_address_district);
      layoutIdsByName.put("layout/item_my_redeem_product_0", com.selmevan.app.R.layout.item_my_redeem_product);
      layoutIdsByName.put("layout/item_my_unused_redeem_0", com.selmevan.app.R.layout.item_my_unused_redeem);
      layoutIdsByName.put("layout/item_notification_0", com.selmevan.app.R.layout.item_notification);
      layoutIdsByName.put("layout/item_one_day_deal_product_0", com.selmevan.app.R.layout.item_one_day_deal_product);
      layoutIdsByName.put("layout/item_order_detail_product_0", com.selmevan.app.R.layout.item_order_detail_product);
      layoutIdsByName.put("layout/item_order_load_more_0", com.selmevan.app.R.layout.item_order_load_more);
      layoutIdsByName.put("layout/item_order_record_0", com.selmevan.app.R.layout.item_order_record);
      layoutIdsByName.put("layout/item_payment_info_card_bottom_collect_0", com.selmevan.app.R.layout.item_payment_info_card_bottom_collect);
      layoutIdsByName.put("layout/item_payment_info_card_bottom_container_0", com.selmevan.app.R.layout.item_payment_info_card_bottom_container);
      layoutIdsByName.put("layout/item_payment_info_card_delivery_method_item_0", com.selmevan.app.R.layout.item_payment_info_card_delivery_method_item);
      layoutIdsByName.put("layout/item_payment_info_card_rebate_bottom_0", com.selmevan.app.R.layout.item_payment_info_card_rebate_bottom);
      layoutIdsByName.put("layout/item_payment_info_card_title_price_0", com.selmevan.app.R.layout.item_payment_info_card_title_price);
      layoutIdsByName.put("layout/item_payment_method_0", com.selmevan.app.R.layout.item_payment_method);
      layoutIdsByName.put("layout/item_payment_method_bottom_0", com.selmevan.app.R.layout.item_payment_method_bottom);
      layoutIdsByName.put("layout/item_point_record_0", com.selmevan.app.R.layout.item_point_record);
      layoutIdsByName.put("layout/item_presale_product_0", com.selmevan.app.R.layout.item_presale_product);
      layoutIdsByName.put("layout/item_presales_product_header_0", com.selmevan.app.R.layout.item_presales_product_header);
      layoutIdsByName.put("layout/item_printed_receipt_0", com.selmevan.app.R.layout.item_printed_receipt);
      layoutIdsByName.put("layout/item_product_0", com.selmevan.app.R.layout.item_product);
      layoutIdsByName.put("layout/item_product_created_rating_image_0", com.selmevan.app.R.layout.item_product_created_rating_image);
      layoutIdsByName.put("layout/item_product_detail_image_0", com.selmevan.app.R.layout.item_product_detail_image);
      layoutIdsByName.put("layout/item_product_detail_promotion_0", com.selmevan.app.R.layout.item_product_detail_promotion);
      layoutIdsByName.put("layout/item_product_detail_zoom_image_0", com.selmevan.app.R.layout.item_product_detail_zoom_image);
      layoutIdsByName.put("layout/item_product_image_0", com.selmevan.app.R.layout.item_product_image);
      layoutIdsByName.put("layout/item_product_placeholder_0", com.selmevan.app.R.layout.item_product_placeholder);
      layoutIdsByName.put("layout/item_product_rating_0", com.selmevan.app.R.layout.item_product_rating);
      layoutIdsByName.put("layout/item_product_rating_image_0", com.selmevan.app.R.layout.item_product_rating_image);
      layoutIdsByName.put("layout/item_product_review_header_0", com.selmevan.app.R.layout.item_product_review_header);
      layoutIdsByName.put("layout/item_promotion_offer_banner_0", com.selmevan.app.R.layout.item_promotion_offer_banner);
      layoutIdsByName.put("layout/item_promotion_offer_filter_type_0", com.selmevan.app.R.layout.item_promotion_offer_filter_type);
      layoutIdsByName.put("layout/item_promotion_offer_header_0", com.selmevan.app.R.layout.item_promotion_offer_header);
      layoutIdsByName.put("layout/item_promotion_offer_product_0", com.selmevan.app.R.layout.item_promotion_offer_product);
      layoutIdsByName.put("layout/item_promotion_widget_0", com.selmevan.app.R.layout.item_promotion_widget);
      layoutIdsByName.put("layout/item_purpose_category_0", com.selmevan.app.R.layout.item_purpose_category);
      layoutIdsByName.put("layout/item_recyclerview_0", com.selmevan.app.R.layout.item_recyclerview);
      layoutIdsByName.put("layout/item_redeem_product_0", com.selmevan.app.R.layout.item_redeem_product);
      layoutIdsByName.put("layout/item_redeem_reward_list_0", com.selmevan.app.R.layout.item_redeem_reward_list);
      layoutIdsByName.put("layout/item_redemption_0", com.selmevan.app.R.layout.item_redemption);
      layoutIdsByName.put("layout/item_redemption_remaining_quota_0", com.selmevan.app.R.layout.item_redemption_remaining_quota);
      layoutIdsByName.put("layout/item_region_0", com.selmevan.app.R.layout.item_region);
      layoutIdsByName.put("layout/item_review_0", com.selmevan.app.R.layout.item_review);
      layoutIdsByName.put("layout/item_review_image_0", com.selmevan.app.R.layout.item_review_image);
      layoutIdsByName.put("layout/item_search_history_0", com.selmevan.app.R.layout.item_search_history);
      layoutIdsByName.put("layout/item_search_result_header_0", com.selmevan.app.R.layout.item_search_result_header);
      layoutIdsByName.put("layout/item_select_payment_method_header_0", com.selmevan.app.R.layout.item_select_payment_method_header);
      layoutIdsByName.put("layout/item_selected_locker_pick_up_address_0", com.selmevan.app.R.layout.item_selected_locker_pick_up_address);
      layoutIdsByName.put("layout/item_selected_self_pick_up_address_0", com.selmevan.app.R.layout.item_selected_self_pick_up_address);
      layoutIdsByName.put("layout/item_self_pick_up_address_0", com.selmevan.app.R.layout.item_self_pick_up_address);
      layoutIdsByName.put("layout/item_shipping_type_0", com.selmevan.app.R.layout.item_shipping_type);
      layoutIdsByName.put("layout/item_shop_in_shop_0", com.selmevan.app.R.layout.item_shop_in_shop);
      layoutIdsByName.put("layout/item_shopping_cart_coupon_0", com.selmevan.app.R.layout.item_shopping_cart_coupon);
      layoutIdsByName.put("layout/item_shopping_cart_coupon_redeem_0", com.selmevan.app.R.layout.item_shopping_cart_coupon_redeem);
      layoutIdsByName.put("layout/item_shopping_cart_delivery_methods_progress_bar_0", com.selmevan.app.R.layout.item_shopping_cart_delivery_methods_progress_bar);
      layoutIdsByName.put("layout/item_shopping_cart_disclaimer_0", com.selmevan.app.R.layout.item_shopping_cart_disclaimer);
      layoutIdsByName.put("layout/item_shopping_cart_empty_0", com.selmevan.app.R.layout.item_shopping_cart_empty);
      layoutIdsByName.put("layout/item_shopping_cart_empty_next_product_0", com.selmevan.app.R.layout.item_shopping_cart_empty_next_product);
      layoutIdsByName.put("layout/item_shopping_cart_empty_redemption_0", com.selmevan.app.R.layout.item_shopping_cart_empty_redemption);
      layoutIdsByName.put("layout/item_shopping_cart_order_info_0", com.selmevan.app.R.layout.item_shopping_cart_order_info);
      layoutIdsByName.put("layout/item_shopping_cart_payment_method_0", com.selmevan.app.R.layout.item_shopping_cart_payment_method);
      layoutIdsByName.put("layout/item_shopping_cart_pre_sales_tutorial_0", com.selmevan.app.R.layout.item_shopping_cart_pre_sales_tutorial);
      layoutIdsByName.put("layout/item_shopping_cart_product_0", com.selmevan.app.R.layout.item_shopping_cart_product);
      layoutIdsByName.put("layout/item_shopping_cart_product_divider_0", com.selmevan.app.R.layout.item_shopping_cart_product_divider);
      layoutIdsByName.put("layout/item_shopping_cart_progress_bar_0", com.selmevan.app.R.layout.item_shopping_cart_progress_bar);
      layoutIdsByName.put("layout/item_shopping_cart_rebate_0", com.selmevan.app.R.layout.item_shopping_cart_rebate);
      layoutIdsByName.put("layout/item_shopping_cart_redemption_list_0", com.selmevan.app.R.layout.item_shopping_cart_redemption_list);
      layoutIdsByName.put("layout/item_shopping_cart_redemption_product_0", com.selmevan.app.R.layout.item_shopping_cart_redemption_product);
      layoutIdsByName.put("layout/item_shopping_cart_redemption_view_all_0", com.selmevan.app.R.layout.item_shopping_cart_redemption_view_all);
      layoutIdsByName.put("layout/item_shopping_cart_viral_subscription_0", com.selmevan.app.R.layout.item_shopping_cart_viral_subscription);
      layoutIdsByName.put("layout/item_shopping_cart_viral_subscription_container_0", com.selmevan.app.R.layout.item_shopping_cart_viral_subscription_container);
      layoutIdsByName.put("layout/item_sub_category_0", com.selmevan.app.R.layout.item_sub_category);
      layoutIdsByName.put("layout/item_sub_category_container_0", com.selmevan.app.R.layout.item_sub_category_container);
      layoutIdsByName.put("layout/item_sub_menu_footer_0", com.selmevan.app.R.layout.item_sub_menu_footer);
      layoutIdsByName.put("layout/item_sub_menu_header_0", com.selmevan.app.R.layout.item_sub_menu_header);
      layoutIdsByName.put("layout/item_submenu_bordered_text_0", com.selmevan.app.R.layout.item_submenu_bordered_text);
      layoutIdsByName.put("layout/item_suggest_0", com.selmevan.app.R.layout.item_suggest);
      layoutIdsByName.put("layout/item_suggest_group_0", com.selmevan.app.R.layout.item_suggest_group);
      layoutIdsByName.put("layout/item_super_monday_0", com.selmevan.app.R.layout.item_super_monday);
      layoutIdsByName.put("layout/item_thematic_cat_banner_0", com.selmevan.app.R.layout.item_thematic_cat_banner);
      layoutIdsByName.put("layout/item_thematic_category_promotion_banner_0", com.selmevan.app.R.layout.item_thematic_category_promotion_banner);
      layoutIdsByName.put("layout/item_thematic_product_place_holder_0", com.selmevan.app.R.layout.item_thematic_product_place_holder);
      layoutIdsByName.put("layout/item_timeslot_0", com.selmevan.app.R.layout.item_timeslot);
      layoutIdsByName.put("layout/item_timeslot_group_0", com.selmevan.app.R.layout.item_timeslot_group);
      layoutIdsByName.put("layout/item_total_saved_price_0", com.selmevan.app.R.layout.item_total_saved_price);
      layoutIdsByName.put("layout/item_unused_coupon_empty_0", com.selmevan.app.R.layout.item_unused_coupon_empty);
      layoutIdsByName.put("layout/item_vendor_contact_0", com.selmevan.app.R.layout.item_vendor_contact);
      layoutIdsByName.put("layout/item_vendor_info_view_tab_0", com.selmevan.app.R.layout.item_vendor_info_view_tab);
      layoutIdsByName.put("layout/item_vertical_banner_0", com.selmevan.app.R.layout.item_vertical_banner);
      layoutIdsByName.put("layout/item_vertical_banner_footer_0", com.selmevan.app.R.layout.item_vertical_banner_footer);
      layoutIdsByName.put("layout/item_widget_article_0", com.selmevan.app.R.layout.item_widget_article);
      layoutIdsByName.put("layout/item_widget_beauty_home_0", com.selmevan.app.R.layout.item_widget_beauty_home);
      layoutIdsByName.put("layout/item_widget_beginners_guide_0", com.selmevan.app.R.layout.item_widget_beginners_guide);
      layoutIdsByName.put("layout/item_widget_discover_brand_0", com.selmevan.app.R.layout.item_widget_discover_brand);
      layoutIdsByName.put("layout/item_widget_discover_product_0", com.selmevan.app.R.layout.item_widget_discover_product);
      layoutIdsByName.put("layout/item_widget_dynamic_display_selection_0", com.selmevan.app.R.layout.item_widget_dynamic_display_selection);
      layoutIdsByName.put("layout/item_widget_flash_sale_0", com.selmevan.app.R.layout.item_widget_flash_sale);
      layoutIdsByName.put("layout/item_widget_health_and_beauty_0", com.selmevan.app.R.layout.item_widget_health_and_beauty);
      layoutIdsByName.put("layout/item_widget_hero_icon_0", com.selmevan.app.R.layout.item_widget_hero_icon);
      layoutIdsByName.put("layout/item_widget_home_banner_0", com.selmevan.app.R.layout.item_widget_home_banner);
      layoutIdsByName.put("layout/item_widget_hot_sale_product_0", com.selmevan.app.R.layout.item_widget_hot_sale_product);
      layoutIdsByName.put("layout/item_widget_live_0", com.selmevan.app.R.layout.item_widget_live);
      layoutIdsByName.put("layout/item_widget_one_day_deal_0", com.selmevan.app.R.layout.item_widget_one_day_deal);
      layoutIdsByName.put("layout/item_widget_product_0", com.selmevan.app.R.layout.item_widget_product);
      layoutIdsByName.put("layout/item_widget_promotion_offer_0", com.selmevan.app.R.layout.item_widget_promotion_offer);
      layoutIdsByName.put("layout/item_widget_purpose_0", com.selmevan.app.R.layout.item_widget_purpose);
      layoutIdsByName.put("layout/item_widget_search_bar_0", com.selmevan.app.R.layout.item_widget_search_bar);
      layoutIdsByName.put("layout/item_widget_search_child_0", com.selmevan.app.R.layout.item_widget_search_child);
      layoutIdsByName.put("layout/item_widget_search_history_0", com.selmevan.app.R.layout.item_widget_search_history);
      layoutIdsByName.put("layout/item_widget_shop_in_shop_0", com.selmevan.app.R.layout.item_widget_shop_in_shop);
      layoutIdsByName.put("layout/item_widget_super_monday_0", com.selmevan.app.R.layout.item_widget_super_monday);
      layoutIdsByName.put("layout/item_widget_thematic_0", com.selmevan.app.R.layout.item_widget_thematic);
      layoutIdsByName.put("layout/item_widget_zmile_club_membership_0", com.selmevan.app.R.layout.item_widget_zmile_club_membership);
      layoutIdsByName.put("layout/item_wish_product_0", com.selmevan.app.R.layout.item_wish_product);
      layoutIdsByName.put("layout/item_zdollar_record_0", com.selmevan.app.R.layout.item_zdollar_record);
      layoutIdsByName.put("layout/item_zmile_record_0", com.selmevan.app.R.layout.item_zmile_record);
      layoutIdsByName.put("layout/item_zmile_redeem_reward_0", com.selmevan.app.R.layout.item_zmile_redeem_reward);
      // placeholder_ keys begin here. Their ids map to indexes 310 to 314, all served by
      // createBinding3.
      layoutIdsByName.put("layout/placeholder_item_feature_view_0", com.selmevan.app.R.layout.placeholder_item_feature_view);
      layoutIdsByName.put("layout/placeholder_item_product_0", com.selmevan.app.R.layout.placeholder_item_product);
      layoutIdsByName.put("layout/placeholder_item_promotion_widget_0", com.selmevan.app.R.layout.placeholder_item_promotion_widget);
      layoutIdsByName.put("layout/placeholder_recommended_product_0", com.selmevan.app.R.layout.placeholder_recommended_product);
      layoutIdsByName.put("layout/placeholder_zmile_club_label_view_0", com.selmevan.app.R.layout.placeholder_zmile_club_label_view);
      // view_ keys begin here. Their ids map to indexes 315 onward, across createBinding3 and the
      // two highest helpers.
      layoutIdsByName.put("layout/view_address_suggestion_placeholder_0", com.selmevan.app.R.layout.view_address_suggestion_placeholder);
      layoutIdsByName.put("layout/view_article_0", com.selmevan.app.R.layout.view_article);
      layoutIdsByName.put("layout/view_authorised_product_0", com.selmevan.app.R.layout.view_authorised_product);
      layoutIdsByName.put("layout/view_batch_control_dialog_0", com.selmevan.app.R.layout.view_batch_control_dialog);
      layoutIdsByName.put("layout/view_bottom_menu_badge_0", com.selmevan.app.R.layout.view_bottom_menu_badge);
      layoutIdsByName.put("layout/view_bottom_menu_my_account_badge_0", com.selmevan.app.R.layout.view_bottom_menu_my_account_badge);
      layoutIdsByName.put("layout/view_bug_report_review_content_question_0", com.selmevan.app.R.layout.view_bug_report_review_content_question);
      layoutIdsByName.put("layout/view_bundle_tag_0", com.selmevan.app.R.layout.view_bundle_tag);
      layoutIdsByName.put("layout/view_cancel_order_dialog_0", com.selmevan.app.R.layout.view_cancel_order_dialog);
      // The key copies the layout file's spelling exactly, so a lookup with any other spelling of
      // this name returns 0.
      layoutIdsByName.put("layout/view_change_delivert_time_slot_order_info_img_row_0", com.selmevan.app.R.layout.view_change_delivert_time_slot_order_info_img_row);
      layoutIdsByName.put("layout/view_checkout_delivery_methods_0", com.selmevan.app.R.layout.view_checkout_delivery_methods);
      layoutIdsByName.put("layout/view_checkout_home_delivery_address_0", com.selmevan.app.R.layout.view_checkout_home_delivery_address);
      layoutIdsByName.put("layout/view_checkout_home_delivery_address_item_0", com.selmevan.app.R.layout.view_checkout_home_delivery_address_item);
      layoutIdsByName.put("layout/view_checkout_product_overload_item_0", com.selmevan.app.R.layout.view_checkout_product_overload_item);
      layoutIdsByName.put("layout/view_checkout_success_rebate_item_0", com.selmevan.app.R.layout.view_checkout_success_rebate_item);
      layoutIdsByName.put("layout/view_combine_shipping_method_0", com.selmevan.app.R.layout.view_combine_shipping_method);
      layoutIdsByName.put("layout/view_content_slide_up_tag_selection_0", com.selmevan.app.R.layout.view_content_slide_up_tag_selection);
      layoutIdsByName.put("layout/view_custom_edit_text_0", com.selmevan.app.R.layout.view_custom_edit_text);
      layoutIdsByName.put("layout/view_delivery_method_info_0", com.selmevan.app.R.layout.view_delivery_method_info);
      layoutIdsByName.put("layout/view_delivery_method_tag_0", com.selmevan.app.R.layout.view_delivery_method_tag);
      layoutIdsByName.put("layout/view_dim_layout_0", com.selmevan.app.R.layout.view_dim_layout);
      layoutIdsByName.put("layout/view_disable_product_rating_dialog_0", com.selmevan.app.R.layout.view_disable_product_rating_dialog);
      layoutIdsByName.put("layout/view_dropshipping_shop_detail_bottom_sheet_0", com.selmevan.app.R.layout.view_dropshipping_shop_detail_bottom_sheet);
      layoutIdsByName.put("layout/view_empty_0", com.selmevan.app.R.layout.view_empty);
      layoutIdsByName.put("layout/view_flash_sale_timer_0", com.selmevan.app.R.layout.view_flash_sale_timer);
      layoutIdsByName.put("layout/view_flash_sale_widget_0", com.selmevan.app.R.layout.view_flash_sale_widget);
      layoutIdsByName.put("layout/view_floating_banner_0", com.selmevan.app.R.layout.view_floating_banner);
      layoutIdsByName.put("layout/view_force_update_dialog_0", com.selmevan.app.R.layout.view_force_update_dialog);
      layoutIdsByName.put("layout/view_homepage_announcement_bar_0", com.selmevan.app.R.layout.view_homepage_announcement_bar);
      layoutIdsByName.put("layout/view_icon_message_0", com.selmevan.app.R.layout.view_icon_message);
      layoutIdsByName.put("layout/view_incorrect_payment_dialog_0", com.selmevan.app.R.layout.view_incorrect_payment_dialog);
      layoutIdsByName.put("layout/view_item_icon_message_0", com.selmevan.app.R.layout.view_item_icon_message);
      layoutIdsByName.put("layout/view_loading_0", com.selmevan.app.R.layout.view_loading);
      layoutIdsByName.put("layout/view_locker_unsupported_0", com.selmevan.app.R.layout.view_locker_unsupported);
      layoutIdsByName.put("layout/view_maintenance_dialog_0", com.selmevan.app.R.layout.view_maintenance_dialog);
      layoutIdsByName.put("layout/view_member_benefits_icon_0", com.selmevan.app.R.layout.view_member_benefits_icon);
      layoutIdsByName.put("layout/view_membership_0", com.selmevan.app.R.layout.view_membership);
      layoutIdsByName.put("layout/view_menu_over_scroll_0", com.selmevan.app.R.layout.view_menu_over_scroll);
      layoutIdsByName.put("layout/view_menu_sub_menu_header_0", com.selmevan.app.R.layout.view_menu_sub_menu_header);
      layoutIdsByName.put("layout/view_my_account_button_0", com.selmevan.app.R.layout.view_my_account_button);
      layoutIdsByName.put("layout/view_my_account_notification_badge_0", com.selmevan.app.R.layout.view_my_account_notification_badge);
      layoutIdsByName.put("layout/view_network_connection_error_0", com.selmevan.app.R.layout.view_network_connection_error);
      layoutIdsByName.put("layout/view_network_connection_error_dialog_0", com.selmevan.app.R.layout.view_network_connection_error_dialog);
      layoutIdsByName.put("layout/view_not_found_0", com.selmevan.app.R.layout.view_not_found);
      layoutIdsByName.put("layout/view_offline_octopus_0", com.selmevan.app.R.layout.view_offline_octopus);
      layoutIdsByName.put("layout/view_order_combine_0", com.selmevan.app.R.layout.view_order_combine);
      layoutIdsByName.put("layout/view_order_detail_download_receipt_0", com.selmevan.app.R.layout.view_order_detail_download_receipt);
      layoutIdsByName.put("layout/view_order_detail_info_0", com.selmevan.app.R.layout.view_order_detail_info);
      layoutIdsByName.put("layout/view_order_detail_order_summary_0", com.selmevan.app.R.layout.view_order_detail_order_summary);
      layoutIdsByName.put("layout/view_order_rebate_item_0", com.selmevan.app.R.layout.view_order_rebate_item);
      layoutIdsByName.put("layout/view_payment_info_card_coupon_0", com.selmevan.app.R.layout.view_payment_info_card_coupon);
      layoutIdsByName.put("layout/view_payment_info_delivery_method_0", com.selmevan.app.R.layout.view_payment_info_delivery_method);
      layoutIdsByName.put("layout/view_payment_info_payment_method_0", com.selmevan.app.R.layout.view_payment_info_payment_method);
      layoutIdsByName.put("layout/view_payment_info_product_card_item_0", com.selmevan.app.R.layout.view_payment_info_product_card_item);
      layoutIdsByName.put("layout/view_payment_info_vendor_detail_0", com.selmevan.app.R.layout.view_payment_info_vendor_detail);
      layoutIdsByName.put("layout/view_payment_method_selection_0", com.selmevan.app.R.layout.view_payment_method_selection);
      layoutIdsByName.put("layout/view_payment_method_selection_bottom_0", com.selmevan.app.R.layout.view_payment_method_selection_bottom);
      layoutIdsByName.put("layout/view_per_unit_price_0", com.selmevan.app.R.layout.view_per_unit_price);
      layoutIdsByName.put("layout/view_pop_up_item_0", com.selmevan.app.R.layout.view_pop_up_item);
      layoutIdsByName.put("layout/view_popup_0", com.selmevan.app.R.layout.view_popup);
      layoutIdsByName.put("layout/view_preview_info_0", com.selmevan.app.R.layout.view_preview_info);
      layoutIdsByName.put("layout/view_printed_receipt_0", com.selmevan.app.R.layout.view_printed_receipt);
      layoutIdsByName.put("layout/view_product_label_0", com.selmevan.app.R.layout.view_product_label);
      layoutIdsByName.put("layout/view_product_price_per_piece_0", com.selmevan.app.R.layout.view_product_price_per_piece);
      layoutIdsByName.put("layout/view_product_rating_add_image_button_0", com.selmevan.app.R.layout.view_product_rating_add_image_button);
      layoutIdsByName.put("layout/view_promotion_label_0", com.selmevan.app.R.layout.view_promotion_label);
      layoutIdsByName.put("layout/view_purpose_0", com.selmevan.app.R.layout.view_purpose);
      layoutIdsByName.put("layout/view_purpose_category_0", com.selmevan.app.R.layout.view_purpose_category);
      layoutIdsByName.put("layout/view_rating_dialog_0", com.selmevan.app.R.layout.view_rating_dialog);
      layoutIdsByName.put("layout/view_rebate_point_item_0", com.selmevan.app.R.layout.view_rebate_point_item);
      layoutIdsByName.put("layout/view_redeem_reward_list_header_0", com.selmevan.app.R.layout.view_redeem_reward_list_header);
      layoutIdsByName.put("layout/view_redemption_bubble_0", com.selmevan.app.R.layout.view_redemption_bubble);
      layoutIdsByName.put("layout/view_remove_search_record_dialog_0", com.selmevan.app.R.layout.view_remove_search_record_dialog);
      layoutIdsByName.put("layout/view_require_login_dialog_0", com.selmevan.app.R.layout.view_require_login_dialog);
      layoutIdsByName.put("layout/view_round_corner_button_0", com.selmevan.app.R.layout.view_round_corner_button);
      layoutIdsByName.put("layout/view_search_address_error_dialog_0", com.selmevan.app.R.layout.view_search_address_error_dialog);
      layoutIdsByName.put("layout/view_search_filtering_container_0", com.selmevan.app.R.layout.view_search_filtering_container);
      layoutIdsByName.put("layout/view_search_result_0", com.selmevan.app.R.layout.view_search_result);
      layoutIdsByName.put("layout/view_select_promotion_coupon_dialog_0", com.selmevan.app.R.layout.view_select_promotion_coupon_dialog);
      layoutIdsByName.put("layout/view_selected_self_pick_up_address_0", com.selmevan.app.R.layout.view_selected_self_pick_up_address);
      layoutIdsByName.put("layout/view_selected_spu_0", com.selmevan.app.R.layout.view_selected_spu);
      layoutIdsByName.put("layout/view_server_error_dialog_0", com.selmevan.app.R.layout.view_server_error_dialog);
      layoutIdsByName.put("layout/view_shipping_method_dialog_0", com.selmevan.app.R.layout.view_shipping_method_dialog);
      layoutIdsByName.put("layout/view_shipping_method_selection_0", com.selmevan.app.R.layout.view_shipping_method_selection);
      layoutIdsByName.put("layout/view_shipping_method_tab_0", com.selmevan.app.R.layout.view_shipping_method_tab);
      layoutIdsByName.put("layout/view_shopping_cart_delivery_method_message_0", com.selmevan.app.R.layout.view_shopping_cart_delivery_method_message);
      layoutIdsByName.put("layout/view_sub_category_footer_0", com.selmevan.app.R.layout.view_sub_category_footer);
      layoutIdsByName.put("layout/view_time_slot_0", com.selmevan.app.R.layout.view_time_slot);
      layoutIdsByName.put("layout/view_traffic_control_dialog_0", com.selmevan.app.R.layout.view_traffic_control_dialog);
      layoutIdsByName.put("layout/view_tutorial_target_0", com.selmevan.app.R.layout.view_tutorial_target);
      layoutIdsByName.put("layout/view_typhoon_notification_dialog_0", com.selmevan.app.R.layout.view_typhoon_notification_dialog);
      layoutIdsByName.put("layout/view_update_existing_address_dialog_0", com.selmevan.app.R.layout.view_update_existing_address_dialog);
      layoutIdsByName.put("layout/view_vendor_info_detail_0", com.selmevan.app.R.layout.view_vendor_info_detail);
      // view_vendor_info_merchant sits here in alphabetical order, between detail and threshold,
      // while in INTERNAL_LAYOUT_ID_LOOKUP it is last, at 418. Position has no effect in this
      // HashMap; only the indexes in the other table depend on order.
      layoutIdsByName.put("layout/view_vendor_info_merchant_0", com.selmevan.app.R.layout.view_vendor_info_merchant);
      layoutIdsByName.put("layout/view_vendor_info_threshold_0", com.selmevan.app.R.layout.view_vendor_info_threshold);
      layoutIdsByName.put("layout/view_volume_label_0", com.selmevan.app.R.layout.view_volume_label);
      layoutIdsByName.put("layout/view_web_view_loading_0", com.selmevan.app.R.layout.view_web_view_loading);
      layoutIdsByName.put("layout/view_website_notification_dialog_0", com.selmevan.app.R.layout.view_website_notification_dialog);
      layoutIdsByName.put("layout/view_widget_0", com.selmevan.app.R.layout.view_widget);
      layoutIdsByName.put("layout/view_widget_hot_sale_0", com.selmevan.app.R.layout.view_widget_hot_sale);
      layoutIdsByName.put("layout/view_zdollar_label_0", com.selmevan.app.R.layout.view_zdollar_label);
      layoutIdsByName.put("layout/view_zmile_club_dialog_0", com.selmevan.app.R.layout.view_zmile_club_dialog);
      layoutIdsByName.put("layout/view_zmile_club_label_0", com.selmevan.app.R.layout.view_zmile_club_label);
      // The last put. Within this class, the map is only read with get after the initializer
      // finishes.
      layoutIdsByName.put("layout/view_zmile_label_0", com.selmevan.app.R.layout.view_zmile_label);
    }
  }

    // Maps binding variable ids to their names.
    private static class PropertyIdLookup {
        /**
         * A blank static final with no initializer, so the language requires the static block
         * below to assign it exactly once before the class finishes initializing.
         */
        static final SparseArray<String> idToName;

        static{
        // Capacity 545 matches the keys 0 to 544 that the two populate methods put, so the backing
        // arrays never grow while filling.
        idToName = new SparseArray<>(545);
        // Must run after the assignment above. Both populate methods read idToName into a local,
        // so calling them first would hand them null and fail with NullPointerException on the
        // first put.
        populateIdToName();
        // The two methods write disjoint key ranges, 0 to 499 and 500 to 544, into the same array,
        // so the result does not depend on their order. In this order, every put adds a key larger
        // than all earlier ones.
        populateVariableNames();
        }

        /**
         * Fills keys 0 to 499 in rising order. SparseArray keeps its keys sorted and
         * binary-searches on put, so a key larger than every earlier one is inserted at the end
         * without shifting any entry.
         */
        private static void populateIdToName() {
        // A local alias for the static field; each put through it changes idToName itself.
        SparseArray<String> map = idToName;
        // Key 0 is "_all". It is an ordinary entry in this table, so convertBrIdToString(0)
        // returns "_all". It is also the first name, since the underscore sorts before lowercase
        // letters in ASCII.
        map.put(0, "_all");
        map.put(1, "accountBannerModel");
        map.put(2, "accountFontColor");
        map.put(3, "accountFontSize");
        map.put(4, "accountFontType");
        map.put(5, "accountHeadImage");
        map.put(6, "accountImageSize");
        map.put(7, "accountName");
        map.put(8, "accountViewColor");
        map.put(9, "address");
        map.put(10, "addressListViewModel");
        map.put(11, "addressSuggestion");
        map.put(12, "addressSuggestionListSize");
        map.put(13, "area");
        map.put(14, "article");
        map.put(15, "articleTag");
        map.put(16, "articleWidget");
        map.put(17, "availableCardTypeRemark");
        map.put(18, "availableRedeem");
        map.put(19, "availableRedemptionCount");
        map.put(20, "award");
        map.put(21, "backgroundColor");
        map.put(22, "backupPickUpAddress");
        map.put(23, "banner");
        map.put(24, "bannerCount");
        map.put(25, "bannerList");
        map.put(26, "basketDiscountName");
        map.put(27, "basketDiscountPrice");
        map.put(28, "beginnersGuide");
        map.put(29, "bonusPoint");
        map.put(30, "borderColor");
        map.put(31, "bottomButtonContainerHeight");
        map.put(32, "buffering");
        map.put(33, "bugReportReviewContent");
        map.put(34, "bugReportReviewContentQuestions");
        map.put(35, "businessAccountEnable");
        map.put(36, "button");
        map.put(37, "buttonText");
        map.put(38, "canDisplayShowAll");
        map.put(39, "cancelButtonText");
        map.put(40, "catName");
        map.put(41, "category");
        map.put(42, "categoryId");
        map.put(43, "categoryInfo");
        map.put(44, "centerAdStrokeColor");
        map.put(45, "changeLanguage");
        map.put(46, "chattingIdx");
        map.put(47, "checkoutEnable");
        map.put(48, "colorThemeIndex");
        map.put(49, "combine");
        map.put(50, "combineOrder");
        map.put(51, "combineShipping");
        map.put(52, "commentConfig");
        map.put(53, "commentContentFontColor");
        map.put(54, "commentContentFontSize");
        map.put(55, "commentContentFontStyle");
        map.put(56, "commentEditViewHintTextColor");
        map.put(57, "commentIntervalFontSize");
        map.put(58, "commentIntervalFontStyle");
        map.put(59, "commentIntervalTip");
        map.put(60, "commentModel");
        map.put(61, "commentNicknameFontColor");
        map.put(62, "commentNicknameFontSize");
        map.put(63, "commentNicknameFontStyle");
        map.put(64, "commentNotThumbedIcon");
        map.put(65, "commentPageMenuTypes");
        map.put(66, "commentThumbedIcon");
        map.put(67, "commonCommentModel");
        map.put(68, "confirmButtonText");
        map.put(69, "confirmText");
        map.put(70, "constants");
        map.put(71, "content");
        map.put(72, "controlBarVisible");
        map.put(73, "cookie");
        map.put(74, "count");
        map.put(75, "countDownEnable");
        map.put(76, "countDownTimeUnits");
        map.put(77, "coverImageShow");
        map.put(78, "coverImageUrl");
        map.put(79, "curCancel");
        map.put(80, "curLanguageIdx");
        map.put(81, "curSpeedTitle");
        map.put(82, "currentPageIdx");
        map.put(83, "currentTime");
        map.put(84, "customSetting");
        map.put(85, "customSettings");
        map.put(86, "deliveryFee");
        map.put(87, "deliveryOptions");
        map.put(88, "deliveryRemark");
        map.put(89, "deliveryRemindMessage");
        map.put(90, "desc");
        map.put(91, "description");
        map.put(92, "discount");
        map.put(93, "discoverBrand");
        map.put(94, "discoverProduct");
        map.put(95, "displayBanner");
        map.put(96, "district");
        map.put(97, "duration");
        map.put(98, "dynamicDisplaySixProduct");
        map.put(99, "dynamicDisplaySixProductLanguageTitle");
        // Ids and names are fixed pairs; convertBrIdToString(100) returns "earnMorePointLabel". A
        // repeated key would silently replace the earlier name, since SparseArray.put overwrites.
        map.put(100, "earnMorePointLabel");
        map.put(101, "editTextMarginBottom");
        map.put(102, "editViewListener");
        map.put(103, "emailText");
        map.put(104, "enableLanguage");
        map.put(105, "enableShare");
        map.put(106, "endPrompt");
        map.put(107, "endText");
        map.put(108, "errorIcon");
        map.put(109, "errorMessage");
        map.put(110, "errorModel");
        map.put(111, "errorText");
        map.put(112, "event");
        map.put(113, "eventBus");
        map.put(114, "exitRoomIcon");
        map.put(115, "featureBrand");
        map.put(116, "flashSale");
        map.put(117, "flashSaleWidget");
        map.put(118, "fontColor");
        map.put(119, "forceGone");
        map.put(120, "forceShowText");
        map.put(121, "fullScreen");
        map.put(122, "fullScreenIcon");
        map.put(123, "fullScreenReturnBtn");
        map.put(124, "groupTimeSlot");
        map.put(125, "hasAlcohol");
        map.put(126, "hasAnyPointDisplay");
        map.put(127, "hasData");
        map.put(128, "hasDeliveryInfo");
        map.put(129, "hasEmail");
        map.put(130, "hasEnded");
        map.put(131, "hasError");
        map.put(132, "hasNextCat");
        map.put(133, "hasNotAddress");
        map.put(134, "hasOversizedProduct");
        map.put(135, "hasPreviousCat");
        map.put(136, "hasProduct");
        map.put(137, "hasValidRebateItem");
        map.put(138, "hasViralSubscription");
        map.put(139, "headerImageEnable");
        map.put(140, "headerImageUrl");
        map.put(141, "heroIcon");
        map.put(142, "highLight");
        map.put(143, "highlightCategory");
        map.put(144, "hintText");
        map.put(145, "homeCategoryInfo");
        map.put(146, "homeCategoryWidget");
        map.put(147, "homeWidgetProduct");
        map.put(148, "hostCommentColor");
        map.put(149, "hostCreateTime");
        map.put(150, "hostTagFontColor");
        map.put(151, "hostTagFontSize");
        map.put(152, "hostTagFontStyle");
        map.put(153, "hotBrand");
        map.put(154, "hotListEnabled");
        map.put(155, "iconAngle");
        map.put(156, "iconMessageDetail");
        map.put(157, "image");
        map.put(158, "image1");
        map.put(159, "image2");
        map.put(160, "image3");
        map.put(161, "imageList");
        map.put(162, "imageTextCardFontColor");
        map.put(163, "imageTextContent");
        map.put(164, "imageTextContentVisible");
        map.put(165, "imageTextItemModel");
        map.put(166, "imageTextItemModels");
        map.put(167, "imageUrl");
        map.put(168, "imgUrl");
        map.put(169, "incorrectPayment");
        map.put(170, "indexIconList");
        map.put(171, "indicator");
        map.put(172, "introduceImageUrl");
        map.put(173, "isAlcohol");
        map.put(174, "isBackup");
        map.put(175, "isButtonEnable");
        map.put(176, "isButtonVisible");
        map.put(177, "isCheckedSubscribeCheckBox");
        map.put(178, "isClearScreen");
        map.put(179, "isClickable");
        map.put(180, "isCloseButtonVisible");
        map.put(181, "isCollectBox");
        map.put(182, "isContactUsOrderEnquiryLogin");
        map.put(183, "isCoupon");
        map.put(184, "isCross");
        map.put(185, "isDeliveryNewBox");
        map.put(186, "isDeliveryRecycleBox");
        map.put(187, "isDisplayBenefitsPoint");
        map.put(188, "isDisplayRebateItem");
        map.put(189, "isDropShipping");
        map.put(190, "isDynamicDisplay");
        map.put(191, "isEmptyList");
        map.put(192, "isEnable");
        map.put(193, "isEnableGooglePay");
        map.put(194, "isError");
        map.put(195, "isExceedLockerCbm");
        map.put(196, "isExceedLockerWeight");
        map.put(197, "isExceedSelfPickUpCbmInAll");
        map.put(198, "isFilterInStock");
        map.put(199, "isFilterSupportLockerPickup");
        map.put(200, "isFilterSupportSelfPickUp");
        map.put(201, "isFiltering");
        map.put(202, "isFirstItem");
        map.put(203, "isGone");
        map.put(204, "isHeader");
        map.put(205, "isIncludeAlcohol");
        map.put(206, "isInit");
        map.put(207, "isInitData");
        map.put(208, "isInputAddress");
        map.put(209, "isInstallAtome");
        map.put(210, "isInstallBoCPay");
        map.put(211, "isInstallOctopus");
        map.put(212, "isInstallPayMe");
        map.put(213, "isInstallWeChat");
        map.put(214, "isLabelIcon");
        map.put(215, "isLabelVisible");
        map.put(216, "isLast");
        map.put(217, "isLastItem");
        map.put(218, "isLeaveAtConcierge");
        map.put(219, "isLiveBanner");
        map.put(220, "isLoading");
        map.put(221, "isLoadingEstimatedDay");
        map.put(222, "isLoadingGone");
        map.put(223, "isLoadingLastNotPaidOrder");
        map.put(224, "isLoadingNextApi");
        map.put(225, "isLoadingVisible");
        map.put(226, "isLogin");
        map.put(227, "isMainInit");
        map.put(228, "isMainShowRetryPage");
        map.put(229, "isMerchantOrder");
        map.put(230, "isMsgShow");
        map.put(231, "isNotFound");
        map.put(232, "isNotSupportLockerOrSelfPickup");
        map.put(233, "isOnlyOversized");
        map.put(234, "isOutOfService");
        map.put(235, "isPlaying");
        map.put(236, "isPresenter");
        map.put(237, "isPrintReceipt");
        map.put(238, "isProductDetail");
        map.put(239, "isRelatedArticleShow");
        map.put(240, "isRelatedProductShow");
        map.put(241, "isReserve");
        map.put(242, "isSameBrandProductShow");
        map.put(243, "isSecondMsgShow");
        map.put(244, "isSelected");
        map.put(245, "isSelectedAddress");
        map.put(246, "isSelectedAllTag");
        map.put(247, "isShowAll");
        map.put(248, "isShowChangeDeliveryTimeslotButton");
        map.put(249, "isShowDivider");
        map.put(250, "isShowDynamicDisplay");
        map.put(251, "isShowIconMessageBar");
        map.put(252, "isShowMoreAboutCombinedDelivery");
        map.put(253, "isShowOrderRemark");
        map.put(254, "isShowOrderSn");
        map.put(255, "isShowPointLabel");
        map.put(256, "isShowPriceTopDivider");
        map.put(257, "isShowRetryPage");
        map.put(258, "isShowSkipLoginButton");
        map.put(259, "isSubscribed");
        map.put(260, "isSupportLocker");
        map.put(261, "isSupportSPUProduct");
        map.put(262, "isTimeNull");
        map.put(263, "isTimeSame");
        map.put(264, "isToday");
        map.put(265, "isTransiting");
        map.put(266, "isUnsupported");
        map.put(267, "isVisible");
        map.put(268, "isWidgetUnderLineGone");
        map.put(269, "joinCountStr");
        map.put(270, "labelText");
        map.put(271, "labelType");
        map.put(272, "lang");
        map.put(273, "language");
        map.put(274, "languageModel");
        map.put(275, "lightTheme");
        map.put(276, "likeNum");
        map.put(277, "link");
        map.put(278, "liveRefreshButtonAtRight");
        map.put(279, "liveRefreshIcon");
        map.put(280, "liveRoomStatus");
        map.put(281, "liveWidgetContent");
        map.put(282, "lockerFirstDate");
        map.put(283, "lockerPickUpAddress");
        map.put(284, "lockerPickUpAddressListSize");
        map.put(285, "lockerRemainMessage");
        map.put(286, "lockerSecondDate");
        map.put(287, "maskedOrderSn");
        map.put(288, "maxPromotion");
        map.put(289, "memberExclusive");
        map.put(290, "memberRankType");
        map.put(291, "membershipOffer");
        map.put(292, "membershipRewardDetails");
        map.put(293, "menuChildren");
        map.put(294, "menuFlowingTagColor");
        map.put(295, "menuFontColor");
        map.put(296, "menuFontSize");
        map.put(297, "menuFontStyle");
        map.put(298, "menuNames");
        map.put(299, "menuPagerModel");
        map.put(300, "menuTabFontSize");
        map.put(301, "menuTabFontStyle");
        map.put(302, "messageCountText");
        map.put(303, "mobileBackImage");
        map.put(304, "mobileBackImageEnable");
        map.put(305, "msg");
        map.put(306, "multiLanguageIcon");
        map.put(307, "myAccountButtonView");
        map.put(308, "myUnUsedRedeem");
        map.put(309, "name");
        map.put(310, "nameStr");
        map.put(311, "navItemPresenter");
        map.put(312, "netErrorBtnText");
        map.put(313, "netErrorTipText");
        map.put(314, "networkError");
        map.put(315, "newArrivalProductWidgetTitle");
        map.put(316, "newCommentsCount");
        map.put(317, "newCreditCardOption");
        map.put(318, "nickNameDialogHintText");
        map.put(319, "nickname");
        map.put(320, "nicknameDialogButtonColor");
        map.put(321, "nicknameDialogButtonTextFontColor");
        map.put(322, "nicknameDialogButtonTextFontSize");
        map.put(323, "nicknameDialogButtonTextFontStyle");
        map.put(324, "nicknameDialogCloseButtonIcon");
        map.put(325, "nicknameDialogEditTextFontSize");
        map.put(326, "nicknameDialogEditTextFontStyle");
        map.put(327, "nicknameDialogHeadFontSize");
        map.put(328, "nicknameDialogHeadFontStyle");
        map.put(329, "nicknameDialogHintFontSize");
        map.put(330, "nicknameDialogHintFontStyle");
        map.put(331, "nicknameDialogHintText");
        map.put(332, "noComment");
        map.put(333, "noCommentIcon");
        map.put(334, "noCommentsText");
        map.put(335, "noHotComment");
        map.put(336, "noUseOverlay");
        map.put(337, "nonWIFI");
        map.put(338, "nonWIFIToastText");
        map.put(339, "notificationDetail");
        map.put(340, "number");
        map.put(341, "openOverlayNow");
        map.put(342, "openOverlayPermission");
        map.put(343, "openOverlayPermissionTips");
        map.put(344, "order");
        map.put(345, "orderSn");
        map.put(346, "orderStateMessage");
        map.put(347, "orderVendor");
        map.put(348, "overScrollY");
        map.put(349, "overlayPermissionTextModel");
        map.put(350, "pageAdvertisementEnable");
        map.put(351, "pageCenterAdModel");
        map.put(352, "pageCenterAdRatio");
        map.put(353, "pageModel");
        map.put(354, "pagerListener");
        map.put(355, "paymentMethodDetail");
        map.put(356, "peopleCountEnable");
        map.put(357, "peopleCountFontSize");
        map.put(358, "peopleCountFontStyle");
        map.put(359, "peopleCountIcon");
        map.put(360, "peopleCountUnit");
        map.put(361, "pickUpAddress");
        map.put(362, "pickupEstimatedDeliveryDays");
        map.put(363, "pinnedContentText");
        map.put(364, "pinnedText");
        map.put(365, "playOrPauseVideoBtnShow");
        map.put(366, "playableStatus");
        map.put(367, "playerModel");
        map.put(368, "playerPauseIcon");
        map.put(369, "playerPausedCenterIcon");
        map.put(370, "playerStartIcon");
        map.put(371, "playerThemeColor");
        map.put(372, "playerTimeColor");
        map.put(373, "playerView");
        map.put(374, "playing");
        map.put(375, "pleaseEnterNickNameText");
        map.put(376, "pointLogDetail");
        map.put(377, "popup");
        map.put(378, "popupTitle");
        map.put(379, "portraitCommentModel");
        map.put(380, "preSaleVm");
        map.put(381, "presenter");
        map.put(382, "previewPrompt");
        map.put(383, "previewPromptEnable");
        map.put(384, "product");
        map.put(385, "productCount");
        map.put(386, "productImageList");
        map.put(387, "productRatingAvg");
        map.put(388, "productRedemptionListSize");
        map.put(389, "productSuggestion");
        map.put(390, "productThematic");
        map.put(391, "productTotalCbmSpu");
        map.put(392, "progress");
        map.put(393, "progressBarReminder");
        map.put(394, "promotion");
        map.put(395, "promotionCode");
        map.put(396, "promotionDetail");
        map.put(397, "promotionOffer");
        map.put(398, "promotionOfferFilterType");
        map.put(399, "promotionOfferType");
        // 400 maps to "promotions"; convertBrIdToString returns exactly this string for that id.
        map.put(400, "promotions");
        map.put(401, "prompt");
        map.put(402, "pullCommentCount");
        map.put(403, "pullHistoryCommentTotalCount");
        map.put(404, "purpose");
        map.put(405, "purposeCategories");
        map.put(406, "purposeWidgetMoreButtonText");
        map.put(407, "purposeWidgetTitle");
        map.put(408, "rank");
        map.put(409, "rating");
        map.put(410, "ratingProduct");
        map.put(411, "ratingReviewPopup");
        map.put(412, "rePlayText");
        map.put(413, "recommendedProductWidgetTitle");
        map.put(414, "redeemText");
        map.put(415, "redemptionBonusPoint");
        map.put(416, "redemptionDetail");
        map.put(417, "redemptionDetailImageSize");
        map.put(418, "redemptionQuota");
        map.put(419, "redirectImageUrl");
        map.put(420, "region");
        map.put(421, "registrationBanner");
        map.put(422, "remainTimeStr");
        map.put(423, "remainingNextRankLabel");
        map.put(424, "remainingQuota");
        map.put(425, "remark");
        map.put(426, "remarkText");
        map.put(427, "removeTopMargin");
        map.put(428, "replayTipText");
        map.put(429, "resolutionModel");
        map.put(430, "resolutionModelListener");
        map.put(431, "resolutionSettingVisibility");
        map.put(432, "resolutionTitle");
        map.put(433, "resolutionVisibility");
        map.put(434, "resolutions");
        map.put(435, "review");
        map.put(436, "reviewItem");
        map.put(437, "richText");
        map.put(438, "richTextModel");
        map.put(439, "richTextPadding");
        map.put(440, "richTexts");
        map.put(441, "roomStatusTextTipCenterOffset");
        map.put(442, "roomStatusTextTipFontSize");
        map.put(443, "roomStatusTextTipHorizontalPadding");
        map.put(444, "roomStatusTextTipRadius");
        map.put(445, "roomStatusTextTipVerticalPadding");
        map.put(446, "scrollListener");
        map.put(447, "seekBarListener");
        map.put(448, "selectedHomeTab");
        map.put(449, "selectedReadableResolution");
        map.put(450, "selectedResolution");
        map.put(451, "selectedShipping");
        map.put(452, "selectedSpeed");
        map.put(453, "shareIcon");
        map.put(454, "shareModel");
        map.put(455, "shipping");
        map.put(456, "shippingTitle");
        map.put(457, "shippingType");
        map.put(458, "shippingTypeStr");
        map.put(459, "shop");
        map.put(460, "shopBrands");
        map.put(461, "shopInShop");
        map.put(462, "shoppingCardItemModel");
        map.put(463, "shoppingCardTabModels");
        map.put(464, "shoppingCart");
        map.put(465, "shoppingCartOrderInfoState");
        map.put(466, "shoppingCartViewModel");
        map.put(467, "showAddNewPaymentMethod");
        map.put(468, "showClearanceReminder");
        map.put(469, "showDeleteButton");
        map.put(470, "showDivider");
        map.put(471, "showEnterShopBtn");
        map.put(472, "showFeeTag");
        map.put(473, "showFilteringButton");
        map.put(474, "showFooter");
        map.put(475, "showFooterBanner");
        map.put(476, "showHeader");
        map.put(477, "showOrderSn");
        map.put(478, "showOutOfQuota");
        map.put(479, "showOversizedLabel");
        map.put(480, "showStairFeeRelatedViews");
        map.put(481, "showStairFeeReminder");
        map.put(482, "showThematicCatPromotions");
        map.put(483, "simpleControlBar");
        map.put(484, "singleAdModel");
        map.put(485, "smallScreenIcon");
        map.put(486, "specialRemark");
        map.put(487, "speedModel");
        map.put(488, "speedSettingVisibility");
        map.put(489, "stairFee");
        map.put(490, "stairFeeMsg");
        map.put(491, "startTime");
        map.put(492, "status");
        map.put(493, "statusStr");
        map.put(494, "stockType");
        map.put(495, "stopShimmer");
        map.put(496, "strikethrough");
        map.put(497, "style");
        map.put(498, "styleLanguageTitle");
        // 499, "subCategories", is the last key this method writes; populateVariableNames
        // continues from 500.
        map.put(499, "subCategories");
        }

        /**
         * Fills keys 500 to 544, continuing where populateIdToName stopped. Together the two
         * methods cover 0 to 544 with no gap and no overlap.
         */
        private static void populateVariableNames() {
          // Another local alias of idToName; its puts land in the same SparseArray as the previous
          // method's.
          SparseArray<String> names = idToName;
          // 500 follows 499 from the previous method, so this put also appends at the end of the
          // sorted keys.
          names.put(500, "subMenu");
          names.put(501, "suggestionType");
          names.put(502, "supportShippings");
          names.put(503, "tag");
          names.put(504, "textColor");
          names.put(505, "thumbCountUnit");
          names.put(506, "thumbIcon");
          names.put(507, "thumbUpUrl");
          names.put(508, "thumbed");
          names.put(509, "timeSlot");
          names.put(510, "title");
          names.put(511, "toastText");
          names.put(512, "topComment");
          names.put(513, "topCommentDialogBgColor");
          names.put(514, "topCommentDialogCloseIcon");
          names.put(515, "topCommentDialogFontColor");
          names.put(516, "topCommentDialogFontSize");
          names.put(517, "topCommentDialogFontStyle");
          names.put(518, "topCommentFontSize");
          names.put(519, "topCommentFontStyle");
          names.put(520, "topCommentRowCount");
          names.put(521, "topCommentTagFontColor");
          names.put(522, "topCommentTagFontSize");
          names.put(523, "topCommentTagFontStyle");
          names.put(524, "totalPrice");
          names.put(525, "totalProductCount");
          names.put(526, "treasureSlot");
          names.put(527, "useBackBtn");
          names.put(528, "userInfo");
          names.put(529, "vendor");
          names.put(530, "vendorNumber");
          names.put(531, "vendorShop");
          names.put(532, "vid");
          names.put(533, "videoEnd");
          names.put(534, "view");
          names.put(535, "viralSubscription");
          names.put(536, "virtualPeopleCount");
          // 537 maps to "vm"; convertBrIdToString(537) returns this string.
          names.put(537, "vm");
          names.put(538, "watermarkImageUrl");
          names.put(539, "widgetTitle");
          names.put(540, "widgetType");
          names.put(541, "zdollarLogDetail");
          names.put(542, "zdollarRedemptionListSize");
          names.put(543, "zmileClubLabelType");
          // 544 is the highest key. convertBrIdToString(545), or any larger or negative id, finds
          // nothing and returns null.
          names.put(544, "zmileLogDetail");
        }
    }
}
