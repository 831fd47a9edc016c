/*
 * Holds one shopping card shown in the live player: bindable display text and image URLs, plus a
 * fallback redirect URL and an optional direct URL used when the card is tapped. Setters normalize
 * the image and redirect URLs through handleUrl and fire data-binding notifications only when a
 * bindable value changes. navigatePage picks the target URL from the global CustomSettings. It
 * then hands that URL either to a host-supplied redirect listener or to goByHttp or goByDeepLink,
 * which open an external activity or an in-app web dialog. The parcel writer and the parcel
 * constructor share one field order.
 */
package com.bytedance.live.sdk.player.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.common.utils.StringUtils;
import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.dialog.CommonWebViewDialog;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.util.StringUtil;

public class ShoppingCardItemModel extends BaseObservable implements
        Parcelable {
    public static final Creator<ShoppingCardItemModel> CREATOR = new Creator<ShoppingCardItemModel>() {
        @Override
        public ShoppingCardItemModel createFromParcel(Parcel in) {
            return new ShoppingCardItemModel(in);
        }

        @Override
        public ShoppingCardItemModel[] newArray(int size) {
            return new ShoppingCardItemModel[size];
        }
    };
    /**
     * Bindable fields notify through their BR ids in their setters; mRedirectUrl, mDirectUrl, mId
     * and mIndex never notify.
     */
    @Bindable
    private String mHighLight;
    @Bindable
    private String mStrikethrough;
    @Bindable
    private String mIntroduceImageUrl;
    @Bindable
    private String mTitle;
    @Bindable
    private String mRedirectImageUrl;
    @Bindable
    private String mIndicator;

    private String mRedirectUrl;
    private String mDirectUrl; //deeplink
    private int mId;
    private int mIndex;

    /**
     * Routes every argument through its setter, so the image and redirect URLs get the https
     * prefix. Title, highlight, redirect URL and both image URLs must be non-null because those
     * setters call equals on them; strikethrough and direct_url may be null.
     */
    public ShoppingCardItemModel(int id, int index, String title, String high_light, String strikethrough,
                                 String redirectUrl, String direct_url, String imageUrl, String itroduceImageUrl) {
        setId(id);
        setIndex(index);
        setTitle(title);
        setHighLight(high_light);
        setStrikethrough(strikethrough);
        setRedirectUrl(redirectUrl);
        setDirectUrl(direct_url);
        setRedirectImageUrl(imageUrl);
        setIntroduceImageUrl(itroduceImageUrl);
    }

    /**
     * An empty URL does nothing, and a registered redirect listener takes precedence with the
     * arguments unchanged. Otherwise an ACTION_VIEW intent is started only if some activity
     * resolves it, and sIsTransOtherPage is set to true just before launching, so it stays unset
     * when nothing can handle the URL.
     */
    private void goByDeepLink(Context context, String url, String pageName, boolean isDialog) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (CustomSettings.Holder.mSettings.getRedirectPageListener() != null) {
            CustomSettings.Holder.mSettings.getRedirectPageListener().redirectPage(pageName, url, isDialog);
        } else {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);

            if (intent.resolveActivity(context.getPackageManager()) != null) {
                FloatManager.sIsTransOtherPage = true;
                context.startActivity(intent);
            }
        }
    }

    /**
     * Uses the same listener precedence as goByDeepLink. Without a listener, isDialog chooses
     * between an ACTION_VIEW intent, started without a resolve check, and a CommonWebViewDialog
     * sized by renderWidth; only the intent branch sets sIsTransOtherPage.
     */
    private void goByHttp(Context context, String url, String pageName, boolean isDialog, int renderWidth) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (CustomSettings.Holder.mSettings.getRedirectPageListener() != null) {
            CustomSettings.Holder.mSettings.getRedirectPageListener().redirectPage(pageName, url, isDialog);
        } else {
            if (!isDialog) {
                FloatManager.sIsTransOtherPage = true;
                Uri uri = Uri.parse(url);
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                CommonWebViewDialog mission1Dialog = new CommonWebViewDialog(context, url, renderWidth);
                mission1Dialog.setUrl(url);
                mission1Dialog.show();
            }
        }
    }

    private String handleUrl(String strUrl) {
        if (null == strUrl) return strUrl;
        if (strUrl.startsWith("http")) {
            // http
            return strUrl;
        } else {
            //https
            return "https:" + strUrl;
        }
    }

    /**
     * Compares id, index and every string except mIndicator. Only the direct URL is compared
     * null-safely; the others call equals on the other card's field, which must be non-null.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj.getClass() != getClass()) return false;

        ShoppingCardItemModel other = (ShoppingCardItemModel) obj;
        return other.mId == mId
                && other.mIndex == mIndex
                && other.mTitle.equals(mTitle)
                && other.mHighLight.equals(mHighLight)
                && other.mStrikethrough.equals(mStrikethrough)
                && other.mRedirectUrl.equals(mRedirectUrl)
                && StringUtil.equals(other.mDirectUrl, mDirectUrl)
                && other.mRedirectImageUrl.equals(mRedirectImageUrl)
                && other.mIntroduceImageUrl.equals(mIntroduceImageUrl);
    }

    public String getDirectUrl() {
        return mDirectUrl;
    }

    public String getHighLight() {
        return mHighLight;
    }

    public int getId() {
        return mId;
    }

    public int getIndex() {
        return mIndex;
    }

    public String getIndicator() {
        return mIndicator;
    }

    public String getIntroduceImageUrl() {
        return mIntroduceImageUrl;
    }

    public String getRedirectImageUrl() {
        return mRedirectImageUrl;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public String getStrikethrough() {
        return mStrikethrough;
    }

    public String getTitle() {
        return mTitle;
    }

    public void navigatePage(Context context, String pageName, boolean isDialog, int width) {
        boolean enableDirectUrl = CustomSettings.Holder.mSettings.isEnableDirectUrl() && !TextUtils.isEmpty(mDirectUrl);
        if (enableDirectUrl) {
            if (mDirectUrl.startsWith("http")) {
                goByHttp(context, mDirectUrl, pageName, isDialog, width);
            } else {
                goByDeepLink(context, mDirectUrl, pageName, isDialog);
            }
        } else {
            goByHttp(context, mRedirectUrl, pageName, isDialog, width);
        }
    }

    public void setDirectUrl(String directUrl) {
        mDirectUrl = directUrl;
    }

    /**
     * Notifies only on change; a null argument throws.
     */
    public void setHighLight(String highLight) {
        if (!highLight.equals(mHighLight)) {
            mHighLight = highLight;
            notifyPropertyChanged(BR.highLight);
        }
    }

    public void setId(int id) {
        mId = id;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public void setIndicator(String indicator) {
        if (!indicator.equals(mIndicator)) {
            mIndicator = indicator;
            notifyPropertyChanged(BR.indicator);
        }
    }

    public void setIntroduceImageUrl(String introduceImageUrl) {
        introduceImageUrl = handleUrl(introduceImageUrl);
        if (!introduceImageUrl.equals(mIntroduceImageUrl)) {
            mIntroduceImageUrl = handleUrl(introduceImageUrl);
            notifyPropertyChanged(BR.introduceImageUrl);
        }
    }

    public void setRedirectImageUrl(String redirectUrl) {
        redirectUrl = handleUrl(redirectUrl);
        if (!redirectUrl.equals(mRedirectImageUrl)) {
            mRedirectImageUrl = redirectUrl;
            notifyPropertyChanged(BR.redirectImageUrl);
        }
    }

    public void setRedirectUrl(String redirectUrl) {
        redirectUrl = handleUrl(redirectUrl);
        if (!redirectUrl.equals(mRedirectUrl)) {
            mRedirectUrl = redirectUrl;
        }
    }
    
    /**
     * Trims before comparing, so " 99 " and "99" are equal and cause no notification; null is
     * accepted and compared null-safely.
     */
    public void setStrikethrough(String strikethrough) {
        strikethrough = null != strikethrough ? strikethrough.trim() : null;
        if (!StringUtils.equals(strikethrough, mStrikethrough)) {
            mStrikethrough = strikethrough;
            notifyPropertyChanged(BR.strikethrough);
        }
    }

    public void setTitle(String title) {
        if (!title.equals(mTitle)) {
            mTitle = title;
            notifyPropertyChanged(BR.title);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the parcel constructor's read order exactly; mIndicator is not
     * written, so it comes back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeInt(this.mIndex);
        dest.writeString(this.mTitle);
        dest.writeString(this.mHighLight);
        dest.writeString(this.mStrikethrough);
        dest.writeString(this.mRedirectUrl);
        dest.writeString(this.mDirectUrl);
        dest.writeString(this.mRedirectImageUrl);
        dest.writeString(this.mIntroduceImageUrl);
    }

    /**
     * Assigns fields directly, bypassing the setters, so no URL normalization or change
     * notification happens here.
     */
    protected ShoppingCardItemModel(Parcel in) {
        this.mId = in.readInt();
        this.mIndex = in.readInt();
        this.mTitle = in.readString();
        this.mHighLight = in.readString();
        this.mStrikethrough = in.readString();
        this.mRedirectUrl = in.readString();
        this.mDirectUrl = in.readString();
        this.mRedirectImageUrl = in.readString();
        this.mIntroduceImageUrl = in.readString();
    }

}
