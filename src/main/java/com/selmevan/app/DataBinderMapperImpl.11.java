package com.selmevan.app;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps binding variable ids to their names.
  private static class PropertyIdLookup {
    /**
     * Sized for 545 entries so the backing arrays need not grow while the map is filled. Adding
     * names beyond that count makes them reallocate.
     */
    static final SparseArray<String> idToName = new SparseArray<>(545);

    /**
     * Writes into the shared static map through a local alias, not a copy. Putting an id that is
     * already present replaces its name instead of adding a second entry.
     */
    private static void populateVariableNames() {
      SparseArray<String> names = idToName;
      // Ids go in ascending order, so each key lands after all existing ones and SparseArray
      // shifts no stored entries. Keep new ids in that order.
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
      names.put(537, "vm");
      names.put(538, "watermarkImageUrl");
      names.put(539, "widgetTitle");
      names.put(540, "widgetType");
      names.put(541, "zdollarLogDetail");
      names.put(542, "zdollarRedemptionListSize");
      names.put(543, "zmileClubLabelType");
      names.put(544, "zmileLogDetail");
    }
  }
}
