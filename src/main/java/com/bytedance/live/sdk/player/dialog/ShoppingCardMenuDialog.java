/*
 * Holds the shopping-card goods between setData and view creation. setData builds the tab models
 * and collects the names of the type 2 menus. onCreateView then stacks each tab's heading and card
 * list in one scrolling column. The language index is read only at view creation, so a change
 * while the dialog is open shows on the next creation. setData must come before the view is made
 * for goods to appear.
 */
package com.bytedance.live.sdk.player.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.common.interfaces.Consumer;
import com.bytedance.live.sdk.player.adapter.ShoppingCardAdapter;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.model.MenuPagerModel;
import com.bytedance.live.sdk.player.model.ShoppingCardTabModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The portrait room's goods, one list per shopping-card menu, under the menu's name. The empty-tab callback hears
 * whether any menu is left, so the room can hide its card button.
 */
public class ShoppingCardMenuDialog extends DialogFragment implements LanguageManager.LanguageManagerListener {
    /**
     * Raw names of the type 2 menus in menu order, each holding one entry per language split by
     * '|'; names are matched to tabs by position.
     */
    private final List<String> mRawTabNames = new ArrayList<>();
    private List<ShoppingCardTabModel> mTabModels = new ArrayList<>();
    private Consumer<Boolean> mEmptyTabCallBack;
    private int mLanguageIdx;

    public void setEmptyTabCallBack(Consumer<Boolean> emptyTabCallBack) {
        mEmptyTabCallBack = emptyTabCallBack;
    }

    public void setData(JSONObject menus) {
        if (menus == null) {
            return;
        }
        JSONArray menuArray = menus.optJSONArray("Menus");
        // With null room data, setShopCardData uses only the menu array and the ProductV2 object
        // given here; if either is missing it returns an empty list.
        mTabModels = MenuPagerModel.setShopCardData(null, menuArray, false, menus.optJSONObject("ProductV2"));
        mRawTabNames.clear();
        for (int i = 0; menuArray != null && i < menuArray.length(); i++) {
            if (menuArray.optJSONObject(i).optInt("Type") == 2) {
                mRawTabNames.add(menuArray.optJSONObject(i).optString("Name"));
            }
        }
        if (mEmptyTabCallBack != null) {
            // The callback gets true when at least one tab was built and false when none was, for
            // example when ProductV2 is missing.
            mEmptyTabCallBack.accept(!mTabModels.isEmpty());
        }
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        mLanguageIdx = languageIdx;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < mTabModels.size(); i++) {
            ShoppingCardTabModel tabModel = mTabModels.get(i);
            // A tab beyond the collected names gets its list with no heading.
            if (i < mRawTabNames.size()) {
                String[] names = mRawTabNames.get(i).split("\\|");
                TextView nameView = new TextView(inflater.getContext());
                // Takes the entry at the language index, or the first one when the index is out of
                // range: for "Shop|Store", index 1 gives "Store" and index 4 gives "Shop".
                nameView.setText(mLanguageIdx >= 0 && mLanguageIdx < names.length ? names[mLanguageIdx] : names[0]);
                root.addView(nameView);
            }
            RecyclerView list = new RecyclerView(inflater.getContext());
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            ShoppingCardAdapter adapter = new ShoppingCardAdapter(tabModel.getCardModelList(), tabModel.isEnableFloating(), inflater.getContext());
            adapter.setShoppingCardTabModel(tabModel);
            list.setAdapter(adapter);
            root.addView(list);
        }
        // The column is wrapped in a ScrollView so that all the tab lists scroll together.
        ScrollView scrollView = new ScrollView(inflater.getContext());
        scrollView.addView(root);
        return scrollView;
    }
}
