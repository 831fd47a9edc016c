/*
 * Holds the business-account banner state that a data-binding layout observes. setData reads the
 * "Market" section of a media-info JSON object and passes its values to the setters, and every
 * setter except the redirect URL one notifies its bound property. The account name arrives as
 * "|"-separated per-language variants, and the language index from onLanguageChanged picks which
 * variant shows. redirectPage hands the stored URL to a configured listener, or otherwise opens it
 * with a view intent.
 */
package com.bytedance.live.sdk.player.model;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.listener.RedirectPageListener;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.player.logic.LanguageManager;

import java.util.Properties;

import org.json.JSONObject;

public class AccountBannerModel extends BaseObservable implements LanguageManager.LanguageManagerListener {
    @Bindable
    private String mAccountHeadImage;

    @Bindable
    private String mAccountName;

    /**
     * Language index remembered so that names set later pick the matching variant; it starts at 0,
     * the first variant.
     */
    private int mCurLanguageIdx;

    /**
     * All variants from the last setAccountName call; null until then, so a language change before
     * any name arrives only records the index.
     */
    private String[] mAccountNames;

    @Bindable
    private boolean mBusinessAccountEnable;

    @Bindable
    private boolean mForceGone;

    private String mAccountHeadRedirectUrl;

    public String getAccountHeadImage() {
        return mAccountHeadImage;
    }

    public String getAccountHeadRedirectUrl() { return mAccountHeadRedirectUrl; }

    public String getAccountName() {
        return mAccountName;
    }

    public boolean isBusinessAccountEnable() {
        return mBusinessAccountEnable;
    }

    public boolean isForceGone() { return mForceGone; }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE newLanguage, int languageIdx, Properties mLanguageProperties) {
        mCurLanguageIdx = languageIdx;
        if(mAccountNames != null) {
            // An out-of-range index falls back to the first variant, e.g. variants ["A","B"] with
            // index 2 show "A".
            String name = languageIdx < mAccountNames.length ? mAccountNames[languageIdx] : mAccountNames[0];
            // Names longer than 11 characters keep their first 12 characters plus "...", so a
            // 15-character name shows as 12 characters and an ellipsis.
            if (name.length() > 11) {
                name = name.substring(0, 12) + "...";
            }
            mAccountName = name;
            // Notifies even when the chosen text is unchanged, unlike setAccountName.
            notifyPropertyChanged(BR.accountName);
        }
    }

    public void redirectPage(Activity activity) {

        if(TextUtils.isEmpty(mAccountHeadRedirectUrl)) {
            return;
        }
        
        // A configured listener takes over the redirect entirely; the flag and intent below run
        // only when there is no listener.
        if (CustomSettings.Holder.mSettings.getRedirectPageListener() != null) {
            CustomSettings.Holder.mSettings.getRedirectPageListener().redirectPage(RedirectPageListener.Entrance.BUSINESS_ACCOUNT.value, mAccountHeadRedirectUrl, false);
        } else {
            // Sets FloatManager's static flag before the view intent starts the other activity.
            FloatManager.sIsTransOtherPage = true;
            Uri uri = Uri.parse(mAccountHeadRedirectUrl);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    public void setAccountHeadImage(String accountImage) {
        mAccountHeadImage = accountImage;
        notifyPropertyChanged(BR.accountHeadImage);
    }

    public void setAccountHeadRedirectUrl(String accountHeadRedirectUrl) {
        // No notification here: the URL is not a bindable property and is read only when
        // redirectPage runs.
        mAccountHeadRedirectUrl = accountHeadRedirectUrl;
    }

    public void setAccountName(String accountName) {
        // The pattern escapes "|" because split takes a regular expression; a name without "|"
        // yields a one-element array used for every language.
        String[]  nameList = accountName.split("\\|");
        mAccountNames = nameList;
        // 越界时使用默认语言
        String name = mCurLanguageIdx < nameList.length ? nameList[mCurLanguageIdx] : nameList[0] ;
        if (name.length() > 11) {
            name = name.substring(0, 12) + "...";
        }
        // Skips notification when the visible text has not changed.
        if(!name.equals(mAccountName)) {
            mAccountName = name;
            notifyPropertyChanged(BR.accountName);
        }
    }

    public void setBusinessAccountEnable(boolean businessAccountEnable) {
        mBusinessAccountEnable = businessAccountEnable;
        Log.d("TAG", "setBusinessAccountEnable: " + mBusinessAccountEnable);
        notifyPropertyChanged(BR.businessAccountEnable);
    }

    public void setData(JSONObject mediaInfo) {
        // Null input leaves every field untouched; a missing "Market" or "BusinessAccountInfo"
        // object skips only its own part.
        if (mediaInfo == null) {
            return;
        }
        JSONObject market = mediaInfo.optJSONObject("Market");
        if (market != null) {
            // A missing flag reads as 0 through optInt and so disables the banner; only the value
            // 1 enables it.
            setBusinessAccountEnable(parseBoolean(market.optInt("IsBusinessAccountEnable")));
            JSONObject businessAccountInfo = market.optJSONObject("BusinessAccountInfo");
            if (businessAccountInfo != null) {
                // Missing keys come through optString as empty strings, so an absent name shows as
                // empty rather than failing.
                setAccountName(businessAccountInfo.optString("AccountName"));
                setAccountHeadImage(businessAccountInfo.optString("AccountHeadImage"));
                setAccountHeadRedirectUrl(businessAccountInfo.optString("AccountHeadRedirectUrl"));
            }
        }
    }

    public void setForceGone(boolean isForceGone) {
        mForceGone = isForceGone;
        notifyPropertyChanged(BR.forceGone);
    }

    private boolean parseBoolean(int value) {
        return value == 1;
    }
}
