/*
 * Shows a bottom-anchored dialog of image-text tabs, with each tab a ViewPager page built from a
 * RichTextModel. setData turns the incoming JSON into that model list by updating, appending or
 * trimming entries in place. It then posts the menu button's visibility on the EventBus and
 * refreshes the adapter only when the tab count changed. onCreateView binds the shared list to a
 * new adapter and styles the tabs from CustomSettings, re-styling them whenever the adapter calls
 * back. The language index stored by onLanguageChanged picks each tab's name on the next setData,
 * and the current page is kept across onStop and onStart.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.adapter.ImageTextMenuPageAdapter;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.player.model.PortraitCommentModel;
import com.bytedance.live.sdk.player.model.RichTextModel;
import com.bytedance.live.sdk.util.UIUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @ClassName ImageTextMenuDialog
 * @Description 竖版详情弹窗
 */

public class ImageTextMenuDialog extends DialogFragment implements LanguageManager.LanguageManagerListener {

    private PortraitCommentModel mCommentModel;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private View mRootView;
    private EventBus mEventBus;
    /**
     * Last visibility posted on the EventBus. It starts false, so the first non-empty setData
     * posts true, and an unchanged value is never posted again.
     */
    private boolean mVisibility;
    /**
     * Page saved in onStop and restored in onStart, because the ViewPager's own state saving is
     * turned off in onCreateView.
     */
    private int mLastPageIdx;
    /**
     * Index into the '|'-separated variants of a tab name. It is set by onLanguageChanged and read
     * only in setData, so existing tab names change only on the next data update.
     */
    private int mLanguageIdx;

    /**
     * The same list instance is handed to the page adapter, so setData edits it in place instead
     * of replacing it.
     */
    private List<RichTextModel> mRichTextModels = new ArrayList<>();
    private ImageTextMenuPageAdapter mImageTextMenuPageAdapter;
    /**
     * Kept so configCustomTabView can remove the previous listener before adding a new one;
     * without that, each re-style would stack another listener.
     */
    private OnTabSelectedListener mOnTabSelectedListener;

    // 角标的默认颜色
    private static final int INDICATOR_DEFAULT_COLOR = 0xFF3469FF;
    // tab的默认颜色
    private static final int SELECTED_TEXT_DEFAULT_COLOR = 0xFF3469FF;
    /**
     * Half-transparent black, used whenever the configured unselected color is 0.
     */
    private static final int UNSELECTED_TEXT_DEFAULT_COLOR = 0x80000000;
    /**
     * Interpreted as scaled pixels by TextView.setTextSize(float), and used when the configured
     * size is 0.
     */
    private static final int TAB_DEFAULT_FONT_SIZE = 14;
    private static final Typeface TAB_DEFAULT_FONT = Typeface.DEFAULT;

    /**
     * Recolors a tab title when the selection changes. A color of 0 means unset and falls back to
     * the class defaults, matching how configCustomTabView paints the initial state.
     */
    static class OnTabSelectedListener implements TabLayout.BaseOnTabSelectedListener {

        private final int mSelectedColor;
        private final int mUnselectedColor;

        OnTabSelectedListener(int mSelectedColor, int mUnselectedColor) {
            this.mSelectedColor = mSelectedColor;
            this.mUnselectedColor = mUnselectedColor;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab == null) {
                return;
            }
            // The custom view set in configCustomTabView is the TextView itself, and findViewById
            // also matches the view it is called on, so this finds that TextView.
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView textView = customView.findViewById(R.id.tab_text_view);
                if (mSelectedColor != 0) {
                    textView.setTextColor(mSelectedColor);
                } else {
                    textView.setTextColor(SELECTED_TEXT_DEFAULT_COLOR);
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab == null) {
                return;
            }
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView textView = customView.findViewById(R.id.tab_text_view);
                if (mUnselectedColor != 0) {
                    textView.setTextColor(mUnselectedColor);
                } else {
                    textView.setTextColor(UNSELECTED_TEXT_DEFAULT_COLOR);
                }
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /**
     * 自定义tab Indicator 的宽度，默认的比较宽 具体通过计算
     */
    private void configCustomTabView(TabLayout tabLayout,
                                     Typeface typeface,
                                     int fontSize,
                                     int selectedColor,
                                     int unSelectedColor,
                                     int indicatorColor) {
        int dp5 = (int) UIUtil.dip2px(getContext(), 5);
        tabLayout.setPadding(dp5, 0, dp5, 0);
        tabLayout.setSelectedTabIndicator(ResourcesCompat.getDrawable(getResources(), R.drawable
                .tvu_portrait_shopping_card_menu_tab_indicator, null));
        // An indicator color of 0 means unset, so 0xFF3469FF is used instead.
        tabLayout.setSelectedTabIndicatorColor(indicatorColor == 0 ? INDICATOR_DEFAULT_COLOR : indicatorColor);

        int tabCount = tabLayout.getTabCount();
        if (mOnTabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(mOnTabSelectedListener);
        }
        mOnTabSelectedListener = new OnTabSelectedListener(selectedColor, unSelectedColor);
        tabLayout.addOnTabSelectedListener(mOnTabSelectedListener);

        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            // 获取TabView，计算TabView的宽度
            LinearLayout tabViewGroup = (LinearLayout) tabLayout.getChildAt(0);
            // The TabLayout's first child is taken as the LinearLayout strip that holds one view
            // per tab, in tab order.
            View childTab = tabViewGroup.getChildAt(i);

            LinearLayout.LayoutParams layoutParam =
                (LinearLayout.LayoutParams) childTab.getLayoutParams();
            // Zero weight plus WRAP_CONTENT sizes each tab to its content instead of stretching
            // all tabs to equal shares.
            layoutParam.weight = 0;
            layoutParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;

            if (tab != null) {
                LayoutInflater layoutInflater = LayoutInflater.from(getContext());
                LinearLayout tabView = (LinearLayout) layoutInflater.inflate(R.layout
                    .tvu_shopping_card_custom_tab, tabLayout, false);

                TextView tabTitle = tabView.findViewById(R.id.tab_text_view);
                tabTitle.setText(tab.getText());

                // The initial color follows the tab's current selection, and later changes go
                // through the listener added above. For example, with selectedColor 0 the selected
                // tab gets 0xFF3469FF.
                if (tab.isSelected()) {
                    if (selectedColor != 0) {
                        tabTitle.setTextColor(selectedColor);
                    } else {
                        tabTitle.setTextColor(SELECTED_TEXT_DEFAULT_COLOR);
                    }
                } else {
                    if (unSelectedColor != 0) {
                        tabTitle.setTextColor(unSelectedColor);
                    } else {
                        tabTitle.setTextColor(UNSELECTED_TEXT_DEFAULT_COLOR);
                    }
                }

                if (typeface != null) {
                    tabTitle.setTypeface(typeface);
                } else {
                    tabTitle.setTypeface(TAB_DEFAULT_FONT);
                }
                // A size of 0 falls back to 14.
                if (fontSize != 0) {
                    tabTitle.setTextSize(fontSize);
                } else {
                    tabTitle.setTextSize(TAB_DEFAULT_FONT_SIZE);
                }
                tab.setCustomView(tabTitle);
            }
        }
    }

    private void configDialogWindow(Dialog dialog) {
        // 设置宽度为屏宽、靠近屏幕底部。
        Window window = dialog.getWindow();
        // Bottom gravity with zero x and y offsets pins the dialog flush to the screen's bottom
        // edge.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.y = 0;
        wlp.x = 0;
        window.setAttributes(wlp);
        // 设置自定义宽高。
        int dialogWidth = -1;
        // A width of -1 is MATCH_PARENT; the height is the configured shopping-card dialog height
        // converted from dp.
        int dialogHeight = (int) UIUtil.dip2px(getContext(), CustomSettings.Holder.mSettings.getShoppingCardDialogHeight());
        window.setLayout(dialogWidth, dialogHeight);
    }

    /**
     * Re-applies the tab styling with the current settings. It is skipped when the fragment has no
     * context, because inflation and dp conversion need one.
     */
    private void refreshCustomTabs() {
        if (getContext() == null) {
            return;
        }
        configCustomTabView(mTabLayout,
            CustomSettings.Holder.mSettings.getShoppingCardTabFontStyle(),
            CustomSettings.Holder.mSettings.getShoppingCardTabFontSize(),
            CustomSettings.Holder.mSettings.getShoppingCardTabSelectedFontColor(),
            CustomSettings.Holder.mSettings.getShoppingCardTabUnSelectedFontColor(),
            CustomSettings.Holder.mSettings.getMenuFlowingTagColor());
    }

    /**
     * Changes only the title text of an existing tab and keeps its styling. The index must point
     * to a tab that already has its custom view, and nothing happens before the view exists.
     */
    private void setTabName(int index, String tabName) {
        if (mTabLayout == null) {
            return;
        }
        TabLayout.Tab tab = mTabLayout.getTabAt(index);
        View tabCustomView = tab.getCustomView();
        TextView tabTitle = tabCustomView.findViewById(R.id.tab_text_view);
        tabTitle.setText(tabName);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style must be set before super.onCreate so that the dialog is created with it.
        setStyle(STYLE_NO_TITLE, R.style.TvuLiveBottomDialog);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // 从保存的状态重建时，无条件关闭该 dialog
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused, so later calls only rebuild the adapter and
        // the tab styling.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.tvu_portrait_image_text_menu_dialog,
                container);
            mTabLayout = mRootView.findViewById(R.id.image_text_menu_tab_layout);
            mViewPager = mRootView.findViewById(R.id.image_text_menu_view_pager);
            mTabLayout.setupWithViewPager(mViewPager);
        }
        // A fresh adapter on the child fragment manager is made each time the view is requested,
        // and it shares mRichTextModels.
        mImageTextMenuPageAdapter = new ImageTextMenuPageAdapter(getChildFragmentManager(),
            mRichTextModels, mCommentModel);
        mViewPager.setAdapter(mImageTextMenuPageAdapter);
        // Stops the ViewPager from saving its own page; mLastPageIdx restores the page instead.
        mViewPager.setSaveEnabled(false);
        // A reused root view may still be attached to an earlier container, so it is detached
        // before it is returned again.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        // A TabLayout linked by setupWithViewPager rebuilds plain tabs when the adapter's data
        // changes, so the custom styling is re-applied whenever the adapter calls back.
        mImageTextMenuPageAdapter.setPageAdapterInterface(() -> refreshCustomTabs());
        configCustomTabView(mTabLayout,
            CustomSettings.Holder.mSettings.getShoppingCardTabFontStyle(),
            CustomSettings.Holder.mSettings.getShoppingCardTabFontSize(),
            CustomSettings.Holder.mSettings.getShoppingCardTabSelectedFontColor(),
            CustomSettings.Holder.mSettings.getShoppingCardTabUnSelectedFontColor(),
            CustomSettings.Holder.mSettings.getMenuFlowingTagColor());
        return mRootView;
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIdx, Properties prop) {
        mLanguageIdx = languageIdx;
    }

    @Override
    public void onStart() {
        // The window is sized only after super.onStart, and requireNonNull fails at once if no
        // dialog was created.
        super.onStart();
        // 设置自定义大小。
        configDialogWindow(Objects.requireNonNull(getDialog()));
        // 恢复上一次Tab位置
        mViewPager.setCurrentItem(mLastPageIdx);
    }

    @Override
    public void onStop() {
        super.onStop();
        // 记录 Tab 位置
        mLastPageIdx = mViewPager.getCurrentItem();
    }

    /**
     * Must be set before the view is created, because onCreateView passes it to the page adapter.
     */
    public void setCommentModel(PortraitCommentModel commentModel) {
        mCommentModel = commentModel;
    }

    /**
     * 每次数据更新，需要判断 1、按钮是否可见 2、已有 Tab 是否需要更新 3、是否需要添加或移除 Tab
     */
    public void setData(JSONObject info) {
        if (info == null) {
            return;
        }

        // Each tab's rich text is looked up in Band.RichText by the menu's Index string.
        JSONArray menuArray = info.optJSONArray("Menus");
        JSONObject richTextObject = info.optJSONObject("Band").optJSONObject("RichText");

        // 统计 Tab 数，已有的 Tab 刷新，多出的 Tab 新增
        int oldTabCount = mRichTextModels.size();
        int newTabCount = 0;
        boolean tabInsert = false;
        for (int i = 0; i < menuArray.length(); ++i) {
            JSONObject typeMenuObject = menuArray.optJSONObject(i);
            // Only menus of Type 1 become tabs. Other entries neither count toward newTabCount nor
            // take a model slot.
            if (typeMenuObject.optInt("Type") != 1) {
                continue;
            }

            String tabName = typeMenuObject.optString("Name");
            String index = typeMenuObject.optString("Index");
            String richText = richTextObject.optString(index);

            // 存在多语言，分别显示
            String [] names = tabName.split("\\|");
            // Example: Name "Intro|Introduction" with mLanguageIdx 1 gives "Introduction", while
            // mLanguageIdx 2 falls back to "Intro". A name without '|' always yields itself.
            if (mLanguageIdx < names.length) {
                tabName = names[mLanguageIdx];
            } else {
                tabName = names[0];
            }

            // Positions past the old list are appended. An append to a list that was non-empty
            // sets tabInsert so the adapter is notified; on the first fill, with an old count of
            // 0, it stays false.
            if (oldTabCount == 0 || newTabCount >= oldTabCount) {
                mRichTextModels.add(new RichTextModel(richText, tabName, index));
                tabInsert = (oldTabCount != 0);
            } else {
                // Existing slots are updated in place, and the tab title is rewritten only when
                // setName returns true.
                RichTextModel objectModel = mRichTextModels.get(newTabCount);
                objectModel.setIndex(index);
                objectModel.setRichText(richText);
                if (objectModel.setName(tabName)) {
                    // 数据有变化，同步更新 tab title
                    setTabName(newTabCount, tabName);
                }
            }

            ++newTabCount;
        }

        int tabCount = mRichTextModels.size();
        // Surplus models are dropped. Example: three old tabs and two Type-1 menus update slots 0
        // and 1, clear slot 2 and set tabInsert.
        if (newTabCount < tabCount) {
            mRichTextModels.subList(newTabCount, tabCount).clear();
            tabCount = mRichTextModels.size();
            tabInsert = true;
        }

        boolean visible = tabCount != 0;
        if (mVisibility != visible) {
            mVisibility = visible;
            // setEventBus must have been called before setData changes the visibility.
            mEventBus.post(new MessageWrapper(
                MessageWrapper.Code.SET_IMAGE_TEXT_MENU_BUTTON_VISIBILITY, visible));
        }

        // 圖文列表为空，销毁dialog
        if (!visible && this.isAdded()) {
            // When the list becomes empty while the dialog is added, it is dismissed and the
            // adapter is not notified.
            dismiss();
            return;
        }

        // Updates to titles or content alone skip notifyDataSetChanged. It runs only when the tab
        // count changed and an adapter has already been built by onCreateView.
        if (tabInsert && mImageTextMenuPageAdapter != null) {
            mImageTextMenuPageAdapter.notifyDataSetChanged();
        }
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }
}
