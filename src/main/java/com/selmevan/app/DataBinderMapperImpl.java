package com.selmevan.app;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each layout resource id that this mapper knows about to a small internal index. Indexes run
 * from 1 to 417 with no gaps. They follow the alphabetical order of the layout names, so the same
 * name always gets the same index. The table is filled once, when the class is initialized, and is
 * only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 417 equals the number of put calls in the static block, so filling the
   * table never makes the array grow. Adding a layout means raising this figure along with the
   * entry count. The field is final, but the array inside it can still change; within this class
   * only the static block writes to it. SparseIntArray is not synchronized. Sharing it across
   * threads holds up only because every write finishes inside class initialization, which the JVM
   * completes before any other thread can use the class.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(417);

  static {
    // Keys are R.layout ids, which are large and scattered, so a SparseIntArray is used instead of
    // a plain int array indexed by id. Lookups are a binary search over its sorted keys. The order
    // of these put calls does not affect lookup results. Index 0 is never used: SparseIntArray.get
    // returns 0 for an absent key, so a 0 result can only mean the layout is not in this table.
    // Each layout must appear once, because a second put for the same id replaces the earlier
    // index. Each index must also appear once, or two layouts would resolve to the same index. The
    // first group, indexes 1 to 73, covers layouts whose names start with activity_.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 50);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list, 73);
    // Index 74 is the only cell_ layout. Because the numbering is alphabetical, inserting a layout
    // before this point would shift every index after it by one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_promotion_label, 74);
    // Index 75 is the only container_ layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_sub_cat_footer, 75);
    // Indexes 76 to 78 cover the dialog_ layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_product_image, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_push_noti_permission, 78);
    // Indexes 79 to 111 cover the fragment_ layouts. The names fragment_first_on_oboarding_image
    // and fragment_fourth_on_boarding_image are spelled differently. Each R.layout field takes its
    // name from its layout file, so a name here must match its file name exactly, and renaming a
    // layout file breaks compilation until the entry is renamed too.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, 100);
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
    // Indexes 112 to 309 cover the item_ layouts, which make up the largest group. Worked example:
    // item_add_all_to_cart is the 112th name in alphabetical order, so it gets index 112, and
    // item_zmile_redeem_reward ends the group at 309.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_brand_product, 150);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_load_more, 200);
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
    // Index 213 is item_product. Names sharing this prefix follow it in alphabetical order, from
    // item_product_created_rating_image at 214 to item_product_review_header at 222, so this run
    // stays contiguous.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_empty_next_product, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_empty_redemption, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_order_info, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_payment_method, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_pre_sales_tutorial, 254);
    // item_shopping_cart_product at 255 sorts before item_shopping_cart_product_divider at 256,
    // because a shorter name that is a prefix of a longer one comes first.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_search_child, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_search_history, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_shop_in_shop, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_super_monday, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_thematic, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_zmile_club_membership, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_product, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zdollar_record, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zmile_record, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zmile_redeem_reward, 309);
    // Indexes 310 to 314 cover the placeholder_ layouts. These sort after every item_ name and
    // before every view_ name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_item_feature_view, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_item_product, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_item_promotion_widget, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_recommended_product, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_zmile_club_label_view, 314);
    // Indexes 315 to 417 cover the view_ layouts, the last group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address_suggestion_placeholder, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_authorised_product, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_batch_control_dialog, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_menu_badge, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_menu_my_account_badge, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bug_report_review_content_question, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bundle_tag, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cancel_order_dialog, 323);
    // The name view_change_delivert_time_slot_order_info_img_row is used exactly as the R.layout
    // field spells it. Correcting the spelling here alone would not compile, since no field with
    // the corrected name would exist.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_benefits_icon, 350);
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
    // view_pop_up_item at 373 sorts before view_popup at 374, because the underscore sorts before
    // the letter p.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopping_cart_delivery_method_message, 400);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zmile_club_label, 416);
    // This is the last entry. Its index, 417, equals both the entry count and the initial capacity
    // on the field. A new layout appended after it would take 418 and need the capacity raised to
    // match. A layout inserted earlier in alphabetical order would shift every later index up by
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zmile_label, 417);
  }

}
