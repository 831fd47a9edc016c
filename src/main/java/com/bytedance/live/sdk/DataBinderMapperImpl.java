/*
 * Resolves Android data binding requests for this module's layouts. Given a layout resource id and
 * an inflated root view, getDataBinder picks the matching binding class; getLayoutId and
 * convertBrIdToString handle the reverse lookups from a root tag string or from a BR id. Three
 * static tables serve these methods: INTERNAL_LAYOUT_ID_LOOKUP turns R.layout ids into the local
 * case numbers 1 to 39, InnerLayoutIdLookup turns tag strings back into R.layout ids, and
 * InnerBrLookup turns BR ids into property names. A layout the tables do not know yields 0 or
 * null, so the request can pass on to the mappers that collectDependencies lists. When a layout is
 * added or removed, the constants, the three tables and the switch must all change together.
 */
package com.bytedance.live.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.databinding.TvuCommentChattingBindingImpl;
import com.bytedance.live.sdk.databinding.TvuCommentHotCommentBindingImpl;
import com.bytedance.live.sdk.databinding.TvuCommentLayoutBindingImpl;
import com.bytedance.live.sdk.databinding.TvuCommentRichTextBindingImpl;
import com.bytedance.live.sdk.databinding.TvuDialogLotteryFillInfoBindingImpl;
import com.bytedance.live.sdk.databinding.TvuDialogLotteryJoinBindingImpl;
import com.bytedance.live.sdk.databinding.TvuDialogLotteryMembersBindingImpl;
import com.bytedance.live.sdk.databinding.TvuDialogLotteryResultBindingImpl;
import com.bytedance.live.sdk.databinding.TvuErrorPageBindingImpl;
import com.bytedance.live.sdk.databinding.TvuExpendedTopCommentBindingImpl;
import com.bytedance.live.sdk.databinding.TvuImageTextItemBindingImpl;
import com.bytedance.live.sdk.databinding.TvuImageViewAdBindingImpl;
import com.bytedance.live.sdk.databinding.TvuInputNicknameDialogBindingImpl;
import com.bytedance.live.sdk.databinding.TvuLivePlayerLayoutBindingImpl;
import com.bytedance.live.sdk.databinding.TvuMenuNameViewBindingImpl;
import com.bytedance.live.sdk.databinding.TvuMoreFunctionDialogBindingImpl;
import com.bytedance.live.sdk.databinding.TvuOverlayPermissionDialogBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPlayerControlBarBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPlayerLayoutBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPlayerNetworkChangeLayoutBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPlayerReplayLayoutBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPlayerSimpleControlBarBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitAccountBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitCenterAdPageBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitCommentEditTextBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitCommentItemBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitControlBarBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitHotCountBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitImageViewAdBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitLiveRoomLayoutBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitPlayerLayoutBindingImpl;
import com.bytedance.live.sdk.databinding.TvuPortraitShoppingCardMenuItemBindingImpl;
import com.bytedance.live.sdk.databinding.TvuSettingLanguageDialogBindingImpl;
import com.bytedance.live.sdk.databinding.TvuSettingResolutionDialogPortraitBindingImpl;
import com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogBindingImpl;
import com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogLandscapeBindingImpl;
import com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogPortraitBindingImpl;
import com.bytedance.live.sdk.databinding.TvuSingleCommentBindingImpl;
import com.bytedance.live.sdk.databinding.TvuSingleHotCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract with no instance fields. Every answer comes
 * from the static tables, so one instance can serve any number of calls and any number of layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads that 0 as "not one of these layouts". Each number must stay
   * unique and must appear exactly once as a value in INTERNAL_LAYOUT_ID_LOOKUP and exactly once
   * as a switch case.
   */
  private static final int LAYOUT_TVUCOMMENTCHATTING = 1;

  private static final int LAYOUT_TVUCOMMENTHOTCOMMENT = 2;

  private static final int LAYOUT_TVUCOMMENTLAYOUT = 3;

  private static final int LAYOUT_TVUCOMMENTRICHTEXT = 4;

  private static final int LAYOUT_TVUDIALOGLOTTERYFILLINFO = 5;

  private static final int LAYOUT_TVUDIALOGLOTTERYJOIN = 6;

  private static final int LAYOUT_TVUDIALOGLOTTERYMEMBERS = 7;

  private static final int LAYOUT_TVUDIALOGLOTTERYRESULT = 8;

  private static final int LAYOUT_TVUERRORPAGE = 9;

  /**
   * Like the others, this number is only a switch label reached through the sparse array, not an
   * array index. Renumbering is harmless as long as the table entry and the case label change
   * together.
   */
  private static final int LAYOUT_TVUEXPENDEDTOPCOMMENT = 10;

  private static final int LAYOUT_TVUIMAGETEXTITEM = 11;

  private static final int LAYOUT_TVUIMAGEVIEWAD = 12;

  private static final int LAYOUT_TVUINPUTNICKNAMEDIALOG = 13;

  private static final int LAYOUT_TVULIVEPLAYERLAYOUT = 14;

  private static final int LAYOUT_TVUMENUNAMEVIEW = 15;

  private static final int LAYOUT_TVUMOREFUNCTIONDIALOG = 16;

  private static final int LAYOUT_TVUOVERLAYPERMISSIONDIALOG = 17;

  private static final int LAYOUT_TVUPLAYERCONTROLBAR = 18;

  private static final int LAYOUT_TVUPLAYERLAYOUT = 19;

  private static final int LAYOUT_TVUPLAYERNETWORKCHANGELAYOUT = 20;

  private static final int LAYOUT_TVUPLAYERREPLAYLAYOUT = 21;

  private static final int LAYOUT_TVUPLAYERSIMPLECONTROLBAR = 22;

  private static final int LAYOUT_TVUPORTRAITACCOUNT = 23;

  private static final int LAYOUT_TVUPORTRAITCENTERADPAGE = 24;

  private static final int LAYOUT_TVUPORTRAITCOMMENTEDITTEXT = 25;

  /**
   * Layouts are numbered in alphabetical order of layout name. The order has no effect on lookups
   * and only keeps the three lists easy to compare by eye.
   */
  private static final int LAYOUT_TVUPORTRAITCOMMENTITEM = 26;

  private static final int LAYOUT_TVUPORTRAITCONTROLBAR = 27;

  private static final int LAYOUT_TVUPORTRAITHOTCOUNT = 28;

  private static final int LAYOUT_TVUPORTRAITIMAGEVIEWAD = 29;

  private static final int LAYOUT_TVUPORTRAITLIVEROOMLAYOUT = 30;

  private static final int LAYOUT_TVUPORTRAITPLAYERLAYOUT = 31;

  private static final int LAYOUT_TVUPORTRAITSHOPPINGCARDMENUITEM = 32;

  private static final int LAYOUT_TVUSETTINGLANGUAGEDIALOG = 33;

  private static final int LAYOUT_TVUSETTINGRESOLUTIONDIALOGPORTRAIT = 34;

  private static final int LAYOUT_TVUSETTINGSPEEDDIALOG = 35;

  private static final int LAYOUT_TVUSETTINGSPEEDDIALOGLANDSCAPE = 36;

  private static final int LAYOUT_TVUSETTINGSPEEDDIALOGPORTRAIT = 37;

  private static final int LAYOUT_TVUSINGLECOMMENT = 38;

  /**
   * The highest number, 39, equals the count of layouts. It also matches the initial capacity
   * given to both layout tables, so neither table has to grow while its static block runs.
   */
  private static final int LAYOUT_TVUSINGLEHOTCOMMENT = 39;

  /**
   * In a library module, R.layout ids are not compile-time constants, so they cannot be switch
   * labels. This table maps each one to a constant above, which can be. It is filled once, in the
   * static block below, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Example: a view inflated from tvu_comment_chatting arrives with that layout's R.layout id.
    // This entry maps the id to 1, so getDataBinder enters the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_comment_chatting, LAYOUT_TVUCOMMENTCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_comment_hot_comment, LAYOUT_TVUCOMMENTHOTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_comment_layout, LAYOUT_TVUCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_comment_rich_text, LAYOUT_TVUCOMMENTRICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_dialog_lottery_fill_info, LAYOUT_TVUDIALOGLOTTERYFILLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_dialog_lottery_join, LAYOUT_TVUDIALOGLOTTERYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_dialog_lottery_members, LAYOUT_TVUDIALOGLOTTERYMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_dialog_lottery_result, LAYOUT_TVUDIALOGLOTTERYRESULT);
    // The error page layout maps to 9. getDataBinder therefore only accepts a root tagged
    // "layout/tvu_error_page_0" under this id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_error_page, LAYOUT_TVUERRORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_expended_top_comment, LAYOUT_TVUEXPENDEDTOPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_image_text_item, LAYOUT_TVUIMAGETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_image_view_ad, LAYOUT_TVUIMAGEVIEWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_input_nickname_dialog, LAYOUT_TVUINPUTNICKNAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_live_player_layout, LAYOUT_TVULIVEPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_menu_name_view, LAYOUT_TVUMENUNAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_more_function_dialog, LAYOUT_TVUMOREFUNCTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_overlay_permission_dialog, LAYOUT_TVUOVERLAYPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_player_control_bar, LAYOUT_TVUPLAYERCONTROLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_player_layout, LAYOUT_TVUPLAYERLAYOUT);
    // Each player-related layout gets its own entry even where names overlap. tvu_player_layout
    // and tvu_live_player_layout are distinct ids mapped to 19 and 14.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_player_network_change_layout, LAYOUT_TVUPLAYERNETWORKCHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_player_replay_layout, LAYOUT_TVUPLAYERREPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_player_simple_control_bar, LAYOUT_TVUPLAYERSIMPLECONTROLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_account, LAYOUT_TVUPORTRAITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_center_ad_page, LAYOUT_TVUPORTRAITCENTERADPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_comment_edit_text, LAYOUT_TVUPORTRAITCOMMENTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_comment_item, LAYOUT_TVUPORTRAITCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_control_bar, LAYOUT_TVUPORTRAITCONTROLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_hot_count, LAYOUT_TVUPORTRAITHOTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_image_view_ad, LAYOUT_TVUPORTRAITIMAGEVIEWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_live_room_layout, LAYOUT_TVUPORTRAITLIVEROOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_player_layout, LAYOUT_TVUPORTRAITPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_portrait_shopping_card_menu_item, LAYOUT_TVUPORTRAITSHOPPINGCARDMENUITEM);
    // Setting dialogs that come in orientation variants are separate resources with separate
    // entries, so each variant resolves to its own case number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_setting_language_dialog, LAYOUT_TVUSETTINGLANGUAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_setting_resolution_dialog_portrait, LAYOUT_TVUSETTINGRESOLUTIONDIALOGPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_setting_speed_dialog, LAYOUT_TVUSETTINGSPEEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_setting_speed_dialog_landscape, LAYOUT_TVUSETTINGSPEEDDIALOGLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_setting_speed_dialog_portrait, LAYOUT_TVUSETTINGSPEEDDIALOGPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_single_comment, LAYOUT_TVUSINGLECOMMENT);
    // The last entry. Anything not put here reads back as 0, which sends getDataBinder straight to
    // its null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tvu_single_hot_comment, LAYOUT_TVUSINGLEHOTCOMMENT);
  }

  /**
   * Names the mappers this module depends on: the base adapters mapper and the one from the common
   * package. The data binding library's merged mapper consults these as well, which is how layouts
   * from those modules still get bindings when this class answers null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.live.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the property name for a BR id. The names come from InnerBrLookup, whose table is built
   * the first time this method touches it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This is a direct sparse array read, so an id outside 0 to 225 gives null rather than an
    // exception. Example: 84 yields "isPlaying", and 0 yields "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding object for one inflated root view. It first maps the layout id to a local
   * case number, then checks that the root tag names the same layout before constructing the
   * binding class for it. It returns null only for layouts this module does not own; for its own
   * layouts it either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An R.layout id that is not in the table reads as 0 here, with no exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout belongs to another module. The method skips to the final null return
    // instead of throwing, so a merged mapper can try the next candidate.
    if(localizedLayoutId > 0) {
      // The root tag records which layout, and which variant of it, the view was inflated from. It
      // is checked before the switch because every case depends on it.
      final Object tag = view.getTag();
      // A missing tag means the view did not come from a data binding layout. For a layout id this
      // module owns, that is treated as an error rather than as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the table can produce has a case here. Each case either returns a new binding
      // or throws, so none of them falls through to the null return.
      switch(localizedLayoutId) {
        // Example: R.layout.tvu_comment_chatting maps to 1 and lands here. A root tagged
        // "layout/tvu_comment_chatting_0" gets a TvuCommentChattingBindingImpl, and any other tag
        // throws.
        case  LAYOUT_TVUCOMMENTCHATTING: {
          // equals is called on the literal string, so a tag of any type is safe to compare. Only
          // a String with exactly these characters passes.
          if ("layout/tvu_comment_chatting_0".equals(tag)) {
            return new TvuCommentChattingBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, which shows which layout the view really came
          // from when a wrong id was passed in.
          throw new IllegalArgumentException("The tag for tvu_comment_chatting is invalid. Received: " + tag);
        }
        // Same pattern as the first case, with its own tag literal. That literal must match the
        // key for this layout in InnerLayoutIdLookup.
        case  LAYOUT_TVUCOMMENTHOTCOMMENT: {
          if ("layout/tvu_comment_hot_comment_0".equals(tag)) {
            return new TvuCommentHotCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_comment_hot_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUCOMMENTLAYOUT: {
          if ("layout/tvu_comment_layout_0".equals(tag)) {
            return new TvuCommentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUCOMMENTRICHTEXT: {
          if ("layout/tvu_comment_rich_text_0".equals(tag)) {
            return new TvuCommentRichTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_comment_rich_text is invalid. Received: " + tag);
        }
        // Each lottery dialog (fill info, join, members, result) is its own layout with its own
        // tag. A view from one of them passed under another's id fails the check.
        case  LAYOUT_TVUDIALOGLOTTERYFILLINFO: {
          if ("layout/tvu_dialog_lottery_fill_info_0".equals(tag)) {
            return new TvuDialogLotteryFillInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_dialog_lottery_fill_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUDIALOGLOTTERYJOIN: {
          if ("layout/tvu_dialog_lottery_join_0".equals(tag)) {
            return new TvuDialogLotteryJoinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_dialog_lottery_join is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUDIALOGLOTTERYMEMBERS: {
          if ("layout/tvu_dialog_lottery_members_0".equals(tag)) {
            return new TvuDialogLotteryMembersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_dialog_lottery_members is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUDIALOGLOTTERYRESULT: {
          if ("layout/tvu_dialog_lottery_result_0".equals(tag)) {
            return new TvuDialogLotteryResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_dialog_lottery_result is invalid. Received: " + tag);
        }
        // Example: id 9 reaches this case. A root tagged "layout/tvu_error_page_0" yields
        // TvuErrorPageBindingImpl, while a root tagged "layout/tvu_comment_layout_0" throws, with
        // that tag in the message.
        case  LAYOUT_TVUERRORPAGE: {
          if ("layout/tvu_error_page_0".equals(tag)) {
            return new TvuErrorPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_error_page is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUEXPENDEDTOPCOMMENT: {
          if ("layout/tvu_expended_top_comment_0".equals(tag)) {
            return new TvuExpendedTopCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_expended_top_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUIMAGETEXTITEM: {
          if ("layout/tvu_image_text_item_0".equals(tag)) {
            return new TvuImageTextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_image_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUIMAGEVIEWAD: {
          if ("layout/tvu_image_view_ad_0".equals(tag)) {
            return new TvuImageViewAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_image_view_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUINPUTNICKNAMEDIALOG: {
          if ("layout/tvu_input_nickname_dialog_0".equals(tag)) {
            return new TvuInputNicknameDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_input_nickname_dialog is invalid. Received: " + tag);
        }
        // The live player layout and the plain player layout (case 19) are separate cases. Their
        // tags differ, so neither can be bound as the other.
        case  LAYOUT_TVULIVEPLAYERLAYOUT: {
          if ("layout/tvu_live_player_layout_0".equals(tag)) {
            return new TvuLivePlayerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_live_player_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUMENUNAMEVIEW: {
          if ("layout/tvu_menu_name_view_0".equals(tag)) {
            return new TvuMenuNameViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_menu_name_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUMOREFUNCTIONDIALOG: {
          if ("layout/tvu_more_function_dialog_0".equals(tag)) {
            return new TvuMoreFunctionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_more_function_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUOVERLAYPERMISSIONDIALOG: {
          if ("layout/tvu_overlay_permission_dialog_0".equals(tag)) {
            return new TvuOverlayPermissionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_overlay_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPLAYERCONTROLBAR: {
          if ("layout/tvu_player_control_bar_0".equals(tag)) {
            return new TvuPlayerControlBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_player_control_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPLAYERLAYOUT: {
          if ("layout/tvu_player_layout_0".equals(tag)) {
            return new TvuPlayerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_player_layout is invalid. Received: " + tag);
        }
        // The tag is compared even though the layout id already selected this case. This catches a
        // view inflated from one layout but passed with another layout's id.
        case  LAYOUT_TVUPLAYERNETWORKCHANGELAYOUT: {
          if ("layout/tvu_player_network_change_layout_0".equals(tag)) {
            return new TvuPlayerNetworkChangeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_player_network_change_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPLAYERREPLAYLAYOUT: {
          if ("layout/tvu_player_replay_layout_0".equals(tag)) {
            return new TvuPlayerReplayLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_player_replay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPLAYERSIMPLECONTROLBAR: {
          if ("layout/tvu_player_simple_control_bar_0".equals(tag)) {
            return new TvuPlayerSimpleControlBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_player_simple_control_bar is invalid. Received: " + tag);
        }
        // The portrait layouts from here to case 32 follow the same rule. A binding is created
        // only when the id and the root tag name the same layout.
        case  LAYOUT_TVUPORTRAITACCOUNT: {
          if ("layout/tvu_portrait_account_0".equals(tag)) {
            return new TvuPortraitAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_account is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITCENTERADPAGE: {
          if ("layout/tvu_portrait_center_ad_page_0".equals(tag)) {
            return new TvuPortraitCenterAdPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_center_ad_page is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITCOMMENTEDITTEXT: {
          if ("layout/tvu_portrait_comment_edit_text_0".equals(tag)) {
            return new TvuPortraitCommentEditTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_comment_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITCOMMENTITEM: {
          if ("layout/tvu_portrait_comment_item_0".equals(tag)) {
            return new TvuPortraitCommentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITCONTROLBAR: {
          if ("layout/tvu_portrait_control_bar_0".equals(tag)) {
            return new TvuPortraitControlBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_control_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITHOTCOUNT: {
          if ("layout/tvu_portrait_hot_count_0".equals(tag)) {
            return new TvuPortraitHotCountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_hot_count is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITIMAGEVIEWAD: {
          if ("layout/tvu_portrait_image_view_ad_0".equals(tag)) {
            return new TvuPortraitImageViewAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_image_view_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITLIVEROOMLAYOUT: {
          if ("layout/tvu_portrait_live_room_layout_0".equals(tag)) {
            return new TvuPortraitLiveRoomLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_live_room_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITPLAYERLAYOUT: {
          if ("layout/tvu_portrait_player_layout_0".equals(tag)) {
            return new TvuPortraitPlayerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_player_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUPORTRAITSHOPPINGCARDMENUITEM: {
          if ("layout/tvu_portrait_shopping_card_menu_item_0".equals(tag)) {
            return new TvuPortraitShoppingCardMenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_portrait_shopping_card_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUSETTINGLANGUAGEDIALOG: {
          if ("layout/tvu_setting_language_dialog_0".equals(tag)) {
            return new TvuSettingLanguageDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_setting_language_dialog is invalid. Received: " + tag);
        }
        // Only a portrait variant of the resolution dialog is mapped, so this tag is the only one
        // accepted for it.
        case  LAYOUT_TVUSETTINGRESOLUTIONDIALOGPORTRAIT: {
          if ("layout/tvu_setting_resolution_dialog_portrait_0".equals(tag)) {
            return new TvuSettingResolutionDialogPortraitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_setting_resolution_dialog_portrait is invalid. Received: " + tag);
        }
        // The plain, landscape and portrait speed dialogs are three layouts with three tags and
        // three binding classes. For example, a portrait view passed under the landscape id throws
        // in case 36.
        case  LAYOUT_TVUSETTINGSPEEDDIALOG: {
          if ("layout/tvu_setting_speed_dialog_0".equals(tag)) {
            return new TvuSettingSpeedDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_setting_speed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUSETTINGSPEEDDIALOGLANDSCAPE: {
          if ("layout/tvu_setting_speed_dialog_landscape_0".equals(tag)) {
            return new TvuSettingSpeedDialogLandscapeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_setting_speed_dialog_landscape is invalid. Received: " + tag);
        }
        case  LAYOUT_TVUSETTINGSPEEDDIALOGPORTRAIT: {
          if ("layout/tvu_setting_speed_dialog_portrait_0".equals(tag)) {
            return new TvuSettingSpeedDialogPortraitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_setting_speed_dialog_portrait is invalid. Received: " + tag);
        }
        // Single comment and single hot comment are distinct layouts, numbered 38 and 39, with
        // distinct binding classes.
        case  LAYOUT_TVUSINGLECOMMENT: {
          if ("layout/tvu_single_comment_0".equals(tag)) {
            return new TvuSingleCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_single_comment is invalid. Received: " + tag);
        }
        // The last case, matching the highest local number, 39.
        case  LAYOUT_TVUSINGLEHOTCOMMENT: {
          if ("layout/tvu_single_hot_comment_0".equals(tag)) {
            return new TvuSingleHotCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tvu_single_hot_comment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table. Every mapped id has already
    // returned or thrown inside the switch.
    return null;
  }

  /**
   * Turns a root tag string back into an R.layout id. For example, "layout/tvu_player_layout_0"
   * gives the id of tvu_player_layout. The result can then be passed as the layoutId of
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for an unknown tag, so callers only need to test
    // for 0.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for any tag not listed, including tags from other modules. Unboxing
    // that null directly would throw, which is why the next line checks it first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The multi-view form of getDataBinder. It checks input and tag presence but constructs no
   * binding for any layout in this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw an
    // index or null pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-number mapping as the single-view form. An unknown layout again reads as
    // 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. For a mapped layout, an untagged first view throws
      // just as in the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, for mapped and unmapped layouts alike.
    return null;
  }

  /**
   * Keeps the BR id to name table in its own nested class. Java initializes it on first access
   * from convertBrIdToString rather than when the outer class loads, so the 226 strings are built
   * only if a caller asks for a name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 226 covers ids 0 to 225, one entry each with no gaps. A lookup is a binary search
     * over keys that are already sorted.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(226);

    static {
      // Id 0 is "_all" and is listed first. Ids 1 to 225 run in alphabetical order of property
      // name.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountBannerModel");
      sKeys.put(2, "accountFontColor");
      sKeys.put(3, "accountFontSize");
      sKeys.put(4, "accountFontType");
      sKeys.put(5, "accountHeadImage");
      sKeys.put(6, "accountImageSize");
      sKeys.put(7, "accountName");
      sKeys.put(8, "accountViewColor");
      sKeys.put(9, "award");
      sKeys.put(10, "backgroundColor");
      sKeys.put(11, "buffering");
      sKeys.put(12, "businessAccountEnable");
      sKeys.put(13, "centerAdStrokeColor");
      sKeys.put(14, "changeLanguage");
      sKeys.put(15, "chattingIdx");
      sKeys.put(16, "colorThemeIndex");
      sKeys.put(17, "commentConfig");
      sKeys.put(18, "commentContentFontColor");
      sKeys.put(19, "commentContentFontSize");
      sKeys.put(20, "commentContentFontStyle");
      sKeys.put(21, "commentEditViewHintTextColor");
      sKeys.put(22, "commentIntervalFontSize");
      sKeys.put(23, "commentIntervalFontStyle");
      sKeys.put(24, "commentIntervalTip");
      sKeys.put(25, "commentModel");
      sKeys.put(26, "commentNicknameFontColor");
      sKeys.put(27, "commentNicknameFontSize");
      sKeys.put(28, "commentNicknameFontStyle");
      sKeys.put(29, "commentNotThumbedIcon");
      sKeys.put(30, "commentPageMenuTypes");
      sKeys.put(31, "commentThumbedIcon");
      sKeys.put(32, "commonCommentModel");
      sKeys.put(33, "confirmText");
      sKeys.put(34, "content");
      sKeys.put(35, "controlBarVisible");
      sKeys.put(36, "countDownEnable");
      sKeys.put(37, "countDownTimeUnits");
      sKeys.put(38, "coverImageShow");
      sKeys.put(39, "coverImageUrl");
      sKeys.put(40, "curCancel");
      sKeys.put(41, "curLanguageIdx");
      sKeys.put(42, "curSpeedTitle");
      sKeys.put(43, "currentPageIdx");
      sKeys.put(44, "currentTime");
      sKeys.put(45, "customSetting");
      sKeys.put(46, "customSettings");
      sKeys.put(47, "duration");
      sKeys.put(48, "editTextMarginBottom");
      sKeys.put(49, "editViewListener");
      sKeys.put(50, "enableLanguage");
      sKeys.put(51, "enableShare");
      sKeys.put(52, "endPrompt");
      sKeys.put(53, "endText");
      sKeys.put(54, "errorIcon");
      sKeys.put(55, "errorModel");
      sKeys.put(56, "errorText");
      // Example of the ordering: "errorText" at 56 comes just before "eventBus" at 57, because "r"
      // sorts before "v".
      sKeys.put(57, "eventBus");
      sKeys.put(58, "exitRoomIcon");
      sKeys.put(59, "fontColor");
      sKeys.put(60, "forceGone");
      sKeys.put(61, "forceShowText");
      sKeys.put(62, "fullScreen");
      sKeys.put(63, "fullScreenIcon");
      sKeys.put(64, "fullScreenReturnBtn");
      sKeys.put(65, "headerImageEnable");
      sKeys.put(66, "headerImageUrl");
      sKeys.put(67, "highLight");
      sKeys.put(68, "hintText");
      sKeys.put(69, "hostCommentColor");
      sKeys.put(70, "hostCreateTime");
      sKeys.put(71, "hostTagFontColor");
      sKeys.put(72, "hostTagFontSize");
      sKeys.put(73, "hostTagFontStyle");
      sKeys.put(74, "hotListEnabled");
      sKeys.put(75, "image");
      sKeys.put(76, "imageTextCardFontColor");
      sKeys.put(77, "imageTextContent");
      sKeys.put(78, "imageTextContentVisible");
      sKeys.put(79, "imageTextItemModel");
      sKeys.put(80, "imageTextItemModels");
      sKeys.put(81, "indicator");
      sKeys.put(82, "introduceImageUrl");
      sKeys.put(83, "isClearScreen");
      sKeys.put(84, "isPlaying");
      // "isPresenter" at 85 follows "isPlaying" at 84, so convertBrIdToString(85) returns
      // "isPresenter".
      sKeys.put(85, "isPresenter");
      sKeys.put(86, "joinCountStr");
      sKeys.put(87, "language");
      sKeys.put(88, "languageModel");
      sKeys.put(89, "lightTheme");
      sKeys.put(90, "likeNum");
      sKeys.put(91, "liveRefreshButtonAtRight");
      sKeys.put(92, "liveRefreshIcon");
      sKeys.put(93, "liveRoomStatus");
      sKeys.put(94, "menuFlowingTagColor");
      sKeys.put(95, "menuFontColor");
      sKeys.put(96, "menuFontSize");
      sKeys.put(97, "menuFontStyle");
      sKeys.put(98, "menuNames");
      sKeys.put(99, "menuPagerModel");
      sKeys.put(100, "menuTabFontSize");
      sKeys.put(101, "menuTabFontStyle");
      sKeys.put(102, "messageCountText");
      sKeys.put(103, "mobileBackImage");
      sKeys.put(104, "mobileBackImageEnable");
      sKeys.put(105, "multiLanguageIcon");
      sKeys.put(106, "name");
      sKeys.put(107, "nameStr");
      sKeys.put(108, "netErrorBtnText");
      sKeys.put(109, "netErrorTipText");
      sKeys.put(110, "networkError");
      sKeys.put(111, "newCommentsCount");
      sKeys.put(112, "nickNameDialogHintText");
      sKeys.put(113, "nickname");
      sKeys.put(114, "nicknameDialogButtonColor");
      sKeys.put(115, "nicknameDialogButtonTextFontColor");
      sKeys.put(116, "nicknameDialogButtonTextFontSize");
      sKeys.put(117, "nicknameDialogButtonTextFontStyle");
      sKeys.put(118, "nicknameDialogCloseButtonIcon");
      sKeys.put(119, "nicknameDialogEditTextFontSize");
      sKeys.put(120, "nicknameDialogEditTextFontStyle");
      sKeys.put(121, "nicknameDialogHeadFontSize");
      sKeys.put(122, "nicknameDialogHeadFontStyle");
      sKeys.put(123, "nicknameDialogHintFontSize");
      sKeys.put(124, "nicknameDialogHintFontStyle");
      sKeys.put(125, "nicknameDialogHintText");
      sKeys.put(126, "noComment");
      sKeys.put(127, "noCommentIcon");
      sKeys.put(128, "noCommentsText");
      sKeys.put(129, "noHotComment");
      // Names keep their original letter case: "nonWIFI" sits at 131, after "noUseOverlay" at 130,
      // because uppercase "U" sorts before lowercase "n".
      sKeys.put(130, "noUseOverlay");
      sKeys.put(131, "nonWIFI");
      sKeys.put(132, "nonWIFIToastText");
      sKeys.put(133, "openOverlayNow");
      sKeys.put(134, "openOverlayPermission");
      sKeys.put(135, "openOverlayPermissionTips");
      sKeys.put(136, "overlayPermissionTextModel");
      sKeys.put(137, "pageAdvertisementEnable");
      sKeys.put(138, "pageCenterAdModel");
      sKeys.put(139, "pageCenterAdRatio");
      sKeys.put(140, "pageModel");
      sKeys.put(141, "pagerListener");
      sKeys.put(142, "peopleCountEnable");
      sKeys.put(143, "peopleCountFontSize");
      sKeys.put(144, "peopleCountFontStyle");
      sKeys.put(145, "peopleCountIcon");
      sKeys.put(146, "peopleCountUnit");
      sKeys.put(147, "pinnedContentText");
      sKeys.put(148, "pinnedText");
      sKeys.put(149, "playOrPauseVideoBtnShow");
      sKeys.put(150, "playableStatus");
      sKeys.put(151, "playerModel");
      sKeys.put(152, "playerPauseIcon");
      sKeys.put(153, "playerPausedCenterIcon");
      sKeys.put(154, "playerStartIcon");
      sKeys.put(155, "playerThemeColor");
      sKeys.put(156, "playerTimeColor");
      sKeys.put(157, "playerView");
      sKeys.put(158, "playing");
      sKeys.put(159, "pleaseEnterNickNameText");
      sKeys.put(160, "portraitCommentModel");
      sKeys.put(161, "previewPrompt");
      sKeys.put(162, "previewPromptEnable");
      sKeys.put(163, "progress");
      sKeys.put(164, "prompt");
      sKeys.put(165, "pullCommentCount");
      sKeys.put(166, "pullHistoryCommentTotalCount");
      sKeys.put(167, "rank");
      sKeys.put(168, "rePlayText");
      sKeys.put(169, "redirectImageUrl");
      sKeys.put(170, "replayTipText");
      sKeys.put(171, "resolutionModel");
      sKeys.put(172, "resolutionModelListener");
      sKeys.put(173, "resolutionSettingVisibility");
      sKeys.put(174, "resolutionTitle");
      sKeys.put(175, "resolutionVisibility");
      sKeys.put(176, "resolutions");
      sKeys.put(177, "richText");
      sKeys.put(178, "richTextModel");
      sKeys.put(179, "richTextPadding");
      sKeys.put(180, "richTexts");
      sKeys.put(181, "roomStatusTextTipCenterOffset");
      sKeys.put(182, "roomStatusTextTipFontSize");
      sKeys.put(183, "roomStatusTextTipHorizontalPadding");
      sKeys.put(184, "roomStatusTextTipRadius");
      sKeys.put(185, "roomStatusTextTipVerticalPadding");
      sKeys.put(186, "scrollListener");
      sKeys.put(187, "seekBarListener");
      // The resolution and speed selection names sit together here. They are looked up only by id,
      // so their position carries no meaning beyond the sort.
      sKeys.put(188, "selectedReadableResolution");
      sKeys.put(189, "selectedResolution");
      sKeys.put(190, "selectedSpeed");
      sKeys.put(191, "shareIcon");
      sKeys.put(192, "shareModel");
      sKeys.put(193, "shoppingCardItemModel");
      sKeys.put(194, "shoppingCardTabModels");
      sKeys.put(195, "simpleControlBar");
      sKeys.put(196, "singleAdModel");
      sKeys.put(197, "smallScreenIcon");
      sKeys.put(198, "speedModel");
      sKeys.put(199, "speedSettingVisibility");
      sKeys.put(200, "startTime");
      sKeys.put(201, "status");
      sKeys.put(202, "statusStr");
      sKeys.put(203, "strikethrough");
      sKeys.put(204, "thumbCountUnit");
      sKeys.put(205, "thumbIcon");
      sKeys.put(206, "thumbUpUrl");
      sKeys.put(207, "thumbed");
      sKeys.put(208, "title");
      sKeys.put(209, "toastText");
      sKeys.put(210, "topComment");
      sKeys.put(211, "topCommentDialogBgColor");
      sKeys.put(212, "topCommentDialogCloseIcon");
      sKeys.put(213, "topCommentDialogFontColor");
      sKeys.put(214, "topCommentDialogFontSize");
      sKeys.put(215, "topCommentDialogFontStyle");
      sKeys.put(216, "topCommentFontSize");
      sKeys.put(217, "topCommentFontStyle");
      sKeys.put(218, "topCommentRowCount");
      sKeys.put(219, "topCommentTagFontColor");
      sKeys.put(220, "topCommentTagFontSize");
      sKeys.put(221, "topCommentTagFontStyle");
      sKeys.put(222, "vid");
      sKeys.put(223, "videoEnd");
      sKeys.put(224, "virtualPeopleCount");
      // The last id, 225, is one less than the table's capacity. Any id above it makes
      // convertBrIdToString return null.
      sKeys.put(225, "watermarkImageUrl");
    }
  }

  /**
   * Maps root tag strings to R.layout ids for getLayoutId. Like InnerBrLookup, this nested class
   * is initialized on its first access, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 39 gives one entry per layout. Each key must equal the literal that the matching
     * switch case compares against; otherwise a tag resolved here would fail that case's check in
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Round trip: this tag gives R.layout.tvu_comment_chatting, INTERNAL_LAYOUT_ID_LOOKUP turns
      // that into 1, and case 1 accepts this same tag, so getLayoutId and getDataBinder agree on
      // the view.
      sKeys.put("layout/tvu_comment_chatting_0", com.bytedance.live.sdk.R.layout.tvu_comment_chatting);
      sKeys.put("layout/tvu_comment_hot_comment_0", com.bytedance.live.sdk.R.layout.tvu_comment_hot_comment);
      sKeys.put("layout/tvu_comment_layout_0", com.bytedance.live.sdk.R.layout.tvu_comment_layout);
      sKeys.put("layout/tvu_comment_rich_text_0", com.bytedance.live.sdk.R.layout.tvu_comment_rich_text);
      sKeys.put("layout/tvu_dialog_lottery_fill_info_0", com.bytedance.live.sdk.R.layout.tvu_dialog_lottery_fill_info);
      sKeys.put("layout/tvu_dialog_lottery_join_0", com.bytedance.live.sdk.R.layout.tvu_dialog_lottery_join);
      sKeys.put("layout/tvu_dialog_lottery_members_0", com.bytedance.live.sdk.R.layout.tvu_dialog_lottery_members);
      sKeys.put("layout/tvu_dialog_lottery_result_0", com.bytedance.live.sdk.R.layout.tvu_dialog_lottery_result);
      sKeys.put("layout/tvu_error_page_0", com.bytedance.live.sdk.R.layout.tvu_error_page);
      sKeys.put("layout/tvu_expended_top_comment_0", com.bytedance.live.sdk.R.layout.tvu_expended_top_comment);
      sKeys.put("layout/tvu_image_text_item_0", com.bytedance.live.sdk.R.layout.tvu_image_text_item);
      sKeys.put("layout/tvu_image_view_ad_0", com.bytedance.live.sdk.R.layout.tvu_image_view_ad);
      sKeys.put("layout/tvu_input_nickname_dialog_0", com.bytedance.live.sdk.R.layout.tvu_input_nickname_dialog);
      sKeys.put("layout/tvu_live_player_layout_0", com.bytedance.live.sdk.R.layout.tvu_live_player_layout);
      sKeys.put("layout/tvu_menu_name_view_0", com.bytedance.live.sdk.R.layout.tvu_menu_name_view);
      sKeys.put("layout/tvu_more_function_dialog_0", com.bytedance.live.sdk.R.layout.tvu_more_function_dialog);
      sKeys.put("layout/tvu_overlay_permission_dialog_0", com.bytedance.live.sdk.R.layout.tvu_overlay_permission_dialog);
      sKeys.put("layout/tvu_player_control_bar_0", com.bytedance.live.sdk.R.layout.tvu_player_control_bar);
      sKeys.put("layout/tvu_player_layout_0", com.bytedance.live.sdk.R.layout.tvu_player_layout);
      // A tag such as "layout/tvu_player_network_change_layout_1", with any other suffix, is not a
      // key. getLayoutId returns 0 for it.
      sKeys.put("layout/tvu_player_network_change_layout_0", com.bytedance.live.sdk.R.layout.tvu_player_network_change_layout);
      sKeys.put("layout/tvu_player_replay_layout_0", com.bytedance.live.sdk.R.layout.tvu_player_replay_layout);
      sKeys.put("layout/tvu_player_simple_control_bar_0", com.bytedance.live.sdk.R.layout.tvu_player_simple_control_bar);
      sKeys.put("layout/tvu_portrait_account_0", com.bytedance.live.sdk.R.layout.tvu_portrait_account);
      sKeys.put("layout/tvu_portrait_center_ad_page_0", com.bytedance.live.sdk.R.layout.tvu_portrait_center_ad_page);
      sKeys.put("layout/tvu_portrait_comment_edit_text_0", com.bytedance.live.sdk.R.layout.tvu_portrait_comment_edit_text);
      sKeys.put("layout/tvu_portrait_comment_item_0", com.bytedance.live.sdk.R.layout.tvu_portrait_comment_item);
      sKeys.put("layout/tvu_portrait_control_bar_0", com.bytedance.live.sdk.R.layout.tvu_portrait_control_bar);
      sKeys.put("layout/tvu_portrait_hot_count_0", com.bytedance.live.sdk.R.layout.tvu_portrait_hot_count);
      sKeys.put("layout/tvu_portrait_image_view_ad_0", com.bytedance.live.sdk.R.layout.tvu_portrait_image_view_ad);
      sKeys.put("layout/tvu_portrait_live_room_layout_0", com.bytedance.live.sdk.R.layout.tvu_portrait_live_room_layout);
      sKeys.put("layout/tvu_portrait_player_layout_0", com.bytedance.live.sdk.R.layout.tvu_portrait_player_layout);
      sKeys.put("layout/tvu_portrait_shopping_card_menu_item_0", com.bytedance.live.sdk.R.layout.tvu_portrait_shopping_card_menu_item);
      sKeys.put("layout/tvu_setting_language_dialog_0", com.bytedance.live.sdk.R.layout.tvu_setting_language_dialog);
      sKeys.put("layout/tvu_setting_resolution_dialog_portrait_0", com.bytedance.live.sdk.R.layout.tvu_setting_resolution_dialog_portrait);
      sKeys.put("layout/tvu_setting_speed_dialog_0", com.bytedance.live.sdk.R.layout.tvu_setting_speed_dialog);
      sKeys.put("layout/tvu_setting_speed_dialog_landscape_0", com.bytedance.live.sdk.R.layout.tvu_setting_speed_dialog_landscape);
      sKeys.put("layout/tvu_setting_speed_dialog_portrait_0", com.bytedance.live.sdk.R.layout.tvu_setting_speed_dialog_portrait);
      sKeys.put("layout/tvu_single_comment_0", com.bytedance.live.sdk.R.layout.tvu_single_comment);
      // The last of the 39 keys. It matches the tag checked in case 39 of getDataBinder.
      sKeys.put("layout/tvu_single_hot_comment_0", com.bytedance.live.sdk.R.layout.tvu_single_hot_comment);
    }
  }
}
