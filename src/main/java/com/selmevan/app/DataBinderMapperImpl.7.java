package com.selmevan.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selmevan.app.databinding.AddAddressBinding;
import com.selmevan.app.databinding.AddressImageBinding;
import com.selmevan.app.databinding.AddressItemBinding;
import com.selmevan.app.databinding.AnnouncementBinding;
import com.selmevan.app.databinding.ArticleViewMoreBinding;
import com.selmevan.app.databinding.BadgeBinding;
import com.selmevan.app.databinding.BadgeContainerBinding;
import com.selmevan.app.databinding.BundleSizeBinding;
import com.selmevan.app.databinding.CheckboxItemBinding;
import com.selmevan.app.databinding.CheckoutSummaryBinding;
import com.selmevan.app.databinding.ConfirmButtonBinding;
import com.selmevan.app.databinding.ConfirmButtonBindingImpl;
import com.selmevan.app.databinding.ContainerBinding4;
import com.selmevan.app.databinding.EmptyLayoutBindingImpl;
import com.selmevan.app.databinding.ExpandableTagListBinding;
import com.selmevan.app.databinding.IconTextBinding2;
import com.selmevan.app.databinding.InputActionBinding;
import com.selmevan.app.databinding.ItemZmileRedeemRewardBinding;
import com.selmevan.app.databinding.LabelItemBinding;
import com.selmevan.app.databinding.LinearContainerBinding2;
import com.selmevan.app.databinding.LoadingTextBinding;
import com.selmevan.app.databinding.MaintenanceBindingImpl;
import com.selmevan.app.databinding.MarketPlaceWidgetBinding;
import com.selmevan.app.databinding.MemberWidgetBinding;
import com.selmevan.app.databinding.OrderSnBinding;
import com.selmevan.app.databinding.OrderTotalBinding;
import com.selmevan.app.databinding.OrderVendorBinding;
import com.selmevan.app.databinding.PaymentButtonsBindingImpl;
import com.selmevan.app.databinding.PlaceholderPromotionBinding;
import com.selmevan.app.databinding.ProductCartItemBinding;
import com.selmevan.app.databinding.ProductDetailBinding5;
import com.selmevan.app.databinding.ProductIconBinding;
import com.selmevan.app.databinding.ProductSectionBinding;
import com.selmevan.app.databinding.ProductTagsBinding;
import com.selmevan.app.databinding.RewardCardBinding;
import com.selmevan.app.databinding.RoundedCornerBinding2;
import com.selmevan.app.databinding.SectionHeaderBinding;
import com.selmevan.app.databinding.SlideUpTagSelectionBinding;
import com.selmevan.app.databinding.ShippingInfoBinding;
import com.selmevan.app.databinding.TextListBinding;
import com.selmevan.app.databinding.TextOnlyBindingImpl;
import com.selmevan.app.databinding.ThematicBinding;
import com.selmevan.app.databinding.TitleSubtitleButtonBinding;
import com.selmevan.app.databinding.ToggleTextBinding;
import com.selmevan.app.databinding.ViewCheckoutDeliveryMethodsBinding;
import com.selmevan.app.databinding.ViewCheckoutSuccessRebateItemBinding;
import com.selmevan.app.databinding.ViewIconMessageBinding;
import com.selmevan.app.databinding.WarningBinding;
import com.selmevan.app.databinding.ZdollarRecordBinding;
import com.selmevan.app.databinding.ZmileOrderBinding;

/**
 * Maps a layout id and its inflated root view to the generated binding object. The id alone fixes
 * which binding class is built; the class name is never derived from the layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301 to 350 after checking the root view's tag.
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 301 through 350 are handled here. Every case either returns a binding or throws, so
    // no case falls through into the next one. Any other id skips the switch and reaches the null
    // return at the end.
    switch(internalId) {
      case  301: {
        // The root view's tag must be the layout name with a "layout/" prefix and a "_0" suffix.
        // For example, layout item_widget_search_history expects
        // "layout/item_widget_search_history_0". Calling equals on the literal means a null tag
        // fails the comparison and reaches the exception below instead of raising
        // NullPointerException.
        if ("layout/item_widget_search_history_0".equals(tag)) {
          return new ExpandableTagListBinding(component, view);
        }
        // A tag that does not match means the view and the id disagree, so no binding is built for
        // it. The message names the layout without the prefix or suffix and appends the received
        // tag. That tag prints as "null" when the view carried none.
        throw new IllegalArgumentException("The tag for item_widget_search_history is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_widget_shop_in_shop_0".equals(tag)) {
          return new MarketPlaceWidgetBinding(component, view);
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
          return new ThematicBinding(component, view);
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
          return new ZdollarRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zdollar_record is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_zmile_record_0".equals(tag)) {
          return new ZmileOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zmile_record is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_zmile_redeem_reward_0".equals(tag)) {
          return new ItemZmileRedeemRewardBinding(component, view);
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
          return new TextOnlyBindingImpl(component, view);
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
          return new ToggleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_recommended_product is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/placeholder_zmile_club_label_view_0".equals(tag)) {
          return new LabelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_zmile_club_label_view is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/view_address_suggestion_placeholder_0".equals(tag)) {
          return new AddressImageBinding(component, view);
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
          return new RoundedCornerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_authorised_product is invalid. Received: " + tag);
      }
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
          return new BadgeContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_menu_my_account_badge is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/view_bug_report_review_content_question_0".equals(tag)) {
          return new CheckboxItemBinding(component, view);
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
        // The tag is compared character for character with the layout file name. Renaming that
        // layout means changing both this string and the name in the message below, or every
        // inflation of it will throw.
        if ("layout/view_change_delivert_time_slot_order_info_img_row_0".equals(tag)) {
          return new OrderTotalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_change_delivert_time_slot_order_info_img_row is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/view_checkout_delivery_methods_0".equals(tag)) {
          return new ViewCheckoutDeliveryMethodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_delivery_methods is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/view_checkout_home_delivery_address_0".equals(tag)) {
          return new AddAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_home_delivery_address is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/view_checkout_home_delivery_address_item_0".equals(tag)) {
          return new AddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_home_delivery_address_item is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/view_checkout_product_overload_item_0".equals(tag)) {
          return new WarningBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_product_overload_item is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/view_checkout_success_rebate_item_0".equals(tag)) {
          return new ViewCheckoutSuccessRebateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_success_rebate_item is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/view_combine_shipping_method_0".equals(tag)) {
          return new TextListBinding(component, view);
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
          return new ShippingInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_delivery_method_info is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/view_delivery_method_tag_0".equals(tag)) {
          return new ProductTagsBinding(component, view);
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
      case  338: {
        if ("layout/view_empty_0".equals(tag)) {
          return new RewardCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/view_flash_sale_timer_0".equals(tag)) {
          return new LoadingTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_flash_sale_timer is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/view_flash_sale_widget_0".equals(tag)) {
          return new SectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_flash_sale_widget is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/view_floating_banner_0".equals(tag)) {
          return new ProductIconBinding(component, view);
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
          return new AnnouncementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_homepage_announcement_bar is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/view_icon_message_0".equals(tag)) {
          return new ViewIconMessageBinding(component, view);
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
          return new IconTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_icon_message is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/view_loading_0".equals(tag)) {
          return new ContainerBinding4(component, view);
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
      // Case 350 is the upper end of this method's range. An id added after it is not matched here
      // and yields null rather than a binding or an exception.
      case  350: {
        if ("layout/view_member_benefits_icon_0".equals(tag)) {
          return new OrderSnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_member_benefits_icon is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 to 350. An id inside the range with a wrong tag never gets
    // here, because it throws instead. So null means "no binding for this id", while an exception
    // means "known id, wrong view".
    return null;
  }

}
