package com.selmevan.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.databinding.AboutUsInfoBinding;
import com.selmevan.app.databinding.ActivityBugReportBinding;
import com.selmevan.app.databinding.ActivityDeliveryTimeSlotBinding;
import com.selmevan.app.databinding.ActivityLockerMainBinding;
import com.selmevan.app.databinding.ActivityPopupDialogBinding;
import com.selmevan.app.databinding.ActivityPreSalesShippingBinding;
import com.selmevan.app.databinding.ActivityProductDetailBinding;
import com.selmevan.app.databinding.AddAddressBinding2;
import com.selmevan.app.databinding.AddressBookBinding;
import com.selmevan.app.databinding.BottomButtonLayoutBinding;
import com.selmevan.app.databinding.CartFragmentBinding;
import com.selmevan.app.databinding.CategoryPageBinding;
import com.selmevan.app.databinding.CheckoutBinding;
import com.selmevan.app.databinding.ContactUsBinding3;
import com.selmevan.app.databinding.CouponDetailBinding;
import com.selmevan.app.databinding.CouponDetailBinding2;
import com.selmevan.app.databinding.CouponRedeemBinding;
import com.selmevan.app.databinding.EditAccountInfoBindingImpl;
import com.selmevan.app.databinding.EditAddressBinding;
import com.selmevan.app.databinding.EmailLoginBinding;
import com.selmevan.app.databinding.ForgetPasswordBinding;
import com.selmevan.app.databinding.GuideBinding;
import com.selmevan.app.databinding.LoadingContainerBinding;
import com.selmevan.app.databinding.LockerListBinding;
import com.selmevan.app.databinding.LockerRegionDistrictBinding;
import com.selmevan.app.databinding.LoginBinding;
import com.selmevan.app.databinding.LoginFormBinding3;
import com.selmevan.app.databinding.MainNavigationBinding2;
import com.selmevan.app.databinding.NetworkErrorListBinding2;
import com.selmevan.app.databinding.NetworkErrorLoadingBinding;
import com.selmevan.app.databinding.NotificationDescriptionBinding;
import com.selmevan.app.databinding.OnBoardingLoginBinding;
import com.selmevan.app.databinding.OrderDetailBinding;
import com.selmevan.app.databinding.OrderListBinding;
import com.selmevan.app.databinding.OrderSuccessBinding2;
import com.selmevan.app.databinding.OrderSuccessBinding3;
import com.selmevan.app.databinding.ProductDetailBinding4;
import com.selmevan.app.databinding.ProductRatingBinding;
import com.selmevan.app.databinding.ProductRatingBinding2;
import com.selmevan.app.databinding.PromotionDetailBinding;
import com.selmevan.app.databinding.RecordFrameBinding;
import com.selmevan.app.databinding.RedeemRewardBinding;
import com.selmevan.app.databinding.RedeemTabsBinding;
import com.selmevan.app.databinding.RegisterBinding;
import com.selmevan.app.databinding.RatingFormBinding;
import com.selmevan.app.databinding.RelativeLayoutBindingImpl;
import com.selmevan.app.databinding.ResetPasswordBinding;
import com.selmevan.app.databinding.ReviewListBinding;
import com.selmevan.app.databinding.SearchToolbarBinding2;
import com.selmevan.app.databinding.WebViewBinding;

/**
 * Maps a numeric layout id and the root view's tag to the generated binding class for that layout.
 * Each case pairs exactly one expected tag with exactly one binding class, and all handled ids
 * name activity layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for a root view. internalId picks the layout, and tag must be the tag
   * string stored on that layout's root view; if they disagree, no binding is created. For
   * example, id 28 with tag "layout/activity_main_0" returns a new MainNavigationBinding2, id 28
   * with any other tag throws, and id 51 returns null. bindingComponent and view go unchanged to
   * the constructor; this method neither checks nor keeps them.
   */
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // The ids run from 1 to 50 with no gaps, in alphabetical order of the layout names. The id,
    // the tag literal and the class in a case must change together, because a mismatch between
    // them is only caught at run time by the throw.
    switch(internalId) {
      // Every case either returns or throws, so control never falls through to the next case. A
      // new case must keep that shape, or a failed check would run the next layout's tag test and
      // report the wrong layout.
      case  1:
        // The literal is the receiver of equals, so a null tag does not raise NullPointerException
        // here. It fails the test and reaches the IllegalArgumentException, whose message then
        // reads "Received: null". A tag that is not a String also fails the same way, as does a
        // String ending in something other than "_0".
        if ("layout/activity_about_us_0".equals(tag)) {
          // The constructed class name need not match the layout name. The case id and tag alone
          // decide which class is built, so renaming a binding class only means changing the
          // constructor call in its case.
          return new AboutUsInfoBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      case  2:
        if ("layout/activity_address_list_0".equals(tag)) {
          return new AddAddressBinding2(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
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
          return new ActivityBugReportBinding(bindingComponent, view);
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
          return new ActivityDeliveryTimeSlotBinding(bindingComponent, view);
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
      case  20:
        // equals compares the whole string, so "layout/activity_highlight_category_search_0" never
        // matches this case even though it begins with the same text. It belongs to case 21.
        // Switching to prefix matching would mix up pairs like this one, login with
        // login_register, and product_rating with product_rating_review.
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
      case  23:
        if ("layout/activity_locker_address_list_0".equals(tag)) {
          return new LockerListBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_locker_address_list is invalid. Received: " + tag);
      case  24:
        if ("layout/activity_locker_main_0".equals(tag)) {
          return new ActivityLockerMainBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_locker_main is invalid. Received: " + tag);
      case  25:
        if ("layout/activity_locker_region_district_0".equals(tag)) {
          return new LockerRegionDistrictBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_locker_region_district is invalid. Received: " + tag);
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
      case  38:
        if ("layout/activity_order_success_0".equals(tag)) {
          return new OrderSuccessBinding3(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_order_success is invalid. Received: " + tag);
      case  39:
        if ("layout/activity_point_record_0".equals(tag)) {
          return new RecordFrameBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_point_record is invalid. Received: " + tag);
      case  40:
        if ("layout/activity_popup_dialog_0".equals(tag)) {
          return new ActivityPopupDialogBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_popup_dialog is invalid. Received: " + tag);
      case  41:
        if ("layout/activity_pre_sales_shipping_0".equals(tag)) {
          return new ActivityPreSalesShippingBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_pre_sales_shipping is invalid. Received: " + tag);
      case  42:
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      case  43:
        if ("layout/activity_product_rating_0".equals(tag)) {
          return new ProductRatingBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_product_rating is invalid. Received: " + tag);
      case  44:
        // The tag here differs from case 43's only by the "_review" ending. Exact matching keeps
        // the two layouts apart, so a view from one passed with the other's id always throws
        // rather than building the wrong binding.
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
          return new RedeemRewardBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_redeem_reward is invalid. Received: " + tag);
      case  50:
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterBinding(bindingComponent, view);
        }throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
    }
    // Reached only when internalId is outside 1 to 50, and the tag is never examined on this path.
    // The caller gets null rather than an exception and must check the result before using it.
    return null;
  }
}
