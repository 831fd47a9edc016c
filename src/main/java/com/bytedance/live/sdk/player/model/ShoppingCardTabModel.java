package com.bytedance.live.sdk.player.model;

import androidx.databinding.BaseObservable;

import java.util.List;

/** The goods of one shopping-card menu, and whether a good may float over the room. */
public class ShoppingCardTabModel extends BaseObservable {
    private final List<ShoppingCardItemModel> mCardModelList;
    private final boolean mEnableFloating;

    public ShoppingCardTabModel(List<ShoppingCardItemModel> cardModelList, boolean enableFloating) {
        mCardModelList = cardModelList;
        mEnableFloating = enableFloating;
    }

    public List<ShoppingCardItemModel> getCardModelList() {
        return mCardModelList;
    }

    public boolean isEnableFloating() {
        return mEnableFloating;
    }
}
