/*
 * Shows one floating image ad taken from a room JSON payload and opens the ad's link when it is
 * tapped. setData picks the first matching entry in the market ad list and passes it to
 * setFloatingAd, which keeps the current model, the floating-mode flag and the view's visibility;
 * hideFloatingAd clears all three. A tap first reports the model to the registered listener. It
 * then hands the URL to a redirect listener from CustomSettings if one is set, or else opens it
 * with an external ACTION_VIEW intent or an in-app web dialog, depending on the floating flag.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.dialog.CommonWebViewDialog;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.model.SingleAdModel;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FloatingAdView extends FloatingFrameLayout implements LanguageManager.LanguageManagerListener{
    private FloatingAdViewListener listener;

    private final ImageView mAdImage;

    private CommonWebViewDialog mCommonWebViewDialog;

    private SingleAdModel mAdModel;

    private boolean mEnableFloating;

    public FloatingAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.tvu_floating_ad, this);

        mAdImage = findViewById(R.id.ad_image);

        // Nothing is drawn until setFloatingAd receives a model, but INVISIBLE, unlike GONE, still
        // keeps the view's layout space.
        this.setVisibility(View.INVISIBLE);

        // The whole view is the ad's tap target. The exit button only hides the view and keeps
        // mAdModel, and setFloatingAd relies on that to keep a user-closed ad hidden.
        setOnClickListener(this::onAdClicked);
        findViewById(R.id.exit_btn).setOnClickListener(this::onExitClicked);
    }

    private void onAdClicked(View v) {
        if (mAdModel == null) {
            return;
        }

        // The listener hears of every tap on a loaded ad, even when the ad has no URL to open.
        if (listener != null) {
            listener.onClickAd(mAdModel);
        }

        String url = mAdModel.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A host-supplied redirect listener takes over navigation completely and receives the
        // floating flag so it can decide for itself.
        if(CustomSettings.Holder.mSettings.getRedirectPageListener() != null){
            CustomSettings.Holder.mSettings.getRedirectPageListener().redirectPage(RedirectPageListener.Entrance.FLOATING_ADVERTISEMENT.value, url, mEnableFloating);
        }else {
            if (!mEnableFloating) {
                // Tells FloatManager that the app is leaving for another page before the external
                // view intent starts.
                FloatManager.sIsTransOtherPage = true;
                Uri uri = Uri.parse(url);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                getContext().startActivity(intent);
            }else {
                // In floating mode the URL opens in a CommonWebViewDialog inside the current
                // context instead of leaving the app.
                mCommonWebViewDialog = new CommonWebViewDialog(getContext(), url, R.style.TvuLiveBottomDialog);
                mCommonWebViewDialog.setUrl(url);
                mCommonWebViewDialog.show();
            }
        }
    }

    private void onExitClicked(View v) {
        setVisibility(GONE);
    }

    public FloatingAdViewListener getListener() {
        return listener;
    }

    public void hideFloatingAd() {
        setFloatingAd(null, false, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener is dropped on detach, so a view that is attached again reports no taps
        // until setListener is called again.
        this.listener = null;
    }

    public void setData(JSONObject data) {
        if (data == null) {
            return;
        }

        // optInt returns 0 for absent keys, so each flag counts as on only when it is exactly 1. A
        // missing flag leaves the ad disabled and the exit button shown.
        JSONArray array = null;
        JSONObject obj = null;
        boolean isAdEnable = false;
        boolean isFloatingAd = false;
        boolean isExitBtnShow = true;

        try {
            obj = data.getJSONObject("Market");
            array = obj.getJSONArray("AdvertisementInfo");
            isAdEnable = obj.optInt("IsPageUpperAdvertisementEnable") == 1;
            isFloatingAd = obj.optInt("IsPageUpperAdFloatingEnable") == 1;
            boolean isExitBtnHide = obj.optInt("IsPageUpperAdvertisementCloseEnable") == 1;
            isExitBtnShow = !isExitBtnHide;
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This runs whether or not parsing threw. A missing Market object or AdvertisementInfo
            // array leaves obj or array null and ends the call without touching the current ad.
            if (obj == null || array == null) {
                return;
            }
        }

        // 不显示悬浮广告时直接返回
        if (!isAdEnable) {
            hideFloatingAd();
            return;
        }

        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject item = array.getJSONObject(i);
                // Only the first entry with AdvertisementType 2 and PageAdvertisementType 3 is
                // used. An entry without AdvertisementRedirectUrl makes getString throw; it is
                // skipped and the scan moves on.
                if (item.optInt("AdvertisementType") == 2 && item.optInt("PageAdvertisementType") == 3) {
                    SingleAdModel adModel = new SingleAdModel(item.optString("AdvertisementContent"), item.getString("AdvertisementRedirectUrl"));
                    adModel.setPageAdType(item.optInt("PageAdvertisementType"));
                    adModel.setAdId(item.optLong("Id"));
                    setFloatingAd(adModel, isFloatingAd, isExitBtnShow);
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 没找到合适的浮窗广告，隐藏浮窗
        hideFloatingAd();
    }

    public void setFloatingAd(SingleAdModel adModel, boolean isFloatingAd, boolean isExitBtnShow) {
        // The flag is stored before the null check, so hideFloatingAd also turns floating mode
        // off.
        mEnableFloating = isFloatingAd;
        if (adModel == null) {
            mAdModel = null;
            setVisibility(GONE);
            return;
        }

        // 支持动态修改退出按钮显隐
        this.findViewById(R.id.exit_btn).setVisibility(isExitBtnShow ? VISIBLE : GONE);

        if (this.mAdModel != null && this.mAdModel.equals(adModel) && getVisibility() == VISIBLE) {
            return;
        }

        // The image reloads only when there was no ad before or the new image differs, so a change
        // to the URL alone does not reload it.
        if (this.mAdModel == null || !this.mAdModel.getImage().equals(adModel.getImage())) {
            UIUtil.loadImage(mAdImage, adModel.getImage());
        }

        if (this.mAdModel == null) {
            setVisibility(VISIBLE);
        }

        // A view closed with the exit button stays GONE for later ads. For example, ad A is closed
        // and setData then delivers ad B: mAdModel is non-null, so the step above is skipped, and
        // visibility is GONE, so it stays GONE. B's image still loads and B becomes the tap
        // target. Only hideFloatingAd, by clearing mAdModel, lets the next ad show again.
        if (getVisibility() != GONE) {
            setVisibility(VISIBLE);
        }

        this.mAdModel = adModel;
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageVerCode, Properties properties) {

    }

    public interface FloatingAdViewListener {
        void onClickAd(SingleAdModel adModel);
    }

    public void setListener(FloatingAdViewListener listener) {
        this.listener = listener;
    }
}
