/*
 * Backs a single ad banner: a bindable image plus a target URL, and an ad id and page ad type set
 * by the caller. A tap posts an OPEN_BROWSER message carrying the URL on an EventBus, which must
 * be injected with setEventBus beforehand.
 */
package com.bytedance.live.sdk.player.model;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.util.ClickUtil;

import org.greenrobot.eventbus.EventBus;

public class SingleAdModel extends BaseObservable {

    private static final String TAG = SingleAdModel.class.getSimpleName();

    @Bindable
    private String mImage;
    private String mUrl;
    private long adId;
    private int pageAdType;
    private EventBus mEventBus;

    public SingleAdModel(String image, String url) {
        mImage = image;
        mUrl = url;
    }

    /**
     * Two ads are equal when image and URL match, and ad id and type are ignored; both fields of
     * the other ad must be non-null.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj.getClass() != getClass()) return false;

        SingleAdModel other = (SingleAdModel) obj;
        return other.mImage.equals(mImage) && other.mUrl.equals(mUrl);
    }

    public long getAdId() {
        return adId;
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public String getImage() {
        return mImage;
    }

    public int getPageAdType() {
        return pageAdType;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Does nothing for an empty URL or when no bus is set. ClickUtil keys its double-click guard
     * on TAG plus the view id, so a tap it reports as a fast repeat on the same view is dropped.
     */
    public void onClickAd(View v) {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mEventBus != null && !ClickUtil.isFastDoubleClick(TAG + v.getId())) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.OPEN_BROWSER, mUrl));
        }
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public void setEventBus(EventBus mEventBus) {
        this.mEventBus = mEventBus;
    }

    /**
     * Notifies on every call, even when the image is unchanged.
     */
    public void setImage(String mImage) {
        this.mImage = mImage;
        notifyPropertyChanged(BR.image);
    }

    public void setPageAdType(int pageAdType) {
        this.pageAdType = pageAdType;
    }

    /**
     * Not bindable, so a new URL is only seen by the next onClickAd.
     */
    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

}
