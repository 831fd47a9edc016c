/*
 * Shows one floating product card over the live player and opens the product page when the card is
 * tapped. setData scans the room JSON for a product marked as floating and passes it to
 * setFloatingGood, which redraws only the title, button text and image that differ from the
 * previous product. Passing null clears and hides the card. The model field is shared state: both
 * the click handler and the next setFloatingGood call read it. Card and image corner radii, button
 * background and button text come from the global CustomSettings.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.model.ShoppingCardItemModel;
import com.bytedance.live.sdk.util.UIUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FloatingShoppingCardView extends FloatingFrameLayout implements
        LanguageManager.LanguageManagerListener {
    private final TextView mGoodTitle;
    private final TextView mBuyBtnText;
    private final RoundImageView mGoodImage;
    private final CardView mGoodCardView;
    /**
     * Product currently on the card, or null after hiding. setFloatingGood compares each new model
     * against it field by field, and the tap handler navigates with it.
     */
    private ShoppingCardItemModel mShoppingCardItemModel;
    /**
     * EnableFloating flag of the group the shown product came from. It is passed to navigatePage
     * on each tap.
     */
    private boolean mEnableFloating;
    private final int defaultFloatShopCardCorner = 4;

    public FloatingShoppingCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.tvu_floating_shopping_card, this);
        mGoodCardView = findViewById(R.id.float_shop_card_cv);
        mGoodTitle = findViewById(R.id.good_title);
        mGoodImage = findViewById(R.id.good_image);
        mBuyBtnText = findViewById(R.id.buy_btn_text);
        // The card radius setting is in dp and is converted to pixels here.
        mGoodCardView.setRadius(UIUtil.dip2px(context,
                CustomSettings.Holder.mSettings.getFloatShopCardCorner()));

        // Only a corner other than 4 changes the image corners. The image then uses two less than
        // the card corner when that stays non-negative, so 10 gives 8 and 1 stays 1. The first two
        // radii get that value and the other two get zero.
        if (CustomSettings.Holder.mSettings.getFloatShopCardCorner()
                != defaultFloatShopCardCorner) {
            int setImgCorner = 0;
            if (CustomSettings.Holder.mSettings.getFloatShopCardCorner() - 2 >= 0) {
                setImgCorner = CustomSettings.Holder.mSettings.getFloatShopCardCorner() - 2;
            } else {
                setImgCorner = CustomSettings.Holder.mSettings.getFloatShopCardCorner();
            }

            mGoodImage.setAllCornerRadius(setImgCorner, setImgCorner, 0, 0);
        }

        // A custom buy-button background goes on the text's RelativeLayout parent, and only when
        // the setting supplies one.
        Drawable bg = CustomSettings.Holder.mSettings.getFloatingShoppingCardBuyBtn();
        if (null != bg) {
            ((RelativeLayout)mBuyBtnText.getParent()).setBackground(bg);
        }

        // Starts invisible, and setFloatingGood makes it visible when a product is first set.
        setVisibility(View.INVISIBLE);
        setOnClickListener(this::onGoodClick);
        findViewById(R.id.exit_btn).setOnClickListener(this::onExitClick);
    }

    private void onGoodClick(View v) {
        mShoppingCardItemModel.navigatePage(getContext(),
                RedirectPageListener.Entrance.FLOATING_SHOPPING_CARD.value,
                mEnableFloating,
                R.style.TvuLiveBottomDialog);
    }

    private void onExitClick(View v) {
        // Hides the card but keeps the model. A later setFloatingGood with the same product id
        // leaves it hidden, and only a different id shows it again.
        this.setVisibility(View.GONE);
    }

    /**
     * 隐藏悬浮购物车信息
     */
    public void hideFloatingGood() {
        setFloatingGood(null, false);
    }

    /**
     * update FloatingGoodInfo UI
     */
    public void setData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        JSONArray menus;
        JSONObject product;
        try {
            // Both keys are required. If either is missing, the method returns without hiding, so
            // the card keeps its current state.
            menus = jsonObject.getJSONArray("Menus");
            product = jsonObject.getJSONObject("ProductV2");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Throwable throwable) {
            return;
        }
        if (menus == null || product == null) {
            return;
        }
        for (int i = 0; i < menus.length(); ++i) {
            try {
                JSONObject menu = menus.getJSONObject(i);
                // 商品类型
                if (menu.optInt("Type") == 2) {
                    // The menu's Index, turned into a string, is the key of its product group in
                    // ProductV2, so Index 3 looks up ProductV2["3"].
                    String index = menu.optInt("Index") + "";
                    JSONObject group = product.optJSONObject(index);
                    if (group != null) {
                        JSONArray subItems = group.optJSONArray("Product");
                        boolean enableFloating = group.optBoolean("EnableFloating");
                        for (int j = 0; subItems != null && j < subItems.length(); ++j) {
                            JSONObject subItem = subItems.getJSONObject(j);
                            // The first product with FloatingStatus 1, in menu order, wins and
                            // takes its group's EnableFloating with it.
                            if (subItem.optInt("FloatingStatus") == 1) {
                                setFloatingGood(new ShoppingCardItemModel(
                                                subItem.getInt("Id"),
                                                subItem.getInt("Index"),
                                                subItem.getString("Title"),
                                                subItem.getString("Highlight"),
                                                subItem.getString("Strikethrough"),
                                                subItem.getString("RedirectUrl"),
                                                subItem.getString("DirectUrl"),
                                                subItem.getString("RedirectImage"),
                                                subItem.getString("IntroduceImage")),
                                                enableFloating);
                                return;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // A JSON error, such as a product missing Id or Title, skips the rest of that
                // menu, and the loop moves on to the next one.
                e.printStackTrace();
            }
        }
        // Reached only when no floating product was found, and it clears and hides the card.
        hideFloatingGood();
    }

    /**
     * set  FloatingGoodInfo and control show/hide floatingGood
     */
    public void setFloatingGood(ShoppingCardItemModel showItemModel, boolean enableFloating) {
        mEnableFloating = enableFloating;
        // Null clears the model and hides the card. mEnableFloating has already been updated
        // above.
        if (showItemModel == null) {
            mShoppingCardItemModel = null;
            setVisibility(View.GONE);
            return;
        }

        // An equal model that is already visible needs no work. If the card is hidden, the fields
        // are still refreshed, but visibility changes only further down.
        if (mShoppingCardItemModel != null && mShoppingCardItemModel.equals(showItemModel)
                && getVisibility() == VISIBLE) {
            return;
        }

        if (mShoppingCardItemModel == null
                || !mShoppingCardItemModel.getTitle().equals(showItemModel.getTitle())) {
            mGoodTitle.setText(showItemModel.getTitle());
        }

        // A configured button text always takes precedence over the product's Highlight text.
        if (CustomSettings.Holder.mSettings.getFloatingShopCardBtnText() != null) {
            mBuyBtnText.setText(CustomSettings.Holder.mSettings.getFloatingShopCardBtnText());
        } else if (mShoppingCardItemModel == null
                || !mShoppingCardItemModel.getHighLight().equals(showItemModel.getHighLight())) {
            mBuyBtnText.setText(showItemModel.getHighLight());
        }

        // The image is reloaded only when its URL changes, and Picasso fits it to the image view's
        // size.
        if (mShoppingCardItemModel == null || !mShoppingCardItemModel.getIntroduceImageUrl()
                .equals(showItemModel.getIntroduceImageUrl())) {
            RequestCreator requestCreator = Picasso.get()
                    .load(showItemModel.getIntroduceImageUrl());
            requestCreator.fit();
            requestCreator.into(mGoodImage);
        }

        // Shows the card for a first product or a different id. The same id keeps whatever
        // visibility the card already has.
        if (mShoppingCardItemModel == null || mShoppingCardItemModel.getId() != showItemModel.getId()) {
            setVisibility(View.VISIBLE);
        }
        // Stored last so that every comparison above still sees the previous model.
        mShoppingCardItemModel = showItemModel;
    }



    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE lang, int idx, Properties properties) {

    }
}
