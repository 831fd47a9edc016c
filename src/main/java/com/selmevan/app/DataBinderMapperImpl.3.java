package com.selmevan.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selmevan.app.databinding.AddressDistrictBinding;
import com.selmevan.app.databinding.AddressMapInputBinding;
import com.selmevan.app.databinding.AddressSearchBinding;
import com.selmevan.app.databinding.CheckoutDeliveryBinding;
import com.selmevan.app.databinding.CheckoutDeliveryBinding2;
import com.selmevan.app.databinding.CheckoutLockerBinding;
import com.selmevan.app.databinding.CollapsingToolbarBinding;
import com.selmevan.app.databinding.ContainerBinding2;
import com.selmevan.app.databinding.ContainerSubCatFooterBinding;
import com.selmevan.app.databinding.DeliveryGuideBinding;
import com.selmevan.app.databinding.ForgetPasswordBinding2;
import com.selmevan.app.databinding.FragmentCompleteOrderListBinding;
import com.selmevan.app.databinding.FragmentMyUnusedRedeemBinding;
import com.selmevan.app.databinding.FragmentSearchFilterBinding;
import com.selmevan.app.databinding.FragmentSmsVerificationBinding;
import com.selmevan.app.databinding.HomeBinding2;
import com.selmevan.app.databinding.HomeFragmentBinding;
import com.selmevan.app.databinding.HomeFragmentBinding2;
import com.selmevan.app.databinding.ImageTextItemBindingImpl;
import com.selmevan.app.databinding.ImageViewPairBinding;
import com.selmevan.app.databinding.LockerPickUpBinding;
import com.selmevan.app.databinding.LoginFormBinding;
import com.selmevan.app.databinding.MyAccountBindingImpl;
import com.selmevan.app.databinding.OfflineOctopusBinding;
import com.selmevan.app.databinding.OnBoardingTabsBinding;
import com.selmevan.app.databinding.PageLayoutBinding;
import com.selmevan.app.databinding.PasswordResetBinding;
import com.selmevan.app.databinding.PaymentMethodBinding2;
import com.selmevan.app.databinding.PermissionDialogBinding;
import com.selmevan.app.databinding.PickUpTabsBinding;
import com.selmevan.app.databinding.PointRecordListBinding;
import com.selmevan.app.databinding.ProductListBinding4;
import com.selmevan.app.databinding.ProductListBinding5;
import com.selmevan.app.databinding.ProductZoomBinding;
import com.selmevan.app.databinding.PromotionLabelBinding2;
import com.selmevan.app.databinding.RecyclerErrorBinding;
import com.selmevan.app.databinding.RecyclerLayoutBinding;
import com.selmevan.app.databinding.RecyclerListBinding2;
import com.selmevan.app.databinding.RecyclerListBinding4;
import com.selmevan.app.databinding.SearchBarBinding;
import com.selmevan.app.databinding.SearchToolbarBinding;
import com.selmevan.app.databinding.SelfPickUpCheckoutBinding2;
import com.selmevan.app.databinding.SelfPickUpRegionBindingImpl;
import com.selmevan.app.databinding.SettingsBinding;
import com.selmevan.app.databinding.ShoppingCartBinding;
import com.selmevan.app.databinding.SingleLinearLayoutBinding;
import com.selmevan.app.databinding.TitleSubtitleBinding;
import com.selmevan.app.databinding.ViewShippingTypeBinding;
import com.selmevan.app.databinding.WebLogoBinding;
import com.selmevan.app.databinding.WebViewBinding2;

/**
 * Maps localized layout ids to their generated binding classes. Each id pairs with exactly one tag
 * string and one binding constructor, so the id, the tag and the class must be changed together.
 * Otherwise a view gets wrapped by a binding built for a different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for localized layout ids 51 to 100 after checking the view's tag.
  private final ViewDataBinding getDataBinderInRange51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each id from 51 to 100 has its own case, and every case either returns or throws, so no case
    // falls through into the next one. Ids outside this range reach the default branch.
    switch(localizedLayoutId) {
      // The binding class names do not follow the layout names. Id 51 pairs the
      // activity_reset_password tag with ForgetPasswordBinding2, so the mapping has to be read
      // from this table rather than worked out from the names.
      case 51: {
        // The comparison is called on the string literal, so a null tag never throws a
        // NullPointerException here. It simply fails the match and reaches the throw below, whose
        // message then ends in "Received: null".
        if ("layout/activity_reset_password_0".equals(tag)) {
          // Every successful call builds a fresh binding over the given view. Nothing is cached,
          // so two calls with the same view give two separate binding objects.
          return new ForgetPasswordBinding2(component, view);
        }
        // Reaching this line means the id was recognised but the view's tag belongs to some other
        // layout or is missing. Throwing here stops a binding from being built over a view tree it
        // was not generated for. A mismatch therefore fails at once instead of surfacing later as
        // wrong or absent child views.
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Ids 51 to 73 carry activity_ tags, while 74 onward cover cells, containers, dialogs and
      // fragments. The ids follow the alphabetical order of the layout names, so adding a layout
      // in the middle would shift every later id.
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
          return new SelfPickUpRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_pick_up_region_district is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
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
          return new ContainerSubCatFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for container_sub_cat_footer is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_fragment_product_image_0".equals(tag)) {
          return new ProductZoomBinding(component, view);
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
      // The match is exact and case-sensitive. A tag that differs only in its suffix, such as a
      // number other than 0, is rejected just like a completely foreign tag.
      case 79: {
        if ("layout/fragment_combine_order_0".equals(tag)) {
          return new CheckoutDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combine_order is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_complete_order_list_0".equals(tag)) {
          return new FragmentCompleteOrderListBinding(component, view);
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
          return new ImageTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fourth_on_boarding_image is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_highlight_category_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_highlight_category is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_my_account_0".equals(tag)) {
          return new MyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_my_unused_redeem_0".equals(tag)) {
          return new FragmentMyUnusedRedeemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_unused_redeem is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_order_detail_information_0".equals(tag)) {
          return new RecyclerListBinding2(component, view);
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
      // Id 100 is the top of this method's range. Any id above it goes to the default branch, even
      // if a layout with that id exists.
      case 100: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new ProductListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      // A null result means "this id is not handled in this range", not "the tag was wrong". Only
      // a recognised id with a bad tag throws, so the two cases stay distinguishable.
      default:
        // Returning null instead of throwing leaves ids 0 to 50, ids above 100 and negative ids to
        // be handled elsewhere, or to end up with no binding at all.
        return null;
    }
  }
}
