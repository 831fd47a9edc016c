package com.selmevan.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selmevan.app.databinding.CategoryProductsBinding;
import com.selmevan.app.databinding.ItemSectionBinding;
import com.selmevan.app.databinding.ItemCheckoutDeliveryRequestBinding2;
import com.selmevan.app.databinding.CombineShippingOrderBinding;
import com.selmevan.app.databinding.FragmentThirdOnBoardingImageBinding;
import com.selmevan.app.databinding.ItemBeginnersGuideBinding;
import com.selmevan.app.databinding.ItemCheckoutDeliveryTimeSlotBinding;
import com.selmevan.app.databinding.ItemCouponImageBinding;
import com.selmevan.app.databinding.RelativeVisibilityBinding;
import com.selmevan.app.databinding.ImageItemBinding2;
import com.selmevan.app.databinding.LinearHintBinding;
import com.selmevan.app.databinding.EditNameBinding;
import com.selmevan.app.databinding.FragmentVendorInfoBinding;
import com.selmevan.app.databinding.PromotionBannerBinding2;
import com.selmevan.app.databinding.WarningIconBinding;
import com.selmevan.app.databinding.PaymentMethodBinding;
import com.selmevan.app.databinding.ZDollarRecordListBinding;
import com.selmevan.app.databinding.FormattedTextBinding;
import com.selmevan.app.databinding.ImageUrlBinding;
import com.selmevan.app.databinding.AddressItemBinding3;
import com.selmevan.app.databinding.ZmileClubBindingImpl;
import com.selmevan.app.databinding.CategoryBrandBinding;
import com.selmevan.app.databinding.OrderSuccessRebateBinding;
import com.selmevan.app.databinding.AddressListBinding;
import com.selmevan.app.databinding.NetworkErrorRecyclerBinding;
import com.selmevan.app.databinding.WidgetBinding2;
import com.selmevan.app.databinding.ItemCheckoutSuccessOrderDetailBinding2;
import com.selmevan.app.databinding.PriceTagBinding;
import com.selmevan.app.databinding.AddAllToCartBinding;
import com.selmevan.app.databinding.SubCategoryItemBinding;
import com.selmevan.app.databinding.OrderSuccessBinding;
import com.selmevan.app.databinding.AddressItemBinding5;
import com.selmevan.app.databinding.ProductImageBinding2;
import com.selmevan.app.databinding.OrderCombineBinding2;
import com.selmevan.app.databinding.ImageTextCardBindingImpl;
import com.selmevan.app.databinding.UserAddressBindingImpl;
import com.selmevan.app.databinding.BrandItemBindingImpl;
import com.selmevan.app.databinding.CombineOrderItemBindingImpl;
import com.selmevan.app.databinding.PaymentMethodSelectionBinding2;
import com.selmevan.app.databinding.AddressBinding2;
import com.selmevan.app.databinding.DeliveryTimeSlotBinding2;
import com.selmevan.app.databinding.SlotStatusBinding;
import com.selmevan.app.databinding.AddressSuggestionBinding;
import com.selmevan.app.databinding.EmptyLayoutBinding3;
import com.selmevan.app.databinding.OrderListItemBinding;
import com.selmevan.app.databinding.FragmentSelfPickUpBinding;
import com.selmevan.app.databinding.EmptyAddressBinding;
import com.selmevan.app.databinding.OrderContainerBinding;
import com.selmevan.app.databinding.ShippingAddressBinding;
import com.selmevan.app.databinding.TabLayoutDialogBinding;

/**
 * Maps an internal layout id, together with the tag on that layout's root view, to the binding
 * object for that layout. Both the id and the tag must agree before any binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 101 to 150 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so none needs a break. A new case that does neither
    // would fall into the next case's tag check and fail with the wrong layout name in the
    // message. Ids are unique and ordered here, 101 to 150 with no gaps; keep each new id distinct
    // so two layouts never share a case.
    switch(internalId) {
      // The binding class name does not follow the layout name: fragment_second_on_boarding_image
      // builds ImageTextCardBindingImpl. The id, the tag string and the constructor in each case
      // are the only link between a layout and its class, so change all three together.
      case  101: {
        // The tag must match this exact string, including the "layout/" prefix and the "_0"
        // suffix. A tag of "layout/fragment_second_on_boarding_image" without "_0" is rejected. A
        // null tag, or one that is not a String, makes equals return false, so it also ends in the
        // exception rather than binding a view of another layout.
        if ("layout/fragment_second_on_boarding_image_0".equals(tag)) {
          return new ImageTextCardBindingImpl(bindingComponent, view);
        }
        // The message drops the "layout/" prefix and "_0" suffix so it shows the plain layout
        // name. String concatenation turns a null tag into "Received: null", so building the
        // message never throws a NullPointerException of its own.
        throw new IllegalArgumentException("The tag for fragment_second_on_boarding_image is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_select_payment_method_bottom_sheet_0".equals(tag)) {
          return new PaymentMethodSelectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_payment_method_bottom_sheet is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_self_pick_up_0".equals(tag)) {
          return new FragmentSelfPickUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_pick_up is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_shelf_life_guarantee_bottom_sheet_0".equals(tag)) {
          // The bottom sheet layout is bound by TabLayoutDialogBinding. Finding the class from the
          // layout name will not lead here, only this case does.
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
          return new FragmentThirdOnBoardingImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_on_boarding_image is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_unrated_product_list_0".equals(tag)) {
          return new RelativeVisibilityBinding(bindingComponent, view);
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
          return new NetworkErrorRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zmile_record is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_add_all_to_cart_0".equals(tag)) {
          return new AddAllToCartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_all_to_cart is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_address_0".equals(tag)) {
          // item_address uses AddressItemBinding5, while item_delivery_address (case 148) uses
          // AddressItemBinding3. The two are separate classes and must not be swapped between
          // cases.
          return new AddressItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_address_selection_0".equals(tag)) {
          return new UserAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address_selection is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_address_suggestion_0".equals(tag)) {
          // item_address_suggestion, its footer, its header and its list container (cases 115 to
          // 118) each build a different class. A tag from one of them passed with another's id is
          // rejected, even though the names share a prefix.
          return new AddressBinding2(bindingComponent, view);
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
          // The suggestion header layout is bound by EmptyAddressBinding. The class name gives no
          // hint of the layout it belongs to.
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
          return new ItemBeginnersGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_beginners_guide is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_category_0".equals(tag)) {
          return new FormattedTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_category_banner_0".equals(tag)) {
          return new ImageItemBinding2(bindingComponent, view);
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
          return new BrandItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_purpose is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_change_delivery_time_slot_0".equals(tag)) {
          return new DeliveryTimeSlotBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_change_delivery_time_slot is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_change_delivery_time_slot_customer_note_0".equals(tag)) {
          // The customer note layout builds EmptyLayoutBinding3, not a class named after the note.
          // Matching must go by this tag string alone.
          return new EmptyLayoutBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_change_delivery_time_slot_customer_note is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_change_delivery_time_slot_order_information_0".equals(tag)) {
          // The order information layout builds OrderContainerBinding. Cases 128 to 130 share the
          // item_change_delivery_time_slot prefix, but each needs its own full tag.
          return new OrderContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_change_delivery_time_slot_order_information is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_checkout_delivery_request_0".equals(tag)) {
          return new ItemCheckoutDeliveryRequestBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_delivery_request is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_checkout_delivery_time_slot_0".equals(tag)) {
          return new ItemCheckoutDeliveryTimeSlotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_delivery_time_slot is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_checkout_locker_address_0".equals(tag)) {
          return new LinearHintBinding(bindingComponent, view);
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
          return new ItemCheckoutSuccessOrderDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_success_order_detail is invalid. Received: " + tag);
      }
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
          return new CombineOrderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_combine_order_status is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_combine_shipping_header_0".equals(tag)) {
          // The shipping header builds SlotStatusBinding. Cases 141 to 144 all start with
          // item_combine_shipping, so only the full tag, including the "_0" suffix, tells them
          // apart.
          return new SlotStatusBinding(bindingComponent, view);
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
          return new ItemCouponImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_image is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_customer_details_0".equals(tag)) {
          return new EditNameBinding(bindingComponent, view);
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
      case  150: {
        if ("layout/item_discover_brand_product_0".equals(tag)) {
          return new PriceTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_brand_product is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 reach this line and return null instead of throwing. Callers must
    // treat null as "not handled by this method", not as a failed tag check. Only a known id with
    // a wrong tag raises IllegalArgumentException.
    return null;
  }
}
