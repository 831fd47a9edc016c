package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.adapter.ImageTextListAdapter;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.player.model.ImageTextItemModel;
import com.bytedance.live.sdk.util.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

/**
 * The portrait room's image-text cards (texts, pictures and lotteries) in a bottom dialog, under the title of the
 * room's type 4 menu. isShowing tells other dialogs to stack above it.
 */
public class ImageTextCardDialog extends Dialog implements LanguageManager.LanguageManagerListener {
    public static boolean isShowing;

    private final List<ImageTextItemModel> mItemModels = new ArrayList<>();
    private final HashMap<Integer, ImageTextItemModel> mItemModelMap = new HashMap<>();
    /** Built on first use: its constructor registers with the room's AwardManager, which the room server creates after this dialog. */
    private ImageTextListAdapter mAdapter;
    private String mRawTitle = "";
    private int mLanguageIdx;
    private LanguageManager.LANGUAGE mLanguage;
    private Properties mProperties;
    private TextView mTitleView;
    private EventBus mEventBus;

    public ImageTextCardDialog(Context context) {
        super(context, R.style.TvuLiveBottomDialog);
        setOnShowListener(d -> isShowing = true);
        setOnDismissListener(d -> isShowing = false);
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
        adapter().setEventBus(eventBus);
    }

    /** Takes the title of the first type 4 menu; the room's card button shows only while there is one. */
    public void setTabTitle(JSONObject menus) {
        JSONArray menuArray = menus == null ? null : menus.optJSONArray("Menus");
        boolean found = false;
        for (int i = 0; menuArray != null && !found && i < menuArray.length(); i++) {
            JSONObject menu = menuArray.optJSONObject(i);
            found = menu.optInt("Type") == 4;
            if (found) {
                mRawTitle = menu.optString("Name");
                showTitle();
            }
        }
        mEventBus.post(new MessageWrapper(MessageWrapper.Code.SET_IMAGE_TEXT_CARD_BUTTON_VISIBILITY, found));
    }

    /** Adds or replaces the polled image texts; deleted ones leave the list. */
    public void setData(JSONObject data) {
        JSONArray imageTexts = data == null ? null : data.optJSONArray("ImageTexts");
        if (imageTexts == null) {
            return;
        }
        for (int i = 0; i < imageTexts.length(); i++) {
            JSONObject json = imageTexts.optJSONObject(i);
            int id = json.optInt("ImageTextId");
            ImageTextItemModel model = mItemModelMap.get(id);
            if (model == null) {
                model = new ImageTextItemModel(id);
                mItemModelMap.put(id, model);
                mItemModels.add(0, model);
            }
            model.fillInfoByJson(json);
            // A post made or refilled after the room's language was set takes its words too.
            if (mProperties != null) {
                model.onLanguageChanged(mLanguage, mLanguageIdx, mProperties);
            }
            if (model.isDelete()) {
                mItemModels.remove(model);
                mItemModelMap.remove(id);
            }
        }
        adapter().notifyDataSetChanged();
    }

    private ImageTextListAdapter adapter() {
        if (mAdapter == null) {
            mAdapter = new ImageTextListAdapter(mItemModels, mItemModelMap);
        }
        return mAdapter;
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties properties) {
        mLanguageIdx = languageIdx;
        mLanguage = language;
        mProperties = properties;
        showTitle();
        for (ImageTextItemModel model : mItemModels) {
            model.onLanguageChanged(language, languageIdx, properties);
        }
    }

    private void showTitle() {
        if (mTitleView != null) {
            String[] split = mRawTitle.split("\\|");
            mTitleView.setText(mLanguageIdx >= 0 && mLanguageIdx < split.length ? split[mLanguageIdx] : split[0]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tvu_image_text_layout);
        mTitleView = findViewById(R.id.image_text_title);
        RecyclerView recyclerView = findViewById(R.id.image_text_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter());
        // Full width at the room's foot on white, as high as the room's menu dialogs.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawableResource(R.color.white);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) UIUtil.dip2px(getContext(), CustomSettings.Holder.mSettings.getShoppingCardDialogHeight()));
        showTitle();
    }
}
