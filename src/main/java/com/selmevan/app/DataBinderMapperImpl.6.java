package com.selmevan.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selmevan.app.databinding.ViewAllBadgeBinding;
import com.selmevan.app.databinding.EmptyViewBinding;
import com.selmevan.app.databinding.DiscoverProductTitleBinding;
import com.selmevan.app.databinding.ChildRecyclerBinding;
import com.selmevan.app.databinding.SelectableProductBinding;
import com.selmevan.app.databinding.TimeSlotBinding;
import com.selmevan.app.databinding.HomeWidgetDynamicSelectionBinding;
import com.selmevan.app.databinding.ViralSubscriptionBindingImpl;
import com.selmevan.app.databinding.TimeSlotDateBindingImpl;
import com.selmevan.app.databinding.FlashSaleTimerBinding;
import com.selmevan.app.databinding.ProductDescriptionBinding;
import com.selmevan.app.databinding.ProductImageBinding;
import com.selmevan.app.databinding.SavedAmountBinding;
import com.selmevan.app.databinding.ThemedProductListBinding;
import com.selmevan.app.databinding.ItemShoppingCartOrderInfoBinding;
import com.selmevan.app.databinding.SubCatListBinding;
import com.selmevan.app.databinding.ImageBinding2;
import com.selmevan.app.databinding.LinearBinding;
import com.selmevan.app.databinding.PaymentMethodBinding4;
import com.selmevan.app.databinding.RoundedContainerBinding;
import com.selmevan.app.databinding.ContactUsBinding;
import com.selmevan.app.databinding.BannerBinding;
import com.selmevan.app.databinding.PreSalesTutorialBindingImpl;
import com.selmevan.app.databinding.MenuItemBindingImpl;
import com.selmevan.app.databinding.TitleBindingImpl;
import com.selmevan.app.databinding.HotSaleWidgetBindingImpl;
import com.selmevan.app.databinding.ItemShoppingCartProductBinding;
import com.selmevan.app.databinding.BackgroundTextBinding;
import com.selmevan.app.databinding.ImageOnlyBinding2;
import com.selmevan.app.databinding.TimerProductListBinding;
import com.selmevan.app.databinding.ConstraintLayoutBinding;
import com.selmevan.app.databinding.ImageNameBinding;
import com.selmevan.app.databinding.FooterBinding;
import com.selmevan.app.databinding.ProductTimerBinding;
import com.selmevan.app.databinding.ProgressCartBinding;
import com.selmevan.app.databinding.ItemNameBinding;
import com.selmevan.app.databinding.ArticleWidgetBinding;
import com.selmevan.app.databinding.ProductWidgetBinding2;
import com.selmevan.app.databinding.RebateSectionBindingImpl;
import com.selmevan.app.databinding.ImageContainerBindingImpl;
import com.selmevan.app.databinding.ProductSectionBindingImpl;
import com.selmevan.app.databinding.PromotionListBindingImpl;
import com.selmevan.app.databinding.RedemptionListBindingImpl;
import com.selmevan.app.databinding.ImageOnlyBindingImpl;
import com.selmevan.app.databinding.CardImageBindingImpl;
import com.selmevan.app.databinding.WidgetBindingImpl;
import com.selmevan.app.databinding.ProductCardBinding5;
import com.selmevan.app.databinding.EndedItemBinding;
import com.selmevan.app.databinding.DiscoverBrandBinding;
import com.selmevan.app.databinding.HomeSearchBarBinding;

/**
 * Maps a layout id plus the inflated view's tag to its ViewDataBinding. The method shown covers a
 * contiguous block of ids, 251 to 300.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 251 to 300, checking the view's layout tag first.
  private final ViewDataBinding createBinding2(DataBindingComponent common, View view, int layoutId,
      Object tag) {
    // Each case ties together one layout id, one exact tag string and one binding class. The three
    // must be changed together. The class names do not follow the layout names. For example, 251
    // (item_shopping_cart_empty_redemption) builds ProductDescriptionBinding, so the pairing
    // cannot be read off the names.
    switch (layoutId) {
      // Every case ends in either a return or a throw, so none falls through into the next id.
      // Adding a case without one of those would silently run the next case's check.
      case 251: {
        // The string literal is the receiver of equals, so a null tag compares false rather than
        // throwing NullPointerException. An untagged view then reaches the
        // IllegalArgumentException below, and the message reads "Received: null". The match is
        // exact, including the "layout/" prefix and the "_0" suffix. A tag of
        // "layout/item_shopping_cart_empty_redemption", without "_0", is rejected.
        if ("layout/item_shopping_cart_empty_redemption_0".equals(tag)) {
          return new ProductDescriptionBinding(common, view);
        }
        // Throwing here, rather than returning null, keeps a mismatched tag distinct from an id
        // outside this block. The tag text is included so the offending layout can be identified
        // from the message.
        throw new IllegalArgumentException("The tag for item_shopping_cart_empty_redemption is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_shopping_cart_order_info_0".equals(tag)) {
          return new ItemShoppingCartOrderInfoBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_order_info is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_shopping_cart_payment_method_0".equals(tag)) {
          return new PaymentMethodBinding4(common, view);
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
          return new ItemShoppingCartProductBinding(common, view);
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
          return new RedemptionListBindingImpl(common, view);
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
          return new ViewAllBadgeBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_redemption_view_all is invalid. Received: " + tag);
      }
      // Ids 262 and 263 share the item_shopping_cart_viral_subscription prefix but build different
      // classes. Only the tag ending "_container_0" may produce ViralSubscriptionBindingImpl, so
      // exchanging the two strings would bind the wrong layout.
      case 262: {
        if ("layout/item_shopping_cart_viral_subscription_0".equals(tag)) {
          return new SelectableProductBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_viral_subscription is invalid. Received: " + tag);
      }
      // The container tag differs from id 262's tag only by "_container". Since equals requires
      // the whole string, neither tag can satisfy the other case.
      case 263: {
        if ("layout/item_shopping_cart_viral_subscription_container_0".equals(tag)) {
          return new ViralSubscriptionBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_viral_subscription_container is invalid. Received: " + tag);
      }
      // Ids 264 and 265 follow the same item/container split as 262 and 263. The single item uses
      // ProductImageBinding and the container uses SubCatListBinding.
      case 264: {
        if ("layout/item_sub_category_0".equals(tag)) {
          return new ProductImageBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_sub_category_container_0".equals(tag)) {
          return new SubCatListBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category_container is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_sub_menu_footer_0".equals(tag)) {
          return new RoundedContainerBinding(common, view);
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
      // Ids 269 and 270 form the same kind of pair: item_suggest builds ImageNameBinding and
      // item_suggest_group builds ItemNameBinding. Only the "_group" part of the tag distinguishes
      // them.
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
          return new ImageOnlyBindingImpl(common, view);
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
          return new EmptyViewBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_thematic_product_place_holder is invalid. Received: " + tag);
      }
      // Ids 275 and 276 pair item_timeslot with item_timeslot_group. The single slot builds
      // TimeSlotBinding, while the group builds TimeSlotDateBindingImpl.
      case 275: {
        if ("layout/item_timeslot_0".equals(tag)) {
          return new TimeSlotBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_timeslot is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_timeslot_group_0".equals(tag)) {
          return new TimeSlotDateBindingImpl(common, view);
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
          return new ImageBinding2(common, view);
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
      // Ids 281 and 282 split item_vertical_banner from its footer, which build ImageOnlyBinding2
      // and FooterBinding. The ImageOnlyBindingImpl at 272 is a separate class from
      // ImageOnlyBinding2 and serves item_thematic_cat_banner.
      case 281: {
        if ("layout/item_vertical_banner_0".equals(tag)) {
          return new ImageOnlyBinding2(common, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_banner is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/item_vertical_banner_footer_0".equals(tag)) {
          return new FooterBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_banner_footer is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/item_widget_article_0".equals(tag)) {
          return new ArticleWidgetBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_article is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/item_widget_beauty_home_0".equals(tag)) {
          return new ProductSectionBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_beauty_home is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/item_widget_beginners_guide_0".equals(tag)) {
          return new CardImageBindingImpl(common, view);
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
          return new DiscoverProductTitleBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_discover_product is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/item_widget_dynamic_display_selection_0".equals(tag)) {
          return new HomeWidgetDynamicSelectionBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_dynamic_display_selection is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/item_widget_flash_sale_0".equals(tag)) {
          return new FlashSaleTimerBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_flash_sale is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/item_widget_health_and_beauty_0".equals(tag)) {
          return new ThemedProductListBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_health_and_beauty is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/item_widget_hero_icon_0".equals(tag)) {
          return new LinearBinding(common, view);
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
          return new TimerProductListBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_live is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/item_widget_one_day_deal_0".equals(tag)) {
          return new ProductTimerBinding(common, view);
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
          return new WidgetBindingImpl(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_purpose is invalid. Received: " + tag);
      }
      // Ids 299 and 300 are the last two in this block. Any id from 301 upward is not matched by
      // this switch and ends in the null return.
      case 299: {
        if ("layout/item_widget_search_bar_0".equals(tag)) {
          return new HomeSearchBarBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_search_bar is invalid. Received: " + tag);
      }
      case 300: {
        if ("layout/item_widget_search_child_0".equals(tag)) {
          return new ChildRecyclerBinding(common, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_search_child is invalid. Received: " + tag);
      }
    }
    // Any id outside 251 to 300 lands here and returns null instead of throwing. A null result
    // therefore means "id not in this block", while an id in the block with a bad tag always
    // throws.
    return null;
  }
}
