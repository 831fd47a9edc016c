/*
 * Shows a pager of center-page ads in portrait mode inside a card. init inflates the layout
 * through data binding, builds a PageCenterAdModel around the pager, binds it, registers it as the
 * pager's page listener and wires the exit button. The first setData call builds the pager
 * adapter, and later calls update the ads in place. After each call, visibility follows the
 * model's enable flag. Closing is permanent for this instance: after the exit button is tapped,
 * setData returns early and the card stays hidden. Once attached, the card applies margins from
 * the global settings on a posted callback.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuPortraitCenterAdPageBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.PageCenterAdModel;
import com.bytedance.live.sdk.util.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PortraitCenterAdPageView extends CardView {
    /**
     * Set true after the first accepted setData call, which switches later calls from
     * setAdsPagerAdapter to updateAds.
     */
    private boolean mIsInit;
    /**
     * Set only by the exit button and never cleared here, so it blocks every later setData call.
     */
    private boolean mIsClose;
    private PageCenterAdModel mPageCenterAdModel;


    public PortraitCenterAdPageView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PortraitCenterAdPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PortraitCenterAdPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void closeAdPage(View v) {
        mIsClose = true;
        setVisibility(GONE);
    }

    /**
     * The unqualified LayoutParams is FrameLayout.LayoutParams, inherited through CardView, so the
     * parent must have supplied that type. A setting of 0 means the current margin is kept. A
     * non-zero setting is treated as dp, converted with UIUtil.dip2px and truncated to an int.
     */
    private void configFloatingAdPosition() {
        LayoutParams layoutParams = (LayoutParams) this.getLayoutParams();
        if (CustomSettings.Holder.mSettings.getPageCenterAdMarginLeft() != 0) {
            int marginLeft = CustomSettings.Holder.mSettings.getPageCenterAdMarginLeft();
            int lm = (int) UIUtil.dip2px(getContext(), marginLeft);
            layoutParams.leftMargin = lm;
        }

        if (CustomSettings.Holder.mSettings.getPageCenterAdMarginTop() != 0) {
            int marginTop = CustomSettings.Holder.mSettings.getPageCenterAdMarginTop();
            int tm = (int) UIUtil.dip2px(getContext(), marginTop);
            layoutParams.topMargin = tm;
        }
        this.setLayoutParams(layoutParams);
    }

    private void init(Context context) {
        // Inflates the layout with this card as the attached root, so the pager and exit button
        // become its children.
        TvuPortraitCenterAdPageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tvu_portrait_center_ad_page, this, true);
        mPageCenterAdModel = new PageCenterAdModel(binding.portraitPageAds);
        mPageCenterAdModel.setIsPortrait(true);
        binding.setPageCenterAdModel(mPageCenterAdModel);
        // The model listens to the pager itself, so page changes reach it without going through
        // this view.
        binding.portraitPageAds.addOnPageChangeListener(mPageCenterAdModel);
        findViewById(R.id.exit_btn).setOnClickListener(v -> closeAdPage(v));
    }

    public PageCenterAdModel getPageCenterAdModel() {
        return mPageCenterAdModel;
    }

    public boolean isAdPageFloatingEnable() {
        // Null-safe, so it returns false if no model exists.
        return mPageCenterAdModel != null && mPageCenterAdModel.isPageAdFloatingEnable();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting defers the margin change to a later turn of the message loop, after the current
        // attach pass has finished.
        post(() -> configFloatingAdPosition());
    }

    /**
     * Returns at once after the user has closed the card. Otherwise the first call creates the
     * adapter from the JSON and later calls refresh it.
     */
    public void setData(JSONObject jsonObject) {
        if (mIsClose) {
            return;
        }
        if (!mIsInit) {
            mPageCenterAdModel.setAdsPagerAdapter(jsonObject);
            mIsInit = true;
        } else {
            mPageCenterAdModel.updateAds(jsonObject);
        }
        // Recomputed on every accepted call, so an update that disables ads hides the card again.
        setVisibility(mPageCenterAdModel.isPageAdvertisementEnable() ? View.VISIBLE : View.GONE);
    }

    public void setEventBus(EventBus eventBus){
        if (mPageCenterAdModel != null){
            mPageCenterAdModel.setEventBus(eventBus);
        }
    }
}
