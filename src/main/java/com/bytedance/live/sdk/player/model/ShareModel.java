/*
 * Holds the bindable share switch and the share URL. The constructor that takes a channel id
 * requests the URL from ServiceApi. Its success callback parses the response and stores
 * Result.H5Address, while a failure or a missing Result leaves the URL unset.
 */
package com.bytedance.live.sdk.player.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.ServiceApi;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareModel extends BaseObservable {

    @Bindable
    private boolean mEnableShare;

    private String mShareUrl;

    public String getShareUrl() {
        return mShareUrl;
    }

    public boolean isEnableShare() {
        return mEnableShare;
    }

    public void setEnableShare(boolean enableShare) {
        mEnableShare = enableShare;
        notifyPropertyChanged(BR.enableShare);
    }

    public ShareModel() {
    }

    public void setShareUrl(String shareUrl) {
        mShareUrl = shareUrl;
    }

    public ShareModel(long appChannelId) {
        // The URL is filled in only from the callback, so getShareUrl returns null until onSuccess
        // has run.
        ServiceApi.getShareUrl(appChannelId, new ServiceApi.ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject shareResult = new JSONObject(result).optJSONObject("Result");
                    // A response without a Result object leaves mShareUrl untouched.
                    if (shareResult == null) {
                        return;
                    }
                    // optString yields an empty string when H5Address is absent.
                    setShareUrl(shareResult.optString("H5Address"));

                } catch (JSONException e) {
                    // Malformed JSON is only printed, and the URL stays as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }


}
