package com.selmevan.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selmevan.app.databinding.PointHistoryItemBinding;
import com.selmevan.app.databinding.ItemProductReviewHeaderBinding2;
import com.selmevan.app.databinding.ProductReviewItemBinding;
import com.selmevan.app.databinding.ItemShoppingCartDisclaimerBinding;
import com.selmevan.app.databinding.CartItemSummaryBinding;
import com.selmevan.app.databinding.BannerItemBinding;
import com.selmevan.app.databinding.ImageItemBinding;
import com.selmevan.app.databinding.EmptyCartBinding2;
import com.selmevan.app.databinding.PreSalesRemindBindingImpl;
import com.selmevan.app.databinding.SubCategoryItemBindingImpl;
import com.selmevan.app.databinding.SearchHistoryBindingImpl;
import com.selmevan.app.databinding.ShoppingCartEmptyBindingImpl;
import com.selmevan.app.databinding.PrintedReceiptBinding2;
import com.selmevan.app.databinding.PromotionListBinding;
import com.selmevan.app.databinding.SearchHeaderBinding;
import com.selmevan.app.databinding.ItemProductBinding2;
import com.selmevan.app.databinding.PromotionCardBinding;
import com.selmevan.app.databinding.AddCreditCardBinding;
import com.selmevan.app.databinding.ItemOrderRecordBinding;
import com.selmevan.app.databinding.ImageUrlBinding3;
import com.selmevan.app.databinding.ItemPromotionWidgetBinding;
import com.selmevan.app.databinding.ItemSelectedLockerPickUpAddressBinding;
import com.selmevan.app.databinding.RotatedIconBinding;
import com.selmevan.app.databinding.ImageHolderBinding;
import com.selmevan.app.databinding.ItemCardBinding;
import com.selmevan.app.databinding.ShopInfoBindingImpl;
import com.selmevan.app.databinding.PlaceholderBinding3;
import com.selmevan.app.databinding.PromotionBinding;
import com.selmevan.app.databinding.TitleListBinding;
import com.selmevan.app.databinding.ItemSelfPickUpAddressBinding2;
import com.selmevan.app.databinding.ProductItemBinding5;
import com.selmevan.app.databinding.PhotoViewBinding;
import com.selmevan.app.databinding.RedeemCardBinding;
import com.selmevan.app.databinding.ItemShippingTypeBinding;
import com.selmevan.app.databinding.PointsLabelBinding;
import com.selmevan.app.databinding.CardImageBinding2;
import com.selmevan.app.databinding.RedeemItemBinding2;
import com.selmevan.app.databinding.NamedImageBinding;
import com.selmevan.app.databinding.PriceTextBinding;
import com.selmevan.app.databinding.CouponPromotionBinding;
import com.selmevan.app.databinding.EmptyLayoutBinding2;
import com.selmevan.app.databinding.ItemRedemptionBinding;
import com.selmevan.app.databinding.RedemptionItemBindingImpl;
import com.selmevan.app.databinding.PaymentMethodBinding6;
import com.selmevan.app.databinding.OrderItemBindingImpl;
import com.selmevan.app.databinding.RedemptionQuotaBindingImpl;
import com.selmevan.app.databinding.PaymentMethodDetailBinding;
import com.selmevan.app.databinding.LoadingImageBinding;
import com.selmevan.app.databinding.RegionItemBinding;
import com.selmevan.app.databinding.DeliveryMethodBinding;

/**
 * This class maps a layout id and an inflated root view to the binding class for that layout. The
 * method shown handles only ids 201 to 250. For those ids, a root view whose tag does not name the
 * expected layout is rejected rather than bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201..250 after checking the root view's tag.
  private final ViewDataBinding createBindingByTag(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case ties together one layout id, one expected tag string and one binding class. All
    // three must change together. If an id moves to another case or a tag is edited, the matching
    // view either throws IllegalArgumentException or is handed to the wrong binding class, and
    // neither shows up until that layout is inflated.
    switch (layoutId) {
        case 201:
            // The literal is the receiver of equals, so a null tag does not cause a
            // NullPointerException. It simply fails the match and reaches the
            // IllegalArgumentException below, whose message then ends in "Received: null". The tag
            // must be an equal String: an object of another type that prints the same text does
            // not match.
            if ("layout/item_order_record_0".equals(tag)) {
                // The binding takes the component and the root view as given; no other view is
                // looked up here. The same view and component passed in are the ones used to build
                // the binding, so the caller decides which component applies.
                return new ItemOrderRecordBinding(component, view);
            }
            // Throwing here, instead of returning null, keeps a known layout id with the wrong
            // view apart from an unknown layout id. It also stops a view inflated from another
            // layout from reaching a binding class built for a different view tree. The message
            // names the expected layout and echoes the received tag, so the mismatch can be read
            // straight from the stack trace.
            throw new IllegalArgumentException("The tag for item_order_record is invalid. Received: " + tag);
        case 202:
            if ("layout/item_payment_info_card_bottom_collect_0".equals(tag)) {
                // From here on, most binding class names do not follow their layout names; for
                // example, item_payment_info_card_bottom_collect is bound by RotatedIconBinding.
                // Only the switch links a layout to its class, so a class cannot be found from the
                // layout name alone, and renaming a class changes nothing as long as this case
                // still constructs it.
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
        // Cases run in ascending id order with no gaps from 201 to 250. The tag strings happen to
        // be in alphabetical order of layout name too, but matching depends only on the id and the
        // exact tag, not on that order.
        case 210:
            if ("layout/item_presale_product_0".equals(tag)) {
                return new CartItemSummaryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_presale_product is invalid. Received: " + tag);
        case 211:
            if ("layout/item_presales_product_header_0".equals(tag)) {
                return new PreSalesRemindBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_presales_product_header is invalid. Received: " + tag);
        case 212:
            if ("layout/item_printed_receipt_0".equals(tag)) {
                return new PrintedReceiptBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_printed_receipt is invalid. Received: " + tag);
        case 213:
            if ("layout/item_product_0".equals(tag)) {
                return new ItemProductBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        case 214:
            if ("layout/item_product_created_rating_image_0".equals(tag)) {
                return new ImageUrlBinding3(component, view);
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
        case 219:
            if ("layout/item_product_placeholder_0".equals(tag)) {
                return new EmptyLayoutBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_placeholder is invalid. Received: " + tag);
        case 220:
            if ("layout/item_product_rating_0".equals(tag)) {
                return new OrderItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_rating is invalid. Received: " + tag);
        case 221:
            if ("layout/item_product_rating_image_0".equals(tag)) {
                return new LoadingImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_rating_image is invalid. Received: " + tag);
        case 222:
            if ("layout/item_product_review_header_0".equals(tag)) {
                return new ItemProductReviewHeaderBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_product_review_header is invalid. Received: " + tag);
        case 223:
            if ("layout/item_promotion_offer_banner_0".equals(tag)) {
                return new BannerItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_promotion_offer_banner is invalid. Received: " + tag);
        case 224:
            if ("layout/item_promotion_offer_filter_type_0".equals(tag)) {
                return new SubCategoryItemBindingImpl(component, view);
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
                return new ItemPromotionWidgetBinding(component, view);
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
                return new ItemRedemptionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_redemption is invalid. Received: " + tag);
        case 233:
            if ("layout/item_redemption_remaining_quota_0".equals(tag)) {
                return new RedemptionQuotaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_redemption_remaining_quota is invalid. Received: " + tag);
        case 234:
            if ("layout/item_region_0".equals(tag)) {
                return new RegionItemBinding(component, view);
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
                return new SearchHistoryBindingImpl(component, view);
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
                return new ItemSelectedLockerPickUpAddressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_selected_locker_pick_up_address is invalid. Received: " + tag);
        case 241:
            if ("layout/item_selected_self_pick_up_address_0".equals(tag)) {
                return new ShopInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_selected_self_pick_up_address is invalid. Received: " + tag);
        case 242:
            if ("layout/item_self_pick_up_address_0".equals(tag)) {
                return new ItemSelfPickUpAddressBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_self_pick_up_address is invalid. Received: " + tag);
        case 243:
            if ("layout/item_shipping_type_0".equals(tag)) {
                return new ItemShippingTypeBinding(component, view);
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
                return new RedemptionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shopping_cart_coupon_redeem is invalid. Received: " + tag);
        case 247:
            if ("layout/item_shopping_cart_delivery_methods_progress_bar_0".equals(tag)) {
                return new DeliveryMethodBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shopping_cart_delivery_methods_progress_bar is invalid. Received: " + tag);
        case 248:
            if ("layout/item_shopping_cart_disclaimer_0".equals(tag)) {
                return new ItemShoppingCartDisclaimerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shopping_cart_disclaimer is invalid. Received: " + tag);
        // item_shopping_cart_empty and item_shopping_cart_empty_next_product share a prefix, but
        // tags are compared as whole strings. Each view can therefore match only its own case, and
        // a prefix or contains check here would let case 249 accept the view meant for case 250.
        case 249:
            if ("layout/item_shopping_cart_empty_0".equals(tag)) {
                return new EmptyCartBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shopping_cart_empty is invalid. Received: " + tag);
        case 250:
            if ("layout/item_shopping_cart_empty_next_product_0".equals(tag)) {
                return new ShoppingCartEmptyBindingImpl(component, view);
            }
            // This is the highest id handled. A layout given an id above 250 matches no case and
            // silently gets null from the line below. Adding one means adding a case and widening
            // the range in the method comment at the same time.
            throw new IllegalArgumentException("The tag for item_shopping_cart_empty_next_product is invalid. Received: " + tag);
    }
    // This line is reached only when layoutId is outside 201..250, since every case above either
    // returns or throws and none falls through. Callers must read null as "this id is not handled
    // here" and not as a failed tag check. A wrong tag for a known id never yields null; it always
    // throws.
    return null;
  }
}
