/*
 * Data-binding model for the landscape menu pages, fed three ways. setCommentPages reads the menu
 * list and the rich texts from room data, and setImageTextData merges polled image texts. The
 * static setShopCardData builds shopping-card tabs, which callers hand back through
 * setShoppingCardTabModels. Menu names are stored raw and resolved for the language only when
 * read, so a language change just stores the index and asks for the names again. The page is
 * chosen by a tapped view whose tag is the page index.
 */
package com.bytedance.live.sdk.player.model;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.adapter.ViewPagerAdapter;
import com.bytedance.live.sdk.player.logic.LanguageManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

/**
 * The menu pages under the landscape player: one page per room menu (type 1 rich text, 2 shopping cards, 3
 * comments, 4 image texts), their names in the current language and the selected page. A menu name holds one
 * entry per language, separated by '|'.
 */
public class MenuPagerModel extends BaseObservable implements LanguageManager.LanguageManagerListener {
    /**
     * The raw names and the menu types hold one entry per menu in menu order, so position i in
     * both lists describes the same menu.
     */
    private final List<String> mRawMenuNames = new ArrayList<>();
    private final List<Integer> mCommentPageMenuTypes = new ArrayList<>();
    /**
     * Rich texts exist only for type 1 menus, so they follow menu order but skip the other types.
     */
    private final List<RichTextModel> mRichTextModels = new ArrayList<>();
    private final List<ImageTextItemModel> mImageTextItemModels = new ArrayList<>();
    /**
     * Image texts by id, for updates in place; the list beside it holds the same models, with new
     * ids first.
     */
    private final HashMap<Integer, ImageTextItemModel> mItemModelMap = new HashMap<>();
    private List<ShoppingCardTabModel> mShoppingCardTabModels = new ArrayList<>();
    private boolean mHotEnabled;
    private int mCurrentPageIdx;
    private int mLanguageIdx;
    private ViewPagerAdapter mViewPagerAdapter;

    public MenuPagerModel(JSONObject roomData) {
        setCommentPages(roomData);
    }

    /** Reads the menus and their rich texts from the room data. */
    public void setCommentPages(JSONObject roomData) {
        JSONObject menus = roomData == null ? null : roomData.optJSONObject("Menus");
        JSONArray menuArray = menus == null ? null : menus.optJSONArray("Menus");
        // Without a menu array, the earlier menus, rich texts and hot flag are all kept.
        if (menuArray == null) {
            return;
        }
        JSONObject band = menus.optJSONObject("Band");
        JSONObject richTexts = band == null ? null : band.optJSONObject("RichText");
        JSONObject commentConfig = roomData.optJSONObject("CommentConfig");
        // The hot list is on only when IsHotListEnable is exactly 1.
        mHotEnabled = commentConfig != null && commentConfig.optInt("IsHotListEnable") == 1;
        mRawMenuNames.clear();
        mCommentPageMenuTypes.clear();
        mRichTextModels.clear();
        for (int i = 0; i < menuArray.length(); i++) {
            JSONObject menu = menuArray.optJSONObject(i);
            int type = menu.optInt("Type");
            String index = menu.optString("Index");
            mRawMenuNames.add(menu.optString("Name"));
            mCommentPageMenuTypes.add(type);
            if (type == 1) {
                // The rich text is looked up by the menu's Index string in Band.RichText; a
                // missing Band or a missing key gives an empty text.
                mRichTextModels.add(new RichTextModel(richTexts == null ? "" : richTexts.optString(index), menu.optString("Name"), index));
            }
        }
        notifyPropertyChanged(BR._all);
    }

    /** Builds the shopping-card tabs of the room data's type 2 menus. */
    public static List<ShoppingCardTabModel> setShopCardData(JSONObject roomData, JSONArray menuArray, boolean enableFloating, JSONObject products) {
        List<ShoppingCardTabModel> tabModels = new ArrayList<>();
        JSONObject menus = roomData == null ? null : roomData.optJSONObject("Menus");
        // Explicit arguments win; the room data's Menus object only fills in a null menu array or
        // a null product map.
        if (menuArray == null && menus != null) {
            menuArray = menus.optJSONArray("Menus");
        }
        if (products == null && menus != null) {
            products = menus.optJSONObject("ProductV2");
        }
        // With no menus or no products there are no tabs.
        if (menuArray == null || products == null) {
            return tabModels;
        }
        for (int i = 0; i < menuArray.length(); i++) {
            JSONObject menu = menuArray.optJSONObject(i);
            // Only type 2 menus count, and their products are keyed by the menu's Index as a
            // string: Index 3 reads ProductV2 key "3". A menu with no group or no Product array is
            // skipped, so there can be fewer tabs than type 2 menus.
            JSONObject group = menu.optInt("Type") == 2 ? products.optJSONObject(menu.optInt("Index") + "") : null;
            JSONArray subItems = group == null ? null : group.optJSONArray("Product");
            if (subItems == null) {
                continue;
            }
            List<ShoppingCardItemModel> items = new ArrayList<>();
            for (int j = 0; j < subItems.length(); j++) {
                JSONObject subItem = subItems.optJSONObject(j);
                items.add(new ShoppingCardItemModel(subItem.optInt("Id"), subItem.optInt("Index"), subItem.optString("Title"),
                        subItem.optString("Highlight"), subItem.optString("Strikethrough"), subItem.optString("RedirectUrl"),
                        subItem.optString("DirectUrl"), subItem.optString("RedirectImage"), subItem.optString("IntroduceImage")));
            }
            // A tab floats when the caller asks for it or when its group has EnableFloating set.
            tabModels.add(new ShoppingCardTabModel(items, enableFloating || group.optBoolean("EnableFloating")));
        }
        return tabModels;
    }

    /** Adds or replaces the polled image texts; deleted ones leave the list. */
    public void setImageTextData(JSONObject data) {
        JSONArray imageTexts = data == null ? null : data.optJSONArray("ImageTexts");
        if (imageTexts == null) {
            return;
        }
        for (int i = 0; i < imageTexts.length(); i++) {
            JSONObject json = imageTexts.optJSONObject(i);
            int id = json.optInt("ImageTextId");
            ImageTextItemModel model = mItemModelMap.get(id);
            // A new id goes to the front of the list; a known one is updated where it stands.
            if (model == null) {
                model = new ImageTextItemModel(id);
                mItemModelMap.put(id, model);
                mImageTextItemModels.add(0, model);
            }
            model.fillInfoByJson(json);
            // Deletion is checked after filling, so a deleted entry for an unknown id is added and
            // removed in the same pass and leaves no trace.
            if (model.isDelete()) {
                mImageTextItemModels.remove(model);
                mItemModelMap.remove(id);
            }
        }
        notifyPropertyChanged(BR.imageTextItemModels);
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        mLanguageIdx = languageIdx;
        notifyPropertyChanged(BR.menuNames);
    }

    public void onSelectMenu(View view) {
        // The view's tag must be an Integer page index; the cast unboxes it.
        mCurrentPageIdx = (Integer) view.getTag();
        notifyPropertyChanged(BR.currentPageIdx);
    }

    @Bindable
    public List<String> getMenuNames() {
        List<String> names = new ArrayList<>();
        for (String raw : mRawMenuNames) {
            String[] split = raw.split("\\|");
            // Each name picks its language entry and falls back to the first: "Live|Direct" gives
            // "Direct" with index 1 and "Live" with index 2. The '|' is escaped because split
            // takes a regex.
            names.add(mLanguageIdx >= 0 && mLanguageIdx < split.length ? split[mLanguageIdx] : split[0]);
        }
        return names;
    }

    @Bindable
    public int getCurrentPageIdx() {
        return mCurrentPageIdx;
    }

    @Bindable
    public List<Integer> getCommentPageMenuTypes() {
        return mCommentPageMenuTypes;
    }

    @Bindable
    public boolean isHotEnabled() {
        return mHotEnabled;
    }

    @Bindable
    public List<RichTextModel> getRichTextModels() {
        return mRichTextModels;
    }

    @Bindable
    public List<ShoppingCardTabModel> getShoppingCardTabModels() {
        return mShoppingCardTabModels;
    }

    public void setShoppingCardTabModels(List<ShoppingCardTabModel> shoppingCardTabModels) {
        mShoppingCardTabModels = shoppingCardTabModels;
        notifyPropertyChanged(BR.shoppingCardTabModels);
    }

    @Bindable
    public List<ImageTextItemModel> getImageTextItemModels() {
        return mImageTextItemModels;
    }

    public HashMap<Integer, ImageTextItemModel> getItemModelMap() {
        return mItemModelMap;
    }

    public void setViewPagerAdapter(ViewPagerAdapter viewPagerAdapter) {
        mViewPagerAdapter = viewPagerAdapter;
    }
}
