package com.selmevan.app;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selmevan.app.databinding.ViewMenuOverScrollBinding;
import com.selmevan.app.databinding.ViewPaymentInfoCardCouponBinding;
import com.selmevan.app.databinding.ViewProductPricePerPieceBinding;
import com.selmevan.app.databinding.ViewSearchFilteringContainerBinding;
import com.selmevan.app.databinding.ViewTutorialTargetBinding;
import com.selmevan.app.databinding.ViewZmileLabelBinding;
import com.selmevan.app.databinding.ViewMenuSubMenuHeaderBinding;
import com.selmevan.app.databinding.ViewPaymentInfoDeliveryMethodBinding;
import com.selmevan.app.databinding.ViewProductRatingAddImageButtonBinding;
import com.selmevan.app.databinding.ViewSearchResultBinding;
import com.selmevan.app.databinding.ViewTyphoonNotificationDialogBinding;
import com.selmevan.app.databinding.ViewMyAccountButtonBinding;
import com.selmevan.app.databinding.ViewPaymentInfoPaymentMethodBinding;
import com.selmevan.app.databinding.ViewPromotionLabelBinding;
import com.selmevan.app.databinding.ViewSelectPromotionCouponDialogBinding;
import com.selmevan.app.databinding.ViewUpdateExistingAddressDialogBinding;
import com.selmevan.app.databinding.ViewMyAccountNotificationBadgeBinding;
import com.selmevan.app.databinding.ViewPaymentInfoProductCardItemBinding;
import com.selmevan.app.databinding.ViewPurposeBinding;
import com.selmevan.app.databinding.ViewSelectedSelfPickUpAddressBinding;
import com.selmevan.app.databinding.ViewVendorInfoDetailBinding;
import com.selmevan.app.databinding.ViewNetworkConnectionErrorBinding;
import com.selmevan.app.databinding.ViewPaymentInfoVendorDetailBinding;
import com.selmevan.app.databinding.ViewPurposeCategoryBinding;
import com.selmevan.app.databinding.ViewSelectedSpuBinding;
import com.selmevan.app.databinding.ViewVendorInfoThresholdBinding;
import com.selmevan.app.databinding.ViewNetworkConnectionErrorDialogBinding;
import com.selmevan.app.databinding.ViewPaymentMethodSelectionBinding;
import com.selmevan.app.databinding.ViewRatingDialogBinding;
import com.selmevan.app.databinding.ViewServerErrorDialogBinding;
import com.selmevan.app.databinding.ViewVolumeLabelBinding;
import com.selmevan.app.databinding.ViewNotFoundBinding;
import com.selmevan.app.databinding.ViewPaymentMethodSelectionBottomBinding;
import com.selmevan.app.databinding.ViewRebatePointItemBinding;
import com.selmevan.app.databinding.ViewShippingMethodDialogBinding;
import com.selmevan.app.databinding.ViewWebViewLoadingBinding;
import com.selmevan.app.databinding.ViewOfflineOctopusBinding;
import com.selmevan.app.databinding.ViewPerUnitPriceBinding;
import com.selmevan.app.databinding.ViewRedeemRewardListHeaderBinding;
import com.selmevan.app.databinding.ViewShippingMethodSelectionBinding;
import com.selmevan.app.databinding.ViewWebsiteNotificationDialogBinding;
import com.selmevan.app.databinding.ViewOrderCombineBinding;
import com.selmevan.app.databinding.ViewPopUpItemBinding;
import com.selmevan.app.databinding.ViewRedemptionBubbleBinding;
import com.selmevan.app.databinding.ViewShippingMethodTabBinding;
import com.selmevan.app.databinding.ViewWidgetBinding;
import com.selmevan.app.databinding.ViewOrderDetailDownloadReceiptBinding;
import com.selmevan.app.databinding.ViewPopupBinding;
import com.selmevan.app.databinding.ViewRemoveSearchRecordDialogBinding;
import com.selmevan.app.databinding.ViewShoppingCartDeliveryMethodMessageBinding;
import com.selmevan.app.databinding.ViewWidgetHotSaleBinding;
import com.selmevan.app.databinding.ViewOrderDetailInfoBinding;
import com.selmevan.app.databinding.ViewPreviewInfoBinding;
import com.selmevan.app.databinding.ViewRequireLoginDialogBinding;
import com.selmevan.app.databinding.ViewSubCategoryFooterBinding;
import com.selmevan.app.databinding.ViewZdollarLabelBinding;
import com.selmevan.app.databinding.ViewOrderDetailOrderSummaryBinding;
import com.selmevan.app.databinding.ViewPrintedReceiptBinding;
import com.selmevan.app.databinding.ViewRoundCornerButtonBinding;
import com.selmevan.app.databinding.ViewTimeSlotBinding;
import com.selmevan.app.databinding.ViewZmileClubDialogBinding;
import com.selmevan.app.databinding.ViewMembershipBinding;
import com.selmevan.app.databinding.ViewOrderRebateItemBinding;
import com.selmevan.app.databinding.ViewProductLabelBinding;
import com.selmevan.app.databinding.ViewSearchAddressErrorDialogBinding;
import com.selmevan.app.databinding.ViewTrafficControlDialogBinding;
import com.selmevan.app.databinding.ViewZmileClubLabelBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their generated bindings. Each layout gets a 1-based
 * local id from 1 to 417, and creation is split across helper methods in blocks of 50 local ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local ids starting at 1. SparseIntArray.get
   * returns 0 for a missing key, so 0 means this mapper does not own the layout. The capacity of
   * 417 equals the highest local id used by the helpers.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(417);

  /**
   * Builds bindings for local ids 351 to 400, the block that getDataBinder selects with index 7.
   * Each case pairs one id with one tag string and one binding class, so changing one of them
   * without the others makes the tag check fail for that layout. Ids outside the block give null.
   */
  private final ViewDataBinding createMembershipToShoppingCartBinder(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      case 351:
        // The string literal is the receiver of equals, so a tag that is not a String fails the
        // check instead of throwing a ClassCastException. Only an exact match passes, and any
        // other value throws and names the layout.
        if (!"layout/view_membership_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_membership is invalid. Received: " + tag);
        }
        return new ViewMembershipBinding(bindingComponent, view);
      case 352:
        if (!"layout/view_menu_over_scroll_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_menu_over_scroll is invalid. Received: " + tag);
        }
        return new ViewMenuOverScrollBinding(bindingComponent, view);
      case 353:
        if (!"layout/view_menu_sub_menu_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_menu_sub_menu_header is invalid. Received: "
              + tag);
        }
        return new ViewMenuSubMenuHeaderBinding(bindingComponent, view);
      case 354:
        if (!"layout/view_my_account_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_my_account_button is invalid. Received: " + tag);
        }
        return new ViewMyAccountButtonBinding(bindingComponent, view);
      case 355:
        if (!"layout/view_my_account_notification_badge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_my_account_notification_badge is invalid. Received: "
              + tag);
        }
        return new ViewMyAccountNotificationBadgeBinding(bindingComponent, view);
      case 356:
        if (!"layout/view_network_connection_error_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_network_connection_error is invalid. Received: "
              + tag);
        }
        return new ViewNetworkConnectionErrorBinding(bindingComponent, view);
      case 357:
        if (!"layout/view_network_connection_error_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_network_connection_error_dialog is invalid. Received: "
              + tag);
        }
        return new ViewNetworkConnectionErrorDialogBinding(bindingComponent, view);
      case 358:
        if (!"layout/view_not_found_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_not_found is invalid. Received: " + tag);
        }
        return new ViewNotFoundBinding(bindingComponent, view);
      case 359:
        if (!"layout/view_offline_octopus_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_offline_octopus is invalid. Received: " + tag);
        }
        return new ViewOfflineOctopusBinding(bindingComponent, view);
      case 360:
        if (!"layout/view_order_combine_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_order_combine is invalid. Received: " + tag);
        }
        return new ViewOrderCombineBinding(bindingComponent, view);
      case 361:
        if (!"layout/view_order_detail_download_receipt_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_order_detail_download_receipt is invalid. Received: "
              + tag);
        }
        return new ViewOrderDetailDownloadReceiptBinding(bindingComponent, view);
      case 362:
        if (!"layout/view_order_detail_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_order_detail_info is invalid. Received: " + tag);
        }
        return new ViewOrderDetailInfoBinding(bindingComponent, view);
      case 363:
        if (!"layout/view_order_detail_order_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_order_detail_order_summary is invalid. Received: "
              + tag);
        }
        return new ViewOrderDetailOrderSummaryBinding(bindingComponent, view);
      case 364:
        if (!"layout/view_order_rebate_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_order_rebate_item is invalid. Received: " + tag);
        }
        return new ViewOrderRebateItemBinding(bindingComponent, view);
      case 365:
        if (!"layout/view_payment_info_card_coupon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_payment_info_card_coupon is invalid. Received: "
              + tag);
        }
        return new ViewPaymentInfoCardCouponBinding(bindingComponent, view);
      case 366:
        if (!"layout/view_payment_info_delivery_method_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_payment_info_delivery_method is invalid. Received: "
              + tag);
        }
        return new ViewPaymentInfoDeliveryMethodBinding(bindingComponent, view);
      case 367:
        if (!"layout/view_payment_info_payment_method_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_payment_info_payment_method is invalid. Received: "
              + tag);
        }
        return new ViewPaymentInfoPaymentMethodBinding(bindingComponent, view);
      case 368:
        if (!"layout/view_payment_info_product_card_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_payment_info_product_card_item is invalid. Received: "
              + tag);
        }
        return new ViewPaymentInfoProductCardItemBinding(bindingComponent, view);
      case 369:
        if (!"layout/view_payment_info_vendor_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_payment_info_vendor_detail is invalid. Received: "
              + tag);
        }
        return new ViewPaymentInfoVendorDetailBinding(bindingComponent, view);
      case 370:
        if (!"layout/view_payment_method_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_payment_method_selection is invalid. Received: "
              + tag);
        }
        return new ViewPaymentMethodSelectionBinding(bindingComponent, view);
      case 371:
        if (!"layout/view_payment_method_selection_bottom_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_payment_method_selection_bottom is invalid. Received: "
              + tag);
        }
        return new ViewPaymentMethodSelectionBottomBinding(bindingComponent, view);
      case 372:
        if (!"layout/view_per_unit_price_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_per_unit_price is invalid. Received: " + tag);
        }
        return new ViewPerUnitPriceBinding(bindingComponent, view);
      case 373:
        if (!"layout/view_pop_up_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_pop_up_item is invalid. Received: " + tag);
        }
        return new ViewPopUpItemBinding(bindingComponent, view);
      case 374:
        if (!"layout/view_popup_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_popup is invalid. Received: " + tag);
        }
        return new ViewPopupBinding(bindingComponent, view);
      case 375:
        if (!"layout/view_preview_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_preview_info is invalid. Received: " + tag);
        }
        return new ViewPreviewInfoBinding(bindingComponent, view);
      case 376:
        if (!"layout/view_printed_receipt_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_printed_receipt is invalid. Received: " + tag);
        }
        return new ViewPrintedReceiptBinding(bindingComponent, view);
      case 377:
        if (!"layout/view_product_label_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_product_label is invalid. Received: " + tag);
        }
        return new ViewProductLabelBinding(bindingComponent, view);
      case 378:
        if (!"layout/view_product_price_per_piece_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_product_price_per_piece is invalid. Received: "
              + tag);
        }
        return new ViewProductPricePerPieceBinding(bindingComponent, view);
      case 379:
        if (!"layout/view_product_rating_add_image_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_product_rating_add_image_button is invalid. Received: "
              + tag);
        }
        return new ViewProductRatingAddImageButtonBinding(bindingComponent, view);
      case 380:
        if (!"layout/view_promotion_label_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_promotion_label is invalid. Received: " + tag);
        }
        return new ViewPromotionLabelBinding(bindingComponent, view);
      case 381:
        if (!"layout/view_purpose_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_purpose is invalid. Received: " + tag);
        }
        return new ViewPurposeBinding(bindingComponent, view);
      case 382:
        if (!"layout/view_purpose_category_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_purpose_category is invalid. Received: " + tag);
        }
        return new ViewPurposeCategoryBinding(bindingComponent, view);
      case 383:
        if (!"layout/view_rating_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_rating_dialog is invalid. Received: " + tag);
        }
        return new ViewRatingDialogBinding(bindingComponent, view);
      case 384:
        if (!"layout/view_rebate_point_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_rebate_point_item is invalid. Received: " + tag);
        }
        return new ViewRebatePointItemBinding(bindingComponent, view);
      case 385:
        if (!"layout/view_redeem_reward_list_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_redeem_reward_list_header is invalid. Received: "
              + tag);
        }
        return new ViewRedeemRewardListHeaderBinding(bindingComponent, view);
      case 386:
        if (!"layout/view_redemption_bubble_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_redemption_bubble is invalid. Received: " + tag);
        }
        return new ViewRedemptionBubbleBinding(bindingComponent, view);
      case 387:
        if (!"layout/view_remove_search_record_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_remove_search_record_dialog is invalid. Received: "
              + tag);
        }
        return new ViewRemoveSearchRecordDialogBinding(bindingComponent, view);
      case 388:
        if (!"layout/view_require_login_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_require_login_dialog is invalid. Received: "
              + tag);
        }
        return new ViewRequireLoginDialogBinding(bindingComponent, view);
      case 389:
        if (!"layout/view_round_corner_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_round_corner_button is invalid. Received: " + tag);
        }
        return new ViewRoundCornerButtonBinding(bindingComponent, view);
      case 390:
        if (!"layout/view_search_address_error_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_search_address_error_dialog is invalid. Received: "
              + tag);
        }
        return new ViewSearchAddressErrorDialogBinding(bindingComponent, view);
      case 391:
        if (!"layout/view_search_filtering_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_search_filtering_container is invalid. Received: "
              + tag);
        }
        return new ViewSearchFilteringContainerBinding(bindingComponent, view);
      case 392:
        if (!"layout/view_search_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_search_result is invalid. Received: " + tag);
        }
        return new ViewSearchResultBinding(bindingComponent, view);
      case 393:
        if (!"layout/view_select_promotion_coupon_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_select_promotion_coupon_dialog is invalid. Received: "
              + tag);
        }
        return new ViewSelectPromotionCouponDialogBinding(bindingComponent, view);
      case 394:
        if (!"layout/view_selected_self_pick_up_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_selected_self_pick_up_address is invalid. Received: "
              + tag);
        }
        return new ViewSelectedSelfPickUpAddressBinding(bindingComponent, view);
      case 395:
        if (!"layout/view_selected_spu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_selected_spu is invalid. Received: " + tag);
        }
        return new ViewSelectedSpuBinding(bindingComponent, view);
      case 396:
        if (!"layout/view_server_error_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_server_error_dialog is invalid. Received: " + tag);
        }
        return new ViewServerErrorDialogBinding(bindingComponent, view);
      case 397:
        if (!"layout/view_shipping_method_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_shipping_method_dialog is invalid. Received: "
              + tag);
        }
        return new ViewShippingMethodDialogBinding(bindingComponent, view);
      case 398:
        if (!"layout/view_shipping_method_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_shipping_method_selection is invalid. Received: "
              + tag);
        }
        return new ViewShippingMethodSelectionBinding(bindingComponent, view);
      case 399:
        if (!"layout/view_shipping_method_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_shipping_method_tab is invalid. Received: " + tag);
        }
        return new ViewShippingMethodTabBinding(bindingComponent, view);
      case 400:
        if (!"layout/view_shopping_cart_delivery_method_message_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_shopping_cart_delivery_method_message is invalid. Received: "
              + tag);
        }
        return new ViewShoppingCartDeliveryMethodMessageBinding(bindingComponent, view);
      // Reached only for ids that getDataBinder did not send to this block. Null means no binding
      // is created here.
      default:
        return null;
    }
  }

  /**
   * Builds bindings for local ids 401 to 417, block index 8. This block holds only 17 of its
   * possible 50 ids, so an id from 418 to 450 would also be sent here and would fall through to
   * the default null.
   */
  private final ViewDataBinding createSubCategoryToZmileLabelBinder(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      case 401:
        if (!"layout/view_sub_category_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_sub_category_footer is invalid. Received: " + tag);
        }
        return new ViewSubCategoryFooterBinding(bindingComponent, view);
      case 402:
        if (!"layout/view_time_slot_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_time_slot is invalid. Received: " + tag);
        }
        return new ViewTimeSlotBinding(bindingComponent, view);
      case 403:
        if (!"layout/view_traffic_control_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_traffic_control_dialog is invalid. Received: "
              + tag);
        }
        return new ViewTrafficControlDialogBinding(bindingComponent, view);
      case 404:
        if (!"layout/view_tutorial_target_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_tutorial_target is invalid. Received: " + tag);
        }
        return new ViewTutorialTargetBinding(bindingComponent, view);
      case 405:
        if (!"layout/view_typhoon_notification_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_typhoon_notification_dialog is invalid. Received: "
              + tag);
        }
        return new ViewTyphoonNotificationDialogBinding(bindingComponent, view);
      case 406:
        if (!"layout/view_update_existing_address_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_update_existing_address_dialog is invalid. Received: "
              + tag);
        }
        return new ViewUpdateExistingAddressDialogBinding(bindingComponent, view);
      case 407:
        if (!"layout/view_vendor_info_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_vendor_info_detail is invalid. Received: " + tag);
        }
        return new ViewVendorInfoDetailBinding(bindingComponent, view);
      case 408:
        if (!"layout/view_vendor_info_threshold_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_vendor_info_threshold is invalid. Received: "
              + tag);
        }
        return new ViewVendorInfoThresholdBinding(bindingComponent, view);
      case 409:
        if (!"layout/view_volume_label_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_volume_label is invalid. Received: " + tag);
        }
        return new ViewVolumeLabelBinding(bindingComponent, view);
      case 410:
        if (!"layout/view_web_view_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_web_view_loading is invalid. Received: " + tag);
        }
        return new ViewWebViewLoadingBinding(bindingComponent, view);
      case 411:
        if (!"layout/view_website_notification_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_website_notification_dialog is invalid. Received: "
              + tag);
        }
        return new ViewWebsiteNotificationDialogBinding(bindingComponent, view);
      case 412:
        if (!"layout/view_widget_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_widget is invalid. Received: " + tag);
        }
        return new ViewWidgetBinding(bindingComponent, view);
      case 413:
        if (!"layout/view_widget_hot_sale_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_widget_hot_sale is invalid. Received: " + tag);
        }
        return new ViewWidgetHotSaleBinding(bindingComponent, view);
      case 414:
        if (!"layout/view_zdollar_label_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_zdollar_label is invalid. Received: " + tag);
        }
        return new ViewZdollarLabelBinding(bindingComponent, view);
      case 415:
        if (!"layout/view_zmile_club_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_zmile_club_dialog is invalid. Received: " + tag);
        }
        return new ViewZmileClubDialogBinding(bindingComponent, view);
      case 416:
        if (!"layout/view_zmile_club_label_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_zmile_club_label is invalid. Received: " + tag);
        }
        return new ViewZmileClubLabelBinding(bindingComponent, view);
      // 417 is the highest local id and matches the capacity given to layoutIdLookup.
      case 417:
        if (!"layout/view_zmile_label_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_zmile_label is invalid. Received: " + tag);
        }
        return new ViewZmileLabelBinding(bindingComponent, view);
      // Null for any id this block does not list, including the unused part of the range up to
      // 450.
      default:
        return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is the mapper of another module, so a layout id this class does not know can
    // still be resolved by one of them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.live.common.DataBinderMapperImpl());
    result.add(new com.bytedance.live.sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Looks up the name stored for a local binding-variable id. Callers pass the local id, not a
    // module-wide one.
    return InnerBrLookup.sKeys.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout is not in layoutIdLookup. The test below relies on this,
    // because local ids start at 1.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // The ids are 1-based, so (id - 1) / 50 places 1 to 50 in block 0, 351 to 400 in block 7, and
    // 401 to 417 in block 8. Without the -1, id 400 would go to block 8, miss every case there,
    // and return null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to every helper, and each helper compares it with its
      // expected layout tag. A view from a known layout that has no tag is treated as an error
      // rather than as "no binding".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Blocks 0 to 8 cover local ids 1 to 450, and each case has to call the helper that owns
        // exactly that range of 50. A helper that gets an id outside its cases returns null, not a
        // wrong binding.
        case 0: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForLayoutTag(bindingComponent, view, localizedLayoutId, tag);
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
        case 8: {
          return createSubCategoryToZmileLabelBinder(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null when the layout id is not mapped here, or when the block index has no case. Either way
    // this mapper creates no binding for the view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same "not found" value that layoutIdLookup returns, so
    // callers test one sentinel for both cases.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent tag, so the result stays boxed until it has been
    // checked.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for an unknown tag would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array is rejected before views[0] is read, which would otherwise throw an
    // ArrayIndexOutOfBoundsException for length 0.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload: 0 means the layout is not owned by this mapper.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is required to carry a tag. Later views are not checked
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A nested holder class, so the map is created when InnerLayoutIdLookup is first used, which the
   * language guarantees happens during that class's initialization rather than this mapper's.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are layout tag strings and values are layout ids. HashMap rounds the initial capacity
     * of 417 up to 512 buckets and resizes only after 384 entries (0.75 × 512).
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(417);
  }
}
